/*
 * Lets a GridView grow to the full height of all its rows when expanded, for use inside a
 * scrolling parent. When it is not expanded, it measures normally.
 */
package com.yy.huanju.gamelab.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {
    public boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.expanded) {
            // The huge AT_MOST bound lets the grid measure every row. Writing that height into the
            // layout params keeps later layouts at full height. This assumes layout params are
            // already set, so it applies only once the view is attached to a parent.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(16777215, View.MeasureSpec.AT_MOST));
            getLayoutParams().height = getMeasuredHeight();
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public ExpandableHeightGridView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
