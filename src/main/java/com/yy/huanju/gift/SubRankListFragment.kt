/*
 * Shows one ranking category as a tab strip over a view pager with two child rank pages.
 * onCreateView reads the category, fills the fragments array with two WeekOrTotalRankFragment
 * pages for the matching rank type, then builds the adapter and binds the tab strip to the pager.
 * Tab titles come from RankingResConfig when their count matches the local string array, and from
 * the local array otherwise. On each page switch, the outgoing and incoming positions are passed
 * on, mCurItemIndex moves to the new page, each child learns whether it is shown, and a tab-change
 * event is published.
 */
package com.yy.huanju.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.download2.DeviceUtils
import q.y.a.eventcenter.EventCenter
import app.gift.ui.TabChangeListener
import app.navigation.page.PageNameRegistry
import app.ranking.RankingResConfig
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.ranking.Ranking
import com.yy.huanju.widget.PagerSlidingTabStrip
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.livestats.StatisManager

class SubRankListFragment : BaseFragment() {

    private lateinit var mTab: PagerSlidingTabStrip
    private lateinit var mViewPager: ViewPager
    /**
     * Chooses both the rank type and the title set: 0 charm, 1 contribution, 2 guard; any other
     * value gives a pager with no pages and leaves every slot in fragments null.
     */
    private var category = 0
    /**
     * Holds two child pages indexed by pager position; getItem returns an empty Fragment for a
     * null slot.
     */
    private val fragments: Array<BaseFragment?> = arrayOfNulls(2)
    /**
     * Starts at 0 and changes only in onPageSelected, after its old value has been passed to
     * notifySubFramentTabChanged.
     */
    private var mCurItemIndex = 0

    /**
     * Is null when mCurItemIndex is outside the two slots, so onFragmentSelect never indexes past
     * the array.
     */
    private val curFragment: BaseFragment?
        get() = if (mCurItemIndex in fragments.indices.first..fragments.indices.last) fragments[mCurItemIndex] else null

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private val titleCharm: Array<String>
        private val titleContribute: Array<String>
        private val titleGuard: Array<String>

        // Server-provided tab titles are used only when they match the local titles in count
        init {
            val ranking = RankingResConfig.instance
            val newCharm = RankingResConfig.ranking?.rankingsBlock?.get("overall_rank")?.subRankingBlock?.getOrNull(0)?.subTab?.toTypedArray()
            val charms = AppUtils2.getResources2().getStringArray(R.array.day_and_week)
            titleCharm = if (newCharm.isNullOrEmpty() || (newCharm.size != charms.size)) charms else newCharm

            // Sub-ranking block index 1 supplies the contribution tabs and index 2 supplies the
            // guard tabs, matching the category numbers.
            val newContribute = ranking.getOverallRank()?.subRankingBlock?.getOrNull(1)?.subTab?.toTypedArray()
            val contributes = AppUtils2.getResources2().getStringArray(R.array.day_and_week)
            titleContribute = if (newContribute.isNullOrEmpty() || newContribute.size != contributes.size) contributes else newContribute

            val newGuards = ranking.getOverallRank()?.subRankingBlock?.getOrNull(2)?.subTab?.toTypedArray()
            val guards = AppUtils2.getResources2().getStringArray(R.array.day_and_week_for_guard_group)
            titleGuard = if (newGuards.isNullOrEmpty() || newGuards.size != guards.size) guards else newGuards
        }

        /**
         * The page count comes from the current category's title array, not from the fragments
         * array.
         */
        override fun getCount(): Int {
            return when {
                category == 0 -> titleCharm.size
                category == 1 -> titleContribute.size
                category == 2 -> titleGuard.size
                else -> 0
            }
        }

        override fun getItem(position: Int): Fragment {
            val frag = fragments[position]
            return frag ?: Fragment()
        }

        /**
         * Positions out of range and unknown categories return an empty title instead of throwing.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            if (category == 0) {
                return if (position in titleCharm.indices.first..titleCharm.indices.last) {
                    titleCharm[position]
                } else {
                    ""
                }
            } else if (category == 1) {
                return if (position in titleContribute.indices.first..titleContribute.indices.last) {
                    titleContribute[position]
                } else {
                    ""
                }
            } else if (category == 2) {
                return if (position in titleGuard.indices.first..titleGuard.indices.last) {
                    titleGuard[position]
                } else {
                    ""
                }
            }
            return ""
        }
    }

    /**
     * Overwrites category only when arguments exist, so a value set through getInstance(category)
     * is kept; a bundle without the key gives 0.
     */
    private fun checkBundle() {
        val bundle = arguments
        bundle?.let { category = bundle.getInt(BUNDLE_CATEGORY, 0) }
    }

