/*
 * Shows one tab of the gift board as a four-column grid. Depending on the page type read from the
 * arguments, it fills the grid either from the gift manager's online and custom gift lists or from
 * the package cache. onCreateView registers the listeners that match the type, and onViewCreated
 * builds the adapter, seeds the list and registers on the EventBus; onDestroyView undoes these
 * steps. Listener callbacks end in updateOnlineInfoView or updatePackageGiftInfo, which choose
 * between the loading, failure, empty and list views from mDataStatus. Selection travels as sticky
 * GiftChooseEvent posts, which this fragment both publishes for a preselected gift and consumes to
 * highlight a cell.
 */
package com.yy.huanju.gift.boardv2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gift.ui.GiftPkgCache
import app.gift.board.GiftBoardAdapter
import q.y.a.u2.g0.event.GiftChooseEvent
import q.y.a.u2.g0.contract.GiftTabNames
import q.y.a.gift.boardv2.listener.LoadFailedTask
import q.y.a.gift.boardv2.listener.PackageGiftInfoUpdateTask
import app.logging.Logger
import app.download2.ServerTimeUtils
import com.yy.huanju.R.id
import com.yy.huanju.gift.GiftManager
import com.yy.huanju.gift.base.BaseGiftFragment
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.sdk.module.gift.GiftInfoV3
import com.yy.sdk.module.gift.GiftPkgInfo
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.apm.util.AppUtils2 as UiThreadUtils
import app.core.MainThreadHandler

class GiftSubFragmentV2 : BaseGiftFragment() {
    /**
     * Package list read by updatePackageGiftInfo, checkUIRefreshTask and the default-gift getters;
     * this class only reads it, and it is assigned through the public field.
     */
    @JvmField
    var mPackageGiftInfo: List<GiftPkgInfo>? = null
    /**
     * The self-rescheduling redraw runnable, null when no redraw is pending; reposts reuse it so
     * removeCallbacks can find it.
     */
    private var mUIRefreshTask: Runnable? = null

    /**
     * 礼物面板的tab分类（普通、特殊礼物、贵族、背包）
     */
    private var mPageType = GiftTabNames.INSTANCE.commonGiftTab

    /**
     * Read from the arguments and passed only to getCommonGifts, so it affects only the common
     * tab.
     */
    private var mIsFromRoom = false

    /**
     * 当前选中的礼物在list列表中的位置索引（默认-1未选中）
     */
    private var mSelectedPos = -1

    /**
     * Gift id to preselect once the online list is shown, or -1 for none; it is matched only
     * against mOnlineGiftInfo, so it has no effect on the package tab.
     */
    private var mPreSelectedGiftId = INVALID_GIFT_ID

    /**
     * 礼物数据刷新对象
     */
    private val mGiftManager = GiftManager.instance

    /**
     * Selects the placeholder that showEmptyView shows; as a JVM field it can also be written from
     * outside this class.
     */
    @JvmField
    var mDataStatus = DataStatus.LOADING
    /**
     * Created in initViewAndData; before then the ?. calls on it do nothing.
     */
    private var mListAdapter: GiftBoardAdapter? = null

    /**
     * Each rebuild assigns a newly concatenated list, and updateOnlineInfoView then removes
     * entries from it in place.
     */
    private var mOnlineGiftInfo: MutableList<GiftInfoV3> = mutableListOf<GiftInfoV3>()

    /**
     * Tab ids cached from GiftTabNames so the when branches and comparisons below can use them
     * directly.
     */
    private val pageTypeCommonGift = GiftTabNames.INSTANCE.commonGiftTab
    private val pageTypeNobleGift = GiftTabNames.INSTANCE.nobleGiftTab
    private val pageTypeSpecialGift = GiftTabNames.INSTANCE.specialGiftTab
    private val pageTypePackageGift = GiftTabNames.INSTANCE.packageGiftTab

