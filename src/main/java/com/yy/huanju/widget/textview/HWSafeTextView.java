/*
 * Text view that, on one device model matched case-insensitively against Build.MODEL, posts a
 * ShadowFixRunnable from each constructor whenever the configured shadow colour is not
 * transparent; on every other device it behaves as a plain AppCompatTextView.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.text.ShadowFixRunnable;

public class HWSafeTextView extends AppCompatTextView {

    /**
     * Computed once when the class loads, so every instance shares the same answer.
     */
    public static final boolean needsShadowWorkaround = "SM-J250F".equalsIgnoreCase(Build.MODEL);

    public HWSafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadowWorkaround();
    }

    public HWSafeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShadowWorkaround();
    }

    public final void applyShadowWorkaround() {
        if (needsShadowWorkaround && getShadowColor() != Color.TRANSPARENT) {
            post(new ShadowFixRunnable(this));
        }
    }
}
