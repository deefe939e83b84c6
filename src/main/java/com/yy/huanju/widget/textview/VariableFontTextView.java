/*
 * Text view that picks its text appearance at construction from the integer font_size in the
 * setting_pref preferences, defaulting to 1. Values 0 to 3 select one of four styles and any other
 * value uses the same style as 1; the preference is read once, so later changes affect only views
 * created afterwards.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.yy.huanju.widget.compat.CompatTextView;

import dora.voice.changer.R;

import app.AppUtils;

public class VariableFontTextView extends CompatTextView {
    public int fontSizeIndex;

    public Context context;

    public VariableFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VariableFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fontSizeIndex = 1;
        this.context = context;
        fontSizeIndex = AppUtils.getSharedPreferences(context,
                "setting_pref", 0).getInt("font_size", 1);
        switch (fontSizeIndex) {
            case 0:
                setTextAppearance(this.context, R.style.vn);
                break;
            case 1:
                setTextAppearance(this.context, R.style.uw);
                break;
            case 2:
                setTextAppearance(this.context, R.style.ui);
                break;
            case 3:
                setTextAppearance(this.context, R.style.u4);
                break;
            default:
                setTextAppearance(this.context, R.style.uw);
                break;
        }
    }
}
