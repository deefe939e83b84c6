/*
 * Shows a pull-to-refresh list of rooms filtered by a channel chosen in a horizontal sort bar,
 * with a search entry with rotating discovery words, a strip of function entries and a match tag
 * above it. Presenters send results back through the view callbacks (showRoomList,
 * showRoomChannel, showHotView and the other show/update methods), which write into
 * RoomItemAdapter and redraw. Loading depends on the link connection: loadRoomList does nothing
 * while isConnected is false, and onLinkdConnStat reloads when the link comes back. The ListView
 * scroll listener drives paging, the exposure, stay and pass reports, and the scroll-to-top tab
 * icon. Listeners registered in onCreateView, onViewCreated and onYYCreate are removed in
 * onDestroyView.
 */
package com.yy.huanju.mainpage.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravik.MainActivity
import com.draravik.MyApplication
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.draravik.lorvoro.view.LorvoRoActivity
import com.handmark.pulltorefresh.library.PullToRefreshListView
import app.web.WebPageLauncher
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig as RoomBanner
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.ListExposureBaseFragment
import com.yy.huanju.contacts.ContactInfoStruct
import q.y.a.sparse.KeyedSparseArray as IntKeyMap
import app.emotion.util.ChatUtil as DeepLinkUtil
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.publish
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.gift.GiftFragment
import com.yy.huanju.gift.RankingListFragment
import app.main.content.PromotionHandler as TextPromotionHelper
import app.main.guide.scrolltop.ScrollToTopIconEvent
import org.greenrobot.eventbus.EventBus
import app.location.LocationReportManager as LocationHelper
import com.yy.huanju.mainpage.MainPageFragment
import app.mainpage.filter.SecondLabelManager as NewUserChannelConfig
import app.callbacks.RennoRexUtils as NewUserHelper
import app.mainpage.filter.YouthModeHelper
import app.client.mainpage.view.BlockPresenter as NearbyPresenter
import app.roomlist.view.NearbyBlockView as NearbyView
import mainpage.RoomListPresenter
import app.roomlist.view.RoomListView
import app.mainpage.events.DiscoveryEventListener
import app.mainpage.gametab.block.DoraInsBlockDelegate as FunctionBlockItemBinder
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import com.yy.huanju.mainpage.model.MainPageRoomViewModel
import mainpage.MainPagePresenter as NearbyPresenterImpl
import mainpage.RoomListPresenter as RoomListPresenterImpl
import app.report.room.RoomListReporter as RoomListExposureReport
import com.yy.huanju.mainpage.reporter.FunctionBlockReport
import app.dorvotor.proto.HelloListRoomUserInfo as RoomLabelInfo
import app.mainpage.listener.RoomItemAdapter
import app.mainpage.listener.RoomClickListener as OnRoomClickListener
import app.mainpage.data.MainPageDataModel as RoomChannelManager
import app.proto.playattr.msg.RoomPlayAttrInfo as RoomTagInfo
import app.config3.ModuleConfigFetcher as AppModuleConfigManager
import app.roomlist.proto.ModuleStatusListeners as RoomListSwitchManager
import q.y.a.roomstat.ViewPageTracker
import com.yy.huanju.permission.PermissionHelper
import app.recommend.HotRoomsView as RecommendRoomView
import app.proto.roomlist2.RoomInfoV22 as HotRoomInfo
import app.recommend.room.presenter.HotRoomPresenter as RecommendRoomPresenter
import com.yy.huanju.report.room.list.HelloReportManager
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import com.yy.huanju.lorvoro.view.MatchTagView
import com.yy.huanju.sharepreference.SharePrefManager
import startup.stats.StartupStats as AppStartStat
import app.navigation.page.PageNameRegistry
import app.logging.ScreenUtils as DensityUtil
import app.logging.Logger as LogUtil
import com.yy.huanju.viewutil.FragmentFirstVisibleHelper
import com.draravik.search.SearchActivity as SearchHelper
import com.yy.huanju.viewutil.firstCompleteVisiblePosition
import com.yy.huanju.viewutil.lastCompleteVisiblePosition
import com.yy.huanju.viewutil.scrolledDistance
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.widget.banner.Banner
import com.yy.huanju.widget.recyclerview.BaseItemData
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration
import com.yy.huanju.widget.scroll.ScrollableLayout
import com.yy.huanju.youthmode.YouthModeFragment
import app.threading.isLinkdConnected
import app.threading.registerListener
import app.threading.unregisterListener
import com.yy.sdk.module.chatroom.RoomInfo
import com.yy.sdk.module.chatroom.RoomInfoExtra
import com.yy.sdk.module.promo.TextPromotionExtraInfo
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo
import app.search.aidl.SearchDiscoveryHolder
import app.net.info.NetworkUtils2
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig
import com.yy.sdk.protocol.gift.LimitedRoomInfo
import dora.voice.changer.R
import java.util.HashMap
import java.util.LinkedList
import sg.bigo.arch.adapter.MultiTypeListAdapter
import app.apm.util.AppUtils2 as ResUtils
import app.core.AppState
import app.logging.ScreenUtils as DisplayUtils
import app.core.MainThreadHandler as UiThread
import app.bridge.FlutterRouter
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import net.renvatec.listener.LinkdConnListener as LinkdConnStatListener
import app.livestats.StatReporter

/**
 * Implements the callback interfaces the presenters and managers call into, so the presenters can
 * only update the screen through the overridden show and update methods below.
 */
class MainPageRoomListFragment : ListExposureBaseFragment(), LinkdConnStatListener, RoomListView, RecommendRoomView, DiscoveryEventListener, NearbyView, VisitorStateListener {
    private val TAG: String = "MainPageRoomListFragment"
    /**
     * Cached link state: onYYCreate sets it and onLinkdConnStat updates it only when it changes.
     * It gates loadRoomList and the auto-refresh checks in onResume and setUserVisibleHint.
     */
    private var isConnected = false
    /**
     * Set only in onYYCreate; onResume and setUserVisibleHint start an automatic refresh only once
     * it is true, and onResume only pulls the function config then.
     */
    private var isYYCreated = false
    @JvmField
    var mRefreshListView: PullToRefreshListView? = null
    @JvmField
    var mMainPageRoomSortView: MainPageRoomSortView? = null
    @JvmField
    var mSelectChannel: String? = null
    /**
     * Channel waiting for the sort bar to get content. handleTabSwitch sets it while the bar is
     * empty or the fragment is detached, and the new-user path sets it too; showRoomChannel
     * consumes it and clears it to null.
     */
    private var mPendingSelectChannel: String? = null
    private val presenter: RoomListPresenter = RoomListPresenterImpl(this)
    private var mMatchTagView: MatchTagView? = null
    private var mAdapter: RoomItemAdapter? = null
    private var mListView: ListView? = null
    private var mBottomLoadingView: View? = null
    /**
     * Paging guard, set when the list reaches its bottom and cleared by showRoomList or
     * showRoomListError, so only one page request is outstanding at a time.
     */
    private var mIsListLoading = false
    /**
     * When true, reaching the bottom loads no more pages; showRoomList copies the presenter's
     * value and showRoomListError sets it to true.
     */
    private var mIsListScrollOver = false

    private var mHasReportRoomListOnResume = false // 用于区分onResume时，是否已经上报过房间列表曝光
    private var mMainPageInsBlockLayout: RecyclerView? = null
    private var mMainPageInsBlockAdapter: MultiTypeListAdapter<BaseItemData>? = null
    private var mDiscoveryTv: TextView? = null
    private var mTopLayout: View? = null

    /**
     * Marks that a scroll gesture has started, so the positions before the scroll are captured
     * once per gesture; the idle state resets it.
     */
    private var isListScrolling = false
    @JvmField
    var mMainPageRoomSortExpandDialog: MainPageRoomSortPage? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private val mNearByPresenter: NearbyPresenter = NearbyPresenterImpl(this)
    /**
     * Flips once, when the scrolled distance first exceeds the list height; it then enables the
     * match tag in the view model and is never reset here.
     */
    private var mHasScrolledOnePage: Boolean = false

