/*
 * A grid that reports the full height of all its rows, so an enclosing scroll container does the
 * scrolling.
 */
package com.yy.huanju.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 以不受限的最大高度测量，展开显示全部条目，自身不再滚动
 */
public final class NonScrollGridView extends GridView {
    public NonScrollGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps its mode in the top two bits,
        // leaving a smaller size field.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
