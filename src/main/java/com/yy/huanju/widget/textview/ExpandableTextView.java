/*
 * A CompatTextView subclass with only an attribute-set constructor, which forwards to the
 * superclass, and a getState accessor that returns 0 on every call.
 */
package com.yy.huanju.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.yy.huanju.widget.compat.CompatTextView;

public class ExpandableTextView extends CompatTextView {

    public ExpandableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator =
                new AccelerateDecelerateInterpolator();
    }

    public byte getState() {
        return 0;
    }
}
