/*
 * Backs a ViewPager with a caller-owned fragment list kept by reference: getItem returns the
 * fragment at a position and getCount the list size, so valid positions run from zero to size
 * minus one.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        // This behaviour calls setUserVisibleHint, which BaseFragment's visibility callback needs.
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
