/*
 * Shows a pull-to-refresh, load-more list of rooms and reports which rooms the user has seen. The
 * view model is shared with the parent fragment or activity. The refresh and load-more listeners
 * ask it to pull data. Its live data streams then drive the rest: roomListLd fills the adapter,
 * listLoadedData stops the refresh animations, and refreshDoneData and pullFinishData run the
 * reporting. Exposure reports go through three delayed runnables on the main handler. Refreshes,
 * tab selection and resume each cancel or post these runnables, so only one of them usually fires.
 */
package com.yy.huanju.mainpage.gametab.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.AppUtils
import app.ui.binding.RefreshHeaderBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.report.room.RoomListReporter
import app.mainpage.gametab.adapter.EntertainmentRoomDelegate
import app.mainpage.gametab.adapter.NewGameRoomItemBinder
import app.dorvotor.proto.NewGameRoomItem
import app.gametab.view.RefreshCallback
import app.dorvotor.match.DorvoTorStatReport
import app.main.content2.TabVisibilityListener
import app.navigation.page.PageNameRegistry
import startup.stats.StartupStats
import app.threading.isLoggedIn
import app.login.YYGlobals
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import app.core.MainThreadHandler
import app.logging.Logger
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.commonView.ListExposureBaseFragment
import com.yy.huanju.graymode.GrayModeManager
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM
import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.getListScrollY
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import dora.voice.changer.R
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min
import com.drakeet.multitype.Linker
import com.drakeet.multitype.Type
import sg.bigo.arch.adapter.MultiTypeListAdapter

class NewGameTabListFragment : ListExposureBaseFragment(), RefreshCallback {
    /**
     * These are the positions captured when a drag starts. reportRoomList(false) uses them to
     * widen the reported range so it also covers rooms seen before the scroll.
     */
    private var firstPositionBeforeScroll: Int = 0
    private var lastPositionBeforeScroll: Int = 0
    /**
     * Makes sure only the first DRAGGING event of a gesture records the start positions. It is
     * cleared again on IDLE.
     */
    private var isListScrolling = false
    /**
     * Set by the post-refresh report so onResume skips its own delayed report. onStop clears it
     * for the next visit.
     */
    private var hasReportOnRefresh = false
    /**
     * A nonzero value comes from setRefreshReason. afterLoading sends one stat event with it and
     * then resets it to 0, so later pulls do not send it again.
     */
    private var mRefreshReason = 0
    private lateinit var viewModel: MainGameTabNewListVM
    /**
     * This is a screen-space y limit. Zero means it has not been computed yet;
     * getLastVisiblePosition fills it once and then reuses it.
     */
    private var containerBottomLimit = 0
    /**
     * Assigned only in onCreateView. This is why methods that can run without a view check view ==
     * null before touching it.
     */
    private lateinit var layout: RefreshHeaderBinding
    /**
     * Set when a refresh starts from the refresh listener. notifyAutoRefresh compares against it
     * to throttle automatic refreshes.
     */
    private var mLastRefreshTime: Long = 0
    /**
     * Posted 200 ms after a successful non-empty pull. It marks the refresh report as done so a
     * later onResume does not repeat it.
     */
    private val mOnRefreshCompleteRunnable = Runnable {
        hasReportOnRefresh = true
        reportRoomList(true)
    }

    private val mOnSelectedRunnable = Runnable {
        reportRoomList(true)
    }

    private val mOnResumeRunnable = Runnable {
        reportRoomList(true)
    }

    /**
     * Lazy because both binders need viewModel, which is assigned in onViewCreated. The first
     * access must therefore come after that assignment, which happens at the adapter assignment in
     * onViewCreated.
     */
    private val adapter by lazy {
        val listAdapter = MultiTypeListAdapter<NewGameRoomItem>()
        // Removes the default registration so only the two linked registrations below remain for
        // this class.
        listAdapter.types.unregister(NewGameRoomItem::class.java)
        // The linker returns indexes into this array, so the order of the binders must match the 0
        // and 1 it returns.
        val binders = arrayOf(
            NewGameRoomItemBinder(viewModel),
            EntertainmentRoomDelegate(viewModel)
        )
        // game rooms use the first binder, all other rooms the second one
        val linker = object : Linker<NewGameRoomItem> { override fun index(position: Int, item: NewGameRoomItem) =
            if (item.isGameRoom) {
                0
            } else {
                1
            }
        }
        // Registers both binders under the same class with one shared linker. For example, an item
        // with isGameRoom true maps to index 0 and is bound by NewGameRoomItemBinder.
        for (binder in binders) {
            listAdapter.types.register(Type(NewGameRoomItem::class.java, binder, linker))
        }
        listAdapter
    }

