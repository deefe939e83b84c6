/*
 * Shows the main page's "more function" tab, which holds a rank list component, a hot-activity
 * list and a play block inside one NestedScrollView, and sends analytics events for what the user
 * sees and taps. The presenter calls back updateHotActivityList, updateMorePlayBlock or
 * hideHotActivityLayout, and the fragment refills mHotActivities and toggles the activity
 * section's views. Row exposure is reported in three places: a delayed runnable after the first
 * list update, page selection or resume, and the end of each scroll gesture. These share
 * hasReportPosition, so each row position is reported once until the tab is deselected. Every
 * event goes out under the same event id "0100151".
 */
package com.yy.huanju.mainpage

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.AppUtils
import app.cache.tree.TreeCache
import app.ui.binding.HeaderListFooterBinding
import app.download2.DeviceUtils
import mainpage.ActivityListAdapter
import app.roomlist.view.HotActivityView
import app.roomlist.view.RefreshableView
import app.gameplay.proto.ActivityInfoItem
import app.navigation.page.PageNameRegistry
import q.y.a.roomstat.ViewPageTracker
import app.media.transfer.NavigationHelper
import app.media.transfer.StatusBarUtils
import app.web.WebPageLauncher
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.mainpage.presenter.MainPageMoreFunctionPresenter
import com.yy.huanju.mainpage.ranklist.RankListViewComponent
import com.yy.huanju.mainpage.reporter.MainPageMoreFunctionReport
import com.yy.huanju.mainpage.view.MoreFunctionPlayBlockLayout
import com.yy.huanju.sharepreference.SharePrefManager
import dora.voice.changer.R
import app.core.MainThreadHandler
import app.livestats.StatisManager

/**
 * Acts as the presenter's HotActivityView and also as the touch listener of the scroll view, which
 * it uses to track visible rows while scrolling.
 */
class MainPageMoreFunctionFragment : BaseFragment(), HotActivityView, View.OnClickListener, View.OnTouchListener {
    private var rankListComponent: RankListViewComponent? = null
    private var mActivityTopDividerView: View? = null
    private var mRvActivity: RecyclerView? = null
    private var mRlActivityCenter: RelativeLayout? = null
    private var mTvNoActivityHint: TextView? = null

    /**
     * Gets this fragment as its view; refresh is called from onVisible and refreshData, and
     * onYYCreate is forwarded from the fragment.
     */
    private val presenter: RefreshableView = MainPageMoreFunctionPresenter(this)
    private val mHotActivities = mutableListOf<ActivityInfoItem>()
    /**
     * The adapter is built over mHotActivities, and updateHotActivityList refills that list in
     * place before calling notifyDataSetChanged.
     */
    private val mActivityAdapter = ActivityListAdapter(mHotActivities)
    /**
     * Cleared by the runnable, so only the first list update leads to a delayed exposure report.
     */
    private var mIsFirstShow = true

    private var mMorePlayBlock: MoreFunctionPlayBlockLayout? = null
    private var mScrollview: NestedScrollView? = null
    /**
     * Scroll offset at the last reported scroll, so a gesture that ends where the previous one did
     * sends no scroll event.
     */
    private var mLastScrollY = 0

    /**
     * Visible row range captured at the first ACTION_MOVE of a gesture and compared with the range
     * at ACTION_UP or ACTION_CANCEL.
     */
    var downFirstPosition = 0
    var downLastPosition = 0

    /**
     * True from the first move of a gesture until it ends; it keeps later moves from overwriting
     * the captured range.
     */
    private var mStartMoveAction = false

