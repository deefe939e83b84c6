/*
 * A grid that grows to fit all rows only when its height is wrap_content, and otherwise measures
 * like a plain GridView.
 */
package com.yy.huanju.widget.gridview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度为 wrap_content 时展开显示全部条目，自身不再滚动
 */
public class OptimizeGridView extends GridView {
    public OptimizeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptimizeGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint({ "DrawAllocation", "NewApi" }) @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        // Fixed or match_parent heights keep the parent's spec. The AT_MOST size uses
        // Integer.MAX_VALUE >> 2 because a MeasureSpec stores its mode in the top two bits.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
