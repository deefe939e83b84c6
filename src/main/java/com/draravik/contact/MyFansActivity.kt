/*
 * Shows the user's fans in a pull-to-refresh RecyclerView, filtered by a fan-type spinner and an
 * online-only check box, and acts as the FansListView for MyFansOnlinePresenter. Spinner
 * selection, check-box changes, network reconnects and onResume all call autoRefresh on the
 * SmartRefreshLayout. Its refresh listener reaches the presenter through scrollToRefresh, and its
 * load-more listener calls pullMyFansList. Results come back through onGetMyFansList, which
 * replaces the adapter rows, sets the footer text and empty view, and ends the loading state.
 * mNeedRefresh is shared retry state: it is set when a load cannot start and cleared only when a
 * later autoRefresh call returns true.
 */
package com.draravik.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import q.y.a.v1.fans2.FansAdapter
import q.y.a.v1.fans2.FansListView
import app.logging.Logger
import app.logging.ScreenUtils
import app.media.transfer.StatusBarUtils
import app.pref.Preferences.appStatus
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import q.y.a.w1.gift.GiftRouter
import solrilin.DeviceUtils
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.contact.presenter.MyFansOnlinePresenter
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.listview.CustomSpinner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import com.yy.sdk.module.chatroom.RoomInfo
import com.yy.sdk.module.fans.FansInfo
import dora.voice.changer.R
import java.util.Arrays
import app.apm.util.AppUtils2 as AppUtils
import app.livestats.StatisManager
import app.service.ServiceLocator
import service.plugin.Plugin
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import sg.bigo.sdk.network.extra.NetworkReceiver

/**
 * 我的粉丝主界面
 */
class MyFansActivity : WhiteStatusBarActivity<Plugin>(), FansListView {

    private lateinit var mSpinner: CustomSpinner
    private lateinit var mCheckBox: CheckBox
    private lateinit var mLoadingPbGroup: Group
    private lateinit var mEmptyView: View
    private lateinit var mMyFansOnlineSrl: SmartRefreshLayout
    private lateinit var mMyFansOnlineList: RecyclerView
    /**
     * Numeric fan type for each spinner position, kept in the same order as the spinner labels;
     * getFansType maps the selected position through this list, and onYYCreate reads it, so
     * onCreate must assign it first.
     */
    private lateinit var mMyFansTypeList: MutableList<Int>
    private lateinit var mMyFansListFooter: FansListFooter
    /**
     * Set by scrollToRefresh when loading could not start; onResume, onNetworkStateChanged and
     * onGetMyFansList retry autoRefresh and clear it only when that call returns true.
     */
    private var mNeedRefresh = false
    /**
     * Starts true and is cleared by the first entrance exposure report, so action 69 is sent at
     * most once per activity instance.
     */
    private var mNeedReportEntrance = true
    /**
     * Armed when the check box becomes checked and consumed by the next reportListExposure that
     * runs while the online filter is still on.
     */
    private var mNeedReportOnline = false
    private lateinit var mMyFansOnLineAdapter: FansAdapter
    private val mMyFansOnlinePresenter: MyFansOnlinePresenter = MyFansOnlinePresenter(this, lifecycle)
    /**
     * Holds the room-entry callback from the latest avatar click; each click replaces it.
     */
    private var mEnterRoomListener: RoomSessionManager.RoomEnterCallback? = null

    /**
     * Spinner adapter that redraws the open/closed arrow on every view it builds, based on
     * spinnerOpened.
     */
    class MyAdapter(
        context: Context,
        @LayoutRes layoutRes: Int,
        @IdRes textViewResourceId: Int,
        objects: List<String?>
    ) :
        ArrayAdapter<String?>(
            context,
            layoutRes,
            textViewResourceId,
            objects
        ) {
        /**
         * Toggled by onSpinnerOpened and onSpinnerClosed so that views created later in getView
         * show the matching arrow.
         */
        var spinnerOpened: Boolean = false

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val view = super.getView(position, convertView, parent)
            updateSpinnerStatusView(view, spinnerOpened)
            return view
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }

