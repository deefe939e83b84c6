package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yy.huanju.widget.compat.CompatEditText;

import app.core.DensityUtils;

public class MinWidthEditText extends CompatEditText {
    public MinWidthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinWidthEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes the field to its text plus 2 dp, capped by the parent's width when the parent gives one; the 0.5 rounds up
        // before the int cast.
        float width = getPaint().measureText(getText().toString()) + 0.5f;
        int widthSize = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(widthMeasureSpec);

        // The width is always forced to EXACTLY, whatever mode the parent gave; empty text gives a
        // width of 2 dp.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.min((int) width + DensityUtils.dpToPx(2.0f), widthSize), MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
