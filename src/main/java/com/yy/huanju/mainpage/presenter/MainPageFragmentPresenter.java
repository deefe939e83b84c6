/*
 * Lifecycle observer for a main page view that holds the view only through a weak reference, so
 * the presenter never keeps the view alive; getView returns null once the view has been collected.
 */
package com.yy.huanju.mainpage.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

import module.app.core.mainpage.view.MainPageView;

public final class MainPageFragmentPresenter implements LifecycleObserver {
    private final String TAG = "MainPageFragmentPresenter";
    private final WeakReference<MainPageView> mViewWeakReference;

    public MainPageFragmentPresenter(MainPageView mainPageView) {
        this.mViewWeakReference = new WeakReference<>(mainPageView);
    }

    private final MainPageView getView() {
        return this.mViewWeakReference.get();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onStop() {
    }
}
