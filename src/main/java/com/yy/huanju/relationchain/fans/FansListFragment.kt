/*
 * Shows the user's fans in a refreshable, pageable list and turns row actions into room entry,
 * profile opening, follow-back or delete-and-blacklist. Loading and fan operations go to
 * MyFansOnlinePresenter, which answers through the FansListView callbacks: onGetMyFansList
 * replaces the adapter's data, and the onGetMyFans* callbacks redraw only the uids they name. Row
 * events reach the fragment through mItemClickListener. A FansOpEvent remove-follow schedules a
 * delayed refresh through the shared runnable. EventBus registration happens in onCreateView and
 * is undone in onDestroyView, which also drops any pending refresh.
 */
package com.yy.huanju.relationchain.fans

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pref.Preferences
import q.y.a.v1.fans2.FansListView
import q.y.a.w1.gift.GiftRouter
import q.y.a.x4.fans.FansAdapter
import app.relation.fetch.RelationCounters
import app.relation.fetch.RelationStats
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.logging.Logger
import app.logging.ScreenUtils
import app.util.CommonUtils
import com.draravik.relationchain.base.view.FansBatchManageActivity
import com.yy.huanju.R.id
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contact.event.FansOpEvent
import com.yy.huanju.contact.presenter.MyFansOnlinePresenter
import com.yy.huanju.relationchain.base.view.BaseRelationFragment
import com.yy.huanju.relationchain.util.RelationStatReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.ImageTextButton
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.DeleteFriendDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.yy.sdk.module.chatroom.RoomInfo
import com.yy.sdk.module.fans.FansInfo
import dora.voice.changer.R
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import app.core.MainThreadHandler
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class FansListFragment : BaseRelationFragment(), FansListView {

    companion object {
        const val TAG = "FansListFragment"
    }

    /**
     * The room request keeps this callback only through a WeakReference (listenerRef), so this
     * field holds the strong reference that keeps it alive until the result arrives; each
     * handleEnterRoom replaces it.
     */
    private var mEnterRoomListener: RoomSessionManager.RoomEnterCallback? = null
    /**
     * Assigned only in initView, and only when context is non-null; every adapter-touching
     * callback must run after that.
     */
    private lateinit var mFansAdapter: FansAdapter
    /**
     * Public so EnterRoomListener can read fan names and ask for fan info again.
     */
    val mMyFansOnlinePresenter = MyFansOnlinePresenter(this, lifecycle)

    /**
     * Tap enters the fan's room, profile click opens the contact page, follow click follows back,
     * long press asks to delete.
     */
    private val mItemClickListener = object : FansAdapter.OnFansItemClickListener {
        override fun onItemLongClick(uid: Int, avatarUrl: String?, nickname: String?) {
            // On confirm, passes the uid and the dialog's isChecked state to
            // deleteFansAndAddToBlackList.
            val content = AppUtils2.getFormattedString(R.string.zs, nickname)
            DeleteFriendDialog.newInstance(avatarUrl, nickname, content, true, null, null, null).apply {
                setOnPositive {
                    mMyFansOnlinePresenter.deleteFansAndAddToBlackList(uid, isChecked)
                }
                val context = this@FansListFragment.context
                // The dialog is not shown when the host context is finishing or finished.
                if (context != null && !context.isFinishedOrFinishing()) {
                    show(this@FansListFragment.fragmentManager)
                }
            }
        }

        override fun onFollowClick(uid: Int) {
            handleFollowBack(uid)
        }

        override fun onItemClick(uid: Int) {
            handleEnterRoom(uid)
        }

        override fun onProfileClick(uid: Int) {
            handleToContactInfoPage(uid)
        }
    }

    /**
     * Posted 2 s later by onOpFans, so it re-checks that the fragment is not detached, removing or
     * destroyed before refreshing.
     */
    private val runnable = Runnable {
        if (!isDetached && !isRemoving && !isDestory()) {
            doRefresh()
        }
    }

    /**
     * Handles the room-enter result for one fan uid. Both callbacks do nothing once the activity
     * is finishing; otherwise they first hide the progress shown by handleEnterRoom.
     */
    class EnterRoomListener(
        private val activity: BaseActivity<*>,
        private val uid: Int,
        private val fragment: FansListFragment
    ) : RoomSessionManager.RoomEnterCallback {

        override fun onRoomInfo(roomInfo: RoomInfo?) {
            if (activity.isFinishedOrFinishing()) {
                return
            }
            activity.hideProgress()
            // The reported room id is null when roomInfo is null.
            RelationStatReport.RELATION_TO_ROOM.StatInfo(
                2, null, null,
                uid,
                roomInfo?.roomId, null
            ).report()
        }

        override fun onRoomState(error: Int) {
            if (activity.isFinishedOrFinishing()) {
                return
            }
            activity.hideProgress()
            // For error 116 the toast names the fan when the presenter has a non-empty name for
            // that uid, otherwise it uses the default text, and the fan's info is then pulled
            // again. Any other error is logged and gets a generic toast.
            if (error == 116) {
                val defaultText = AppUtils2.getString2(R.string.ag_)
                val fansUserInfo = fragment.mMyFansOnlinePresenter.getFansUserInfo(uid)
                HelloToast.showTextToastDelayedDefault(
                    if (fansUserInfo != null && !TextUtils.isEmpty(fansUserInfo.name)) {
                        AppUtils2.getFormattedString(R.string.agh, fansUserInfo.name)
                    } else {
                        defaultText
                    },
                    1
                )
                fragment.mMyFansOnlinePresenter.pullFansInfo(uid)
            } else {
                CommonUtils.logInfoStr("onGetRoomListViaUserError onPullFailed error=", error, TAG)
                HelloToast.showResToastDelayedDefault(R.string.ag7, 1)
            }
        }
    }

    /**
     * Does nothing without a context. The progress shown here is hidden only by EnterRoomListener.
     */
    private fun handleEnterRoom(uid: Int) {
        val context = context ?: return
        context.showProgress(R.string.ag8)
        mEnterRoomListener = EnterRoomListener(context, uid, this)
        val manager = RoomSessionManager.getInstance()
        val info = EnterRoomInfo().apply {
            this.uid = uid
            this.uid = uid // the target uid is kept in uid (see EnterRoomInfo.Builder.setTargetUid)
            entryType = 5
            listenerRef = mEnterRoomListener?.let { WeakReference(it) }
        }
        // An info without room info, room id or uid is not usable for entering a room.
        val enterInfo = if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
            Logger.e("EnterRoomInfo", "build: room info or room id or uid must have one")
            null
        } else {
            info
        }
        manager.enterRoom(enterInfo, PathFrom.Normal, PathTo.Normal)
    }

    private fun handleFollowBack(uid: Int) {
        mMyFansOnlinePresenter.followBack(uid)
    }

    /**
     * Nothing opens when there is no context or no GiftRouter is registered. The launched intent
     * carries jump_form_source = 8.
     */
    private fun handleToContactInfoPage(uid: Int) {
        val context = context
        if (context != null) {
            val giftRouter = ServiceLocator.get(GiftRouter::class.java)
            giftRouter?.openActivityForResult(context, uid) { intent ->
                intent.putExtra("jump_form_source", 8)
            }
        }
    }

    /**
     * Returns without loading if the list has no LinearLayoutManager. Otherwise it asks the
     * presenter for more with false as the first flag, isFansOnline() (false) and fans type 2.
     */
    override fun doLoadMore() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.relationListRv)
        val linearLayoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        if (linearLayoutManager.height > 0) {
            linearLayoutManager.height
            ScreenUtils.dpToPx(81.0f)
        } else {
            linearLayoutManager.findLastVisibleItemPosition()
            linearLayoutManager.findFirstVisibleItemPosition()
        }
        mMyFansOnlinePresenter.pullMyFansList(false, isFansOnline(), getFansType())
    }

    /**
     * Refresh goes through scrollToRefresh, so the list jumps to the top only when the presenter
     * actually starts loading.
     */
    override fun doRefresh() {
        scrollToRefresh()
    }

    /**
     * Always finishes both the refresh and load-more indicators. onGetMyFansList passes true for
     * whichever one was not in progress.
     */
    override fun hideLoadingView(refreshSuccess: Boolean, loadMoreSuccess: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.finishRefresh(refreshSuccess)
        requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.finishLoadMore(loadMoreSuccess)
    }

    override fun init() {
        super.init()
        setIndex(2)
    }

    /**
     * The help icon is always made visible (0 = View.VISIBLE). The batch-manage button is hidden
     * (8 = View.GONE) when the follower count is 0 or less.
     */
    override fun initView() {
        super.initView()
        val context = context
        if (context != null) {
            mFansAdapter = FansAdapter(context, mMyFansOnlinePresenter, mItemClickListener)
        }
        requireView().findViewById<RecyclerView>(R.id.relationListRv).adapter = mFansAdapter
        val relationStats = RelationStats.instance
        setCount(relationStats.getFollowerCount())
        val imageView = requireView().findViewById<ImageView>(R.id.fansHelpIv)
        imageView.visibility = 0
        imageView.setOnClickListener(this)
        requireView().findViewById<ImageTextButton>(R.id.fansBatchManage).setOnClickListener(this)
        requireView().findViewById<ImageTextButton>(R.id.fansBatchManage).visibility =
            if (relationStats.getFollowerCount() <= 0) 8 else 0
    }

    /**
     * Always false, so every load-more request asks with online = false.
     */
    override fun isFansOnline(): Boolean {
        return false
    }

    /**
     * The help dialog uses the tip stored in Preferences and falls back to a string resource when
     * that tip is empty. 8388611 is Gravity.START, so the message is start-aligned. The batch
     * button opens FansBatchManageActivity.
     */
    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.fansHelpIv) {
            val helpText = Preferences.appStatus.myFansTip.get()
            val builder = CommonDialogV3.Builder()
            builder.title = AppUtils2.getString2(R.string.b32)
            builder.message = if (TextUtils.isEmpty(helpText)) AppUtils2.getString2(R.string.b31) else helpText
            builder.gravity = 8388611
            builder.positiveText = AppUtils2.getString2(R.string.azj)
            builder.canceledOnTouchOutside = true
            builder.cancelable = true
            context?.showAlert(builder)
        } else if (view != null && view.id == R.id.fansBatchManage) {
            startActivity(Intent(context, FansBatchManageActivity::class.java))
        }
    }

    /**
     * The selection, network, spinner, checkbox and item-view callbacks in this class are left
     * empty.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    override fun onSpinnerClosed() {
    }

    override fun onSpinnerOpened() {
    }

    /**
     * Registers on every view creation. The matching unregister in onDestroyView keeps it to one
     * registration per view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Dropping the pending runnable stops a delayed refresh from running after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MainThreadHandler.MainHandler.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
    }

    /**
     * These uid-array callbacks redraw only the listed rows. Like every presenter callback, they
     * are ignored while isValid() is false.
     */
    override fun onGetMyFansAccountTypeInfo(uidList: IntArray) {
        if (!isValid()) {
            return
        }
        mFansAdapter.refreshUids(uidList)
    }

    override fun onGetMyFansInfo(uidList: IntArray) {
        if (!isValid()) {
            return
        }
        mFansAdapter.refreshUids(uidList)
    }

    /**
     * Each result replaces the whole list instead of appending to it.
     */
    @UiThread
    override fun onGetMyFansList(
        type: Byte,
        list: List<FansInfo>?,
        isRefresh: Boolean,
        hasMore: Boolean,
        isSuccess: Boolean
    ) {
        if (!isValid()) {
            return
        }
        val fansAdapter = mFansAdapter
        // Example: with 20 rows shown and 40 arriving, the 20 are cleared, the 40 are added, and
        // notifyDataSetChanged runs. On a first load (size 0) the 40 are announced through
        // notifyItemRangeInserted(0, 40).
        val size = fansAdapter.mFansInfoList.size
        if (size > 0) {
            fansAdapter.mFansInfoList.clear()
        }
        if (!list.isNullOrEmpty()) {
            fansAdapter.mFansInfoList.addAll(list)
        }
        if (size > 0) {
            fansAdapter.notifyDataSetChanged()
        } else {
            fansAdapter.notifyItemRangeInserted(0, fansAdapter.mFansInfoList.size)
        }
        // A null or empty list shows the empty view.
        if (!list.isNullOrEmpty()) {
            hideEmptyView()
        } else {
            showEmptyView()
        }
        // When the returned list reaches the presenter's maximum for this type, the footer shows
        // the formatted cap text; otherwise it shows the default text.
        val maxFansSize = mMyFansOnlinePresenter.getMaxFansSize(type)
        if (list != null && list.size >= maxFansSize) {
            requireView().findViewById<ClassicsFooter>(R.id.relationSrlFooter)
                .findViewById<TextView>(ClassicsAbstract.ID_TEXT_TITLE).setText(AppUtils2.getFormattedString(R.string.azi, maxFansSize))
        } else {
            requireView().findViewById<ClassicsFooter>(R.id.relationSrlFooter)
                .findViewById<TextView>(ClassicsAbstract.ID_TEXT_TITLE).setText(AppUtils2.getString2(R.string.akj))
        }
        // On refresh, the refresh indicator ends with isSuccess and load-more with true. On
        // load-more it is the other way round.
        hideLoadingView(if (isRefresh) isSuccess else true, if (isRefresh) true else isSuccess)
        // Load-more stays enabled only while the presenter reports hasMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.setEnableLoadMore(hasMore)
        // The shown row count is stored in RelationCounters.fansItemCount.
        RelationCounters.fansItemCount = mFansAdapter.itemCount
    }

    override fun onGetMyFansNoble(uidList: IntArray) {
        if (!isValid()) {
            return
        }
        mFansAdapter.refreshUids(uidList)
    }

    override fun onGetMyFansOnlineStatus(uidList: IntArray) {
        if (!isValid()) {
            return
        }
        mFansAdapter.refreshUids(uidList)
    }

    override fun onGetMyFansUserInfo(uidList: IntArray) {
        if (!isValid()) {
            return
        }
        mFansAdapter.refreshUids(uidList)
    }

    /**
     * Delivered on the main thread. Each REMOVE_FOLLOW posts another delayed runnable, so several
     * events mean several refreshes, each 2 s after its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpFans(event: FansOpEvent) {
        if (event.op == FansOpEvent.OP_FANS.REMOVE_FOLLOW) {
            MainThreadHandler.MainHandler.postDelayed(runnable, 2000L)
        }
    }

    /**
     * Scrolls to the top only when startLoadData returns true.
     */
    fun scrollToRefresh() {
        if (mMyFansOnlinePresenter.startLoadData()) {
            requireView().findViewById<RecyclerView>(R.id.relationListRv)?.smoothScrollToPosition(0)
        }
    }

    override fun showLoadingView() {
    }

    /**
     * Recomputes the count and the batch button visibility with the same rule as initView: shown
     * only when the follower count is above 0.
     */
    override fun updateFansSize() {
        val relationStats = RelationStats.instance
        setCount(relationStats.getFollowerCount())
        val textView: TextView? = requireView().findViewById<ImageTextButton>(R.id.fansBatchManage)
        textView?.visibility = if (relationStats.getFollowerCount() > 0) 0 else 8
    }

    /**
     * Fans type 2 is sent with each load-more request.
     */
    override fun getFansType(): Byte {
        return 2
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
    }

    override fun onClickItem(itemView: ViewGroup, clickedView: View, fansList: List<FansInfo>) {
    }
}