    /**
     * Posted 100 ms after each list update, so the visible rows are measured after
     * notifyDataSetChanged has been posted; the flag keeps repeated posts from reporting more than
     * once.
     */
    private val runnable = Runnable {
        if (mIsFirstShow) {
            mIsFirstShow = false
            reportShowActivity(findFirstVisibleItem(), findLastVisibleItem())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.iv, container, false)
        StatusBarUtils.addStatusBarPaddingForActivity(root, activity)
        // Builds the rank list component, which is bound to the included rank layout and attached
        // at once.
        buildViewComponent(root)

        mScrollview = root.findViewById(R.id.sv_more_function)
        // onTouch always returns false, so the scroll view still receives and handles every touch.
        mScrollview?.setOnTouchListener(this)

        mActivityTopDividerView = root.findViewById(R.id.divider)
        mRlActivityCenter = root.findViewById(R.id.rl_morefunction_activitycenter)
        mRlActivityCenter?.setOnClickListener(this)
        mTvNoActivityHint = root.findViewById(R.id.tv_no_activity_hint)

        //initActivityList
        mRvActivity = root.findViewById(R.id.recycler_view_activity)
        mRvActivity?.setHasFixedSize(true) //设置固定大小
        // Scrolling is left to the enclosing NestedScrollView, which is why visible rows are found
        // from screen positions instead of from the layout manager.
        mRvActivity?.isNestedScrollingEnabled = false
        mRvActivity?.layoutManager = LinearLayoutManager(context)
        mActivityAdapter.clickListener = object : ActivityListAdapter.ActivityClickListener {
            override fun onItemClick(activityUrl: String?, position: Int) {
                WebPageLauncher.openWebPage(activity, activityUrl, "", true, true, 784660, R.drawable.b7_)

                val action: MainPageMoreFunctionReport = MainPageMoreFunctionReport.CLICK_ACTION_7
                val position = position.toString()
                if (action != MainPageMoreFunctionReport.UNKNOWN_EVENT) {
                    // The click report carries the action code, the activity URL when present and
                    // the tapped row position as a string.
                    val reportParams = mutableMapOf<String, String>()
                    reportParams["action"] = action.action.toString()
                    activityUrl.takeIf { it != null }?.let { reportParams["activity_url"] = it }
                    position.takeIf { it != null }?.let { reportParams["activity_position"] = it }
                    StatisManager.instance.reporter.reportEvent("0100151", reportParams)
                }
            }
        }

        mRvActivity?.adapter = mActivityAdapter
        mRvActivity?.addItemDecoration(BottomSpaceItemDecoration())

        //init more play block
        initMorePlayBlock(root)

        adjustPageForHello()
        return root
    }

    private fun initMorePlayBlock(root: View) {
        mMorePlayBlock = root.findViewById(R.id.fl_more_play_layout)
        // The index is zero-based and is sent one-based as game_sort, so the first play entry
        // reports "1"; a null info does nothing.
        mMorePlayBlock?.onWebPlayClickListener = { index, info->

            info?. let {
                WebPageLauncher.openWebPage(
                    activity,
                    it.activityLink,
                    "",
                    true,
                    true,
                    784404,
                    R.drawable.b7_
                )

                val paramMap: MutableMap<String, String> = HashMap(3)
                paramMap.put("action", "2")
                paramMap.put("game_name", it.activityName)
                paramMap.put("game_sort", (index + 1).toString())
                // Merged with the page's base parameters before sending.
                reportEventToHive(null, paramMap)
            }
        }

    }