    /**
     * 检查刷新列表的任务（过期时间没有到1s的时候要刷新列表，到时候要移除任务）
     */
    private fun checkUIRefreshTask() {
        // Only the package tab has expiring items, so other tabs cancel any pending redraw and
        // stop.
        if (mPageType != pageTypePackageGift) {
            mUIRefreshTask?.let { MainThreadHandler.handler.removeCallbacks(it) }
            mUIRefreshTask = null
            return
        }
        // Expire times are compared in seconds. At server time 5,500 ms the cutoff is 5, so an
        // item with expireTime 6 keeps the timer alive and one with 5 does not.
        val needRefresh = mPackageGiftInfo
                ?.firstOrNull { it.expireTime > ServerTimeUtils.getServerTimeMillis() / 1000 } != null
        if (needRefresh) {
            // Reuses the existing runnable when there is one, so repeated calls keep a single
            // instance.
            val refreshTask = (mUIRefreshTask ?: Runnable {
                // The task can fire after the fragment has left its host; it then stops without
                // rescheduling.
                if (!isAdded || isDetached) return@Runnable

                val rv = view!!.findViewById<RecyclerView>(R.id.recyclerView)
                val lm = rv.layoutManager as? LinearLayoutManager
                // Only visible cells are redrawn, e.g. first 4 and last 11 give a count of 8.
                // GridLayoutManager extends LinearLayoutManager, so the cast succeeds for the grid
                // set in initViewAndData.
                val firstPos = lm?.findFirstVisibleItemPosition() ?: 0
                val lastPos = lm?.findLastVisibleItemPosition() ?: 0
                mListAdapter?.notifyItemRangeChanged(firstPos, lastPos - firstPos + 1, 0)

                // Re-evaluates after each tick, so the loop ends once no item is still unexpired.
                checkUIRefreshTask()
            }).also { mUIRefreshTask = it }
            // Removing before posting stops repeated calls from queuing several copies of the
            // task.
            MainThreadHandler.handler.removeCallbacks(refreshTask)
            MainThreadHandler.handler.postDelayed(refreshTask, 1000)
        } else {
            mUIRefreshTask?.let { MainThreadHandler.handler.removeCallbacks(it) }
            mUIRefreshTask = null
        }
    }

    private val mGetOnlineGiftListener: GiftManager.GiftListener =
            object : GiftManager.GiftListener {
                // The argument is ignored; the list is rebuilt from the manager's current lists,
                // custom gifts included.
                override fun onGiftsUpdated(giftInfo: MutableList<GiftInfoV3>?) {
                    if (!isAdded || isDetach()) {
                        return
                    }
                    combineDisplayGiftList()
                }

                // Only acts while still loading, and redraws only when nothing is shown yet, so an
                // error that arrives after data does not replace a visible list.
                override fun onGiftError(errCode: Int) {
                    if (mDataStatus != DataStatus.LOADING) {
                        return
                    }
                    Logger.e(
                            TAG,
                            "fail to load online gift info, type = $mPageType, error code = $errCode"
                    )
                    mDataStatus = DataStatus.LOAD_FAIL
                    if (mOnlineGiftInfo.isEmpty()) {
                        updateOnlineInfoView()
                    }
                }
            }

    /**
     * 监听自定义礼物的更新，更新后重新组合展示的礼物列表
     */
    private val mGetCustomGiftListener: GiftManager.CustomGiftListener =
            object : GiftManager.CustomGiftListener {
                override fun onCustomGiftsUpdated(customGifts: MutableList<GiftInfoV3>?) {
                    if (!isAdded || isDetach()) {
                        return
                    }
                    combineDisplayGiftList()
                }

                // Custom gift errors are only logged; status and views stay as they are.
                override fun onCustomGiftError(errCode: Int) {
                    Logger.e(
                            TAG,
                            "fail to load custom gift info, type = $mPageType, error code = $errCode"
                    )
                }
            }

