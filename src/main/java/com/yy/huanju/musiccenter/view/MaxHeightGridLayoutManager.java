/*
 * Grid layout manager that can cap how tall its RecyclerView measures. A height read from layout
 * XML, when positive, replaces the incoming height spec with an AT_MOST bound, so the list grows
 * with its content only up to that height.
 */
package com.yy.huanju.musiccenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yy.huanju.R;

public final class MaxHeightGridLayoutManager extends GridLayoutManager {
    /**
     * Stays zero until the attribute sets it. Zero, or a negative layout constant such as
     * match_parent or wrap_content, leaves the height uncapped.
     */
    public int maxHeight;

    public MaxHeightGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        TypedArray typedArray = null;
        // The array is recycled on both paths. On failure it is recycled first and then the
        // original error is rethrown.
        try {
            typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.B);
            this.maxHeight = typedArray.getLayoutDimension(0, this.maxHeight);
        } catch (Throwable e) {
            if (typedArray != null) {
                try {
                    typedArray.recycle();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        try {
            typedArray.recycle();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void setMeasuredDimension(Rect rect, int widthSpec, int heightSpec) {
        // Caps the height at maxHeight when one is set.
        if (this.maxHeight > 0) {
            // Integer.MIN_VALUE is the AT_MOST mode, so content 400 tall under a cap of 600 still
            // measures 400, whatever mode the incoming spec had.
            heightSpec = View.MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE);
        }
        super.setMeasuredDimension(rect, widthSpec, heightSpec);
    }
}