    private fun adjustPageForHello() {
        if (!TextUtils.equals("dora", "hello")) {
            return
        }
        val layoutParams = mScrollview?.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = DeviceUtils.systemDpToPx(-25)
            mScrollview?.layoutParams = layoutParams
        }
    }

    private fun buildViewComponent(root: View) {
        rankListComponent = RankListViewComponent(
            this, HeaderListFooterBinding.bind(
                root.findViewById(
                    R.id.include_explore_rank
                )
            )
        )
        rankListComponent?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending exposure runnable so it cannot run after the fragment is destroyed.
        MainThreadHandler.handler.removeCallbacks(runnable)
    }

    /**
     * On selection, marks the page view and reports the visible rows; on deselection, clears the
     * reported set so the next selection reports every visible row again.
     */
    override fun onFragmentSelect(select: Boolean) {
        super.onFragmentSelect(select)
        if (select) {
            ViewPageTracker.getInstance().markViewPage("T2009")
            reportShowActivity(findFirstVisibleItem(), findLastVisibleItem())
        } else {
            hasReportPosition.clear()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Paired with popPrePageName in onHidden.
        pushPrePageName()
        SharePrefManager.setOctopusPlanetTabNew(false)
        TreeCache.setNodeChecked("hello/more", false)

        reportEventToHive(null, "action", "1")

        // Asks the presenter for fresh data, which comes back through the update methods below.
        presenter.refresh()
        rankListComponent?.onComponentVisible()
    }


    override fun onHidden() {
        super.onHidden()
        popPrePageName()
        rankListComponent?.onComponentHidden()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the visible-side work of onVisible, without the refresh and page-name push, only
        // when the fragment is neither hidden nor hidden from the user.
        if (!mIsHidden && userVisibleHint) {
            SharePrefManager.setOctopusPlanetTabNew(false)
            TreeCache.setNodeChecked("hello/more", false)
            reportEventToHive(null, "action", "1")
            rankListComponent?.onComponentVisible()
        }

        // Exposure reported here is deduplicated by hasReportPosition, so rows already sent on
        // selection are not sent twice.
        if (isThisPageSelect()) {
            ViewPageTracker.getInstance().markViewPage("T2009")
            reportShowActivity(findFirstVisibleItem(), findLastVisibleItem())
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.rl_morefunction_activitycenter) {
            NavigationHelper.openMenuExpandInfo(activity)
            reportEventToHive(null, "action", "8")
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Masking drops the pointer-index bits, so multi-touch variants still match MOVE, UP and
        // CANCEL.
        val action: Int = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                if (!mStartMoveAction) {
                    mStartMoveAction = true
                    downFirstPosition = findFirstVisibleItem()
                    downLastPosition = findLastVisibleItem()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reports a scroll only if the gesture moved and the offset changed; with no
                // scroll view the check passes and the stored offset becomes 0.
                if (mStartMoveAction && (mScrollview == null || mScrollview?.scrollY != mLastScrollY)) {
                    mLastScrollY = mScrollview?.scrollY ?: 0
                    reportScrollEvent()
                }
                mStartMoveAction = false

                // A larger last row means the user scrolled down, so the report runs from the
                // gesture's first row to the current last; otherwise it runs from the current
                // first to the gesture's last. Example: 0..3 at first move and 2..6 at lift
                // reports 0..6, and rows already sent are skipped.
                if (downLastPosition < findLastVisibleItem()) {
                    reportShowActivity(downFirstPosition, findLastVisibleItem())
                } else {
                    reportShowActivity(findFirstVisibleItem(), downLastPosition)
                }
            }
        }
        return false
    }

    private fun reportScrollEvent() {
        val paramMap: MutableMap<String, String> = HashMap(2)
        paramMap.put("action", "9")
        // activity_num is the current number of hot activities.
        paramMap.put("activity_num", AppUtils.size(mHotActivities).toString())
        reportEventToHive(null, paramMap)
    }

    private fun reportEventToHive(reportPage: String?, action: String, value: String) {
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap[action] = value
        reportEventToHive(reportPage, paramMap)
    }

    /**
     * Row positions already reported since the tab was last deselected.
     */
    private val hasReportPosition = mutableSetOf<Int>()

    private fun reportShowActivity(startPosition: Int, endPosition: Int) {
        // An inverted range reports nothing, and positions past the list end are skipped, so a
        // 3-item list with range 0..5 reports only 0, 1 and 2.
        if (startPosition > endPosition) return
        for (position in startPosition..endPosition) {
            if (mHotActivities.size > position && !hasReportPosition.contains(position)) {
                hasReportPosition.add(position)

                val action: MainPageMoreFunctionReport = MainPageMoreFunctionReport.SHOW_ACTION_16
                val activityUrl = mHotActivities[position].activityLink
                val position = position.toString()
                if (action != MainPageMoreFunctionReport.UNKNOWN_EVENT) {
                    val reportParams = mutableMapOf<String, String>()
                    reportParams["action"] = action.action.toString()
                    activityUrl.takeIf { it != null }?.let { reportParams["activity_url"] = it }
                    position.takeIf { it != null }?.let { reportParams["activity_position"] = it }
                    StatisManager.instance.reporter.reportEvent("0100151", reportParams)
                }
            }
        }

    }

    /**
     * Walks the RecyclerView's children in order and returns the index of the first one whose
     * bottom edge is below the scroll view's top on screen; this is a child index, not an adapter
     * position, and it is 0 when no child qualifies.
     */
    private fun findFirstVisibleItem(): Int {
        val location = IntArray(2)
        mScrollview?.getLocationOnScreen(location)
        mRvActivity?.let {
            it.children.forEach { view ->
                val location1 = IntArray(2)
                view.getLocationOnScreen(location1)
                if (location1[1] + view.height > location[1]) {
                    return mRvActivity?.indexOfChild(view) ?: 0
                }
            }
        }
        return 0
    }

    /**
     * Returns 0 when the first child already starts at or below the scroll view's bottom, and the
     * last child's index when all children start above it.
     */
    private fun findLastVisibleItem(): Int {
        val location = IntArray(2)
        mScrollview?.getLocationOnScreen(location)
        // index of the last child whose top lies above the scroll view's bottom edge
        var lastVisibleIndex = 0
        mRvActivity?.let {
            it.children.forEach { view ->
                val location1 = IntArray(2)
                view.getLocationOnScreen(location1)
                if (location1[1] >= location[1] + (mScrollview?.height ?: 0)) {
                    return lastVisibleIndex
                }
                lastVisibleIndex = mRvActivity?.indexOfChild(view) ?: 0
            }
        }
        return lastVisibleIndex
    }


    override fun onYYCreate() {
        super.onYYCreate()
        presenter.onYYCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun updateHotActivityList(list: List<ActivityInfoItem>) {
        // Returns when the fragment is either not added or detached; otherwise the list and views
        // are updated.
        if (!isAdded || isDetached) {
            return
        }

        mHotActivities.clear()
        mHotActivities.addAll(list)

        // The activity header and divider are shown even for an empty list, where the hint
        // replaces the list.
        mRlActivityCenter?.visibility = View.VISIBLE
        mActivityTopDividerView?.visibility = View.VISIBLE

        if (mHotActivities.isEmpty()) {
            mRvActivity?.visibility = View.GONE
            mTvNoActivityHint?.visibility = View.VISIBLE
        } else {
            mRvActivity?.visibility = View.VISIBLE
            mTvNoActivityHint?.visibility = View.GONE

            mActivityAdapter.notifyDataSetChanged()
        }

        // Posted on every update, but only the first run reports, because of mIsFirstShow.
        MainThreadHandler.handler.postDelayed(runnable, 100)
    }

    override fun updateMorePlayBlock(configs: List<ActivityInfoItem>) {
        // Handed straight to the play block, which calls onWebPlayClickListener when an entry is
        // tapped.
        mMorePlayBlock?.webConfigPlayInfo = configs
    }

    override fun hideHotActivityLayout() {
        // Like updateHotActivityList, this returns if the fragment is either not added or
        // detached.
        if (!isAdded || isDetached) {
            return
        }

        // Hides the whole activity section; a later updateHotActivityList shows the header and
        // divider again.
        mRvActivity?.visibility = View.GONE
        mRlActivityCenter?.visibility = View.GONE
        mTvNoActivityHint?.visibility = View.GONE
        mActivityTopDividerView?.visibility = View.GONE
    }

    override fun refreshData() {
        presenter.refresh()
    }

    /**
     * Gives each row 8 dp of bottom space and the last row 40 dp; with 3 items, positions 0 and 1
     * get 8 dp and position 2 gets 40 dp.
     */
    class BottomSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemCount = if (parent.layoutManager != null) {
                parent.layoutManager?.itemCount ?: 0
            } else {
                0
            }
            // A view without an adapter position gives -1, which gets 8 dp when items exist and 40
            // dp when the count is 0.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition < itemCount - 1) {
                outRect.bottom = DeviceUtils.systemDpToPx(8)
            } else if (itemPosition == itemCount - 1) {
                outRect.bottom = DeviceUtils.systemDpToPx(40)
            }
        }

    }

    private fun reportEventToHive(
        reportPage: String?,
        paramMap: Map<String, String>?
    ) {
        // Builds the base parameters from pageId, this class and reportPage; entries in paramMap
        // are added on top and replace any base value with the same key.
        val params = PageNameRegistry.buildReportParams(
            pageId,
            MainPageMoreFunctionFragment::class.java,
            reportPage,
            null
        )
        if (paramMap != null) {
            params.putAll(paramMap)
        }
        StatisManager.instance.reporter.reportEvent("0100151",params)
    }

    companion object {
        private const val TAG = "MainPageMoreFunctionFragment"
    }
}
