/*
 * Shows a three-page pager of friend, follow and fans lists under a sliding tab strip, with back,
 * add-friend and an optional contact-search entry. onCreate reads the starting tab and a new-fans
 * flag from the intent, builds the views and pager, sets up the top bar, then reports an
 * impression and a page view. tabIndex is shared state: it is set from the intent, updated on
 * every page selection, and read by every stat report and by markViewPage. Child fragments are
 * cached by position so the adapter reuses them. onDestroy reports the final tab, a retry count
 * and the whole seconds since the activity object was created.
 */
package com.draravik.relationchain.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.draravik.commonView.FragmentContainerActivity
import com.draravik.contact.search.view.ContactSearchActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.mainpage.adapter.MainPagerAdapter
import com.yy.huanju.relationchain.fans.FansListFragment
import com.yy.huanju.relationchain.follow.view.FollowListFragment
import com.yy.huanju.relationchain.friend.view.FriendListFragment
import com.yy.huanju.relationchain.util.RelationStatReport
import com.yy.huanju.widget.CommonSearchView
import com.yy.huanju.widget.PagerSlidingTabStrip
import com.yy.huanju.widget.compat.CompatViewPager
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import dora.voice.changer.R
import java.util.HashMap
import app.AppUtils as PrefsHelper
import app.download2.DeviceUtils
import app.relation.fetch.RelationCounters
import app.relation.fetch.RelationStats
import app.logging.ScreenUtils
import q.y.a.roomstat.ViewPageTracker
import app.core.DensityUtils
import service.plugin.Plugin
import app.apm.util.AppUtils2
import app.livestats.StatisManager

class RelationActivity : WhiteStatusBarActivity<Plugin>(), View.OnClickListener {
    private var tabIndex = 0
    private var fansNew = false

    /**
     * Cache of child fragments indexed by pager position; its size must match PAGE_COUNT and the
     * number of tab titles.
     */
    private val fragments = arrayOfNulls<BaseFragment?>(3)
    /**
     * Set when the instance is constructed, before onCreate, so the duration reported in onDestroy
     * also counts layout and setup time.
     */
    private var enterTime = System.currentTimeMillis()

    /**
     * Maps a position to a fragment type: 0 is friends, 1 is follow, and any other index,
     * including 2, is fans. Each call builds a fresh instance, so callers must cache the result
     * themselves.
     */
    private fun getChildFragment(index: Int): BaseFragment {
        return when (index) {
            0 -> {
                FriendListFragment()
            }

            1 -> {
                FollowListFragment()
            }

            else -> {
                FansListFragment()
            }
        }
    }

    inner class RelationPagerAdapter(fm: FragmentManager) : MainPagerAdapter(fm) {
        init {
            // Titles are shown by position, so the order of this array must match the order used
            // in getChildFragment.
            titles = resources.getStringArray(R.array.aj)
        }

        override fun getItem(i: Int): Fragment {
            // A fragment is created only on the first request for a position, given
            // key_from_chat_page=true, and stored so later calls for that position return the same
            // instance.
            if (fragments[i] == null) {
                fragments[i] = getChildFragment(i).apply {
                    arguments = Bundle().apply {
                        putBoolean("key_from_chat_page", true)
                    }
                }
            }

            return fragments[i] ?: getChildFragment(i)
        }
    }

    private fun init() {
        intent.apply {

            // The default of -1 means no tab was requested. Any value outside 0..2, such as 3 or
            // -1, leaves tabIndex at 0; for example, jump_tab=1 opens the follow page.
            val jumpTab = getIntExtra(JUMP_TAB, -1)
            if (jumpTab >= 0 && jumpTab < PAGE_COUNT) {
                tabIndex = jumpTab
            }
            fansNew = getBooleanExtra(FANS_NEW, false)
        }
    }

    private fun initTopBar() {
        findViewById<DefaultRightTopBar>(R.id.network_topbar).apply {
            setShowConnectionEnabled(true)
            setShowMainContentChild(false)
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.backBtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.addFriendsBtn).setOnClickListener(this)

        findViewById<CommonSearchView>(R.id.search).apply {

            // The search box is shown only when "module_enable_contact_search" is true in the
            // "userinfo" preferences; otherwise it is hidden and none of the setup below runs.
            visibility =
                if (PrefsHelper.getSharedPreferences(
                        context,
                        "userinfo",
                        Context.MODE_PRIVATE
                    ).getBoolean("module_enable_contact_search", false)
                )
                    View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                // Typing is disabled, so a tap on the field opens ContactSearchActivity and
                // reports the tab that was current at that moment.
                setSearchEditEnable(false)
                setSearchHint(R.string.vd)
                setSearchEditClickListener {

                    startActivity(Intent(context, ContactSearchActivity::class.java))
                    RelationStatReport.RELATION_TO_SEARCH.StatInfo(tabIndex, null, null, null).report()
                }
                setBtnSearchVisible(View.GONE)
            }
        }

