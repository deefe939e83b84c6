/*
 * Holds back a subclass's data load until the fragment is both user-visible and has its view.
 * Whichever of onActivityCreated or setUserVisibleHint sees both flags set calls onLazyLoad and
 * marks the data initialised.
 */
package com.yy.huanju.commonView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 对于需要懒加载的页面可继承此级别的Fragment
 * 子类可重写onLazyLoad()方法
 */
public class BaseLazyFragment extends BaseFragment {
    public boolean mIsVisible;
    public boolean mIsViewCreated;
    /**
     * Set after each onLazyLoad; hasLazyLoaded reports it together with mIsViewCreated.
     */
    public boolean mIsDataInitialed;
    public View mRootView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mIsVisible && mIsViewCreated) {
            handleLazyLoad();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewCreated = true;
    }

    public void onLazyLoad() {

    }


    public boolean hasLazyLoaded() {
        return mIsViewCreated && mIsDataInitialed;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // mIsDataInitialed is not checked here, so every later visible hint that finds a view
        // calls onLazyLoad again.
        if (mIsVisible && mIsViewCreated) {
            handleLazyLoad();
        }
    }

    private void handleLazyLoad() {
        onLazyLoad();
        mIsDataInitialed = true;
    }

}
