/*
 * An AppCompatEditText that catches IndexOutOfBoundsException in its draw, pre-draw, measure,
 * batch-edit and touch hooks, and NullPointerException in touch, instead of letting it escape.
 * Each caught exception goes to reportCrash. reportCrash logs the current text with its
 * unicode-escaped form and reports both through ExceptionReporter. The hook then returns a
 * fallback result so the view keeps running.
 */
package com.yy.huanju.widget.compat;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import k0.a.k.crash.ExceptionReporter;

import app.download2.StringUtils;
import app.logging.Logger;

public class CompatEditText extends androidx.appcompat.widget.AppCompatEditText {

    public CompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the escaped text once and puts it in both the log line and the reported Throwable,
     * which carries the caught exception as its cause; null text gives an empty escaped string.
     */
    public final void reportCrash(Exception e, String method) {
        CharSequence text = getText();
        String unicodeText = text != null ? StringUtils.toUnicodeEscaped(text.toString()) : "";
        Logger.error("CompatEditText", "msg: " + method + ",text: " + text + ", unicode: " + unicodeText, e);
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
            // A measure pass must end with a setMeasuredDimension call, so default sizes from the
            // suggested minimums and the specs are set before reporting.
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
        // Reached only after a caught exception; false cancels the current draw pass.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IndexOutOfBoundsException e) {
            reportCrash(e, "onTouchEvent");
        } catch (NullPointerException e) {
            reportCrash(e, "onTouchEvent");
            // A NullPointerException counts the touch as handled, while an
            // IndexOutOfBoundsException falls through to return false.
            return true;
        }
        return false;
    }

}
