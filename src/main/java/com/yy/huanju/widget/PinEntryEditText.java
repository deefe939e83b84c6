package com.yy.huanju.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.gift.PinEntryAlphaListener;

/**
 * Edit text for a PIN code: one slot per digit, each drawn over an underline (rounded when asked),
 * every typed digit fading in; the listener hears the code once all slots are filled.
 */
public class PinEntryEditText extends AppCompatEditText {

    /** Told the whole code once the last slot is filled. */
    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }

    /** Slots when the layout sets no maxLength. */
    private static final int DEFAULT_PIN_LENGTH = 6;

    /** Paint of the digits; PinEntryAnimationListener animates its alpha. */
    public final Paint alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Per-slot fade of the digit, 0 to 1, written by PinEntryAlphaListener. */
    public float[] charAnimValues;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pinLength = DEFAULT_PIN_LENGTH;
    private OnPinEnteredListener onPinEnteredListener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                pinLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pinLength)});
        charAnimValues = new float[pinLength];
        java.util.Arrays.fill(charAnimValues, 1f);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        alphaPaint.setColor(getCurrentTextColor());
        alphaPaint.setTextSize(getTextSize());
        alphaPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(getCurrentTextColor());
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void setIsLineRound(boolean round) {
        linePaint.setStrokeCap(round ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the slots exist.
        if (charAnimValues == null) {
            return;
        }
        if (lengthAfter > lengthBefore && text.length() > 0 && text.length() <= pinLength) {
            int index = text.length() - 1;
            charAnimValues[index] = 0f;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(200L);
            animator.addUpdateListener(new PinEntryAlphaListener(this, index));
            animator.start();
        }
        if (onPinEnteredListener != null && text.length() == pinLength) {
            onPinEnteredListener.onPinEntered(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        float slotWidth = (getWidth() - left - getPaddingRight()) / (float) pinLength;
        float gap = slotWidth / 8f;
        float lineY = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        float textY = (getHeight() - alphaPaint.descent() - alphaPaint.ascent()) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        int baseAlpha = alphaPaint.getAlpha();
        for (int i = 0; i < pinLength; i++) {
            float start = left + i * slotWidth;
            canvas.drawLine(start + gap, lineY, start + slotWidth - gap, lineY, linePaint);
            if (i < length) {
                alphaPaint.setAlpha((int) (baseAlpha * charAnimValues[i]));
                canvas.drawText(text, i, i + 1, start + slotWidth / 2f, textY, alphaPaint);
                alphaPaint.setAlpha(baseAlpha);
            }
        }
    }
}