    /**
     * Replaces the whole list with the received page. If the adapter was empty before, it notifies
     * an insert range instead of a full change; for example, 0 old rows and 20 received notifies
     * positions 0 to 19 as inserted.
     */
    @UiThread
    override fun onGetMyFansList(
        spinnerListIndex: Byte, recvRecentData: List<FansInfo>?,
        refresh: Boolean, hasMore: Boolean, pullRes: Boolean
    ) {
        mMyFansOnLineAdapter.fansType = spinnerListIndex
        val lastItemCount = mMyFansOnLineAdapter.mFansInfoList.size
        if (lastItemCount > 0) {
            mMyFansOnLineAdapter.mFansInfoList.clear()
        }
        if (recvRecentData != null && recvRecentData.isNotEmpty()) {
            mMyFansOnLineAdapter.mFansInfoList.addAll(recvRecentData)
        }
        if (lastItemCount > 0) {
            mMyFansOnLineAdapter.notifyDataSetChanged()
        } else {
            mMyFansOnLineAdapter.notifyItemRangeInserted(0, mMyFansOnLineAdapter.mFansInfoList.size)
        }

        // The empty view is hidden whenever rows arrive and shown only when the adapter reports no
        // items; it is left as it is otherwise.
        if (recvRecentData.isNullOrEmpty().not()) {
            mEmptyView.visibility = View.GONE
        } else if (mMyFansOnLineAdapter.itemCount <= 0) {
            mEmptyView.visibility = View.VISIBLE
        }
        // If the received count reaches the presenter's maximum for this type, the footer shows
        // the reach-max text with that number; for example, a maximum of 100 and 100 rows gives
        // the reach-max message, while 99 rows gives the plain no-more-data text.
        val maxspinnerListIndex = mMyFansOnlinePresenter.getMaxFansSize(spinnerListIndex)
        if (recvRecentData != null && recvRecentData.size >= maxspinnerListIndex) {
            mMyFansListFooter.setRefreshFooterNothing(getString(R.string.my_fans_list_reach_max, maxspinnerListIndex))
        } else {
            mMyFansListFooter.setRefreshFooterNothing(getString(R.string.list_no_more_data))
        }

        // Only the operation in progress reports pullRes: a refresh finishes as refresh=pullRes
        // and load-more=true, while a load-more finishes as refresh=true and load-more=pullRes.
        hideLoadingView(
            if (refresh) pullRes else true,
            if (refresh) true else pullRes
        )
        mMyFansOnlineSrl.setEnableLoadMore(hasMore)

        // Retries a refresh that was deferred earlier, but only while more pages exist and the
        // cached network state is available.
        if (hasMore && mNeedRefresh && DeviceUtils.isCachedNetworkAvailable()) {
            if (mMyFansOnlineSrl.autoRefresh()) {
                mNeedRefresh = false
            }
        }
        // Exposure is reported only for successful pulls.
        if (pullRes) {
            reportListExposure(recvRecentData)
        }
    }

