/*
 * An AppCompatTextView that wraps its draw, pre-draw, measure, batch-edit and touch hooks in
 * try/catch for IndexOutOfBoundsException only, so any other exception still propagates. Each
 * catch passes the exception to reportCrash. reportCrash logs and reports the current text
 * together with its unicode-escaped form. The hook then returns a fallback, so one bad layout or
 * draw does not stop the view.
 */
package com.yy.huanju.widget.compat;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import k0.a.k.crash.ExceptionReporter;

import app.download2.StringUtils;
import app.logging.Logger;

public class CompatTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CompatTextView(Context context) {
        // Passes null attributes, so the view is built with no XML attributes.
        super(context, null);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the edit-text variant, this takes only IndexOutOfBoundsException; the escaped text is
     * empty when getText returns null.
     */
    public final void reportCrash(IndexOutOfBoundsException e, String method) {
        CharSequence text = getText();
        String unicodeText = text != null ? StringUtils.toUnicodeEscaped(text.toString()) : "";
        Logger.error("CompatTextView", "msg: " + method + ",text: " + text + ", unicode: " + unicodeText, e);
        ExceptionReporter.reportJavaException(new Throwable("crash text : [" + text + "],unicode: [" +  unicodeText + "]", e),
                false, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (IndexOutOfBoundsException e) {
            reportCrash(e, "onDraw");
        }
    }

    @Override
    public void onEndBatchEdit() {
        try {
            super.onEndBatchEdit();
        } catch (IndexOutOfBoundsException e) {
            reportCrash(e, "onEndBatchEdit");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IndexOutOfBoundsException e) {
            // Falls back to default sizes so the failed measure pass still sets a measured
            // dimension, as every onMeasure must.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            reportCrash(e, "onMeasure");
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            return super.onPreDraw();
        } catch (IndexOutOfBoundsException e) {
            reportCrash(e, "onPreDraw");
        }
        // Reached only after a caught exception; false tells the view tree to cancel this draw
        // pass.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IndexOutOfBoundsException e) {
            reportCrash(e, "onTouchEvent");
        }
        // Reached only after a caught exception, and reports the touch as not handled.
        return false;
    }

}
