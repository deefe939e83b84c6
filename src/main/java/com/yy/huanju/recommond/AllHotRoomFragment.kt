/*
 * Shows a grid of hot rooms supplied by AllHotRoomViewModel, where adapter position 0 spans the
 * whole row and every later position fills one column. Pull-to-refresh triggers a reload, as do an
 * automatic refresh at startup and a link connection status of 2. LiveData observers then pass the
 * list to the adapter, close the refresh indicator and schedule a delayed refresh report. The
 * exposure overrides turn adapter positions into room indexes by counting position 0 as
 * TOP_HOT_ROOM_COUNT entries. The listener is added in onCreate, and views are built before the
 * view model is attached in onActivityCreated.
 */
package com.yy.huanju.recommond

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.info.NetworkUtils2
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.MainThreadHandler
import app.core.ToastUtil
import app.crash.core.MiscUtils
import app.download2.DeviceUtils
import app.login.YYGlobals
import app.navigation.page.PageNameRegistry
import com.yy.huanju.recommond.AllHotRoomViewModel
import q.y.a.roomstat.ViewPageTracker
import app.threading.unregisterListener
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.R as HuanjuR
import com.yy.huanju.commonView.ListExposureBaseFragment
import com.yy.huanju.recommond.listitem.SingleHotRoomViewHolder
import com.yy.huanju.recommond.listitem.TopThreeHotRoomRowViewHolder
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.sdk.module.chatroom.RoomInfo
import dora.voice.changer.R
import net.renvatec.listener.LinkdConnListener
import sg.bigo.hello.framework.context.AppContext

class AllHotRoomFragment : ListExposureBaseFragment(), LinkdConnListener {
    private var mViewModel: AllHotRoomViewModel? = null
    private var mAdapter: BaseRecyclerAdapter? = null

    companion object {
        /**
         * Used both as the grid's span count and as the span that AllHotRoomSpanSizeLookup gives
         * position 0, so the first item always takes a full row.
         */
        const val HOT_ROOM_COLUMN_COUNT = 3
        /**
         * In the exposure math, adapter position 0 counts as this many entries, so each later
         * position is shifted up by this value minus one.
         */
        const val TOP_HOT_ROOM_COUNT = 3
    }