        val relationPager = findViewById<CompatViewPager>(R.id.relationPager)
        val relationTab = findViewById<PagerSlidingTabStrip>(R.id.relationTab)
        relationPager.apply {

            // The adapter has to be set before currentItem, because a pager without an adapter
            // cannot move to the requested page.
            adapter = RelationPagerAdapter(supportFragmentManager)
            currentItem = tabIndex

            // A limit of 3 is more than the two neighbouring pages needed, so all three fragments
            // stay alive while the user switches tabs.
            offscreenPageLimit = PAGE_COUNT
            relationTab.apply {

                // The left margin is 19% of the screen width; for example, a 1080 px wide screen
                // gives 205 px.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = TAG_LEFT_MARGIN
                }
                setDividerColor(AppUtils2.getColor2(R.color.ru))
                setTextColor(AppUtils2.getColor2(R.color.gl))
                setDividerPadding(0)
                setTabPaddingLeftRight(TAB_ITEM_PADDING)
                setShouldExpand(false)
                setAllCaps(true)
                setIndicatorHeight(DensityUtils.dpToPixels(4f))
                setIndicatorWidth(DeviceUtils.systemDpToPx(7))
                setUnderLineMode(2)
                setIndicatorColor(AppUtils2.getColor2(R.color.gl))
                setTextSize(15)
                setUnderlineColorResource(R.color.ru)
                setUnderlineHeight(0)

                setIndicatorIncariant(true)
                setIndicatorMarginTop(DeviceUtils.systemDpToPx(2))
                setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Records the new tab for later reports and restyles the tab texts. Selecting
                    // the fans tab (2) hides its red dot and resets the new-fans count to 0, and
                    // every selection logs a page view.
                    override fun onPageSelected(position: Int) {
                        tabIndex = position
                        setSelectedTab(
                            22,
                            tabTextColor,
                            AppUtils2.getColor2(R.color.gl),
                            position
                        )
                        if (tabIndex == 2) {
                            updateFansRedStar(View.GONE)
                            RelationStats.instance.setNewFansCount(0)
                        }
                        markViewPage()
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                setTabHeight(31)
                setTextGravity(Gravity.BOTTOM)
                setViewPager(relationPager)

                setTabTextStyle(14, 3)
                // currentItem was set before this listener was attached, so the starting tab gets
                // its selected style here rather than through onPageSelected.
                setSelectedTab(
                    22,
                    tabTextColor,
                    AppUtils2.getColor2(R.color.gl),
                    tabIndex
                )
            }
            // When new fans are flagged and the activity opens on the fans tab, they count as seen
            // at once. Otherwise tab 2 shows a red dot until the user selects that tab.
            if (fansNew) {
                if (tabIndex == 2) {
                    RelationStats.instance.setNewFansCount(0)
                } else {
                    updateFansRedStar(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Chooses the page id from tabIndex, where any value other than 0 or 1 maps to the third id.
     * It runs once in onCreate and again on each page selection.
     */
    private fun markViewPage() {
        ViewPageTracker.getInstance()
            .markViewPage(
                when (tabIndex) {
                    0 -> {
                        "T3075"
                    }

                    1 -> {
                        "T3076"
                    }

                    else -> {
                        "T3077"
                    }
                }
            )
    }

    /**
     * Takes View.VISIBLE or View.GONE and always targets tab position 2, the fans tab. The safe
     * call skips the update when the strip is not found.
     */
    private fun updateFansRedStar(visible: Int) {

        findViewById<PagerSlidingTabStrip>(R.id.relationTab)?.setTabRedPointVisibility(
            2,
            visible
        )
    }

    override fun onClick(v: View?) {
        // A null view returns without doing anything.
        when ((v ?: return).id) {
            R.id.backBtn -> {
                finish()
            }

            R.id.addFriendsBtn -> {

                Intent().apply {

                    // Opens the shared container activity, and the ADD_FRIEND enum selects which
                    // fragment it hosts.
                    setClass(context, FragmentContainerActivity::class.java)
                    putExtra(
                        "type_fragment_container",
                        FragmentContainerActivity.FragmentEnum.ADD_FRIEND
                    )
                    startActivity(this)
                }

                if (!TextUtils.isEmpty("4")) {

                    // Add-friend taps report two events: a generic event with an action field,
                    // then a relation report carrying the current tab.
                    HashMap<String, String>().apply {

                        this["action"] = "4"
                        StatisManager.instance
                            .reportEvent("0102041", this)
                    }
                }
                RelationStatReport.RELATION_TO_ADD.StatInfo(tabIndex, null, null, null).report()
            }
        }
    }

    companion object {

        private const val TAG = "RelationActivity"
        /**
         * This must equal the size of fragments and the number of titles; it bounds both the
         * jump_tab check and the offscreen limit.
         */
        private const val PAGE_COUNT = 3
        const val JUMP_TAB = "jump_tab"
        const val FANS_NEW = "fans_new"


        /**
         * Both values are computed once, when the companion object is first initialised, using the
         * screen width and resources at that moment.
         */
        private val TAG_LEFT_MARGIN = (0.19f *
                ScreenUtils.getScreenWidth()).toInt()


        private val TAB_ITEM_PADDING = AppUtils2.getDimension2(R.dimen.gt).toInt()

        @JvmStatic
        fun navigateFrom(activity: Activity, bundle: Bundle) {
            Intent(activity, RelationActivity::class.java).apply {

                putExtra(JUMP_TAB, bundle.getInt(JUMP_TAB))
                putExtra(FANS_NEW, bundle.getBoolean(FANS_NEW))
                activity.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init must run before initView, because initView reads tabIndex and fansNew; the views it
        // finds exist only after setContentView.
        setContentView(R.layout.c0)
        init()
        initView()
        initTopBar()

        RelationStatReport.RELATION_NEW_IMPRESS.StatInfo(tabIndex, null, null, null).report()
        markViewPage()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Duration is truncated to whole seconds; for example, 125400 ms gives 125.
        RelationStatReport.RELATION_NEW_OFF.StatInfo(
            tabIndex,
            RelationCounters.retryCount,
            (System.currentTimeMillis() - enterTime) / 1000, null, null, null
        ).report()
    }
}
