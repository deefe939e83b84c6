package com.draravik;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** What a user could tap, for the tests that tap a page's views. */
public final class UserTaps {
    private UserTaps() {
    }

    /** The view a test taps, once a user could tap it: shown, with a size, inside its window (frames pass to lay it out). */
    public static <V extends View> V tappable(V view) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 30 && (view.isLayoutRequested() || view.getWidth() == 0); i++) {
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        }
        assertTrue(view + " " + view.getWidth() + "x" + view.getHeight() + " shown inside its window",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        return view;
    }
}