    private val mFragmentFirstVisibleHelper = FragmentFirstVisibleHelper()
    private var mHasShowFunctionBlock = false // 用于区分是不是第一次请求到功能入口数据
    private var mHasReportFunctionOnResume = false // 用于区分onResume时，是否已经上报功能入口
    /**
     * Last value posted in a ScrollToTopIconEvent; changeIndexTabIcon compares against it to skip
     * repeated posts.
     */
    private var mIsShowScrollUpIcon: Boolean = false

    /**
     * Holds the latest delayed refresh-complete runnable so onDestroyView can remove it; each
     * delayOnRefreshComplete call replaces the reference.
     */
    private var mOnRefreshCompleteRunnable: Runnable? = null

    /**
     * Set by loadRoomList only when a request is really sent. Its starting value of 0 makes any
     * auto-refresh check made before the first load see an elapsed time above
     * AUTO_REFRESH_ROOM_LIST_TIME.
     */
    private var mLastRefreshRoomListTime: Long = 0
    /**
     * Completely visible range captured at the start of a scroll gesture; reportRoomList and
     * checkReportScrollPassRoomInfo compare it with the range after the scroll.
     */
    private var firstPositionBeforeScroll = 0
    private var lastPositionBeforeScroll = 0
    /**
     * Lazily computed bottom limit for completely visible items; 0 means it has not been computed
     * yet.
     */
    private var containerBottomLimit = 0

    private var mViewModel: MainPageRoomViewModel? = null
    private var mAdLayout: MainPageAdTextLayout? = null
    private var mBannerLayout: RelativeLayout? = null
    private var mBanner: Banner? = null
    private var mBannerInsBg: ImageView? = null
    private var mSortBg: RelativeLayout? = null
    private var mRecommendRoomPresenter: RecommendRoomPresenter? = null
    private var mTextPromotionHelper: TextPromotionHelper? = null
    private var mScrollableLayout: ScrollableLayout? = null
    private var mSearch: View? = null
    private var mYouthModeContainer: FrameLayout? = null
    private var mYouthModeFragment: YouthModeFragment? = null

    /**
     * Registered in onViewCreated only while the module config has not loaded. On success it
     * creates the recommend presenter once, and the null check keeps a second presenter from being
     * made. Failures are ignored.
     */
    private val mAppModuleListener = object : AppModuleConfigManager.ModuleConfigListener {
        override fun getModuleConfigSucceed(configsMap: Map<Int, Boolean>) {
            if (SharePrefManager.isEntertainmentTabRecommendRoom() && mRecommendRoomPresenter == null) {
                mRecommendRoomPresenter = RecommendRoomPresenter(this@MainPageRoomListFragment, lifecycle)
                mRecommendRoomPresenter?.startLoadData()
            }
        }
        override fun getModuleConfigFailed(i: Int) {
        }
    }

    /**
     * Only the idle visitor state triggers a reload, a non-manual refresh of the room list plus
     * the channel list with notifyNpi false; every other state is just logged.
     */
    override fun onVisitorStateChange(state: VisitorState) {
        LogUtil.i(TAG, "onVisitorStateChange state = $state")
        if (state == VisitorState.IdleState.instance) {
            loadRoomList(true, false)
            loadRoomChannelList(false)
        }
    }

    private val mOnRoomListSwitchListener = object : RoomListSwitchManager.Listener2 {
        override fun onChanged() {
            // Skips the rank-list toggle unless the fragment is attached and not being removed or
            // detached, because the switch manager can fire after the view is gone.
            if (isAdded && !isRemoving && !isDetach) {
                presenter.toggleRankList()
            }
        }
    }

    companion object {
        // 超过20分钟自动刷新房间列表
        private const val AUTO_REFRESH_ROOM_LIST_TIME = 1200000L
        private const val DEEPLINK_ACTION_ONE_KEY_MATCH = "oneKeyMatch"
        const val JUMP_TO_ANONYMOUS_ROOM = 512
        const val JUMP_TO_CHATROOM = 256
        /**
         * Both heights are read from resources when the companion object is initialised, so
         * AppState.getContext() must already be usable at that point.
         */
        val bannerFixHeight = AppState.getContext().resources.getDimension(R.dimen.gg).toInt()
        val bannerFixHeightForWideScreen = AppState.getContext().resources.getDimension(R.dimen.gh).toInt()
    }

    @SuppressLint("InflateParams", "CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is fetched first because the match tag view and the observers set up
        // below read it.
        mViewModel = ViewModelProviders.of(this).get(MainPageRoomViewModel::class.java)

        val view = inflater.inflate(R.layout.j1, container, false)
        mRefreshListView = view.findViewById(R.id.room_refresh_listview)
        mRefreshListView?.setListViewId(10885)
        mListView = mRefreshListView?.refreshableView
        // The loading footer is inflated without a parent so that addFooterView can attach it
        // later in onScroll.
        mBottomLoadingView = inflater.inflate(R.layout.va, null)
        mScrollableLayout = view.findViewById(R.id.scroll_layout)
        // Hands the inner ListView to the ScrollableLayout helper so the outer layout knows which
        // child scrolls.
        mScrollableLayout?.helper?.scrollableView = mListView
        mSearch = view.findViewById(R.id.search)
        mDiscoveryTv = view.findViewById(R.id.tv_discovery)

        SearchDiscoveryHolder.refreshDiscoveryList()
        YouthModeHelper.isYouthModeRequired()

        // Search and discovery start hidden; refreshDiscovery returns early while mDiscoveryTv is
        // GONE, so the word rotation does nothing in this state.
        mSearch?.visibility = View.GONE
        mDiscoveryTv?.visibility = View.GONE
        // With no current discovery the bundle carries a null word and id 0L; the search page is
        // opened through the Flutter route and the click is reported.
        mSearch?.setOnClickListener {
            val simpleName = SearchHelper::class.java.simpleName
            AppState.getContext()

            val info: HelloSearchDiscoveryInfo? = SearchDiscoveryHolder.currentDiscovery()
            val bundle = Bundle()
            bundle.putString("search_discovery_word", info?.searchWord)
            bundle.putLong("search_discovery_id", info?.id ?: 0L)
            bundle.putString("search_key_word", "")
            bundle.putString("search_type", "2")
            bundle.putInt("open_source", 1)
            FlutterRouter.openPage("flutter://page/search", bundle)
            LogUtil.i(simpleName, "discovery:$info}")
            StatReporter.instance.reportEvent("0102005", PageNameRegistry.buildReportParams(pageId, MainPageRoomListFragment::class.java, SearchHelper::class.java.simpleName, null))
        }
        // Fades the top block as the outer layout scrolls, e.g. currentY 150 with maxY 300 gives
        // alpha 0.5, and at maxY the block is fully transparent.
        mScrollableLayout?.setOnScrollListener { _, currentY, maxY ->
            mTopLayout?.alpha = 1 - currentY.toFloat() / (maxY)
        }
        mTopLayout = view.findViewById(R.id.top_layout)
        // Keeps the first child of the scrollable layout as tall as the top layout. The
        // requestLayout is posted to the main handler so the new height is applied in a later
        // layout pass rather than the one that fired this callback.
        mTopLayout?.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, oldBottom ->

            val firstChild = mScrollableLayout?.getChildAt(0)
            val layoutParams = firstChild?.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams?.height != bottom - top) {
                layoutParams?.height = bottom - top
                UiThread.handler.post { firstChild?.requestLayout() }
            }

