package com.yy.huanju.contact.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.view.NestedScrollingChild;

public class NestedListView extends ListView implements NestedScrollingChild {

    public NestedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the list's own layout height to the sum of every item's measured height plus the
     * dividers between them, so it needs no scrolling of its own. With no adapter the height is
     * left unchanged.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // Measuring with zero specs (UNSPECIFIED) lets each row report its natural height;
            // rows whose height depends on a parent width may measure differently here.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight;
        int dividerHeight = listView.getDividerHeight();
        // Dividers sit only between rows: 3 rows of 50px with a 2px divider give 150 + 2*2 = 154.
        // An empty adapter has no dividers and gives a height of 0.
        params.height = height + (dividerHeight) * Math.max(0, listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a large AT_MOST height so every item is laid out inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