    /**
     * Sends one of two reports. While the online filter is on and mNeedReportOnline is armed, it
     * reports action 70 with the in-room count and returns, so no entrance report is sent in that
     * call. Otherwise it sends the entrance report once.
     */
    private fun reportListExposure(fansInfoList: List<FansInfo>?) {
        if (mNeedReportOnline && isFansOnline()) {
            mNeedReportOnline = false
            // Counts the fans whose isInRoom byte is non-zero; a null list yields "0".
            val inRoomNumStr = fansInfoList?.count { it.isInRoom != 0.toByte() }?.toString() ?: "0"
            StatisManager.getInstance()
                .reportEvent(
                    "0102042", mapOf(
                        "action" to "70",
                        "followers_num" to inRoomNumStr
                    )
                )
            fansInfoList?.count { it.isInRoom != 0.toByte() }?.toString()
            return
        }
        if (!mNeedReportEntrance) {
            return
        }
        mNeedReportEntrance = false
        // An empty list reports zeros at once. Otherwise the report waits for the next layout
        // pass, so that the visible positions reflect the new rows.
        if (fansInfoList.isNullOrEmpty()) {
            reportEntranceListExposure(0, 0, "0", 0, "0", 0, "0")
        } else {
            val observer = mMyFansOnlineList.viewTreeObserver
            observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val viewTreeObserver = mMyFansOnlineList.viewTreeObserver
                    // The listener removes itself on its first callback, so it runs only once.
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val linearLayoutManager = mMyFansOnlineList.layoutManager as LinearLayoutManager
                    val startPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val endPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Either position is -1 when no item is laid out, which is reported as zeros.
                    if (startPosition == -1 || endPosition == -1) {
                        reportEntranceListExposure(0, 0, "0", 0, "0", 0, "0")
                    } else {
                        // subList excludes its end index, hence the +1; for example, visible
                        // positions 2 to 7 copy six fans.
                        val exposureList = ArrayList<FansInfo>()
                        exposureList.addAll(
                            mMyFansOnLineAdapter.mFansInfoList.subList(
                                startPosition,
                                endPosition + 1
                            )
                        )
                        calculateEntranceListExposure(startPosition, endPosition, exposureList)
                    }
                }
            })
        }
    }

    /**
     * Puts each visible fan into at most one bucket, with priority in-room, then mutual follower,
     * then loyalFansTop10; fans that match none count only toward the total. Each status string
     * lists 1-based list positions, startIndex + index + 1, separated by commas. For example,
     * startIndex 3 with in-room fans at indexes 0 and 2 gives inRoomNum 2 and "4,6".
     */
    private fun calculateEntranceListExposure(
        startIndex: Int,
        endIndex: Int,
        fansInfoList: List<FansInfo>
    ) {
        // 在房间
        var inRoomNum = 0
        var inRoomStatus = ""
        // 互相关注
        var followedNum = 0
        var followedStatus = ""
        // 待关注
        var toFollowNum = 0
        var toFollowStatus = ""
        var total = 0
        fansInfoList.forEachIndexed { index, fansInfo ->
            ++total
            if (fansInfo.isInRoom != 0.toByte()) {
                ++inRoomNum
                // A comma goes before every entry except the first.
                if (inRoomNum > 1) {
                    inRoomStatus += ','
                }
                inRoomStatus =
                    StringBuilder(inRoomStatus).append(startIndex + index + 1).toString()
            } else if (fansInfo.isMutualFollower != 0.toByte()) {
                ++followedNum
                if (followedNum > 1) {
                    followedStatus += ','
                }
                followedStatus =
                    StringBuilder(followedStatus).append(startIndex + index + 1).toString()
            } else if (fansInfo.loyalFansTop10 != 0.toByte()) {
                ++toFollowNum
                if (toFollowNum > 1) {
                    toFollowStatus += ','
                }
                toFollowStatus =
                    StringBuilder(toFollowStatus).append(startIndex + index + 1).toString()
            }
        }
        reportEntranceListExposure(
            total,
            inRoomNum,
            if (inRoomNum > 0) inRoomStatus else "0", // 0 代表没有这个分类
            followedNum,
            if (followedNum > 0) followedStatus else "0",
            toFollowNum,
            if (toFollowNum > 0) toFollowStatus else "0"
        )
    }

    /**
     * Sends the entrance report as action 69; is_update is "0" when the current intent carries the
     * TAG extra as true, and "1" otherwise.
     */
    private fun reportEntranceListExposure(
        followersNum: Int,
        toRoomNum: Int,
        toRoomStatus: String,
        followedNum: Int,
        followedStatus: String,
        toFollowNum: Int,
        toFollowStatus: String
    ) {
        StatisManager.getInstance().reportEvent("0102042",
            mapOf(
                "action" to "69", // 入口展示
                "is_update" to if (intent.getBooleanExtra(TAG, false)) "0" else "1",
                "followers_num" to followersNum.toString(),
                "to_room_num" to toRoomNum.toString(),
                "to_room_status" to toRoomStatus,
                "mutual_followed_num" to followedNum.toString(),
                "mutual_followed_status" to followedStatus,
                "to_follow_num" to toFollowNum.toString(),
                "to_follow_status" to toFollowStatus
            )
        )
    }

    /**
     * Returns the fan type for the selected spinner position; a position outside the list, such as
     * -1 when nothing is selected, yields 0.
     */
    override fun getFansType(): Byte
        {
            val position: Int = mSpinner.selectedItemPosition
            return if (position > -1 && position < mMyFansTypeList.size) mMyFansTypeList[position].toByte() else 0
        }
    /**
     * Whether the online-only filter is on, which is sent with every pull and decides which
     * exposure report is sent.
     */
    override fun isFansOnline(): Boolean
        = mCheckBox.isChecked


    /**
     * Besides flagging the adapter, updates the view already shown as the current selection (child
     * 0), because getView has already built it and will not run again for it.
     */
    override fun onSpinnerOpened() {
        val adapter = mSpinner.adapter as MyAdapter
        adapter.spinnerOpened = true
        if (mSpinner.childCount > 0) {
            if (mSpinner.getChildAt(0) is ViewGroup) {
                updateSpinnerStatusView(mSpinner.getChildAt(0), true)
            }
        }

    }

    /**
     * Mirror of onSpinnerOpened: clears the flag and restores the closed arrow on the current
     * selection view.
     */
    override fun onSpinnerClosed() {
        val adapter = mSpinner.adapter as MyAdapter
        adapter.spinnerOpened = false
        if (mSpinner.childCount > 0) {
            if (mSpinner.getChildAt(0) is ViewGroup) {
                updateSpinnerStatusView(mSpinner.getChildAt(0), false)
            }
        }
    }


    /**
     * Builds all views and both adapters. onYYCreate later reads mMyFansTypeList and changes the
     * spinner selection, so these assignments must be done by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fans)
        performTopbar()

        val container = findViewById<ConstraintLayout>(com.yy.huanju.R.id.container)
        // Top padding equal to the status bar height keeps the content below the status bar.
        container.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        mCheckBox = findViewById(R.id.check_box)
        mCheckBox.setOnCheckedChangeListener(this)
        mLoadingPbGroup = findViewById(R.id.group)
        mEmptyView = findViewById(R.id.empty_text)
        mMyFansListFooter = findViewById(R.id.my_fans_gv_footer)
        mMyFansOnlineSrl = findViewById(R.id.my_fans_online_srl)
        mMyFansOnlineList = mMyFansOnlineSrl.findViewById(R.id.rv_fans_list)
        // Change animations are disabled and move duration is set to zero, so repeated
        // updateFansByUids and notifyDataSetChanged calls redraw rows without animating.
        mMyFansOnlineList.setHasFixedSize(true)
        val itemAnimator = mMyFansOnlineList.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        } else if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }
        if (itemAnimator != null) {
            itemAnimator.moveDuration = 0
        }
        mSpinner = findViewById(R.id.spinner)
        mSpinner.onItemSelectedListener = this

        // Three stored lists are read in parallel by position: type ids, labels and show-top
        // flags. Missing flags default to false; for example, types [2,1,3] with flags [true] give
        // {2:true, 1:false, 3:false}.
        val prefTypes: List<Integer> =
            appStatus.getPrefList("key_fans_setting_types", Integer::class.java)
        val typeList: MutableList<String>
        val showTopType: ArrayMap<Byte, Boolean> = ArrayMap()
        if (prefTypes.isNotEmpty()) {
            typeList = appStatus.getPrefList("key_fans_setting_string", String::class.java)
            val attentionTopList: List<Boolean> =
                appStatus.getPrefList("key_fans_setting_show_top", java.lang.Boolean::class.java)
                    .map { it.booleanValue() }
            mMyFansTypeList = ArrayList()
            for ((typeIndex, myFansType) in prefTypes.withIndex()) {
                mMyFansTypeList.add(myFansType.toInt())
                showTopType[myFansType.toByte()] = if (typeIndex <  attentionTopList.size) attentionTopList[typeIndex] else false
            }
        } else {
            // Without stored types, labels come from the my_fans_type array and types default to
            // [2, 1] with no show-top flags, so the array order must match that type order.
            typeList = Arrays.asList(*resources.getStringArray(R.array.my_fans_type))
            mMyFansTypeList = mutableListOf(2, 1)
            for (myFansType in mMyFansTypeList) {
                showTopType[myFansType.toByte()] = false
            }
        }
        val adapter = MyAdapter(this,
            R.layout.item_my_fans_type_spinner, android.R.id.text1, typeList)
        adapter.setDropDownViewResource(R.layout.item_my_fans_type_spinner_dropdown)
        mSpinner.adapter = adapter
        mSpinner.setSpinnerEventsListener(this)

        mMyFansOnLineAdapter = FansAdapter(
            this, lifecycle, this,
            showTopType, mMyFansOnlinePresenter
        )
        mMyFansOnlineList.adapter = mMyFansOnLineAdapter
        mMyFansOnlineList.setHasFixedSize(true)

        // With network, reloads through scrollToRefresh; without it, shows a toast and ends the
        // refresh as failed. Action 73 is reported either way.
        mMyFansOnlineSrl.setOnRefreshListener {
            if (DeviceUtils.isCachedNetworkAvailable()) {
                scrollToRefresh()
            } else {
                HelloToast.showTextToastDelayedDefault(getString(R.string.network_not_available), Toast.LENGTH_SHORT)
                hideLoadingView(false, true)
            }
            StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "73"))
        }
        // Before loading more, reports how many screens deep the user went. The visible count per
        // screen is estimated as the list height divided by 81dp; for example, 1620 px at 243 px
        // per item gives about 6.67, and 40 items / 6.67 rounds to "6". If the height is 0,
        // lastPosition - firstPosition is used instead.
        mMyFansOnlineSrl.setOnLoadMoreListener {
            val lastPosition: Int =
                (mMyFansOnlineList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val firstPosition: Int =
                (mMyFansOnlineList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val layoutHeight: Int = (mMyFansOnlineList.layoutManager as LinearLayoutManager).height
            val avgVisiableCount: Float
            if (layoutHeight > 0) {
                // 按单项高度 81dp 估算一屏可见数量
                avgVisiableCount = layoutHeight.toFloat() / ScreenUtils.dp2px(81f).toFloat()
            } else {
                avgVisiableCount = (lastPosition - firstPosition).toFloat()
            }
            StatisManager.getInstance()
                .reportEvent(
                    "0102042", mapOf(
                        "action" to "74",
                        "deepest_pos" to Math.rint(
                            (mMyFansOnLineAdapter.itemCount / avgVisiableCount).toDouble()
                        ).toInt().toString()
                    )
                )
            // The load-more pull is requested with false as its first argument and the current
            // filter and type; without network it ends load-more as failed.
            if (DeviceUtils.isCachedNetworkAvailable()) {
                showLoadingView()
                mMyFansOnlinePresenter.pullMyFansList(
                    false,
                    isFansOnline(),
                    getFansType()
                )
            } else {
                HelloToast.showTextToastDelayedDefault(getString(R.string.network_not_available), Toast.LENGTH_SHORT)
                hideLoadingView(true, false)
            }
        }
    }

    /**
     * When the intent carries the TAG extra as true, selects the position of type 2, using max to
     * turn indexOf's -1 into position 0; otherwise it selects position 0. Selection changes go
     * through onItemSelected, which starts a refresh.
     */
    override fun onYYCreate() {
        super.onYYCreate()
        val index = if (intent.getBooleanExtra(TAG, false)
        ) {
            Math.max(mMyFansTypeList.indexOf(2), 0)
        } else {
            0
        }
        mSpinner.setSelection(index)
        // Registered here and removed in onDestroy, so reconnects can retry a deferred refresh.
        NetworkReceiver.getInstance().addListener(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        NetworkReceiver.getInstance().removeListener(this)
    }

    /**
     * Styles the top bar; the back area finishes the activity, and the right text opens the help
     * dialog through onClick.
     */
    private fun performTopbar() {
        val topBar: DefaultRightTopBar = findViewById(R.id.tb_topbar)
        topBar.setTopBarHeight(44f)
        topBar.setTitle(R.string.my_fans_title)
        topBar.setTitleColor(resources.getColor(R.color.my_fans_title_color))
        topBar.setTitleBold()
        topBar.setTitleSize(16)
        topBar.setBackgroundColor(resources.getColor(R.color.my_fans_top_bar_background))
        topBar.setCompoundDrawablesForBack(R.drawable.ic_my_fans_back)
        topBar.setShowConnectionEnabled(true)
        val back: LinearLayout = findViewById(R.id.layout_left)
        back.setOnClickListener { finish() }
        val moreTv: View = topBar.findViewById(R.id.right_single_txt)
        moreTv.setOnClickListener(this)
    }

    /**
     * The help dialog uses the stored myFansTip value as its title with no message when that value
     * is non-empty; otherwise it uses the default help title and message strings.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.right_single_txt -> {
                val sessionId: String? = appStatus.myFansTip.get()
                val message: String? =
                    if (!TextUtils.isEmpty(sessionId)) {
                        null
                    } else {
                        AppUtils.getString(R.string.my_fans_help_message)
                    }
                val title: String? =
                    if (!TextUtils.isEmpty(sessionId)) {
                        sessionId
                    } else {
                        getString(R.string.my_fans_help_title)
                    }

                CommonDialogV3.newInstance(
                    message,
                    title,
                    Gravity.START,
                    getString(R.string.my_fans_help_confirm),
                    null,
                    true,
                    null,
                    null,
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true,
                    null,
                    true,
                    null,
                    true
                ).show(supportFragmentManager)
                StatisManager.getInstance().reportEvent("0102042", mapOf("action" to "72"))
            }
            else -> {
            }
        }
    }


    /**
     * isSelected mirrors the checked state so that selector drawables can follow it. Checking arms
     * the online report, and every change reloads the list.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        mCheckBox.isSelected = isChecked
        if (isChecked) {
            mNeedReportOnline = true
        }
        mMyFansOnlineSrl.autoRefresh()
    }

    /**
     * The clicked child decides the action: an ImageView enters the fan's room, a TextView follows
     * the fan back, and any other view opens the gift router. Clicks whose item no longer has an
     * adapter position are ignored.
     */
    override fun onClickItem(itemView: ViewGroup, clickedView: View, fansList: List<FansInfo>) {
        val position = mMyFansOnlineList.getChildAdapterPosition(itemView)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val uid = fansList[position].uid
        if (clickedView is ImageView) {
            showProgress(R.string.entering_room)
            // Both callbacks stop early once the activity is finishing. Either way action 76 is
            // reported, with the entered room id on success and "0" on failure.
            mEnterRoomListener = object : RoomSessionManager.RoomEnterCallback {
                override fun onRoomInfo(roomInfo: RoomInfo) {
                    if (isFinishedOrFinishing) {
                        return
                    }
                    hideProgress()
                    StatisManager.getInstance().reportEvent("0102042", mapOf(
                        "action" to "76",
                        "to_uid" to (uid.toLong() and 0xffffffffL).toString(),
                        "roomid" to roomInfo.roomId.toString()
                    ))
                }

                override fun onRoomState(state: Int) {
                    if (isFinishedOrFinishing) {
                        return
                    }
                    hideProgress()
                    // 116: 对方当前不在房间
                    if (state == 116) {
                        var tip = getString(R.string.hello_nearby_user_not_in_room)
                        val userInfo =
                            mMyFansOnlinePresenter.getFansUserInfo(uid)
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.name)) {
                            tip = getString(R.string.hello_nearby_named_user_not_in_room, userInfo.name)
                        }
                        HelloToast.showTextToastDelayedDefault(tip, Toast.LENGTH_LONG)
                        // Re-pulls this fan's info so the row can reflect that the fan is no
                        // longer in a room.
                        mMyFansOnlinePresenter.pullFansInfo(uid)
                    } else {
                        Logger.e(TAG, "onGetRoomListViaUserError onPullFailed error=$state")
                        HelloToast.showResToastDelayedDefault(R.string.enter_room_failed, Toast.LENGTH_LONG)
                    }
                    StatisManager.getInstance().reportEvent("0102042", mapOf(
                        "action" to "76",
                        "to_uid" to (uid.toLong() and 0xffffffffL).toString(),
                        "roomid" to "0"
                    ))
                }
            }
            // Enters the fan's room with the fan's uid as both uid and toUid and an enter source
            // of 5; the result arrives through mEnterRoomListener.
            RoomSessionManager.getInstance()
                .enterRoom(
                    EnterRoomInfo.Builder().setUid(uid)
                        .setToUid(uid)
                        .setEnterSource(5)
                        .setEnterListener(mEnterRoomListener)
                        .build(),
                    PathFrom.Normal,
                    PathTo.Normal
                )
        } else if (clickedView is TextView) {
            mMyFansOnlinePresenter.followBack(uid)
            StatisManager.getInstance().reportEvent("0102042", mapOf(
                "action" to "77",
                "to_uid" to (uid.toLong() and 0xffffffffL).toString()
            ))
        } else {
            // getService can return null, in which case nothing opens but action 75 is still
            // reported.
            ServiceLocator.getService(GiftRouter::class.java)?.openActivityForResult(
                this,
                uid,
            ) { intent -> intent.putExtra("jump_form_source", 8) }
            StatisManager.getInstance().reportEvent("0102042", mapOf(
                "action" to "75",
                "to_uid" to (uid.toLong() and 0xffffffffL).toString()
            ))
        }
    }

    /**
     * Reloads the list for the newly chosen type and reports that type as action 71.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, index: Long) {
        parent.getItemAtPosition(position).toString()
        mMyFansOnlineSrl.autoRefresh()

        StatisManager.getInstance().reportEvent("0102042", mapOf(
            "action" to "71",
            "followers_sort" to getFansType().toString()
        ))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun showLoadingView() {
        mLoadingPbGroup.visibility = View.VISIBLE
    }

    /**
     * Ends both the refresh and load-more states in one call and hides the progress group.
     */
    override fun hideLoadingView(refreshSuccess: Boolean, loadMoreSuccess: Boolean) {
        mMyFansOnlineSrl.finishRefresh(refreshSuccess)
        mMyFansOnlineSrl.finishLoadMore(loadMoreSuccess)
        mLoadingPbGroup.visibility = View.GONE
    }

    override fun updateFansSize() {
    }

    /**
     * Rows are updated in place by uid instead of reloading the whole list; the same path serves
     * user info, fan info and noble updates.
     */
    override fun onGetMyFansOnlineStatus(uidList: IntArray) {
        mMyFansOnLineAdapter.updateFansByUids(uidList)
    }

    override fun onGetMyFansUserInfo(uidList: IntArray) {
        mMyFansOnLineAdapter.updateFansByUids(uidList)
    }

    override fun onGetMyFansAccountTypeInfo(uidList: IntArray) {
    }

    override fun onGetMyFansInfo(uidList: IntArray) {
        mMyFansOnLineAdapter.updateFansByUids(uidList)
    }

    override fun onGetMyFansNoble(uidList: IntArray) {
        mMyFansOnLineAdapter.updateFansByUids(uidList)
    }

    /**
     * Retries a deferred refresh on reconnect and clears the flag only if autoRefresh starts.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        if (isConnected && mNeedRefresh) {
            if (mMyFansOnlineSrl.autoRefresh()) {
                mNeedRefresh = false
            }
        }
    }

    /**
     * If the presenter starts loading, the list scrolls to the top and the method returns without
     * changing mNeedRefresh. When loading does not start, or the network is unavailable,
     * mNeedRefresh is set so that onResume, a reconnect or the next list response can retry.
     */
    fun scrollToRefresh() {
        if (DeviceUtils.isCachedNetworkAvailable()) {
            val ret = mMyFansOnlinePresenter.startLoadData()
            if (ret) {
                mMyFansOnlineList.smoothScrollToPosition(0)
                return
            }
        } else {
            HelloToast.showTextToastDelayedDefault(getString(R.string.network_not_available), Toast.LENGTH_SHORT)
        }
        mNeedRefresh = true
    }

    /**
     * Retries a deferred refresh when the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (mNeedRefresh && DeviceUtils.isCachedNetworkAvailable()) {
            if (mMyFansOnlineSrl.autoRefresh()) {
                mNeedRefresh = false
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of the TAG extra, such as is_update, use
        // the newest launch extras.
        setIntent(intent)
    }

    companion object {
        const val TAG = "MyFansActivity"

        @JvmStatic
        fun updateSpinnerStatusView(view: View, isOpened: Boolean) {
            updateArrow(view, isOpened)
        }

        /**
         * Acts only when the view's first child is a TextView, whose tag stores the last applied
         * opened state. arrowDown is true for a null tag, the negation of a Boolean tag, and false
         * for any other tag. The drawable changes only when isOpened equals arrowDown. For
         * example, with a null tag, opening sets the opened arrow and stores true; opening again
         * then yields arrowDown false, so nothing is redrawn.
         */
        private fun updateArrow(view: View, isOpened: Boolean) {
            if (view is ViewGroup && (view as ViewGroup).childCount > 0 && (view as ViewGroup).getChildAt(
                    0
                ) is TextView
            ) {
                val textView = (view as ViewGroup).getChildAt(0) as TextView
                val arrowDown: Boolean
                if (textView.tag != null) {
                    if (textView.tag is Boolean) {
                        arrowDown = !(textView.tag as Boolean)
                    } else {
                        arrowDown = false
                    }
                } else {
                    arrowDown = true
                }
                if (isOpened == arrowDown) {
                    textView.tag = isOpened
                    // The arrow is placed at the end side of the text through the relative
                    // compound drawable slot.
                    val arrowRes: Int = if (isOpened)
                        R.drawable.ic_spinner_arrow_opened
                    else
                        R.drawable.ic_spinner_arrow_closed
                    ((view as ViewGroup).getChildAt(0) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        arrowRes,
                        0
                    )
                }
            }
        }
    }


}
