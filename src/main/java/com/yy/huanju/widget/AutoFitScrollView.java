/*
 * A ScrollView whose height follows its first child's content, capped at maxHeight when one is
 * set. Each measure pass reports the child's full height and the cap to an optional listener.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class AutoFitScrollView extends ScrollView {
    public interface HeightChangedListener {
        void onHeightChanged(int current, int max);
    }

    /**
     * Zero or below means no cap. In that case the view takes the size from the parent's height
     * spec.
     */
    public int maxHeight = 0;
    public HeightChangedListener heightChangedListener;

    public AutoFitScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoFitScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setOnHeightChangedListener(HeightChangedListener listener) {
        this.heightChangedListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            View child = getChildAt(0);
            // Measure the child without a height limit, then clamp to maxHeight if one is set.
            child.measure(widthMeasureSpec, 0);
            // With maxHeight 500, a child of 800 gives 500 and a child of 300 gives 300. With
            // maxHeight 0, the parent's spec size is used whatever the child's height.
            setMeasuredDimension(child.getMeasuredWidth(), maxHeight > 0 ? Math.min(child.getMeasuredHeight(), maxHeight) : parentHeight);
            // This fires on every measure pass and reports the unclamped child height, for example
            // 800 with max 500.
            if (heightChangedListener != null) heightChangedListener.onHeightChanged(child.getMeasuredHeight(), maxHeight);
        } else {
            // With no child, the view takes no space at all.
            setMeasuredDimension(0, 0);
        }
    }
}