    /**
     * 监听背包礼物列表，结果切回主线程处理
     */
    private val mGetPkgGiftListener: GiftPkgCache.PkgCacheListener =
            object : GiftPkgCache.PkgCacheListener {
                // Cache callbacks are handed to the main thread through the task classes before
                // any view is touched.
                override fun onPkgListChanged(pkgList: List<GiftPkgInfo>?) {
                    UiThreadUtils.runOnUiThread(PackageGiftInfoUpdateTask(this@GiftSubFragmentV2, pkgList))
                }

                override fun onPkgUpdated(failType: Int, errCode: Int) {
                    // Only failType 1 leads to the failure task; other values are ignored.
                    if (failType == 1) {
                        UiThreadUtils.runOnUiThread(LoadFailedTask(this@GiftSubFragmentV2))
                    }
                }
            }

    /**
     * Rebuilds the online list in a fixed order: the custom gifts for the tab's list ids come
     * first, then the manager's regular gifts for that tab. The common tab, for example, joins
     * list ids 1 and 2 and then getCommonGifts.
     */
    private fun combineDisplayGiftList() {
        val newList = when (mPageType) {
            pageTypeCommonGift -> {
                (mGiftManager.getCustomGiftsByListId(1)
                        + mGiftManager.getCustomGiftsByListId(2)
                        + mGiftManager.getCommonGifts(mIsFromRoom))
            }
            pageTypeSpecialGift -> {
                (mGiftManager.getCustomGiftsByListId(5)
                        + mGiftManager.specialGifts)
            }
            pageTypeNobleGift -> {
                mGiftManager.getCustomGiftsByListId(7) + mGiftManager.nobleGifts
            }
            else -> {
                null
            }
        }
        // Status is decided before the diamond filter in updateOnlineInfoView, which may still
        // turn LOAD_SUCCESS into LOADED_EMPTY.
        mDataStatus = if (newList.isNullOrEmpty()) {
            DataStatus.LOADED_EMPTY
        } else {
            DataStatus.LOAD_SUCCESS
        }
        mOnlineGiftInfo = newList as MutableList<GiftInfoV3>
        updateOnlineInfoView()
    }

    /**
     * Retry path, reached from the failure view's refresh button; online tabs pass true to
     * pullAllOnlineGift, unlike the initial load, and show the spinner until a listener reports
     * back.
     */
    private fun doRefresh() {
        if (mPageType == pageTypeCommonGift ||
                mPageType == pageTypeSpecialGift ||
                mPageType == pageTypeNobleGift
        ) {
            mGiftManager.pullAllOnlineGift(true)
            mGiftManager.pullCustomGiftFromNet()
            mDataStatus = DataStatus.LOADING
            updateOnlineInfoView()
        } else if (mPageType == pageTypePackageGift) {
            // Status is set before the request so that updatePackageGiftInfo shows the spinner
            // while the list is still empty.
            mDataStatus = DataStatus.LOADING
            GiftPkgCache.Holder.INSTANCE.requestPkgList()
            updatePackageGiftInfo()
        }
    }

    /**
     * 查找预选中礼物的位置，预选中的礼物id通过关键字 key_pre_selected_gift_id 传入
     */
    private fun findPreSelectedGiftPos(): Int {
        // Preselection applies only to the online tabs; the package tab returns -1.
        val shouldCheck = mPageType == pageTypeCommonGift ||
                mPageType == pageTypeNobleGift ||
                mPageType == pageTypeSpecialGift
        if (!shouldCheck) {
            return -1
        }
        // The first matching index is returned if ids repeat.
        mOnlineGiftInfo.forEachIndexed { index, info -> if (info.mId == mPreSelectedGiftId) return index }
        return -1
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Arguments must be read first, because the listeners chosen below depend on mPageType.
        handleArguments()

        if (mPageType == pageTypeCommonGift ||
                mPageType == pageTypeNobleGift ||
                mPageType == pageTypeSpecialGift
        ) {
            mGiftManager.addListener(mGetOnlineGiftListener)
            // The contains check stops the same listener from being queued twice when the view is
            // recreated.
            if (!mGiftManager.customGiftListeners.contains(mGetCustomGiftListener)) {
                mGiftManager.customGiftListeners.offer(mGetCustomGiftListener)
            }
        } else if (mPageType == pageTypePackageGift) {
            GiftPkgCache.Holder.INSTANCE.addListener(mGetPkgGiftListener)
        }

        // The layout supplies recyclerView and the loading and empty views that later code looks
        // up by id.
        return inflater.inflate(R.layout.i4, container, false)
    }

