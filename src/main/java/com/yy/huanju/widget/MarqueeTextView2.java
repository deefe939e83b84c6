/*
 * A single-line TextView that scrolls its text sideways with a Scroller at a fixed pixel speed.
 * startScroll measures the text, works out distance and duration, and starts the Scroller, waiting
 * scrollFirstDelay ms the first time. computeScroll catches the end of each pass. With
 * SCROLL_MODE_REPEAT it resets to the start and stops. With any other mode it restarts one view
 * width to the right, so the text enters from the right edge.
 */
package com.yy.huanju.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.yy.huanju.R;

@SuppressLint({"AppCompatCustomView"})
public class MarqueeTextView2 extends TextView {
    public static final int SCROLL_MODE_ONCE = 100;
    public static final int SCROLL_MODE_REPEAT = 101;
    public float pixelsPerSecond;
    public int scrollFirstDelay;
    public int scrollMode;
    public Scroller scroller;
    // stopped keeps startScroll from starting a second time while a pass runs; firstScrollPending
    // stays true until the first pass ends.
    public boolean stopped = true, firstScrollPending = true;
    private boolean firstScrollQueued = false;
    public int scrollOffset = 0;

    public MarqueeTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.y);
        final int sFDelay = 0;
        final int attr2 = 1;
        final int attr3 = 2;

        // Defaults: 1000 px/s, SCROLL_MODE_ONCE and no first delay.
        pixelsPerSecond = a.getFloat(attr3, 1000);
        scrollMode = a.getInt(attr2, SCROLL_MODE_ONCE);
        scrollFirstDelay = a.getInt(sFDelay, 0);

        a.recycle();
        setSingleLine();
        setEllipsize(null);
    }

    public void startScroll() {
        if (!stopped) {
            return;
        }
        setHorizontallyScrolling(true);

        if (scroller == null) {
            scroller = new Scroller(getContext(), new LinearInterpolator());
            setScroller(scroller);
        }

        TextPaint paint = getPaint();
        Rect bounds = new Rect();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Example: text 200 px wide in a view 100 px wide. The first pass starts at 0 and moves
        // 200 px, and later passes start at -100 and move 300 px.
        final int distance = bounds.width() - scrollOffset;
        // Example: 100 px/s and 200 px give 1000/100*200 = 2000 ms. A speed of 0 gives
        // infinity, which intValue turns into Integer.MAX_VALUE.
        final int duration = Double.valueOf(1000f / pixelsPerSecond * distance).intValue();

        if (firstScrollPending) {
            // Repeated calls during the first delay post only one task.
            if (firstScrollQueued) {
                return;
            }
            firstScrollQueued = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    firstScrollQueued = false;
                    // This uses the distance and duration from the call that posted the task, even
                    // if the text changed during the delay.
                    scroller.startScroll(scrollOffset, 0, distance, 0, duration);
                    invalidate();
                    stopped = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollOffset, 0, distance, 0, duration);
            invalidate();
            stopped = false;
        }
    }

    public void resetScroll() {
        if (null == scroller) {
            return;
        }

        stopped = true;
        // A zero-length scroll returns the position to 0; stopped is set first so computeScroll
        // does not restart it.
        scroller.startScroll(0, 0, 0, 0, 0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (null == scroller) {
            return;
        }

        if (scroller.isFinished() && !stopped) {
            if (scrollMode == SCROLL_MODE_REPEAT) {
                resetScroll();
                return;
            }

            stopped = true;
            // Starting one view width before the text slides it in from the right; with
            // firstScrollPending false, later starts skip the delay.
            scrollOffset = getWidth() * -1;
            firstScrollPending = false;
            startScroll();
        }
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }
}
