/*
 * Gift image view that fixes styleType to 3, replacing the value read from attributes, and uses
 * one drawable as both placeholder and failure image.
 */
package com.yy.huanju.image;

import android.content.Context;
import android.util.AttributeSet;

import dora.voice.changer.R;

public class HelloGiftImageView extends HelloImageView {
    public HelloGiftImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HelloGiftImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.styleType = 3;
        setDefaultImageResId(R.drawable.aj6);
        setErrorImageResId(R.drawable.aj6);
    }
}
