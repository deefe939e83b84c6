package com.yy.huanju.chatroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The limited-gift progress "river": its image flows sideways without end and shows only the
 * share given by percents (0 to 1), from the left. It redraws every frame while attached, so a
 * new percents shows on the next frame.
 */
public class RiverEffectsView extends AppCompatImageView {
    private static final long FLOW_PERIOD_MS = 3000L;
    public float percents;

    public RiverEffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float shift = width * ((System.currentTimeMillis() % FLOW_PERIOD_MS) / (float) FLOW_PERIOD_MS);
        canvas.save();
        canvas.clipRect(0f, 0f, width * percents, getHeight());
        // the image is drawn twice, side by side, so the flow has no gap
        canvas.translate(-shift, 0f);
        super.onDraw(canvas);
        canvas.translate(width, 0f);
        super.onDraw(canvas);
        canvas.restore();
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
