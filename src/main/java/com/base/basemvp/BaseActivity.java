/*
 * Base for MVP activities: after super.onCreate, every field of the concrete class marked
 * InjectPresenter gets a new presenter attached to this activity, then initData and initListener
 * run in that order, so both can use the presenters.
 */
package com.base.basemvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.basemvp.inject.InjectPresenter;

import java.lang.reflect.Field;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDeclaredFields sees only the concrete class, not superclasses; each marked field's
        // type needs an accessible no-argument constructor, and any reflection failure aborts
        // creation as IllegalStateException.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(InjectPresenter.class)) {
                try {
                    BasePresenter<Object> presenter = (BasePresenter<Object>) field.getType().getDeclaredConstructor().newInstance();
                    presenter.attachView(this);
                    field.setAccessible(true);
                    field.set(this, presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        initData();
        initListener();
    }

    protected abstract void initData();

    protected abstract void initListener();
}
