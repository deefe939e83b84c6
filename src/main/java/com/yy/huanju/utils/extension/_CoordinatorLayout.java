/*
 * A CoordinatorLayout whose only added behavior is checking, after the superclass constructor
 * runs, that the context argument is not null.
 */
package com.yy.huanju.utils.extension;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public class _CoordinatorLayout extends CoordinatorLayout {
    public _CoordinatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CommonUtils.checkNotNullParam(context, "context");
    }
}
