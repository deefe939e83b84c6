/*
 * A FrameLayout whose touch interception and touch handling can each be handed to a
 * caller-supplied callback. When a callback is set, its return value is used as is and the
 * FrameLayout default is skipped. When the callback is null, the default behavior runs.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchLisFrameLayout extends FrameLayout {

    public interface InterceptTouchListener {

        boolean onTouchEvent(MotionEvent ev);
    }

    public interface TouchListener {

        boolean onTouchEvent(MotionEvent ev);
    }

    public InterceptTouchListener interceptTouchListener;

    public TouchListener touchListener;

    public TouchLisFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchLisFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true result takes the rest of the gesture away from the children, as with any
        // ViewGroup interception.
        if (interceptTouchListener != null) {
            return interceptTouchListener.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The callback's result decides whether this layout keeps receiving the gesture's later
        // events.
        if (touchListener != null) {
            return touchListener.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setOnInterceptTouchEvent(InterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    public void setOnTouchEvent(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