    /**
     * Tracks the last visibility value published by changeIndexTabIcon.
     */
    var mIsShowScrollUpIcon: Boolean = false

    /**
     * Runs when pullFinishData emits. For example, with reason 3 and 20 rooms, it reports
     * enterType 3 and roomCount 20, then clears the reason.
     */
    private fun afterLoading(succeed: Boolean) {
        val itemCount = viewModel.roomList.size
        if (mRefreshReason != 0) {
            DorvoTorStatReport(5, null).apply {
                enterType = mRefreshReason
                gameName = viewModel.selectedGameName
                roomCount = itemCount
            }.report()
            mRefreshReason = 0
        }
        // Only a successful, non-empty pull resets exposure tracking. It also swaps any pending
        // selected or resume report for the post-refresh one.
        if (succeed && itemCount > 0) {
            initListExposureReport(13)
            refreshListExposureInitPos()
            // Posted to the list so the startup timestamp is taken after the main-thread work that
            // is already queued.
            layout.rvGameRoom.post {
                StartupStats.INSTANCE.apply {
                    markTimestamp("start_notify_list_ts", 0)
                    listType = 0
                    reportStartup()
                }
            }
            MainThreadHandler.MainHandler.removeCallbacks(mOnSelectedRunnable)
            MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
            MainThreadHandler.MainHandler.postDelayed(mOnRefreshCompleteRunnable, 200)
        }
    }

    /**
     * Checks the adapter, which holds the list currently shown, rather than the view model's list.
     */
    private fun beforeEndLoading(succeed: Boolean) {
        if (succeed && adapter.itemCount > 0) {
            reportRefreshExit(curStatPageName, 2)
        }
    }

    override fun getCurStatPageName(): String = PageNameRegistry.getPageName(NewGameTabListFragment::class.java.simpleName)

    /**
     * Publishes only when the value changes, unless force is set. onFragmentSelect forces it so
     * the shared tab icon matches this page again.
     */
    private fun changeIndexTabIcon(isShow: Boolean, force: Boolean) {
        if (mIsShowScrollUpIcon == isShow && !force) {
            return
        }
        mIsShowScrollUpIcon = isShow
        EventCenter.publish(TabVisibilityListener::class.java).onVisibilityChanged(mIsShowScrollUpIcon)
    }

    /**
     * Ends both the refresh and the load-more animations immediately, with the given result and
     * without marking the list as having no more data.
     */
    private fun finishLoaded(succeed: Boolean) {
        Logger.error(TAG, "finishLoaded action succ=$succeed ")
        layout.rrlGameRoom.finishRefresh(succeed)
        layout.rrlGameRoom.finishLoadMore(0, succeed, false)
    }

    /**
     * Returns null once the view is gone or the fragment is detached. Callers fall back to
     * position 0.
     */
    private fun getLayoutManager(): LinearLayoutManager? {
        return if (view != null && isAdded) {
            layout.rvGameRoom.layoutManager as LinearLayoutManager
        } else null
    }

    /**
     * The submit is posted to the view, so if there is no view the list is not applied.
     */
    private fun onLoaded(items: List<NewGameRoomItem>) {
        view?.post {
            adapter.submitList(items)
        }
    }

    /**
     * Shows a generic toast, but only while a view exists and the fragment is attached.
     */
    private fun showError(errorCode: Int) {
        if (view == null || !isAdded) return
        HelloToast.showResToastDelayedDefault(R.string.pi, 0)
    }

    override fun getFirstVisiblePosition(): Int {
        return getLayoutManager()?.findFirstVisibleItemPosition() ?: 0
    }

    fun getGameRoomRecyclerView(): RecyclerView = layout.rvGameRoom

    /**
     * get last completely visible item pos
     */
    override fun getLastVisiblePosition(): Int {
        // Scans the children from the bottom up and returns the first one whose bottom edge on
        // screen is within the limit. For example, with a 2000 px screen and a 120 px dimen, the
        // limit is 1880; a child at y 1700 with height 150 ends at 1850 and is returned. If no
        // child fits, it returns 0.
        val loc = IntArray(2)
        if (containerBottomLimit == 0) {
            containerBottomLimit = (DensityUtils.getScreenHeight(AppState.getContext()) - AppUtils2.getDimensionPixelSize(R.dimen.gr)).toInt()
        }
        for (i in layout.rvGameRoom.childCount - 1 downTo 0) {
            val child = layout.rvGameRoom.getChildAt(i)
            child.getLocationOnScreen(loc)
            if (loc[1] + child.height <= containerBottomLimit) {
                // Converts the child view to its adapter position and clamps the result to zero or
                // more.
                return Math.max(getLayoutManager()?.getPosition(child) ?: 0, 0)
            }
        }
        return 0
    }