            // The banner background is resized and shown only when the bottom edge really moved,
            // so layouts that leave the bottom edge where it was leave it untouched.
            if (oldBottom != bottom) {
                mBannerInsBg?.visibility = View.VISIBLE
                val params = mBannerInsBg?.layoutParams
                params?.height = bottom - top
                mBannerInsBg?.layoutParams = params
            }
        }
        mAdLayout = view.findViewById(R.id.mainpage_adlayout)
        mBannerLayout = view.findViewById(R.id.banner_layout)
        mBanner = view.findViewById(R.id.v_banner)
        mBannerInsBg = view.findViewById(R.id.banner_ins_bg)

        mMainPageRoomSortView = view.findViewById(R.id.v_sort_view)
        mMainPageRoomSortView?.visibility = View.GONE

        mSortBg = view.findViewById(R.id.sort_bg)
        mSortBg?.background = ResUtils.getDrawable(R.drawable.nf)

        initFunctionBlock(view)

        // 匹配蓝条
        mMatchTagView = view.findViewById(R.id.match_tag_view)
        mMatchTagView?.setViewModel(mViewModel)
        // The match tag observer is only attached outside youth mode. True shows the tag and
        // reports its exposure, false hides it.
        if (!YouthModeHelper.isYouthModeRequired()) {
            mViewModel?.matchTagStatus?.let { showMatchTag ->
                showMatchTag.observe(
                    viewLifecycleOwner,
                    Observer {
                        if (it) {
                            mMatchTagView?.showTag()
                            TorveViaStatReport.FLOAT_ENTRY_EXPOSED.Builder().report()
                        } else {
                            mMatchTagView?.hideTag()
                        }
                    }
                )
            }
        }

        mYouthModeContainer = view.findViewById(R.id.youthModeContainer)
        mAdapter = RoomItemAdapter(this, activity)
        mListView?.adapter = mAdapter
        // The 13dp divider matches the side spacing the function strip uses in initFunctionBlock.
        mListView?.dividerHeight = DisplayUtils.dp2px(13F)

        /**
         * 列表滚动监听 见 [changeIndexTabIcon]
         */
        mListView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            // On idle the exposure positions are updated first. reportRoomList(false, false) then
            // reports using the pre-scroll positions and reportRoomList(false, true) refreshes the
            // cache. The stay and pass reports follow, and isListScrolling is reset last so the
            // next onScroll captures a new starting range.
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    updateListExposurePosInfo()
                    reportRoomList(false, false)
                    reportRoomList(false, true)

                    checkReportCurPageRoomPosInfo()
                    checkReportScrollPassRoomInfo()

                    isListScrolling = false
                }
            }

            override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // While paused or hidden, scroll events drive no paging, reporting or icon
                // changes.
                if (!mIsResume || mIsHidden) {
                    return
                }

                if (!isListScrolling) {
                    isListScrolling = true

                    firstPositionBeforeScroll = getFirstCompleteVisiblePosition()
                    lastPositionBeforeScroll = getLastCompleteVisiblePosition()
                }

                // 监听到到底部
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // Stops at the bottom if a page is already loading or the presenter said the
                    // list is over.
                    if (mIsListLoading || mIsListScrollOver) {
                        return
                    }
                    // With one item or none the adapter is treated as having nothing to page.
                    if ((mAdapter?.count ?: 0) <= 1) {
                        return
                    }
                    mIsListLoading = true
                    mListView?.run {
                        // Adding mBottomLoadingView raises footerViewsCount above 1, so later
                        // bottom hits skip this block until showRoomList or showRoomListError
                        // removes the footer.
                        if (footerViewsCount == 1) {
                            addFooterView(mBottomLoadingView)
                            loadRoomList(false, false)
                        }
                    }
                }

                if (!mHasScrolledOnePage) {
                    val scrolledDistance = mListView?.scrolledDistance() ?: 0
                    // Compared with the list height, so "one page" means one screenful of the
                    // list; crossing it turns on the match tag check.
                    if (scrolledDistance > absListView.height) {
                        mHasScrolledOnePage = true
                        mViewModel?.isMatchTagEnabled = true
                        checkMatchTagStatus()
                    }
                }

                // Both calls use the scrolled distance; the tab icon switches to scroll-to-top
                // once the list is scrolled more than its own height.
                checkHasScrollToSpecificPos(mListView?.scrolledDistance() ?: 0, absListView.height)
                changeIndexTabIcon((mListView?.scrolledDistance() ?: 0) > absListView.height, false)
            }
        })

        mAdapter?.itemClickListener = (
            object : OnRoomClickListener {
                override fun onItemClick(position: Int, picType: Int, status: Int, heatValue: String) {
                    // Nothing happens when checkNetToast() is false or the clicked row is not a
                    // room pair.
                    if (!checkNetToast()) return
                    if (mAdapter?.getItem(position) !is RoomItemAdapter.RoomPairItem) return
                    // picType 0 picks the left room of the pair; any other value picks secondRoom,
                    // which may be null and then ends the click.
                    val roomInfo: RoomInfo? = when (picType) {
                        0 -> (mAdapter?.getItem(position) as RoomItemAdapter.RoomPairItem).roomInfo
                        else -> (mAdapter?.getItem(position) as RoomItemAdapter.RoomPairItem).secondRoom
                    }
                    if (roomInfo == null) {
                        return
                    }
                    // The value presenter.getRoomName returns is used both as the recommend type
                    // of the enter request and in the click stat.
                    val tagType = presenter.getRoomName(roomInfo.roomId)
                    val enterRoomInfo = EnterRoomInfo.newBuilder()
                        .setRoomInfo(roomInfo)
                        .setEnterFrom(1)
                        .setStatEventId("0100008")
                        .setStatPageInfo(
                            (parentFragment as? MainPageFragment)?.pageId ?: "",
                            MainPageRoomListFragment::class.java,
                            ChatRoomActivity::class.java.simpleName
                        )
                        .setStatContent(roomInfo.roomId.toString() + "-" + roomInfo.roomName)
                        .setRecommendType(tagType)
                        .build()
                    // Example: if getReportPosition(5) returns 10, a left room off the interested
                    // row is reported as 9 and a right room as 10.
                    val roomPosition = mAdapter?.getReportPosition(position) ?: 0
                    // 左侧房间且不在标题位置时位置减一
                    val offset = if (picType == 0 && mAdapter?.interestedPosition != position) 1 else 0
                    reportClickRoom(roomInfo.roomId, roomInfo.ownerUid.toLong(), roomInfo.roomName, roomPosition - offset)
                    RoomRecommendBehaviorStatUtil.reportEnterRoomClick(tagType, roomInfo, heatValue, 1)
                    // Room entry is delegated to RoomSessionManager with the built EnterRoomInfo;
                    // this fragment keeps no state about the entered room.
                    RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal)
                }
            }
        )

        // Every pull gesture goes through refreshData, which checks the network before asking for
        // a new first page.
        mRefreshListView?.setOnRefreshListener {
            refreshData()
        }

        // In youth mode the room list is hidden and YouthModeFragment is shown in its container.
        // The isAdded check keeps a re-created view from adding the same child fragment twice.
        if (YouthModeHelper.isYouthModeRequired()) {
            mRefreshListView?.visibility = View.GONE
            mYouthModeContainer?.visibility = View.VISIBLE
            view.findViewById<View>(R.id.container)?.setBackgroundColor(Color.WHITE)
            if (mYouthModeFragment == null) {
                mYouthModeFragment = YouthModeFragment.newInstance(2)
            }
            mYouthModeFragment?.let {
                if (!it.isAdded) {
                    childFragmentManager.beginTransaction().add(R.id.youthModeContainer, it).commit()
                }
            }
        }

        // Paired with removeListener in onDestroyView.
        RoomListSwitchManager.addListener(mOnRoomListSwitchListener)
        return view
    }

    private fun checkMatchTagStatus() {
        mViewModel?.checkMatchTagStatus()
    }

    /**
     * Builds the horizontal function-entry strip under the top area and hides it when the
     * youth-mode condition holds.
     */
    private fun initFunctionBlock(view: View) {
        mMainPageInsBlockLayout = view.findViewById<RecyclerView>(R.id.main_page_block_layout)
        val lp = mMainPageInsBlockLayout?.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            // goneTopMargin is the ConstraintLayout margin used when the view this strip is
            // constrained to is GONE.
            lp.goneTopMargin = DisplayUtils.dp2px(7F)
            mMainPageInsBlockLayout?.layoutParams = lp
        }
        mMainPageInsBlockLayout?.addItemDecoration(
            LinearSpaceItemDecoration(
                0,
                DisplayUtils.dp2px(8F),
                DisplayUtils.dp2px(13F),
                DisplayUtils.dp2px(13F)
            )
        )

        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mMainPageInsBlockLayout?.layoutManager = mLinearLayoutManager
        mMainPageInsBlockAdapter = MultiTypeListAdapter()
        mMainPageInsBlockLayout?.adapter = mMainPageInsBlockAdapter
        // Only FunctionBlockItem rows are registered, so submitList in the observer must carry
        // only that type.
        mMainPageInsBlockAdapter?.register(FunctionBlockItem::class.java, FunctionBlockItemBinder())

        // 青少年模式下不显示功能入口
        val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
        // Youth mode counts as on when parents control is open, or when the real-name status is 3
        // and the minor status is not 1, and in either case only if the teenager switch is also
        // open. The same condition is repeated in several methods below and must stay in sync.
        val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
            SharePrefManager.getMinorStatus(AppState.getContext()) != 1
        val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        if ((youthModeOn || forceYouthMode) && youthSwitchOpen) {
            mMainPageInsBlockLayout?.visibility = View.GONE
        }

        mMainPageInsBlockLayout?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // childCount counts attached child views, not data items, so scrolls while 3 or
                // fewer entries are attached are never reported.
                val lastChild = mMainPageInsBlockLayout?.childCount ?: 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastChild > 3) {
                    reportFunctionBlock(false)
                }
            }
        })
    }

    /**
     * 通知首页 tab 图标是否显示回到顶部
     */
    private fun changeIndexTabIcon(showScrollUpIcon: Boolean, fromTabSwitch: Boolean) {
        // Posts only when the value changes, except for a tab switch, which re-posts the current
        // value so the tab shows the right icon again.
        if (mIsShowScrollUpIcon == showScrollUpIcon && !fromTabSwitch) {
            return
        }
        mIsShowScrollUpIcon = showScrollUpIcon
        EventBus.getDefault().post(ScrollToTopIconEvent(mIsShowScrollUpIcon))
    }

    /**
     * Plain accessors for the icon flag; setting it through here posts no event.
     */
    fun getMIsShowScrollUpIcon(): Boolean {
        return mIsShowScrollUpIcon
    }

    fun setMIsShowScrollUpIcon(isShowScrollUpIcon: Boolean) {
        mIsShowScrollUpIcon = isShowScrollUpIcon
    }

    /**
     * Returns 0 when the list view is missing, which the range reports treat as the top row.
     */
    private fun getFirstCompleteVisiblePosition(): Int {
        return mListView?.firstCompleteVisiblePosition() ?: 0
    }

    /**
     * The limit is the screen height minus a dimension and is computed once, so rows behind that
     * area do not count as completely visible.
     */
    private fun getLastCompleteVisiblePosition(): Int {
        if (containerBottomLimit == 0) {
            containerBottomLimit = (DisplayUtils.getScreenHeight(AppState.getContext()) - ResUtils.getDimension(R.dimen.gr)).toInt()
        }
        return mListView?.lastCompleteVisiblePosition(containerBottomLimit) ?: 0
    }

    /**
     * Counts the strip as exposed while the sort background lies below 80% of the strip's height.
     * Example: strip top 200 and height 100 give 280, so a sort bar at 300 is true and at 260 is
     * false.
     */
    private fun isShowFunctionBlock(): Boolean {
        val location = IntArray(2)
        mMainPageInsBlockLayout?.getLocationOnScreen(location)
        val line = mMainPageInsBlockLayout?.height ?: 0

        val location2 = IntArray(2)
        mSortBg?.getLocationOnScreen(location2)

        return location2[1] > location[1] + line * 0.8
    }

    /**
     * Applies the channel list from the presenter and picks the selected channel: a pending
     * channel first, then the presenter's channel, then index 0.
     */
    override fun showRoomChannel(channels: List<String>?, selectChannel: String?) {
        if (mMainPageRoomSortView == null) return

        if (YouthModeHelper.isYouthModeRequired()) {
            mMainPageRoomSortView?.visibility = View.GONE
        }

        // 渲染快速排序数据
        when {
            // With no channels the sort bar is hidden and the presenter's channel is used as it
            // is.
            channels == null || channels.isEmpty() -> {
                mMainPageRoomSortView?.visibility = View.GONE
                // 数据为空则使用传入的频道
                mSelectChannel = selectChannel
            }

            else -> {
                // The new-user jump is only considered when nothing else is pending. It needs a
                // new user, the channel not yet marked shown and the first string of the array
                // equal to jumpFirstTabName.
                if (mPendingSelectChannel == null) {
                    val newVersionStatus: Int =
                        if (NewUserHelper.isNewUser() && !SharePrefManager.isNewUserChannelShown() &&
                            ResUtils.getResources().getStringArray(R.array.a5)[0] == NewUserChannelConfig.jumpFirstTabName
                        ) 2 else 0
                    if (newVersionStatus == 2) {
                        mPendingSelectChannel = if (NewUserHelper.isNewUser() && !SharePrefManager.isNewUserChannelShown()) {
                            NewUserChannelConfig.jumpSecondTabName
                        } else {
                            RoomChannelManager.DEFAULT_CHANNEL
                        }
                        mPendingSelectChannel?.let {
                            if (it == NewUserChannelConfig.jumpSecondTabName) {
                                // Any earlier mRunnable is removed before posting, so only one is
                                // queued; after 2000ms it marks the channel shown and later calls
                                // skip this path.
                                UiThread.handler.removeCallbacks(mRunnable)
                                UiThread.handler.postDelayed(mRunnable, 2000)
                            }

                        }
                    }
                }
                // When nothing else is pending, filterLabel from the new-user channel config is
                // used if it is set.
                if (mPendingSelectChannel == null) {
                    NewUserChannelConfig.filterLabel?.let {
                        mPendingSelectChannel = it
                    }
                }
                LogUtil.i(TAG, "room list to $mPendingSelectChannel" + "page")
                // Example with channels [A, B, C]: pending C and presenter channel B give 2. With
                // pending X, B gives 1. With neither found, max(-1, 0) gives 0.
                val selectIndex = channels.indexOf(mPendingSelectChannel)
                val lastIndex = channels.indexOf(selectChannel)
                val finalSelect = if (selectIndex >= 0) selectIndex else Math.max(lastIndex, 0)
                mMainPageRoomSortView?.visibility = View.VISIBLE
                mMainPageRoomSortView?.setContentList(channels)
                mMainPageRoomSortView?.setSelect(finalSelect)
                // The listener is replaced on each call, so it always sees the latest channels
                // list.
                mMainPageRoomSortView?.setOnEventListener(object : MainPageRoomSortView.OnEventListener {
                    override fun onSelect(index: Int) {
                        val selectTab = mMainPageRoomSortView?.getContentList()?.get(index)
                        // Runs before mSelectChannel changes, so the stay report still sees the
                        // old channel and only reports when leaving the default channel.
                        if (!TextUtils.equals(selectTab, RoomChannelManager.DEFAULT_CHANNEL)) {
                            checkReportCurPageRoomPosInfo()
                        }
                        mSelectChannel = selectTab
                        mRefreshListView?.setRefreshing(true)
                        HelloReportManager.reportRoomSortAction("5", mSelectChannel)
                        val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
                        val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                            SharePrefManager.getMinorStatus(AppState.getContext()) != 1
                        val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
                        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
                        // index + 1 is formatted with %02d, so the third tab (index 2) appends 03
                        // to the chosen prefix.
                        ViewPageTracker.getInstance().markViewPageWithInt(
                            if ((youthModeOn || forceYouthMode) && youthSwitchOpen) "T1006%02d" else "T1002%02d",
                            index + 1
                        )
                    }

                    override fun onExpandClick() {
                        // The expand dialog is created once and reused; its data and sort listener
                        // are set again on every open, and a pick is sent back to the sort bar.
                        if (mMainPageRoomSortExpandDialog == null) {
                            mMainPageRoomSortExpandDialog = MainPageRoomSortPage(activity)
                        }

                        mMainPageRoomSortExpandDialog?.setData(channels)
                        mMainPageRoomSortExpandDialog?.showWithAnimation(view)
                        mMainPageRoomSortExpandDialog?.sortListener = MainPageRoomSortPage.OnSortSelectListener { x -> mMainPageRoomSortView?.setSelect(x) }
                        HelloReportManager.reportRoomSortAction("4", null)
                    }
                })
                // The old channel is kept so the first arrival of a non-empty channel can be
                // detected below. Then the pending channel is consumed whether or not it was
                // found.
                val lastSelectChannel = mSelectChannel
                mSelectChannel = if (selectIndex >= 0) mPendingSelectChannel else selectChannel
                mPendingSelectChannel = null

                // The page is only tracked when this tab is selected and resumed, so background
                // channel updates are not counted.
                if (isThisPageSelect() && mIsResume) {
                    ViewPageTracker.getInstance().markViewPageWithInt(
                        if (YouthModeHelper.isYouthModeRequired()) "T1006%02d" else "T1002%02d",
                        (mMainPageRoomSortView?.getSelect() ?: 0) + 1
                    )
                }
                // Only the first time a channel is set does this start a refresh, so the list is
                // loaded under that channel.
                if (lastSelectChannel == null && !TextUtils.isEmpty(selectChannel)) {
                    refreshData()
                }
            }
        }
    }

    override fun showRoomChannelError() {
        mMainPageRoomSortView?.visibility = View.GONE
    }

    /**
     * Queued by showRoomChannel and removed in onDestroyView.
     */
    private val mRunnable = Runnable {
        SharePrefManager.setNewUserChannelShown(true)
    }

    override fun showRoomList(
        roomInfoList: LinkedList<RoomInfo>,
        roomFlagList: Map<Long, Byte>,
        roomExtraMap: Map<Long, RoomInfoExtra>,
        roomTagList: Map<Long, RoomLabelInfo>?,
        selectChannel: String?,
        isRefresh: Boolean,
        isListScrollOver: Boolean
    ) {
        if (mListView == null) {
            return
        }

        // getLastVisiblePositionOffset returns the footer count, so any footer present means the
        // loading footer is removed before new rows are shown.
        if (getLastVisiblePositionOffset() > 0) {
            mListView?.removeFooterView(mBottomLoadingView)
        }
        // Ends the refresh animation and runs the stay and exposure reports 200ms later rather
        // than at once.
        delayOnRefreshComplete(true)
        mIsListScrollOver = isListScrollOver

        mIsListLoading = false
        // A refresh clears the adapter before the new rows are set. Recommended rooms are only
        // reloaded for the default channel or when no channel is set.
        if (isRefresh) {
            mAdapter?.reset()
            mAdapter?.clearRecommend()
            if (mRecommendRoomPresenter != null && (selectChannel == null || selectChannel == RoomChannelManager.DEFAULT_CHANNEL)) {
                mRecommendRoomPresenter?.startLoadData()
            }
        }
        // KTV flags are cleared on every page and refilled from roomFlagList.
        mAdapter?.clearKtvFlags()

        mAdapter?.addExtras(roomExtraMap)
        mAdapter?.setRooms(roomInfoList)
        mAdapter?.ktvRoomFlags?.putAll(roomFlagList)
        mAdapter?.notifyDataSetChanged()

        // Exposure tracking is restarted only on a refresh that returned rooms; the list type is
        // 19 in youth mode and 1 otherwise.
        if (isRefresh && roomInfoList.size > 0) {
            val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
            val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                SharePrefManager.getMinorStatus(AppState.getContext()) != 1
            val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
            SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
            initListExposureReport(if ((youthModeOn || forceYouthMode) && youthSwitchOpen) 19 else 1)
            reportRefreshExit(curStatPageName, 2)
            refreshListExposureInitPos()
            // Posted so the startup timestamp is taken after the current message, once the list
            // has been told about the new data.
            mListView?.post {
                val startStat = AppStartStat.instance
                startStat.markTimestamp("start_notify_list_ts", 1)
                startStat.listType = 1
                startStat.reportStartup()
            }
        }
    }

    /**
     * While disconnected nothing is sent and the refresh time is left unchanged, so the
     * auto-refresh check still sees the old time.
     */
    private fun loadRoomList(refresh: Boolean, manual: Boolean) {
        if (!isConnected) {
            return
        }

        mLastRefreshRoomListTime = System.currentTimeMillis()

        presenter.setRoomFilter(mSelectChannel, refresh, manual)
    }

    /**
     * Marking the list as over stops paging after an error until a later showRoomList resets the
     * flag.
     */
    override fun showRoomListError(selectChannel: String?) {
        if (mListView == null) {
            return
        }
        if (getLastVisiblePositionOffset() > 0) {
            mListView?.removeFooterView(mBottomLoadingView)
        }
        mRefreshListView?.onRefreshComplete()
        mIsListLoading = false
        mIsListScrollOver = true
    }

    /**
     * Replaces the hot rooms and their insert position, then rebuilds the adapter's special rows
     * before redrawing.
     */
    override fun showHotView(roomInfos: List<HotRoomInfo>, hotNum: Int) {
        mAdapter?.apply {
            recommendUsers.clear()
            recommendUsers.addAll(roomInfos)
            recommendPosition = hotNum
            updateSpecialItems()
            notifyDataSetChanged()
        }
    }

    override fun showHotUserInfo(userinfos: Map<Int, String>) {
        mAdapter?.apply {
            userInfos.clear()
            userInfos.putAll(userinfos)
            notifyDataSetChanged()
        }
    }

    override fun updateNearbyBlockVisible() {
    }

    /**
     * If the list is scrolled it jumps to the top; if it is already at the top it starts a
     * refresh, so a second tap refreshes.
     */
    override fun scrollFragmentListToTop() {
        super.scrollFragmentListToTop()

        if (mListView == null || mRefreshListView == null) { return }
        if ((mListView?.scrolledDistance() ?: 0) > 0) {
            mAdapter?.notifyDataSetChanged()
            mListView?.setSelection(0)
        } else {
            mRefreshListView?.setRefreshing(true)
        }
    }

    override fun getScrollToTopActionView(): View? = mListView

    /**
     * sender maps to 1 and receiver to 0 for the gift page; popularity_list maps to 2,
     * contribution_list to 1 and charming_list to 0 for the ranking page. Other actions do
     * nothing.
     */
    private fun openAppGift(info: TextPromotionExtraInfo?) {
        if (info == null) return
        val action = info.action
        if ("sender" == action || "receiver" == action) {
            goToGiftFragment(Bundle().apply { putInt("action", if ("sender" == action) 1 else 0) })
        } else if ("contribution_list" == action || "charming_list" == action || "popularity_list" == action) {
            goToRankingFragment(Bundle().apply { putInt("action", if ("popularity_list" == action) 2 else if ("contribution_list" == action) 1 else 0) })
        }
    }

    /**
     * Type 3 opens the gift or ranking pages. Any other type is handled by the promotion helper,
     * which is created once and only when the host is MainActivity.
     */
    private fun handleTextProClick(info: TextPromotionExtraInfo) {
        if (3 == info.type) {
            openAppGift(info)
        } else {
            if (activity is MainActivity) {
                if (mTextPromotionHelper == null) {
                    mTextPromotionHelper = TextPromotionHelper(activity as BaseActivity<*>)
                }
                mTextPromotionHelper?.handlePromotion(info)
            }
        }
    }

    override fun updateRankListBlockVisible() {
    }

    override fun updateNearbyBlock(iconUrls: List<String>) {
        mViewModel?.updateNearByIconUrls(iconUrls)
    }

    override fun updateRoomListThemeStatus(roomThemeStatusMap: Map<Long, Int>?) {
        roomThemeStatusMap?.let {
            mAdapter?.addThemeIds(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the fragment currently in content_frame and adds the gift page on the back stack, so
     * Back brings the hidden one back. commitAllowingStateLoss does not throw if the activity
     * state is already saved.
     */
    private fun goToGiftFragment(bundle: Bundle) {
        val fragment = GiftFragment().apply { arguments = bundle }
        val ft: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        val frag = activity?.supportFragmentManager?.findFragmentById(R.id.content_frame)
        if (frag != null && ft != null) {
            ft.hide(frag)
        }
        ft?.add(R.id.content_frame, fragment)
        ft?.addToBackStack(GiftFragment::class.java.simpleName)
        ft?.commitAllowingStateLoss()
        reportEventToHive("0102010", GiftFragment::class.java.simpleName)
    }

    /**
     * Same steps as goToGiftFragment, but with a different back-stack name and no event report.
     */
    private fun goToRankingFragment(bundle: Bundle) {
        val fragment = RankingListFragment().apply { arguments = bundle }
        val ft: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        val frag = activity?.supportFragmentManager?.findFragmentById(R.id.content_frame)
        if (frag != null && ft != null) {
            ft.hide(frag)
        }
        ft?.add(R.id.content_frame, fragment)
        ft?.addToBackStack(MainPageFragment::class.java.simpleName)
        ft?.commitAllowingStateLoss()
    }

    override fun showBanner(list: List<CommonActivityConfig>?) {
        mBannerLayout?.visibility = View.GONE
        mBannerInsBg?.setBackgroundColor(ResUtils.getColor(R.color.uw))
    }

    override fun showAdText(infos: List<TextPromotionExtraInfo>) {
        val adLayout = mAdLayout ?: return
        adLayout.setAdInfos(infos, { hitTextPro -> handleTextProClick(hitTextPro) })
        adLayout.showPromotion()
        adLayout.visibility = View.GONE
    }

    /**
     * The connection is read before the listener is registered; loads run only when connected,
     * while banners, promotions and the nearby presenter start either way.
     */
    override fun onYYCreate() {
        super.onYYCreate()
        isYYCreated = true
        isConnected = isLinkdConnected()
        registerListener(this)
        if (isConnected) {
            loadRoomList(true, true)
            loadRoomChannelList(true)
            mViewModel?.pullFunctionConfig()
        }
        loadOtherData()
        mNearByPresenter.start()
    }

    private fun loadOtherData() {
        presenter.loadBanners()
        presenter.requestPromotionInfo()
    }

    /**
     * Forwards notifyNpi to presenter.setListVisible, which loads the channel list.
     */
    private fun loadRoomChannelList(notifyNpi: Boolean) {
        presenter.setListVisible(notifyNpi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the module config is already loaded the recommend presenter is created now; otherwise
        // mAppModuleListener does it once loading succeeds.
        val moduleManager = AppModuleConfigManager.getInstance(AppState.getContext())
        if (moduleManager.loaded) {
            if (SharePrefManager.isEntertainmentTabRecommendRoom() && mRecommendRoomPresenter == null) {
                mRecommendRoomPresenter = RecommendRoomPresenter(this, lifecycle)
                mRecommendRoomPresenter?.startLoadData()
            }
        } else {
            moduleManager.addListener(mAppModuleListener)
        }

        addObserver(this)
        mViewModel?.functionBlocksLiveData?.observe(
            viewLifecycleOwner,
            Observer { data ->
                val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
                val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                    SharePrefManager.getMinorStatus(AppState.getContext()) != 1
                val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
                SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
                // Entries are shown only outside youth mode and only for non-empty data; an empty
                // list does not hide a strip that is already visible.
                if (!((youthModeOn || forceYouthMode) && youthSwitchOpen) && data.isNotEmpty()) {
                    mMainPageInsBlockLayout?.visibility = View.VISIBLE
                    mMainPageInsBlockAdapter?.submitList(data, false)
                    // Posted so the first exposure report runs after the current message, by which
                    // time the submitted items can have been laid out for the visible-position
                    // lookups.
                    UiThread.handler.post {
                        if (!mHasShowFunctionBlock) {
                            mHasShowFunctionBlock = true
                            reportFunctionBlock(false)
                        }
                    }
                }
            }
        )

        VisitorStateManager.addListener(this)
    }

    /**
     * On select it reports the function strip and room list unless onResume already did. Both
     * flags are then cleared on every call, so the next resume or select reports again.
     */
    override fun onFragmentSelect(selected: Boolean) {
        super.onFragmentSelect(selected)
        if (selected) {
            if (mHasShowFunctionBlock && !mHasReportFunctionOnResume) {
                reportFunctionBlock(false)
            }
            if (!mHasReportRoomListOnResume) {
                reportRoomList(false, true)
            }
            mBanner?.startAutoPlay()
            changeIndexTabIcon(mIsShowScrollUpIcon, true)
        } else {
            mBanner?.stopAutoPlay()
        }
        mHasReportFunctionOnResume = false
        mHasReportRoomListOnResume = false
    }

    override fun onPause() {
        super.onPause()

        mAdLayout?.stopShow()
        mBanner?.stopAutoPlay()
        stopDiscoveryShow()
    }

    /**
     * After more than AUTO_REFRESH_ROOM_LIST_TIME since the last load it refreshes; otherwise it
     * reports exposure with forExposure true, which keeps onFragmentSelect from reporting again.
     */
    override fun onResume() {
        super.onResume()
        if (isYYCreated && isConnected && !isHidden && System.currentTimeMillis() - mLastRefreshRoomListTime > AUTO_REFRESH_ROOM_LIST_TIME) {
            mRefreshListView?.setRefreshing(true)
        } else {
            reportRoomList(true, true)
        }
        presenter.toggleRankList()
        mAdLayout?.showPromotion()
        mBanner?.startAutoPlay()
        checkMatchTagStatus()
        refreshDiscovery()
        if (mHasShowFunctionBlock) {
            reportFunctionBlock(true)
        }
        if (isYYCreated) {
            mViewModel?.pullFunctionConfig()
        }
    }

    /**
     * Reports which rooms stayed on screen when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        checkReportCurPageRoomPosInfo()
    }

    /**
     * The 200ms delay lets the list settle before the refresh state ends and the reports read
     * visible positions.
     */
    private fun delayOnRefreshComplete(needReport: Boolean) {
        mOnRefreshCompleteRunnable = Runnable {
            mRefreshListView?.onRefreshComplete()
            checkReportCurPageRoomPosInfo()
            if (needReport) {
                reportRoomList(false, true)
            }
        }
        mOnRefreshCompleteRunnable?.let {
            mUIHandler.postDelayed(it, 200)
        }
    }

    /**
     * Only the default channel gets stay reports; the adapter turns the current completely visible
     * range into room ids with positions.
     */
    private fun checkReportCurPageRoomPosInfo() {
        if (!TextUtils.equals(mSelectChannel, RoomChannelManager.DEFAULT_CHANNEL)) return

        val adapter = mAdapter ?: return
        mListView ?: return
        presenter.reportListStay(adapter.getRoomIdsWithPositions(getFirstCompleteVisiblePosition(), getLastCompleteVisiblePosition()))
    }

    /**
     * Reports the union of the ranges before and after the scroll, e.g. 2..5 before and 8..11
     * after give 2..11. A null id list becomes empty. firstPositionBeforeScroll is then reset to
     * 0.
     */
    private fun checkReportScrollPassRoomInfo() {
        if (!TextUtils.equals(mSelectChannel, RoomChannelManager.DEFAULT_CHANNEL)) return

        if (mListView != null) {
            mAdapter?.let { adapter ->
                val ids = adapter.getRoomIdsWithPositions(
                    Math.min(
                        firstPositionBeforeScroll,
                        getFirstCompleteVisiblePosition()
                    ),
                    Math.max(lastPositionBeforeScroll, getLastCompleteVisiblePosition())
                ).first ?: mutableListOf<Long>()
                presenter.reportListScroll(ids)
            }
        }
        firstPositionBeforeScroll = 0
    }

    /**
     * Example: firstVisiblePosition 3 with one header gives 2. Unless 2 is the null-room row, the
     * row before the recommend position, or the interested row, it returns getReportPosition(2) -
     * 1.
     */
    override fun getFirstVisiblePosition(): Int {
        if (mAdapter == null || mListView == null) {
            return 0
        }

        return mAdapter?.run {
            if (count != 0) {
                val first = Math.max((mListView?.firstVisiblePosition ?: 0) - listHeadViewCount, 0)
                val firstLeader = nullRoomPosition
                val headLeader = recommendPosition
                val lastLeader = interestedPosition

                when {
                    first == firstLeader && firstLeader > -1 -> getReportPosition(first)
                    first == headLeader - 1 && headLeader > 0 -> getReportPosition(first)
                    first == lastLeader && lastLeader > -1 -> getReportPosition(first)
                    else -> getReportPosition(first) - 1
                }
            } else {
                0
            }
        } ?: 0
    }

    /**
     * Finds the last row whose top is above the content bottom minus 19dp. Example: with a bottom
     * of 981 and rows spanning 0-300, 300-600, 600-900 and 900-1200, the fourth row is last, since
     * its bottom passes the limit.
     */
    override fun getLastVisiblePosition(): Int {
        val contentView = view
        val adapter = mAdapter
        if (adapter == null || mListView == null || contentView == null || adapter.count == 0) {
            return 0
        }

        val contentRect = Rect()
        contentView.getGlobalVisibleRect(contentRect)
        val contentBottom = contentRect.bottom - DensityUtil.dp2px(19f)
        val firstPositon = mListView?.run { firstVisiblePosition } ?: 0
        var lastPosition = firstPositon
        val n = mListView?.run { childCount } ?: 0
        for (i in 0 until n) {
            val itemView = mListView?.run { getChildAt(i) } ?: continue
            val itemRect = Rect()
            itemView.getGlobalVisibleRect(itemRect)
            val itemTop = itemRect.top
            val itemBottom = itemRect.bottom

            if (itemTop >= contentBottom) {
                break
            }
            lastPosition = firstPositon + i
            if (itemBottom >= contentBottom) {
                break
            }
        }
        return mAdapter?.getReportPosition(lastPosition - listHeadViewCount) ?: 0
    }

    override fun getListHeadViewCount(): Int {
        return mListView?.headerViewsCount ?: 0
    }

    /**
     * Returns the footer count; showRoomList and showRoomListError use any non-zero value to
     * remove mBottomLoadingView.
     */
    override fun getLastVisiblePositionOffset(): Int {
        return mListView?.run { footerViewsCount } ?: 0
    }

    override fun getFirstVisiblePosiontOffset(): Int {
        return mListView?.run { headerViewsCount } ?: 0
    }

    /**
     * Total is the report position of the last adapter item plus headers and footers, and 0 for an
     * empty adapter.
     */
    override fun getTotalItemCount(): Int {
        val adapter = mAdapter ?: return 0
        val listView = mListView ?: return 0
        return if (adapter.count != 0) {
            adapter.getReportPosition(adapter.count - 1) + listView.headerViewsCount + listView.footerViewsCount
        } else 0
    }

    override fun getCurStatPageName(): String {
        return PageNameRegistry.getPageName(MainPageRoomListFragment::class.java.simpleName)
    }

    /**
     * key_word falls back to a string resource when no channel is set. key_word_rank is the
     * 0-based sort index, or 0 when the bar has no content. room_recommend is 1 or 0.
     */
    override fun getListExposureAdditionalMap(): Map<String, String>? {
        if (mListExposureAdditionalMap == null) {
            mListExposureAdditionalMap = HashMap()
        }
        if (!TextUtils.isEmpty(mSelectChannel)) {
            mListExposureAdditionalMap["key_word"] = mSelectChannel ?: ""
        } else {
            mListExposureAdditionalMap["key_word"] = AppState.getContext().getString(R.string.at2)
        }

        var keyWordRank: String = "0"
        if (mMainPageRoomSortView?.getContentList() != null) {
            val contentSize = mMainPageRoomSortView?.getContentList()?.size ?: 0
            if (contentSize > 0) {
                keyWordRank = mMainPageRoomSortView?.getSelect()?.toString() ?: "null"
            }
        }
        mListExposureAdditionalMap["key_word_rank"] = keyWordRank

        if (mAdapter?.isRecommendVisible() == true) {
            mListExposureAdditionalMap["room_recommend"] = "1"
        } else {
            mListExposureAdditionalMap["room_recommend"] = "0"
        }

        return super.getListExposureAdditionalMap()
    }

    /**
     * Without a network no request is made; the refresh state just ends after 200ms, with no
     * exposure report.
     */
    override fun refreshData() {
        if (NetworkUtils2.isNetworkAvailable()) {
            loadRoomList(true, false)
        } else {
            delayOnRefreshComplete(false)
        }
    }

    /**
     * Only a status of 2 counts as connected, and only changes are acted on. Reconnecting reloads
     * the room list, the channels and the function config; disconnecting only records the state.
     */
    override fun onLinkdConnStat(stat: Int) {
        val connected = stat == 2
        if (connected != isConnected) {
            isConnected = connected
            if (isConnected) {
                loadRoomList(true, true)
                loadRoomChannelList(false)
                mViewModel?.pullFunctionConfig()
            }
        }
    }

    override fun onLinkdConnCookieChanged(loginType: Int, cookie: ByteArray) {
    }

    /**
     * Undoes the registrations made in onCreateView, onViewCreated and onYYCreate, and drops
     * queued runnables and animations that still point at views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterListener(this)
        mBanner?.releaseBanner()
        mMatchTagView?.run {
            showAnimator?.cancel()
            hideAnimator?.cancel()
        }
        AppModuleConfigManager.getInstance(AppState.getContext()).listeners.remove(mAppModuleListener)
        mOnRefreshCompleteRunnable?.let {
            mUIHandler.removeCallbacks(it)
        }
        removeObserver(this)
        RoomListSwitchManager.removeListener(mOnRoomListSwitchListener)
        UiThread.handler.removeCallbacks(mRunnable)
        stopDiscoveryShow()
        mNearByPresenter.destroy()
        VisitorStateManager.removeListener(this)
    }

    override fun isNeedThemeListStatus(): Boolean {
        return true
    }

    private fun jumpPage(jumpLink: String?) {
        if (TextUtils.isEmpty(jumpLink)) {
            return
        }

        if (DeepLinkUtil.isDeepLink(jumpLink!!)) {
            DeepLinkUtil.goToDeepLinkActivity(activity, jumpLink, 0.toByte())
        } else if (activity != null) {
            WebPageLauncher.openWebPage(activity, jumpLink, "", true, R.drawable.b7_)
        }
    }

    /**
     * Adds the page parameters built for this fragment to the event before sending it.
     */
    private fun reportEventToHive(policy: String, nextPage: String?) {
        val map = PageNameRegistry.buildReportParams(pageId, MainPageRoomListFragment::class.java, nextPage, null)
        StatReporter.instance.reportEvent(policy, map)
    }

    private fun reportEventToHive(policy: String, nextPage: String?, extraMap: Map<String, String>?) {
        val map = PageNameRegistry.buildReportParams(pageId, MainPageRoomListFragment::class.java, nextPage, null)
        extraMap?.let { map.putAll(it) }
        StatReporter.instance.reportEvent(policy, map)
    }

    /**
     * When the sort bar is empty or the fragment is detached the channel is kept as pending for
     * showRoomChannel. A channel missing from the list clears pending and changes nothing.
     */
    fun handleTabSwitch(selectChannel: String?) {
        if (activity == null || TextUtils.isEmpty(selectChannel)) {
            return
        }

        val contentList = mMainPageRoomSortView?.getContentList()
        if (isDetached() || ResUtils.isEmpty(contentList)) {
            mPendingSelectChannel = selectChannel
            return
        }

        mPendingSelectChannel = null
        val select = contentList?.indexOf(selectChannel) ?: -1
        if (select >= 0) {
            mMainPageRoomSortView?.setSelect(select)
            mSelectChannel = selectChannel
            mRefreshListView?.setRefreshing(true)
            val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
            val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                SharePrefManager.getMinorStatus(AppState.getContext()) != 1
            val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
            SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
            ViewPageTracker.getInstance().markViewPageWithInt(
                if ((youthModeOn || forceYouthMode) && youthSwitchOpen) "T1006%02d" else "T1002%02d",
                select + 1
            )
        }
    }

    /**
     * Only the one-key-match action is handled: it passes 2 when a ring is wanted and 3 otherwise.
     */
    fun handleAction(action: String?, playRingWhenMatch: Boolean) {
        if (activity == null) {
            return
        }

        if (action == DEEPLINK_ACTION_ONE_KEY_MATCH) {
            LorvoRoActivity.startLorvoRo(requireActivity(), if (playRingWhenMatch) 2 else 3)
        }
    }

    /**
     * Returns when the setting_pref flag is true; otherwise it requests location when
     * needRequestPermission reports code 1002 still needs asking.
     */
    private fun tryRequestLocationPermission() {
        val isTipLocationPermission = AppState.getContext().getSharedPreferences("setting_pref", 0)
            .getBoolean("roomlist_tip_location_permission", false)
        if (isTipLocationPermission) {
            return
        }
        if (PermissionHelper.needRequestPermission(AppState.getContext(), 1002)) {
            LocationHelper.Holder.INSTANCE.requestLocation(MyApplication.instance, true, null)
        }
    }

    /**
     * Skips when this tab is not selected. With refreshStatCache the current range is reported
     * from its first row. Otherwise the start is firstPositionBeforeScroll after a downward
     * scroll, and lastPositionBeforeScroll when the first row did not move down.
     */
    fun reportRoomList(forExposure: Boolean, refreshStatCache: Boolean) {
        val adapter = mAdapter ?: return
        if (!isThisPageSelect()) {
            return
        }
        if (forExposure) {
            this.mHasReportRoomListOnResume = true
        }
        if (refreshStatCache) {
            RoomListExposureReport.reportRoomListItems(
                mSelectChannel,
                adapter.getVisibleRoomItems(
                    getFirstCompleteVisiblePosition(),
                    getFirstCompleteVisiblePosition(),
                    getLastCompleteVisiblePosition()
                ),
                getFirstCompleteVisiblePosition(),
                getFirstCompleteVisiblePosition(),
                refreshStatCache
            )
        } else {
            if (firstPositionBeforeScroll < getFirstCompleteVisiblePosition()) {
                RoomListExposureReport.reportRoomListItems(
                    mSelectChannel,
                    adapter.getVisibleRoomItems(
                        firstPositionBeforeScroll,
                        getFirstCompleteVisiblePosition(),
                        getLastCompleteVisiblePosition()
                    ),
                    firstPositionBeforeScroll,
                    getFirstCompleteVisiblePosition(),
                    refreshStatCache
                )
            } else {
                RoomListExposureReport.reportRoomListItems(
                    mSelectChannel,
                    adapter.getVisibleRoomItems(
                        lastPositionBeforeScroll,
                        getFirstCompleteVisiblePosition(),
                        getLastCompleteVisiblePosition()
                    ),
                    lastPositionBeforeScroll,
                    getFirstCompleteVisiblePosition(),
                    refreshStatCache
                )
            }
        }
    }

    fun reportFunctionBlock(isFromOnResume: Boolean) {
        // 当前Tab选中
        if (!isThisPageSelect()) {
            return
        }
        // The resume flag is set before the later checks, so a resume call counts as reported even
        // when the strip is not exposed.
        if (isFromOnResume) {
            mHasReportFunctionOnResume = true
        }

        mLinearLayoutManager ?: return
        mViewModel ?: return
        // 判断曝光状态
        if (!isShowFunctionBlock()) {
            return
        }

        // When no item is completely visible both positions are -1, and the index check skips it,
        // so nothing is reported.
        val start = mLinearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        val end = mLinearLayoutManager!!.findLastCompletelyVisibleItemPosition()
        for (i in start..end) {
            // 获取当前位置的数据源
            val functionBlockList = mViewModel?.functionBlockItems ?: mutableListOf<FunctionBlockItem>()
            if (i < functionBlockList.size && i >= 0) {
                val functionBlockItem = functionBlockList[i]
                FunctionBlockReport.FUNCTION_BLOCK_ACTION_1.ReportParams(
                    "1",
                    functionBlockItem.gamePlayConfig.tabId.toString(), null, null, null, null, null, null, null, null, null, null, null, 0
                ).report()
            }
        }
    }

    /**
     * Tracks the page with the current sort index, numbered from 1.
     */
    fun reportPageTrack() {
        val sortView = mMainPageRoomSortView ?: return
        val youthModeOn = SharePrefManager.isParentsCtrlOpen(AppState.getContext())
        val forceYouthMode = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
            SharePrefManager.getMinorStatus(AppState.getContext()) != 1
        val youthSwitchOpen = SharePrefManager.isTeenagerCtrlOpen()
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())
        ViewPageTracker.getInstance().markViewPageWithInt(
            if ((youthModeOn || forceYouthMode) && youthSwitchOpen) "T1006%02d" else "T1002%02d",
            sortView.getSelect() + 1
        )
    }

    override fun showGameChannelTab() {
    }

    fun showRoomBanner(banner: RoomBanner?) {
    }

    override fun onHidden() {
        super.onHidden()
        mFragmentFirstVisibleHelper.isVisible = false
    }

    /**
     * The location permission check runs on each visible event, unless the setting_pref flag is
     * true.
     */
    override fun onVisible() {
        super.onVisible()
        tryRequestLocationPermission()
        mFragmentFirstVisibleHelper.onVisible()
    }

    /**
     * Visible calls may refresh after AUTO_REFRESH_ROOM_LIST_TIME, push the page name and start
     * promotions and discovery. Hidden calls pop the page name and stop both.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isYYCreated && isConnected && isVisibleToUser) {
            if (System.currentTimeMillis() - mLastRefreshRoomListTime > AUTO_REFRESH_ROOM_LIST_TIME) {
                mRefreshListView?.setRefreshing(true)
            }
        }
        if (isVisibleToUser) {
            presenter.toggleRankList()
        }
        if (isVisibleToUser) {
            pushPrePageName()
            mAdLayout?.showPromotion()
            reportPageTrack()
            refreshDiscovery()
        } else {
            popPrePageName()
            mAdLayout?.stopShow()
            stopDiscoveryShow()
        }
    }

    /**
     * Reloads the discovery list and restarts the rotation from the current word.
     */
    override fun eventGetDiscovery() {
        SearchDiscoveryHolder.refreshDiscoveryList()
        refreshDiscovery()
    }

    /**
     * Cancels any pending rotation first so only one chain runs. A current word starts a 10 second
     * rotation; without one a default string is shown and no rotation is queued.
     */
    private fun refreshDiscovery() {
        UiThread.handler.removeCallbacks(mShowNextDiscovery)
        if (mDiscoveryTv == null || mDiscoveryTv?.visibility == View.GONE || !isShow) {
            return
        }
        val info: HelloSearchDiscoveryInfo? = SearchDiscoveryHolder.currentDiscovery()
        if (info != null) {
            mDiscoveryTv?.text = info.searchWord
            UiThread.handler.postDelayed(mShowNextDiscovery, 10000)
        } else {
            mDiscoveryTv?.setText(ResUtils.getString(R.string.bod))
        }
    }

    /**
     * One rotation step: it stops when there are no discoveries or the page is not shown, and
     * otherwise plays the out animation, whose end starts the next step.
     */
    private val mShowNextDiscovery = object : Runnable {
        override fun run() {
            UiThread.handler.removeCallbacks(this)
            if (!SearchDiscoveryHolder.hasDiscoveries() || !isShow) {
                return
            }
            val anim = AnimationUtils.loadAnimation(AppState.getContext(), R.anim.a6)
            anim.setAnimationListener(mDiscoveryOut)
            mDiscoveryTv?.startAnimation(anim)
        }
    }

    private val mDiscoveryOut: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
        // Shows the next word with the in animation and queues the next step after 10 seconds,
        // which keeps the rotation running.
        override fun onAnimationEnd(animation: Animation) {
            val info: HelloSearchDiscoveryInfo? = SearchDiscoveryHolder.nextDiscovery()
            if (mDiscoveryTv == null || info == null || !isShow) {
                return
            }
            mDiscoveryTv?.text = info.searchWord
            val anim = AnimationUtils.loadAnimation(AppState.getContext(), R.anim.a5)
            mDiscoveryTv?.startAnimation(anim)
            UiThread.handler.postDelayed(mShowNextDiscovery, 10000)
        }
    }

    /**
     * Clears the running animation as well as the queued step, so no animation end can queue
     * another one.
     */
    private fun stopDiscoveryShow() {
        mDiscoveryTv?.clearAnimation()
        UiThread.handler.removeCallbacks(mShowNextDiscovery)
    }

    /**
     * A null map leaves the adapter unchanged; otherwise the limited-gift info is added and the
     * list redrawn.
     */
    override fun showRoomLimitedGiftInfo(limitedRoomInfo: Map<Long, LimitedRoomInfo>?) {
        if (limitedRoomInfo == null) {
            return
        }

        mAdapter?.addLimitedInfos(limitedRoomInfo)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A null map keeps the current contact cache; otherwise the cache is replaced and the list
     * redrawn.
     */
    override fun showRoomUserInfo(infoMap: IntKeyMap<ContactInfoStruct>?) {
        if (infoMap == null) {
            return
        }
        mAdapter?.apply {
            contactCache = infoMap
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun showRoomTagInfo(tagInfoMap: Map<Long, RoomTagInfo>?) {
        // A null or empty map keeps the current labels; otherwise the whole label map is replaced.
        if (tagInfoMap == null || tagInfoMap.isEmpty()) return

        mAdapter?.apply {
            roomLabelMap = tagInfoMap
            notifyDataSetChanged()
        }
    }
}
