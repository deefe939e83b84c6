/*
 * A vertical pager whose touch handling is gated by scrollEnabled. It swallows exceptions from the
 * parent's touch code and treats those events as unhandled.
 */
package com.yy.huanju.widget.verticalViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.util.CommonUtils;

public class VerticalViewPagerFix extends PartialSaveStateVerticalViewPager {
    public boolean scrollEnabled = true;

    public VerticalViewPagerFix(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        try {
            // When scrolling is disabled, super is never called and false is returned, leaving the
            // event to child views; any Exception from the parent also gives false.
            handled = this.scrollEnabled && super.onInterceptTouchEvent(motionEvent);
        } catch (Exception unused) {
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        try {
            // Only IllegalArgumentException is caught here, so other exceptions from the parent
            // still propagate.
            handled = this.scrollEnabled && super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException unused) {
        }
        return handled;
    }

    public void setEnableScroll(boolean enable) {
        CommonUtils.logEBool("setEnableScroll enableScroll = ", enable, "VerticalViewPagerFix");
        this.scrollEnabled = enable;
    }
}
