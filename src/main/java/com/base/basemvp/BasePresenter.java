package com.base.basemvp;

/**
 * BaseActivity creates each @InjectPresenter field's presenter and attaches the activity as its view.
 */
public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
