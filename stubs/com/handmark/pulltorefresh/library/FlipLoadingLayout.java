// Stand-in for com.handmark.pulltorefresh.library.FlipLoadingLayout (Android-PullToRefresh, served by no registry): the
// refresh header, a text line that tells whether to keep pulling or to let go.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FlipLoadingLayout extends FrameLayout {
    protected TextView mHeaderText;

    public FlipLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation orientation, TypedArray attrs) {
        super(context);
        if (attrs != null) {
            attrs.recycle();
        }
        mHeaderText = new TextView(context);
        addView(mHeaderText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        pullToRefresh();
    }

    public void pullToRefresh() {
        mHeaderText.setText("\u2193");
    }

    public void releaseToRefresh() {
        mHeaderText.setText("\u2191");
    }
}