    private fun init() {
        mTab.setShouldExpand(true)
        mTab.setTabPaddingLeftRight(10)
        mTab.setAllCaps(true)
        mTab.setDividerColor(divider_color)
        mTab.setTextSize(14)
        mTab.setUnderlineHeight(2)
        mTab.setIndicatorWidth(DeviceUtils.systemDpToPx(28))
        mTab.setUnderlineColor(resources.getColor(R.color.rank_tab_underline))
        // The child fragment manager makes this fragment own the rank pages.
        mViewPager.setAdapter(MyPagerAdapter(childFragmentManager))
        mTab.setViewPager(mViewPager)
        // Colours tab 0 at first, matching the pager's starting page.
        mTab.setSelectedTabTextColor(mTab.resources.getColor(R.color.rank_tab_selected_text), 0)
        mTab.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mTab.setSelectedTabTextColor(resources.getColor(R.color.rank_tab_selected_text), position)
                // Reports only in the charm category and only for pages after the first; without a
                // parent fragment the page id is an empty string.
                if (category == 0 && position > 0) {
                    val parentFragment = parentFragment as RankingListFragment?
                    val mCurrentPageUrl = if (parentFragment != null) parentFragment.getPageId() else ""
                    StatisManager.INSTANCE.reporter.reportEvent(
                        "0100048",
                        PageNameRegistry.buildReportParams(
                            mCurrentPageUrl,
                            RankingListFragment::class.java,
                            "RankingList_Glamour_all",
                            null
                        )
                    )
                }
                // Runs before mCurItemIndex changes, so it receives the previous and the new
                // position.
                notifySubFramentTabChanged(fragments, mCurItemIndex, position)
                mCurItemIndex = position
                // Marks only the child at the selected position as shown and every other child as
                // hidden.
                for (i in fragments.indices) {
                    if (fragments[i] is WeekOrTotalRankFragment) {
                        (fragments[i] as WeekOrTotalRankFragment).setShow(i == position)
                    }
                }
                EventCenter.publish(TabChangeListener::class.java).onTabChanged()
            }
        })
    }

    /**
     * Clears every slot first, then fills both slots with pages of the given type, passing each
     * slot's position as the second argument.
     */
    private fun initFragment(type: RankModel.RankType) {
        for (i in fragments.indices) {
            fragments[i] = null
        }
        fragments[0] = WeekOrTotalRankFragment.getInstance(type, 0)
        fragments[1] = WeekOrTotalRankFragment.getInstance(type, 1)
    }

    private fun initFragments(category: Int) {
        when (category) {
            0 -> initFragment(RankModel.RankType.CHARISMA)
            1 -> initFragment(RankModel.RankType.CONTRIBUTION)
            2 -> initFragment(RankModel.RankType.GUARDIEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_sub_rank_list, container, false)
        mTab = rootView.findViewById(R.id.dayandweek_tab)
        mViewPager = rootView.findViewById(R.id.dayandweek_viewpager)
        // Order matters: category must be read before the child pages are built and before init
        // creates the adapter, because the page count and titles depend on it.
        checkBundle()
        initFragments(category)
        init()
        return rootView
    }

    /**
     * Passes the selection state on to the page currently shown, if there is one.
     */
    override fun onFragmentSelect(isSelected: Boolean) {
        super.onFragmentSelect(isSelected)
        curFragment?.onFragmentSelect(isSelected)
    }

    /**
     * Sends the parent's visibility to every child page, not only to the page currently shown.
     */
    fun updateChildFragmentsParentShow(show: Boolean) {
        for (i in fragments.indices) {
            if (fragments[i] is WeekOrTotalRankFragment) {
                (fragments[i] as WeekOrTotalRankFragment).setParentShow(show)
            }
        }
    }

    companion object {
        const val BUNDLE_CATEGORY = "bundle_category"
        private const val divider_color = 0x00ffffff

        @JvmStatic
        fun getInstance(bundle: Bundle?): SubRankListFragment {
            val fragment = SubRankListFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(category: Int): SubRankListFragment {
            val fragment = SubRankListFragment()
            fragment.category = category
            return fragment
        }
    }
}
