/*
 * A ListView that keeps jumping to its end. On every draw, if the last item is not visible,
 * auto-scroll is enabled and no auto-scroll is marked as in progress, it calls setSelection(10000)
 * and notifies bottomListener. scrollToBottomTask does the same jump after clearing autoScrolling.
 * The main-thread handler that may hold it is cleared on detach.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ListView;

import app.ui.gift.DownloadState2;

public class AutoScrollListView extends ListView {
    public boolean autoScrollEnabled = true;
    /**
     * While true, onDraw skips its jump; scrollToBottomTask resets it to false.
     */
    public boolean autoScrolling;
    public Handler handler = new Handler(Looper.getMainLooper());
    public BottomListener bottomListener;

    public interface BottomListener {
        void onBottom();
    };

    public Runnable scrollToBottomTask = new Runnable() {
        @Override
        public void run() {
            autoScrolling = false;
            AutoScrollListView.this.setSelection(10000);
            if (bottomListener != null) {
                bottomListener.onBottom();
            }
        }
    };

    static {
        AutoScrollListView.class.toString();
    }

    public AutoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The scroll listener is given this view, so it can reach the view's public fields.
        setOnScrollListener(new DownloadState2(this));
    }

    public AutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new DownloadState2(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending scrollToBottomTask so that it does not run against a detached list.
        handler.removeCallbacks(scrollToBottomTask);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Jump to the last item whenever the list is not already showing it.
        if (getAdapter() != null && getAdapter().getCount() != getLastVisiblePosition() + 1
                && !autoScrolling && autoScrollEnabled) {
            setSelection(10000);
            if (bottomListener != null) {
                // The listener is called on every draw that performs the jump, so it can fire
                // repeatedly.
                bottomListener.onBottom();
            }
        }
        super.onDraw(canvas);
    }

    public void setBottomListener(BottomListener l) {
        bottomListener = l;
    }


}
