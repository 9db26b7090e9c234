/*
 * Hand-written view binding for activity_contrustor_main: inflate builds the layout without a
 * parent, and the constructor looks up the navigation group, its two buttons and the pager once,
 * so callers reuse these fields instead of calling findViewById again.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.app.fsy.R;

/**
 * View binding for layout activity_contrustor_main.
 */
public final class ActivityContrustorMainBinding {
    private final View rootView;
    public final RadioGroup rgNavigation;
    public final RadioButton rbHome;
    public final RadioButton rbMine;
    public final ViewPager viewpager;

    private ActivityContrustorMainBinding(View rootView) {
        this.rootView = rootView;
        rgNavigation = rootView.findViewById(R.id.rg_navigation);
        rbHome = rootView.findViewById(R.id.rb_home);
        rbMine = rootView.findViewById(R.id.rb_mine);
        viewpager = rootView.findViewById(R.id.viewpager);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityContrustorMainBinding inflate(LayoutInflater inflater) {
        // With a null root no layout params come from a parent and nothing is attached; the caller
        // must attach getRoot itself.
        return new ActivityContrustorMainBinding(inflater.inflate(R.layout.activity_contrustor_main, null, false));
    }
}
