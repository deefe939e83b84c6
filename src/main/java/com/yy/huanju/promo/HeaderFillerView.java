/*
 * Sizes a header cell for a GridView. The view stored as this group's tag is measured against the
 * grid's full width. The group then reports the grid's content width plus the share of columnCount
 * − 1 more columns as its width, and the tag view's measured height as its height. Layout places
 * the first child at the padding offset with its own measured size. setGridView and a View tag
 * must both be set before the first measure pass.
 */
package com.yy.huanju.promo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class HeaderFillerView extends ViewGroup {
    /**
     * Divisor in getHeaderSize; with 1 the result is just the content width.
     */
    public int columnCount = 3;
    public int headerId;
    public GridView gridView;
    public int contentWidth;

    public HeaderFillerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFillerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // grid content width plus the share of (columnCount - 1) more columns
    private int getHeaderSize() {
        // Content width is the grid's width minus its left and right padding, and it is kept in
        // the contentWidth field.
        int contentWidth;
        if (this.contentWidth != gridView.getWidth()) {
            int totalWidth = gridView.getWidth();
            this.contentWidth = totalWidth - gridView.getPaddingLeft() - gridView.getPaddingRight();
            contentWidth = this.contentWidth;
        } else {
            contentWidth = this.contentWidth;
        }
        // Example: a grid 330 px wide with 15 px padding per side gives 300; with 3 columns that
        // is 300 / 3 × 2 + 300 = 500, truncated to int.
        return (int) ((contentWidth * 1.0f / columnCount) * (columnCount - 1) + contentWidth);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public int getHeaderId() {
        return headerId;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            child.layout(getPaddingLeft(), getPaddingTop(),
                child.getMeasuredWidth() + getPaddingLeft(),
                child.getMeasuredHeight() + getPaddingTop());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getTag() must hold a View, or the cast and the params lookup fail; a tag view without
        // params gets match-parent ones.
        final View tag = (View) getTag();
        LayoutParams lp = tag.getLayoutParams();
        if (lp == null) {
            lp = generateDefaultLayoutParams();
            tag.setLayoutParams(lp);
        }
        if (tag.getVisibility() != GONE) {
            int height = 0;
            // With an UNSPECIFIED parent height, the tag view chooses its own height.
            int childHeightSpec = getChildMeasureSpec(
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED), 0,
                lp.height);

            int dv = (this.gridView.getWidth());
            // The parent spec is the grid's exact width, so match-parent becomes exactly that
            // width, wrap-content becomes at most that width, and a fixed size stays as given.
            int childWidthSpec = getChildMeasureSpec(
                MeasureSpec.makeMeasureSpec(dv, MeasureSpec.EXACTLY), 0,
                lp.width);
            tag.measure(childWidthSpec, childHeightSpec);
        }

        setMeasuredDimension(getHeaderSize(), tag.getMeasuredHeight());
    }

    public void setDimenHeight(int dimenHeight) {
    }

    public void setDimenWidth(int dimenWidth) {
    }

    public void setGridView(GridView gridView) {
        this.gridView = gridView;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }
}