    /**
     * Reuses the base class map, creating it on first use. Each call overwrites key_word with the
     * game name currently selected.
     */
    override fun getListExposureAdditionalMap(): MutableMap<String, String> {
        if (mListExposureAdditionalMap == null) {
            mListExposureAdditionalMap = HashMap()
        }
        mListExposureAdditionalMap["key_word"] = viewModel.selectedGameName
        return mListExposureAdditionalMap
    }

    override fun getTotalItemCount(): Int {
        return adapter.getItemCount() ?: 0
    }

    /**
     * There are no header views, so list positions equal adapter positions.
     */
    override fun getListHeadViewCount(): Int = 0

    override fun notifyAutoRefresh() {
        if (mIsHidden || view == null) return

        // The stored interval is in seconds. A value of 300 becomes 300000 ms.
        var autoRefreshTime = (AppUtils.getSharedPreferences(
            AppState.getContext(),
            "setting_pref",
            Context.MODE_PRIVATE
        )
            .getInt(
                "KEY_GAME_TAB_ROOM_LIST_REFRESH_TIME",
                0
            ) * 1000).toLong()
        // An unset or negative value falls back to the 1200 s default, which is 1,200,000 ms.
        if (autoRefreshTime <= 0) {
            autoRefreshTime = DEFAULT_REFRESH_TIME_INTERVAL * 1000L
        }
        val curTimestamp = System.currentTimeMillis()
        // Skips the refresh if one started within the interval, or if the app is not bound or the
        // user is not logged in. For example, with a 300 s interval and a last refresh 200 s ago,
        // it returns here.
        if (curTimestamp - mLastRefreshTime <= autoRefreshTime || !YYGlobals.isBound() || !isLoggedIn()
        ) {
            return
        }
        if (totalItemCount > 0) {
            // Scrolls to the top first so the refresh header is in view.
            view?.post { layout.rvGameRoom.scrollToPosition(0) }
        }
        // Cancels the pending selected and resume reports, because the coming refresh schedules
        // its own report when it completes.
        MainThreadHandler.MainHandler.removeCallbacks(mOnSelectedRunnable)
        MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
        layout.rrlGameRoom.autoRefresh(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first refresh waits until YYGlobals is bound. Because the runnable may run later, it
        // checks the hidden state and the view again inside it.
        YYGlobals.runWhenBound(Runnable {
            if (!this.mIsHidden && view != null) {
                layout.rrlGameRoom.autoRefresh()
            }
        })
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.jk, null, false)
        // missingId always holds the ID currently being looked up, so the exception names the
        // first view that is absent.
        var missingId = R.id.header_game_room
        val header = ViewBindings.findChildViewById<ClassicsHeader>(view, R.id.header_game_room)
        if (header != null) {
            missingId = R.id.rrl_game_room
            val refreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, R.id.rrl_game_room)
            if (refreshLayout != null) {
                missingId = R.id.rv_game_room
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_game_room)
                if (recyclerView != null) {
                    missingId = R.id.tv_room_empty
                    val emptyText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_room_empty)
                    if (emptyText != null) {
                        // The root is cast to FrameLayout, so the inflated layout's root must be
                        // one.
                        layout = RefreshHeaderBinding(
                            view as FrameLayout,
                            header,
                            refreshLayout,
                            recyclerView,
                            emptyText
                        )
                        return layout.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Removes all three report runnables so none of them calls reportRoomList after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MainThreadHandler.MainHandler.removeCallbacks(mOnSelectedRunnable)
        MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
        MainThreadHandler.MainHandler.removeCallbacks(mOnRefreshCompleteRunnable)
    }

    /**
     * On selection, replaces a pending resume report with a selected report 500 ms later.
     */
    override fun onFragmentSelect(isSelect: Boolean) {
        super.onFragmentSelect(isSelect)
        if (isSelect) {
            MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
            MainThreadHandler.MainHandler.postDelayed(mOnSelectedRunnable, 500)
            changeIndexTabIcon(mIsShowScrollUpIcon, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped when a post-refresh report already ran since the last onStop.
        if (!hasReportOnRefresh) {
            MainThreadHandler.MainHandler.postDelayed(mOnResumeRunnable, 1500)
        }
    }

    override fun onStop() {
        super.onStop()
        hasReportOnRefresh = false
    }

    @SuppressLint("ImoNotNull")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FROM_UNKNOWN is used only when there is no arguments bundle. A bundle without the key
        // gives 0.
        val pageType = arguments?.getInt(KEY_FROM) ?: FROM_UNKNOWN
        // Scoped to the parent fragment when there is one, otherwise to the activity. The
        // activity!! throws if the fragment is detached.
        viewModel = parentFragment?.let {
            ViewModelProviders.of(it).get(MainGameTabNewListVM::class.java)
        } ?: activity!!.let {
            ViewModelProviders.of(it).get(MainGameTabNewListVM::class.java)
        }
        viewModel.selectedTab = pageType

        // This first access creates the lazy adapter, which is safe here because viewModel was
        // just assigned.
        layout.rvGameRoom.adapter = adapter
        with(layout.rvGameRoom) {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds 8 dp of spacing around items in the vertical list.
            addItemDecoration(LinearSpaceItemDecoration(
                LinearLayoutManager.VERTICAL, DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f)
            ))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // When scrolling stops, it updates the exposure positions, reports the
                        // range covered by the scroll, then reports the range now visible.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            updateListExposurePosInfo()
                            reportRoomList(false)
                            reportRoomList(true)
                            isListScrolling = false
                        }

                        // Records the start positions only once per gesture.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (!isListScrolling) {
                                isListScrolling = true
                                firstPositionBeforeScroll = this@NewGameTabListFragment.getLayoutManager()?.findFirstCompletelyVisibleItemPosition() ?: 0
                                lastPositionBeforeScroll = getLastVisiblePosition()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstPos = this@NewGameTabListFragment.getLayoutManager()?.findFirstVisibleItemPosition() ?: 0
                    val totalScrollY = layout.rvGameRoom.getListScrollY(firstPos)
                    checkHasScrollToSpecificPos(totalScrollY, layout.rvGameRoom.height)
                    // The icon shows once the list has scrolled more than its own height. For
                    // example, with a height of 1600 and a scroll of 1700, it shows.
                    changeIndexTabIcon(totalScrollY > layout.rvGameRoom.height, false)
                }
            })
        }
        with(layout.rrlGameRoom) {
            setOnRefreshListener {
                // The first argument selects a refresh rather than a load-more. The time is
                // recorded for the notifyAutoRefresh throttle.
                viewModel.pullGameList(true, false)
                mLastRefreshTime = System.currentTimeMillis()
                WelfareActivityManager.getInstance().refreshWelfareStatus()
            }
            setOnLoadMoreListener {
                viewModel.pullGameList(false, false)
            }
        }

        viewModel.roomListErrorData.observeLambda(viewLifecycleOwner) {
            showError(it)
        }

        // A failed load-more shows a toast. Load-more is re-enabled in either case, and the
        // animation ends with the result.
        viewModel.loadMoreResultData.subscribe(viewLifecycleOwner) {
            if (!it) {
                HelloToast.showTextToastDelayedDefault(AppUtils2.getString(R.string.a8r))
            }
            layout.rrlGameRoom.setEnableLoadMore(true)
            layout.rrlGameRoom.finishLoadMore(it)
        }

        viewModel.listLoadedData.subscribe(viewLifecycleOwner) {
            finishLoaded(it)
        }

        viewModel.refreshDoneData.subscribe(viewLifecycleOwner) {
            beforeEndLoading(it)
        }

        // Observed with viewLifecycleOwner, like the others.
        viewModel.roomListLd.observe(viewLifecycleOwner) {
            onLoaded(it)
        }

        viewModel.pullFinishData.subscribe(viewLifecycleOwner) {
            afterLoading(it)
        }

        // Shows the empty text only while the list is reported empty.
        AppUtils2.observeNonStick(viewModel.isRoomListEmptyLd, viewLifecycleOwner) {
            if (it) {
                layout.tvRoomEmpty.visibility = View.VISIBLE
            } else {
                layout.tvRoomEmpty.visibility = View.GONE
            }
        }

        viewModel.enterRoomEvent.subscribe(viewLifecycleOwner) {
            DorvoTorStatReport(64, null).apply {
                roomId = it.roomId
                // Treats roomUid as an unsigned 32-bit value, so an Int of -1 becomes 4294967295.
                roomUid = it.roomUid.toLong() and 0xffffffffL
            }.report()
            reportClickRoom(
                it.roomId,
                it.roomUid.toLong(),
                it.roomName,
                it.clickPos
            )
        }

        // Gray mode applies only on these two page types and affects only the header and the empty
        // text.
        if (pageType == FROM_MAIN_PAGE_GAME_TAB || pageType == FROM_MAIN_PAGE_PARTY_ROOM_TAB) {
            GrayModeManager.observeGrayModeStatus(viewLifecycleOwner) { enable ->
                val viewList = listOf(layout.headerGameRoom, layout.tvRoomEmpty)
                GrayModeManager.run { viewList.setViewsGray(enable) }
            }
        }
    }

    /**
     * Returns early unless the parent is a BaseFragment whose page is selected. With isResume
     * true, it reports the current visible range. With false, it merges in the pre-scroll
     * positions. Scrolling down from first 2 to first 6 reports 2 up to the last visible position.
     * Scrolling up from a last position of 9 to first 2 reports 2 to 9.
     */
    fun reportRoomList(isResume: Boolean) {
        if (parentFragment !is BaseFragment || !(parentFragment as BaseFragment).isThisPageSelect) {
            return
        }
        val firstPos = getLayoutManager()?.findFirstCompletelyVisibleItemPosition() ?: 0
        if (isResume) {
            RoomListReporter.reportRoomListExposure(
                viewModel.selectedGameName,
                adapter.getCurrentList(),
                firstPos, getLastVisiblePosition(),
                true
            )
        } else {
            val lastPos = getLayoutManager()?.findFirstCompletelyVisibleItemPosition() ?: 0
            if (firstPositionBeforeScroll < lastPos) {
                RoomListReporter.reportRoomListExposure(
                    viewModel.selectedGameName,
                    adapter.getCurrentList(),
                    min(firstPositionBeforeScroll, firstPos), max(
                        firstPositionBeforeScroll,
                        getLastVisiblePosition()
                    ),
                    false
                )
            } else {
                RoomListReporter.reportRoomListExposure(
                    viewModel.selectedGameName,
                    adapter.getCurrentList(),
                    min(lastPositionBeforeScroll, firstPos), max(
                        lastPositionBeforeScroll,
                        getLastVisiblePosition()
                    ),
                    false
                )
            }
        }
    }

    /**
     * Already at the top, it triggers a refresh; otherwise it only scrolls to the top.
     */
    override fun scrollFragmentListToTop() {
        super.scrollFragmentListToTop()
        if (view == null) {
            return
        }
        val firstPos = getLayoutManager()?.findFirstCompletelyVisibleItemPosition() ?: 0
        if (firstPos != 0) {
            view?.post { layout.rvGameRoom.scrollToPosition(0) }
        } else {
            layout.rrlGameRoom.autoRefresh()
        }
    }

    /**
     * Stores the reason for afterLoading to report, then starts a refresh and cancels the pending
     * reports.
     */
    override fun setRefreshReason(reason: Int) {
        if (view == null) {
            return
        }
        mRefreshReason = reason
        MainThreadHandler.MainHandler.removeCallbacks(mOnSelectedRunnable)
        MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
        layout.rrlGameRoom.autoRefresh(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view == null) {
            return
        }
        // Becoming visible while bound and logged in refreshes at once, without the
        // notifyAutoRefresh throttle.
        if (isVisibleToUser && YYGlobals.isBound() && isLoggedIn()) {
            MainThreadHandler.MainHandler.removeCallbacks(mOnSelectedRunnable)
            MainThreadHandler.MainHandler.removeCallbacks(mOnResumeRunnable)
            layout.rrlGameRoom.autoRefresh()
        }
    }

    companion object {
        private const val TAG = "NewGameTabListFragment"
        /**
         * These values are passed through newInstance and end up in viewModel.selectedTab.
         */
        const val FROM_UNKNOWN: Int = -1
        const val FROM_MAIN_PAGE_GAME_TAB: Int = 0
        const val FROM_HAPPY_GAME: Int = 1
        const val FROM_MAIN_PAGE_PARTY_ROOM_TAB: Int = 2


        private const val KEY_FROM = "from"

        @JvmStatic
        fun newInstance(from: Int): NewGameTabListFragment {
            return NewGameTabListFragment().apply {
                arguments = Bundle().apply { putInt(KEY_FROM, from) }
            }
        }

        /**
         * The value is in seconds and is multiplied by 1000 where it is used.
         */
        private const val DEFAULT_REFRESH_TIME_INTERVAL = 1200/*s*/
    }
}
