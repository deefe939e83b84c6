/*
 * A view pager whose height follows one reference view. When the reference is set, the pager is
 * measured normally, then the reference is measured with unlimited height, and the pager is
 * measured again at exactly that height.
 */
package com.yy.huanju.dorviNia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Metadata;

import com.yy.huanju.widget.compat.CompatViewPager;

@Metadata
public final class DynamicHeightViewPager extends CompatViewPager {
    /**
     * While this is null, onMeasure keeps the normal pager measurement.
     */
    public View heightReferenceView;

    public DynamicHeightViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = this.heightReferenceView;
        if (view != null) {
            // Measure the reference view freely, then use its height as the exact pager height.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
            // A reference that measures 0 or less makes the pager exactly 0 tall.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : 0, 1073741824));
        }
    }
}
