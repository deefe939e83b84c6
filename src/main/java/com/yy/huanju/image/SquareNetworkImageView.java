/*
 * HelloImageView that, unless its styled boolean at index 0 is false, sets the drawable from
 * getDefaultContactIcon as the placeholder while it is being constructed.
 */
package com.yy.huanju.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;


import dora.voice.changer.R;

public class SquareNetworkImageView extends HelloImageView {
    public boolean showDefaultIcon = true;

    public SquareNetworkImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public int getDefaultContactIcon() {
        return R.drawable.b_v;
    }

    public SquareNetworkImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.U, defStyleAttr, 0);
        this.showDefaultIcon = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        // getDefaultContactIcon is called from this constructor, so an override in a subclass runs
        // before that subclass's own fields are initialised.
        if (this.showDefaultIcon) {
            setDefaultImageResId(getDefaultContactIcon());
        }
    }
}
