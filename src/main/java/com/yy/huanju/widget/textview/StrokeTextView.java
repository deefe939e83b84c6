/*
 * Draws outlined text by pairing this view with a second CompatTextView built from the same
 * attributes, whose paint strokes glyph outlines 1px wide in black. The outline view is kept in
 * step by hand: its text is copied in onMeasure, and measure, layout and layout params are
 * forwarded to it. onDraw paints it first so the normal fill text lands on top.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.huanju.widget.compat.CompatTextView;

public class StrokeTextView extends CompatTextView {

    public TextView borderTextView = null;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderTextView = new CompatTextView(context, attrs);
        setupBorderPaint();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderTextView = new CompatTextView(context, attrs, defStyle);
        setupBorderPaint();
    }

    public void setupBorderPaint() {
        TextPaint textPaint = borderTextView.getPaint();
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.STROKE);
        borderTextView.setTextColor(0xff000000);
        // Gravity is copied once here; later setGravity calls on this view are not forwarded.
        borderTextView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        borderTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderTextView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence borderText = borderTextView.getText();
        // Text is synced here because setText on this view is not forwarded; on a change the
        // outline gets the new text and a redraw is queued.
        if (borderText == null || !borderText.equals(getText())) {
            borderTextView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBorderTextAlpha(float alpha){
        if (borderTextView != null) {
            borderTextView.setAlpha(alpha);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params){
        super.setLayoutParams(params);
        borderTextView.setLayoutParams(params);
    }
}
