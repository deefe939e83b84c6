/*
 * Handles page selection in the recharge-balance pager. Each selection recolors the selected tab
 * in the strip. Page 0 and page 1 each mark a page-view code, and page 1 also reports an event
 * built from the fragment's page id. Scroll callbacks do nothing.
 */
package com.yy.huanju.wallet

import androidx.viewpager.widget.ViewPager
import app.apm.util.AppUtils2 as AppUtils
import app.livestats.StatisManager
import app.navigation.page.PageNameRegistry
import q.y.a.roomstat.ViewPageTracker
import com.yy.huanju.widget.PagerSlidingTabStrip
import dora.voice.changer.R

class PageChangeListener(val strip: PagerSlidingTabStrip, val fragment: RechargeBalanceFragment) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  /**
   * Positions other than 0 and 1 only recolor the tab.
   */
  override fun onPageSelected(position: Int) {
    strip.setSelectedTabTextColor(AppUtils.getColor(R.color.gl), position)
    when (position) {
      0 -> {
        ViewPageTracker.getInstance().markViewPage("T3047")
      }
      1 -> {
        StatisManager.getInstance().reportEvent("0100052", PageNameRegistry.buildReportParams(fragment.getPageId(), RechargeBalanceFragment::class.java, "MyAccount_Gold", null))
        ViewPageTracker.getInstance().markViewPage("T3089")
      }
    }
  }
}
