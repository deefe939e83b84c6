package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The load-more footer of a list: a spinner while the next page loads, or a tip to tap for a
 * retry. It builds its own views; the list shows one or the other.
 */
public class StatusLayout extends FrameLayout {
    public final View loadingView;
    public final LinearLayout retryView;
    public final TextView tipView;

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        retryView = new LinearLayout(context);
        retryView.setGravity(Gravity.CENTER);
        tipView = new TextView(context);
        retryView.addView(tipView);
        retryView.setVisibility(View.GONE);
        addView(retryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.GONE);
    }
}