    /**
     * The layout is inflated with a null parent, so layout attributes on its root are not resolved
     * against the container.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.h6, null)

    /**
     * initView must run first: it creates the adapter and the refresh listener, which the
     * observers and the autoRefresh call in initViewModel rely on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewModel()
        initListExposureReport(20)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YYGlobals.linkdClient.addListener(this)
    }

    private fun initView() {
        (activity as? FragmentContainerActivity)?.setTitle(
            AppUtils2.getString2(R.string.b1a)
        )
        // When offline, the indicator is closed with false right away, because no load starts and
        // no observer would close it.
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout).setOnRefreshListener {
            AppState.getContext()
            if (NetworkUtils2.isNetworkAvailable()) {
                mViewModel?.pullHotRooms()
            } else {
                ToastUtil.showToast(getString(R.string.b16), 0)
                requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout).finishRefresh(false)
            }
        }

        // Stays null if the fragment has no activity; the later adapter calls are null-safe and
        // then do nothing.
        mAdapter = activity?.let {
            BaseRecyclerAdapter(this, it).apply {
                registerHolder(TopThreeHotRoomRowViewHolder::class.java, R.layout.rh)
                registerHolder(SingleHotRoomViewHolder::class.java, R.layout.r1)
            }
        }
        requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView).layoutManager =
            GridLayoutManager(context, HOT_ROOM_COLUMN_COUNT).also { manager ->
                manager.spanSizeLookup = AllHotRoomSpanSizeLookup()
            }
        requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    outRect.right = DeviceUtils.systemDpToPx(5)
                    // Branches are checked in order, so a single-item list (count 1) matches 0
                    // first and gets the 12dp top but no 60dp bottom. With 10 items, position 9
                    // gets 5dp top and 60dp bottom.
                    when (pos) {
                        0 -> outRect.top = DeviceUtils.systemDpToPx(12)
                        (mAdapter?.itemCount ?: 0) - 1 -> {
                            outRect.top = DeviceUtils.systemDpToPx(5)
                            outRect.bottom = DeviceUtils.systemDpToPx(60)
                        }
                        else -> outRect.top = DeviceUtils.systemDpToPx(5)
                    }
                }
            })

        requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure positions are only recalculated when scrolling settles, not on
                    // every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateListExposurePosInfo()
                    }
                }
            })
    }

    private fun initViewModel() {
        // Only debug builds enforce the main-thread rule; release builds continue on any thread.
        if (Thread.currentThread() !== Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }

        mViewModel = ViewModelProvider(this)[AllHotRoomViewModel::class.java].also {
            MiscUtils.ensureStarted(it)
        }

        mViewModel?.hotRoomItems?.observe(viewLifecycleOwner, Observer {
            mAdapter?.setData(it)
            requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout).finishRefresh()

            // Removing before posting means several list updates within 100ms produce only one
            // report run.
            MainThreadHandler.handler.apply {
                removeCallbacks(mReportRefreshStatTask)
                postDelayed(mReportRefreshStatTask, 100)
            }
        })

        mViewModel?.errorMessage?.observe(viewLifecycleOwner, Observer {
            ToastUtil.showToast(it, 0)
        })

        // A failed load closes the indicator with false so it does not keep spinning.
        mViewModel?.loadFailed?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout).finishRefresh(false)
        })

        // Starts the first load through the refresh listener set in initView; mViewModel is
        // assigned by now, so pullHotRooms is reached.
        requireView().findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        reportExit(curStatPageName, 1)
        // Drops a pending report so it cannot run after the fragment is destroyed.
        MainThreadHandler.handler.removeCallbacks(mReportRefreshStatTask)
        unregisterListener(this)
    }

    override fun isThisPageSelect(): Boolean = true
    override fun getCurStatPageName(): String = PageNameRegistry.getPageName(AllHotRoomFragment::class.java.simpleName)

    override fun getFirstVisiblePosition(): Int {
        // This uses the first completely visible position. Position 0 maps to 0, and position 4
        // maps to 4 + 3 - 1 = 6. A result of -1 passes through unchanged.
        return (requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView).layoutManager as? GridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.run {
                if (this > 0) {
                    this + TOP_HOT_ROOM_COUNT - 1
                } else {
                    this
                }
            } ?: 0
    }

    override fun getLastVisiblePosition(): Int {
        // This uses the last partly visible position with the same shift, so position 5 maps to 7.
        // Here both 0 and -1 map to 0.
        return (requireView().findViewById<RecyclerView>(HuanjuR.id.rvRecyclerView).layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()
            ?.run {
                if (this > 0) {
                    this + TOP_HOT_ROOM_COUNT - 1
                } else {
                    0
                }
            } ?: 0
    }

    override fun getTotalItemCount(): Int {
        // Five adapter items give 5 + 2 = 7 entries, and an empty adapter gives 0.
        return (mAdapter?.itemCount ?: 0).run {
            if (this > 0) {
                this + TOP_HOT_ROOM_COUNT - 1
            } else {
                this
            }
        }
    }

    override fun getListHeadViewCount(): Int = 0
    override fun onLinkdConnStat(connectstat: Int) {
        // Refreshes only for status 2, and only while the fragment is added. The view lookup is
        // null-safe because the view may already be gone.
        if (isAdded && !isDetached && connectstat == 2) {
            view?.findViewById<SmartRefreshLayout>(HuanjuR.id.refreshLayout)?.autoRefresh()
        }
    }

    override fun onLinkdConnCookieChanged(
        mCallbackCnt: Int,
        sessionCookie: ByteArray?
    ) {
    }

    override fun onResume() {
        super.onResume()
        //report T3057
        ViewPageTracker.getInstance().markViewPage("T3057")
    }

    fun onRoomClick(roomInfo: RoomInfo, position: Int) {
        mViewModel?.enterRoom(roomInfo, pageId)

        // The same click position is passed twice, once as is and once plus one.
        reportHotRoomExpandListClickRoom(
            roomInfo.roomId, roomInfo.ownerUid.toLong(), roomInfo.roomName,
            position,
            position + 1
        )
    }

    /**
     * Rechecks attachment because it runs 100ms after it is posted.
     */
    private val mReportRefreshStatTask = Runnable {
        if (isAdded && !isDetached) {
            reportRefreshExit(curStatPageName, 2)
            refreshListExposureInitPos()
        }
    }

}
