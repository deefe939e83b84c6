/*
 * Shows the lottery prize settings as two tabbed pages, one for system prizes and one for custom
 * prizes, in a ViewPager driven by a PagerSlidingTabStrip. onViewCreated first builds the adapter
 * and styles the strip. It then observes the activity view model's selectedPrize to show a title
 * with the prize type and name. Changing pages restyles the selected tab, and the adapter makes a
 * DynamicHeightViewPager take its height from the current page's view.
 */
package com.yy.huanju.dorviNia.setting.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TabPagerBinding2
import core.hello.app.dp
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.base.BaseLotteryFragment
import com.yy.huanju.dorviNia.setting.prize.custom.CustomPrizeFragment
import com.yy.huanju.dorviNia.setting.prize.system.SystemPrizeFragment
import com.yy.huanju.dorviNia.widget.DynamicHeightViewPager
import com.yy.huanju.morewonderful.BaseFragmentPagerAdapter
import com.yy.huanju.widget.PagerSlidingTabStrip
import dora.voice.changer.R
import lib.arch.base.utils.fetchColor
import lib.arch.base.utils.fetchString
import lib.arch.base.utils.formatString
import lib.arch.util.ext.setVisibilitySafe

/**
 * 抽奖奖品
 * @property TAG String
 */
class LotteryPrizeFragment : BaseLotteryFragment<TabPagerBinding2, LotterySettingViewModel>() {

    /**
     * init observer
     */
    private fun initObserver() {
        activityViewModel?.run {
            // The title stays hidden until a prize is selected, and then shows again each time the
            // selection changes.
            selectedPrize?.observeWithLifecycle(viewLifecycleOwner) {
                mBinding.titleText.setVisibilitySafe(View.VISIBLE)
                mBinding.titleText.text = R.string.ar8.formatString(it.prizeType.getTypeText(), it.prizeName)
            }
        }
    }

    private fun initView() {
        with(mBinding.viewPager) {
            // The pages are hosted in childFragmentManager, so they follow this fragment's view
            // and state.
            childFragmentManager.let { fm ->
                val titleList = resources.getStringArray(R.array.a9).toList()
                // The titles from this string array also decide which fragment each page gets, so
                // they must match the strings checked in getItem.
                val lotteryPrizePagerAdapter = LotteryPrizePagerAdapter(fm, titleList)
                adapter = lotteryPrizePagerAdapter
            }
        }

        with(mBinding.tabStrip) {
            setDividerColor(R.color.ru.fetchColor())
            setDividerPadding(0)
            setIndicatorIncariant(true)
            setIndicatorMarginTop(2.dp)
            setIndicatorHeight(3.dp)
            setIndicatorWidth(20.dp)
            setIndicatorColor(R.color.m4.fetchColor())
            setUnderlineColorResource(R.color.ru)
            setUnderLineMode(2)
            setUnderlineHeight(0)
            setTextColorResource(R.color.lm)
            setTextSize(14)
            setShouldExpand(false)
            setAllCaps(true)
            setTabPaddingLeftRight(6.dp)
            setTypeface(null, 0)
            setOnlySelectedTabTypeBold(true)
            // The listener is set before setViewPager, so the strip already has it once it is
            // bound to the pager.
            setOnPageChangeListener(lotteryPrizePageChangeListener)
            setViewPager(mBinding.viewPager)
            // The first styling call marks tab 0 as selected, because the pager starts on its
            // first page.
            setSelectedTabStyle(14, 1, R.color.m4.fetchColor(), 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view pager and the tab strip must exist before the observer runs, because the
        // observer writes into the binding.
        initView()
        initObserver()
    }

    /**
     * This getter builds a new listener object each time it is read; initView reads it only once.
     */
    private val lotteryPrizePageChangeListener: ViewPager.OnPageChangeListener
        get() = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Restyles the tab strip so that the newly selected position is the one
                // highlighted.
                mBinding.tabStrip.setSelectedTabStyle(14, 1, R.color.m4.fetchColor(), position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        }

    override fun onViewBinding(inflater: LayoutInflater): TabPagerBinding2 =
        TabPagerBinding2.inflate(inflater)

    override fun getViewModelClz(): Class<LotterySettingViewModel> =
        LotterySettingViewModel::class.java

    /**
     * 抽奖奖品adapter
     * @property titleList List<String>
     */
    inner class LotteryPrizePagerAdapter(
        fm: FragmentManager,
        private val titleList: List<String>
    ) : BaseFragmentPagerAdapter(fm, titleList.toTypedArray()) {

        /**
         * 当前位置
         */
        private var mCurrentPosition = -1

        /**
         * Get item fragment
         * @param position Int
         * @return Fragment
         */
        override fun getItem(position: Int): Fragment =
            when (titleList[position]) {
                // Pages are matched by title text, so a title that is not one of these two strings
                // throws an error.
                R.string.are.fetchString() -> SystemPrizeFragment()
                R.string.ap4.fetchString() -> CustomPrizeFragment()
                else -> error("cannot find fragment matched!")
            }

        /**
         * Set viewpager size
         * @param container ViewGroup
         * @param position Int
         * @param object Any
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // This work runs only when the primary page changes and the pager can adjust its
            // height to that page.
            if (position != mCurrentPosition && container is DynamicHeightViewPager) {
                ((`object` as? Fragment)?.view ?: return)?.run {
                    mCurrentPosition = position
                    container.heightReferenceView = this
                    // Asks for a new layout so the pager measures its height from the new
                    // reference view.
                    container.requestLayout()
                }
            }
        }
    }

    companion object {
        const val TAG = "LotteryPrizeFragment"
    }
}
