package com.yy.huanju.widget.recyclerrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Footer of a RecyclerRefreshLayout; the layout tells it which of its three looks to show.
 */
public abstract class SimpleLoadMoreView extends FrameLayout {

    public SimpleLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is loading and more may follow. */
    public abstract void showIdle();

    /** Nothing more to load. */
    public abstract void showEnd();

    /** A page is being loaded. */
    public abstract void showLoading();
}
