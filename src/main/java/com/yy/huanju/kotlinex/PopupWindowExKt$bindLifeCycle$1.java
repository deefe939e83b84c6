/*
 * A lifecycle observer that dismisses a popup window when one chosen lifecycle event arrives, then
 * unregisters itself so the dismissal happens only once.
 */
package com.yy.huanju.kotlinex;

import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class PopupWindowExKt$bindLifeCycle$1 implements LifecycleObserver {
    public final Lifecycle.Event $cancelWhenEvent;
    public final PopupWindow $this_bindLifeCycle;
    public final Lifecycle $lifecycle;

    public PopupWindowExKt$bindLifeCycle$1(Lifecycle.Event cancelWhenEvent, PopupWindow popupWindow, Lifecycle lifecycle) {
        this.$cancelWhenEvent = cancelWhenEvent;
        this.$this_bindLifeCycle = popupWindow;
        this.$lifecycle = lifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every event arrives here through ON_ANY; all events other than the chosen one are
        // ignored and the observer stays registered.
        if (event == this.$cancelWhenEvent) {
            this.$this_bindLifeCycle.dismiss();
            this.$lifecycle.removeObserver(this);
        }
    }
}
