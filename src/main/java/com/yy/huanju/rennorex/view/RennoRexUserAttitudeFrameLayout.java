/*
 * A FrameLayout that holds at most five children: the one-argument and layout-params addView
 * overloads drop any view added once five are present. Only these two overloads carry the check.
 */
package com.yy.huanju.rennorex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class RennoRexUserAttitudeFrameLayout extends FrameLayout {
    /**
     * Delegates with defStyleAttr 0; the context check runs only after the superclass constructor
     * has already received it.
     */
    public RennoRexUserAttitudeFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Children beyond the fifth are ignored.
    @Override
    public void addView(View v) {
        if (getChildCount() >= 5) {
            return;
        }
        super.addView(v);
    }

    public RennoRexUserAttitudeFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.checkParameterNotNull(context, "context");
    }

    @Override
    public void addView(View v, ViewGroup.LayoutParams layoutParams) {
        // Same cap as the one-argument overload; the extra view is dropped without an exception
        // and its layoutParams are unused.
        if (getChildCount() >= 5) {
            return;
        }
        super.addView(v, layoutParams);
    }
}
