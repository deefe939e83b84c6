/*
 * Paints the background again on top of the children, inside the padding. This happens only on the
 * draw pass where the pressed state first differs from the one last recorded. The flag is updated
 * before drawing, so each change triggers one such pass.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 按下状态变化时，在子控件之上重新绘制背景。
 */
public class SelectorRelativeLayout extends RelativeLayout {
    /**
     * Pressed state seen on the last draw that found a change; starts false, matching an unpressed
     * view.
     */
    public boolean pressed = false;

    public SelectorRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(true);
    }

    public SelectorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (isPressed() != pressed) {
            pressed = isPressed();

            final Drawable background = getBackground();
            // Bounds are the padded area; a 100x40 view with 8px padding all round gets
            // (8,8,92,32). setBounds changes the background drawable's own bounds.
            final int left = getPaddingLeft();
            final int top = getPaddingTop();
            final int right = getWidth() - getPaddingRight();
            final int bottom = getHeight() - getPaddingBottom();
            if (background != null) {
                background.setBounds(left, top, right, bottom);
                background.draw(canvas);
            }
        }
    }
}
