/*
 * Runs an action once, at the view's next pre-draw pass, then removes itself from both the tree
 * observer and the view's attach listeners. Detaching the view removes it without running the
 * action. The constructor registers nothing.
 */
package com.facebook.drawee.view.bigo.helper;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
public class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public void unregister() {
        // A stored observer that is no longer alive cannot be used, so the view's current observer
        // is used instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        unregister();
        action.run();
        return true;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
        // Re-attaching can give the view a new observer, so the stored one is refreshed.
        observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        unregister();
    }
}
