/*
 * A top bar that lets callers add extra right-side views and a centred tab indicator. addRightView
 * sizes each view from a screen density cached in DeviceUtils and adds it to rightLayout.
 * setTabPageIndicatorChild sizes tabIndicatorLayout from the screen width.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.yy.huanju.R;

import app.download2.DeviceUtils;

public class MutilWidgetRightTopbar extends DefaultRightTopBar {
    public MutilWidgetRightTopbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public MutilWidgetRightTopbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.X).recycle();
        }
    }

    public void addRightView(View view, boolean narrow) {
        RelativeLayout.LayoutParams layoutParams;
        Context context = this.context;
        // lazily cache the screen density
        if (DeviceUtils.cachedRatio < 0.0f) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            DeviceUtils.cachedRatio = displayMetrics.density;
        }
        // Narrow views get 60 dp and others 80 dp, scaled by the cached density and truncated: at
        // density 3.0 that is 180 or 240 px.
        if (narrow) {
            layoutParams = new RelativeLayout.LayoutParams((int) (DeviceUtils.cachedRatio * 60.0f), -1);
            layoutParams.bottomMargin = 1;
        } else {
            layoutParams = new RelativeLayout.LayoutParams((int) (DeviceUtils.cachedRatio * 80.0f), -1);
            layoutParams.bottomMargin = 1;
        }
        // Rules 11, 15 and 14 are RelativeLayout's ALIGN_PARENT_RIGHT, CENTER_VERTICAL and
        // CENTER_HORIZONTAL, each set to TRUE (-1); the view fills the height less a 1 px bottom
        // margin.
        layoutParams.addRule(11, -1);
        layoutParams.addRule(15, -1);
        layoutParams.addRule(14, -1);
        view.setLayoutParams(layoutParams);
        // Each call adds one more view, and rightLayout is made visible (0 is VISIBLE).
        this.rightLayout.addView(view);
        this.rightLayout.setVisibility(0);
    }

    @Override // com.yy.huanju.widget.topbar.AbsTopBar
    public void initExtraViews() {
    }

    public void setTabPageIndicatorChild(View view) {
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        this.tabIndicatorLayout.addView(view);
        this.tabIndicatorLayout.setVisibility(0);
        // Half the width left after reserving 60 dp per side, with a floor of 250 px: if
        // systemDpToPx(60) is 180, a 1080 px screen gives 360, while a 720 px screen with 120
        // gives 240, raised to 250.
        int halfWidth = (i - (DeviceUtils.systemDpToPx(60) * 2)) / 2;
        int width = halfWidth < 250 ? 250 : halfWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, -1);
        layoutParams.addRule(15, -1);
        layoutParams.addRule(14, -1);
        this.tabIndicatorLayout.setLayoutParams(layoutParams);
    }
}