    /**
     * Missing keys fall back to the common tab, not from a room, and no preselection.
     */
    private fun handleArguments() {
        arguments?.let {
            mPageType = it.getInt(KEY_TYPE, GiftTabNames.INSTANCE.commonGiftTab)
            mIsFromRoom = it.getBoolean(KEY_IS_FROM_ROOM, false)
            mPreSelectedGiftId = it.getInt(KEY_PRE_SELECTED_GIFT_ID, INVALID_GIFT_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data is loaded before registering, so a sticky GiftChooseEvent posted by
        // handlePreSelectedGift during loading is delivered to onChooseGiftEvent on registration.
        initViewAndData()
        EventBus.getDefault().register(this)
    }

    /**
     * 处理预选中的礼物：滚动到它的位置并发送选中事件
     */
    private fun handlePreSelectedGift() {
        // Runs after every updateOnlineInfoView, not only the first one.
        val pos = findPreSelectedGiftPos()
        if (pos == -1) {
            return
        }
        val rv = view!!.findViewById<RecyclerView?>(R.id.recyclerView)
        rv?.scrollToPosition(pos)
        // Posted sticky so that subscribers which register later, this fragment included, still
        // receive the selection.
        EventBus.getDefault().postSticky(
                GiftChooseEvent(
                        mPageType,
                        pos,
                        mOnlineGiftInfo.firstOrNull { it.mId == mPreSelectedGiftId },
                        null
                )
        )
        /**
         * 在成功选中一次后就重置标记。
         */
        arguments?.putInt(KEY_PRE_SELECTED_GIFT_ID, INVALID_GIFT_ID)
    }

    override fun onDestroyView() {
        // Cancels the pending redraw so it cannot run against a destroyed view; the removals below
        // mirror the registrations in onCreateView and onViewCreated.
        mUIRefreshTask?.let { MainThreadHandler.handler.removeCallbacks(it) }

        mGiftManager.generalListeners.remove(mGetOnlineGiftListener)
        mGiftManager.customGiftListeners.remove(mGetCustomGiftListener)
        GiftPkgCache.Holder.INSTANCE.removeListener(mGetPkgGiftListener)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 根据数据状态显示合适的界面
     */
    private fun showEmptyView() {
        // Guard before the view!! lookups below.
        if (!isAdded || isDetach()) return
        when (mDataStatus) {
            DataStatus.LOADING -> {
                view!!.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility = View.GONE
            }
            // Only the failure state shows the refresh button, which calls doRefresh; the empty
            // state hides it.
            DataStatus.LOAD_FAIL -> {
                view!!.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility =
                        View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivEmptyView).setImageResource(R.drawable.b4r)
                view!!.findViewById<TextView>(R.id.tvEmptyDesc).text =
                        getString(R.string.aas)
                view!!.findViewById<TextView>(R.id.tvRefresh).visibility =
                        View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvRefresh)
                        .setOnClickListener { doRefresh() }
            }
            DataStatus.LOADED_EMPTY -> {
                view!!.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility =
                        View.VISIBLE
                view!!.findViewById<ImageView>(R.id.ivEmptyView).setImageResource(R.drawable.b4q)
                view!!.findViewById<TextView>(R.id.tvEmptyDesc).text =
                        getString(R.string.abt)
                view!!.findViewById<TextView>(R.id.tvRefresh).visibility =
                        View.GONE
            }
            // Leaves the views unchanged; hideEmptyView clears the placeholders when the list is
            // not empty.
            DataStatus.LOAD_SUCCESS -> {
            }
        }
    }

    private fun hideEmptyView() {
        if (!isAdded || isDetach()) return
        view!!.findViewById<LinearLayout>(R.id.llEmptyView).visibility = View.GONE
        view!!.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
    }

    /**
     * The adapter starts with mSelectedPos, which stays -1 until a GiftChooseEvent arrives after
     * EventBus registration.
     */
    private fun initViewAndData() {
        // Custom gifts are requested on every tab, the package tab included.
        mGiftManager.pullCustomGiftFromNet()
        mListAdapter = GiftBoardAdapter(mPageType, mSelectedPos)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = mListAdapter
            it.layoutManager = GridLayoutManager(context, 4)
        }

        if (mPageType == pageTypeCommonGift) {
            mOnlineGiftInfo = (mGiftManager.getCustomGiftsByListId(1)
                    + mGiftManager.getCustomGiftsByListId(2)
                    + mGiftManager.getCommonGifts(mIsFromRoom)).toMutableList()

            // If pullAllOnlineGift(false) returns true, the tab stays LOADING, so an empty seed
            // shows the spinner until onGiftsUpdated or onGiftError; if it returns false, the
            // cached lists are treated as final.
            mDataStatus = if (mGiftManager.pullAllOnlineGift(false)) {
                DataStatus.LOADING
            } else {
                DataStatus.LOAD_SUCCESS
            }
            updateOnlineInfoView()
        } else if (mPageType == pageTypeSpecialGift) {
            mOnlineGiftInfo = (mGiftManager.getCustomGiftsByListId(5)
                    + mGiftManager.specialGifts).toMutableList()

            mDataStatus = if (mGiftManager.pullAllOnlineGift(false)) {
                DataStatus.LOADING
            } else {
                DataStatus.LOAD_SUCCESS
            }
            updateOnlineInfoView()
        } else if (mPageType == pageTypeNobleGift) {
            mOnlineGiftInfo = (mGiftManager.getCustomGiftsByListId(7)
                    + mGiftManager.nobleGifts).toMutableList()

            mDataStatus = if (mGiftManager.pullAllOnlineGift(false)) {
                DataStatus.LOADING
            } else {
                DataStatus.LOAD_SUCCESS
            }
            updateOnlineInfoView()
        } else if (mPageType == pageTypePackageGift) {
            // Same package path as doRefresh.
            mDataStatus = DataStatus.LOADING
            GiftPkgCache.Holder.INSTANCE.requestPkgList()
            updatePackageGiftInfo()
        }
    }

