/*
 * Root layout that absorbs touches. Returning true from onTouchEvent claims every touch that
 * reaches this layout, so touches its children do not handle stop here instead of reaching views
 * beneath it.
 */
package com.yy.huanju.component.numeric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CommonUtils;

public final class HandInHandRootView extends ConstraintLayout {
    public HandInHandRootView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HandInHandRootView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
