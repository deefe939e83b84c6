/*
 * A FrameLayout that turns on fitsSystemWindows itself and clears the top inset before the default
 * handling, so only the left, right and bottom system-window insets become padding.
 */
package com.yy.huanju.chatroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FitWindowFrameLayout extends FrameLayout {

    public FitWindowFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Keeps the system-window insets except for the top one
    @Override
    public boolean fitSystemWindows(Rect rect) {
        if (rect != null) {
            // The rect is changed in place before super reads it; a null rect is passed through
            // unchanged.
            rect.top = 0;
        }
        return super.fitSystemWindows(rect);
    }

    public FitWindowFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The default fitSystemWindows applies the insets as padding only when this flag is set.
        setFitsSystemWindows(true);
    }
}