    /**
     * 刷新界面
     */
    private fun updateOnlineInfoView() {
        // Common sink for the online tabs: it filters the list, picks the placeholder, pushes the
        // list to the adapter, reapplies preselection and reports the count.
        if (!isAdded || isDetach()) return
        "updateOnlineInfoView#before:$mOnlineGiftInfo"

        // 移除价格超过上限的钻石礼物
        if (SharePrefManager.getRewardLimitInWhite() == 0) {
            val maxDiamondInCommercialFestival = SharePrefManager.getRewardLimitDiamond()
            for (index in mOnlineGiftInfo.indices.reversed()) {
                if (mOnlineGiftInfo[index].isDiamondGift && mOnlineGiftInfo[index].mMoneyCount > maxDiamondInCommercialFestival) {
                    mOnlineGiftInfo.removeAt(index)
                }
            }
        }

        // The empty view is decided after the diamond filter runs, so a list that holds only
        // gifts over the cap shows the empty view.
        if (mOnlineGiftInfo.isEmpty()) {
            // Only LOAD_SUCCESS turns into LOADED_EMPTY; LOADING and LOAD_FAIL keep their spinner
            // or retry view.
            if (mDataStatus == DataStatus.LOAD_SUCCESS) mDataStatus = DataStatus.LOADED_EMPTY
            showEmptyView()
        } else {
            hideEmptyView()
        }

        "updateOnlineInfoView#after:$mOnlineGiftInfo"

        mListAdapter?.run {
            // The adapter receives this same list object, not a copy.
            giftList = mOnlineGiftInfo
            notifyDataSetChanged()
        }
        handlePreSelectedGift()
        // The reported count is taken after filtering.
        ProtocolResDataStatReport.SEND_GIFT_LIST_MENU.StatParams(mOnlineGiftInfo.size, null, null, mPageType, null, null, null, null, null, null, null, 0).report()
    }

