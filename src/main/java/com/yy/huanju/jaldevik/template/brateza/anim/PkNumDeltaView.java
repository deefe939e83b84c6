/*
 * Inflates one of two layouts into this constraint layout, picked by a boolean styled attribute,
 * then gives the score text view a font loaded from the app's assets, all inside the constructor.
 */
package com.yy.huanju.jaldevik.template.brateza.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dora.voice.changer.R;

import app.core.AppState;

public final class PkNumDeltaView extends ConstraintLayout {
    public PkNumDeltaView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PkNumDeltaView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.yy.huanju.R.styleable.I);
        // Index 0 of the styleable array is read. When the attribute is absent the default true
        // applies, so layout a4s is used. Both layouts need a contributeScore view, because its
        // lookup result is used with no null check.
        boolean useDefaultLayout = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        LayoutInflater.from(context).inflate(useDefaultLayout ? R.layout.a4s : R.layout.a4t, this);
        Typeface createFromAsset = Typeface.createFromAsset(AppState.getContext().getAssets(), "fonts/hello_rank_no_font.ttf");
        TextView textView = (TextView) findViewById(R.id.contributeScore);
        textView.setTypeface(createFromAsset);
    }
}
