/*
 * The page's view is a single TextView made in code with that same label; newInstance passes no
 * arguments, so every instance is alike.
 */
package com.app.fsy.ui.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The "服务进程" page of the constructor home.
 */
public class ConstructorServiceProcessFragment extends Fragment {
    public static ConstructorServiceProcessFragment newInstance() {
        return new ConstructorServiceProcessFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater's context is used because container may be null.
        TextView view = new TextView(inflater.getContext());
        view.setText("服务进程");
        return view;
    }
}
