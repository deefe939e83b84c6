package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.gift.ScrollTextRunnable;

/**
 * A one-line text that, once started, scrolls its text to the left a few pixels a frame until the
 * whole text has passed, then stops and tells its listener.
 */
public class HorizontalScrollTextView extends AppCompatTextView {
    public static final String TAG = "HorizontalScrollTextView";
    private static final int STEP_PX = 2;
    public boolean isStarting;
    public boolean scrollEnabled;
    public int scrollOffset;
    public int scrollX;
    private OnScrollCompleteListener listener;

    public interface OnScrollCompleteListener {
        default void onScrollComplete() {
        }
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setOnScrollCompleteListener(OnScrollCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!scrollEnabled || !isStarting) {
            return;
        }
        float textWidth = getPaint().measureText(String.valueOf(getText()));
        if (scrollOffset >= textWidth) {
            isStarting = false;
            scrollEnabled = false;
            if (listener != null) {
                listener.onScrollComplete();
            }
            return;
        }
        scrollOffset += STEP_PX;
        scrollX = scrollOffset;
        post(new ScrollTextRunnable(this));
    }
}