    /**
     * Public entry point for the package tab. When the list is null or empty, the placeholder
     * follows mDataStatus, so it shows the spinner while LOADING. It ends by starting or stopping
     * the expiry redraw timer.
     */
    fun updatePackageGiftInfo() {
        if (!isAdded || isDetach()) return
        if (mPackageGiftInfo.isNullOrEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
        }
        mListAdapter?.run {
            pkgList = mPackageGiftInfo
            notifyDataSetChanged()
        }
        checkUIRefreshTask()
    }

    /**
     * 获取当前默认选中状态的礼物信息
     *
     * @return 默认礼物信息
     */
    fun getDefaultGiftInfo(): GiftInfoV3? {
        // Online tabs default to their first gift after filtering, while the package tab uses the
        // giftInfo of its first package entry.
        return if (mPageType == pageTypeCommonGift ||
                mPageType == pageTypeNobleGift ||
                mPageType == pageTypeSpecialGift
        ) {
            if (mOnlineGiftInfo.isNotEmpty()) mOnlineGiftInfo[0] else null
        } else if (mPageType == pageTypePackageGift) getDefaultGiftPkgInfo()?.giftInfo
        else null
    }

    fun getDefaultGiftPkgInfo(): GiftPkgInfo? {
        return if (!mPackageGiftInfo.isNullOrEmpty()) mPackageGiftInfo!![0] else null
    }

    /**
     * A selection on another tab resets this tab to -1. The adapter is redrawn, with
     * hasPlayedIntro reset, only when the position actually changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChooseGiftEvent(event: GiftChooseEvent) {
        mSelectedPos = if (mPageType == event.pageType) event.giftPos else -1
        mListAdapter?.run {
            if (selectedPosition != mSelectedPos) {
                selectedPosition = mSelectedPos
                hasPlayedIntro = false
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Marks that no gift is to be preselected, both in the field and in the arguments.
         */
        private const val INVALID_GIFT_ID = -1

        const val PAGE_KEY_PACKAGE_GIFT = "page_key_package_gift"

        const val PAGE_KEY_SPECIAL_GIFT = "page_key_special_gift"

        private const val TAG = "GiftSubFragmentV2"

        /**
         * 礼物面板的tab类型
         */
        private const val KEY_TYPE = "key_type"

        /**
         * 是否从房间打开礼物面板
         */
        private const val KEY_IS_FROM_ROOM = "key_is_from_room"

        /**
         * 礼物面板打开时就预选中指定的礼物
         */
        private const val KEY_PRE_SELECTED_GIFT_ID = "key_pre_selected_gift_id"

        /**
         * Stores the three values that handleArguments reads in onCreateView; pass -1 as
         * preSelectedGiftId when no gift should be preselected.
         */
        @JvmStatic
        fun newInstance(index: Int, isFromRoom: Boolean, preSelectedGiftId: Int) =
                GiftSubFragmentV2().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_TYPE, index)
                        putBoolean(KEY_IS_FROM_ROOM, isFromRoom)
                        putInt(KEY_PRE_SELECTED_GIFT_ID, preSelectedGiftId)
                    }
                }

    }

    /**
     * 列表数据状态 0->加载中 1->加载成功 2->加载失败 3->加载为空
     */
    enum class DataStatus {
        /**
         * LOAD_SUCCESS is the only state in which showEmptyView changes nothing.
         */
        LOADING, LOAD_SUCCESS, LOAD_FAIL, LOADED_EMPTY
    }
}
