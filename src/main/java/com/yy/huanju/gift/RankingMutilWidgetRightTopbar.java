/*
 * A tab bar variant that, when given the tab indicator child, adds it and makes it visible. It
 * centres the child and sizes it to the screen width minus a fixed margin on each side.
 */
package com.yy.huanju.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yy.huanju.R;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

import app.download2.DeviceUtils;

/**
 * @Description : 打赏页分辨率兼容topbar的TAB
 */
public class RankingMutilWidgetRightTopbar extends MutilWidgetRightTopbar {
  public RankingMutilWidgetRightTopbar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public RankingMutilWidgetRightTopbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.X);
      ta.recycle();
    }
  }

  @Override
  public void setTabPageIndicatorChild(View p_child) {
    int m_width = this.getContext().getResources().getDisplayMetrics().widthPixels;// 获取屏幕分辨率宽度
    tabIndicatorLayout.addView(p_child);
    tabIndicatorLayout.setVisibility(VISIBLE);
    int margin = 60;
    // For example, a 1080 px screen where 60 dp converts to 180 px gives 1080 - 360 = 720 px. The
    // lower bound of 250 is raw pixels, not dp.
    int screenTabLength = m_width - DeviceUtils.systemDpToPx(margin) * 2;
    int minTabLength = 250;
    if (screenTabLength < minTabLength) {
      screenTabLength = minTabLength;
    }
    // The computed width is combined with full parent height, and the child is centred both ways
    // in the RelativeLayout.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenTabLength, ViewGroup.LayoutParams.MATCH_PARENT);
    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
    tabIndicatorLayout.setLayoutParams(layoutParams);
  }
}
