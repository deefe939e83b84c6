/*
 * A NestedScrollView whose only added behavior is checking, after the superclass constructor runs,
 * that the context argument is not null.
 */
package com.yy.huanju.utils.extension;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public class _NestedScrollView extends NestedScrollView {
    public _NestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CommonUtils.checkNotNullParam(context, "context");
    }
}
