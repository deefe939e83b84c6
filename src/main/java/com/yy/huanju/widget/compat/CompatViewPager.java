/*
 * A ViewPager whose two touch entry points catch IllegalArgumentException thrown by the parent
 * pager. They log it at debug level and report the event as not handled. BannerViewPager builds on
 * this class and reaches these methods through super.
 */
package com.yy.huanju.widget.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.logging.Logger;

/**
 * Describe : ViewPager补丁类
 */
public class CompatViewPager extends ViewPager {
    private static final String TAG = "CompatViewPager";

    public CompatViewPager(Context context) {
        super(context);
    }

    public CompatViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Starts false, so a swallowed exception means the pager does not intercept and the child
        // keeps the gesture.
        boolean result = false;
        // 父类处理时抛出的 IllegalArgumentException 在此吞掉，不拦截
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            Logger.debug(TAG, "Exception=" + e);
        }
        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            Logger.debug(TAG, "Exception=" + e);
        }
        return result;
    }
}
