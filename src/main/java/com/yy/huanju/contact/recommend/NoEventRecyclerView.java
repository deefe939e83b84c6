/*
 * A RecyclerView that ignores every touch. dispatchTouchEvent returns false without passing the
 * event on, so neither the list nor its item views react, and the parent is told the event was not
 * handled.
 */
package com.yy.huanju.contact.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoEventRecyclerView extends RecyclerView {

    public NoEventRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoEventRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return false;
    }
}
