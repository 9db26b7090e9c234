/*
 * Runs initViews, initData and initListener in that order once onViewCreated has a view, then sets
 * isViewInitiated. onVisibleToUserChanged gets calls from setUserVisibleHint only while resumed,
 * with the second flag false, and from onResume and onPause only for the page whose hint is true,
 * with the flag true.
 */
package com.base.basemvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Sets the view up once it exists, then reports visibility from resume, pause and setUserVisibleHint.
 */
public abstract class BaseFragment extends Fragment {
    protected boolean isViewInitiated;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        initData();
        initListener();
        isViewInitiated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume then reports it, so a page made visible
        // early is told once.
        if (isResumed()) {
            onVisibleToUserChanged(isVisibleToUser, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisibleToUserChanged(true, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onVisibleToUserChanged(false, true);
        }
    }

    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
