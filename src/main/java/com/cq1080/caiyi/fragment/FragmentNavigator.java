package com.cq1080.caiyi.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cq1080.caiyi.adapter.FragmentNavigatorAdapter;

/**
 * Shows one of the adapter's fragments in the container at a time. Each fragment is added the
 * first time it is shown and only hidden afterwards, so it keeps its views and state.
 */
public class FragmentNavigator {

    private final FragmentManager mFragmentManager;
    private final FragmentNavigatorAdapter mAdapter;
    private final int mContainerViewId;
    /**
     * Handed to the adapter when it creates a fragment.
     */
    private final boolean mIsShow;
    private int mDefaultPosition;
    private int mCurrentPosition = -1;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter,
                             int containerViewId, boolean isShow) {
        mFragmentManager = fragmentManager;
        mAdapter = adapter;
        mContainerViewId = containerViewId;
        mIsShow = isShow;
    }

    public void setDefaultPosition(int defaultPosition) {
        mDefaultPosition = defaultPosition;
    }

    /**
     * After a recreation the fragment manager has brought the fragments back; the one not hidden
     * is the current one. Otherwise the default position is.
     */
    public void onCreate(Bundle savedInstanceState) {
        mCurrentPosition = mDefaultPosition;
        if (savedInstanceState != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                Fragment fragment = mFragmentManager.findFragmentByTag(mAdapter.getTag(i));
                if (fragment != null && !fragment.isHidden()) {
                    mCurrentPosition = i;
                }
            }
        }
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            String tag = mAdapter.getTag(i);
            Fragment fragment = mFragmentManager.findFragmentByTag(tag);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(mContainerViewId, mAdapter.onCreateFragment(i, mIsShow), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
        mCurrentPosition = position;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
