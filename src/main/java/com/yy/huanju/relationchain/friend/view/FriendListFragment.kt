/*
 * Shows the user's friends in a RecyclerView through a FriendAdapter and keeps it in step with the
 * streams published by FriendListViewModel. initView builds the adapter. Unless the screen was
 * opened from a chat page, it also puts a header row of type 1 at the top that carries the unread
 * friend-request badge. initViewModel registers observers that replace, append, insert, patch or
 * remove adapter rows, editing the adapter's items list directly, whenever the view model emits.
 * Pull-to-refresh and load-more both call loadFriendList, with true for a full reload and false
 * for the next page. Adapter callbacks lead to handlers that open a profile, the new-friend page,
 * a room, a private chat, a web page or a delete/blacklist dialog, and most of these report
 * statistics events.
 */
package com.yy.huanju.relationchain.friend.view

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contact.db.BlackListDao
import app.contact.loader.FriendRequestHelper
import q.y.a.w1.gift.GiftRouter
import app.login.dispatch.ProtoHelper
import app.navigation.page.PageNameRegistry
import app.friend.adapter.FriendAdapter
import app.friend.model.FriendContactInfo
import app.relation.fetch.RelationCounters
import app.relation.fetch.RelationStats
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import app.apm.util.AppUtils2 as AppUtils
import app.util.CommonUtils
import app.web.WebPageLauncher
import com.draravik.MainActivity
import com.draravik.MyApplication
import com.draravik.chat.TimelineActivity
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.draravik.commonView.FragmentContainerActivity
import dora.voice.changer.R
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contact.MainFriendFragmentV2
import com.yy.huanju.contact.NewFriendFragment
import com.yy.huanju.relationchain.base.view.BaseRelationFragment
import com.yy.huanju.relationchain.friend.viewmodel.FriendListViewModel
import com.yy.huanju.relationchain.friend.viewmodel.updateBlackList
import com.yy.huanju.relationchain.friend.viewmodel.deleteFriendAndAddToBlackList
import com.yy.huanju.relationchain.base.viewmodel.checkRemainingStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.DeleteFriendDialog
import com.yy.huanju.widget.recyclerview.getListScrollY
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.sdk.module.chatroom.RoomInfo
import java.lang.ref.WeakReference
import app.core.AppState as AppStateInitializer
import app.crash.core.MiscUtils
import app.service.ServiceLocator
import app.livestats.StatisManager
import sg.bigo.hello.framework.context.AppContext
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

/**
 * 好友tab主页面 [FriendListFragment]
 *
 */
class FriendListFragment : BaseRelationFragment() {
    companion object {
        const val TAG = "FriendListFragment"
    }

    /**
     * Null until initViewModel assigns it, and every use goes through ?., so a call made before
     * then does nothing.
     */
    private var viewModel: FriendListViewModel? = null
    /**
     * Set in initView; the observers below change its items list in place and then send the
     * matching notify call themselves.
     */
    private var adapter: FriendAdapter? = null

    /**
     * Builds the header row, and type 1 is what the addFriendList observer looks for at index 0.
     * The badge text is capped: 0 unread gives null, 5 gives "5", and 150 gives "99+".
     */
    private fun getFriendRequestItem(): FriendContactInfo {
        return FriendContactInfo().apply {
            type = 1
            val count = FriendRequestHelper.getInstance().unreadCount
            requestCount = if (count > 99) "99+" else if (count > 0) count.toString() else null
        }
    }
    /**
     * Refresh results come back through the friendList observer, which finishes the refresh, and
     * load-more results come back through otherFriendList, which finishes the load-more.
     */
    override fun doLoadMore() {
        viewModel?.loadFriendList(false)
    }

    override fun doRefresh() {
        viewModel?.loadFriendList(true)
    }

    override fun initViewModel() {
        // The main-thread check throws only in debug builds, while release builds carry on from
        // any thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            if (AppContext.isDebug) {
                throw RuntimeException("getModel must call in mainThread")
            }
        }
        val model = ViewModelProvider(this).get(FriendListViewModel::class.java)
        MiscUtils.ensureStarted(model)
        viewModel = model
        viewModel?.forbidden = isFromChatPage
        // Although the stream is named toastMessage, its values are passed to setRequestCount and
        // set the header badge.
        viewModel?.toastMessage?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.setRequestCount(it)
        })
        viewModel?.friendCount?.observeWithLifecycle(viewLifecycleOwner, Observer {
            setCount(it)
        })
        // Full replacement of the list. The header (when not from a chat page) is followed by
        // every received friend, the adapter is cleared, and the rows are added. Example: 3
        // friends outside a chat page give 4 rows, and retryCount becomes 4.
        viewModel?.friendList?.observeWithLifecycle(viewLifecycleOwner, Observer { list ->
            val templist = arrayListOf<FriendContactInfo>()
            if (!isFromChatPage) {
                templist.add(getFriendRequestItem())
            }
            templist.addAll(list)
            adapter?.items?.clear()
            adapter?.addData(templist)
            requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.finishRefresh()
            // An empty list starts checkRemainingStatus in viewModelScope and shows the empty
            // view, even though the header row can still be in the adapter.
            if (list.isEmpty()) {
                viewModel?.run { viewModelScope.launch { checkRemainingStatus() } }
                showEmptyView()
            } else {
                hideEmptyView()
            }
            // The stored count includes the header row when one is present.
            RelationCounters.retryCount = adapter?.itemCount ?: 0
        })

        viewModel?.booleanEvent?.observeWithLifecycle(viewLifecycleOwner, Observer {
            resetEmptyTips(it)
        })

        // A later page is appended with no header added, and the load-more spinner is then
        // stopped.
        viewModel?.otherFriendList?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.addData(it)
            requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.finishLoadMore()
            RelationCounters.retryCount = adapter?.itemCount ?: 0
        })

        // New friends go below the header so it stays on top. Example: items [header, A] plus [B,
        // C] become [header, B, C, A], with an insert notified at 1 for 2 rows. Without a header
        // they go in at index 0.
        viewModel?.addFriendList?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.let { adapter ->
                if (adapter.items.size > 0) {
                    if (adapter.items[0].type == 1) {
                        adapter.items.addAll(1, it)
                        adapter.notifyItemRangeInserted(1, it.size)
                    }else {
                        adapter.items.addAll(0, it)
                        adapter.notifyItemRangeInserted(0, it.size)
                    }
                }else {
                    adapter.items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }

            // The empty view is hidden only when something was actually added, and an empty batch
            // leaves it as it was.
            if (it.isNotEmpty()) {
                hideEmptyView()
            }
            RelationCounters.retryCount = adapter?.itemCount ?: 0
        })

        // The emitted value feeds setEnableLoadMore as it is, so true turns load-more on and false
        // turns it off.
        viewModel?.loadEmpty?.observeWithLifecycle(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.setEnableLoadMore(it)
        })
        // Replaces each row whose uid is a key in the emitted map with the map's object, then
        // redraws once. An empty map changes nothing. The header row's uid is looked up as well.
        viewModel?.friendInfoMap?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.let { adapter ->
                if (it.isNotEmpty()) {
                    for(i in 0 until adapter.items.size) {
                        val uid = adapter.items[i].uid
                        it[uid]?.let {
                            adapter.items[i] = it
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        })
        // The opResult triple is read like this: a false first value hides the progress and shows
        // a failure toast. True then true passes the third value to updateBlackList and leaves the
        // progress up until blackListState emits. True then false only hides the progress.
        viewModel?.opResult?.observeWithLifecycle(viewLifecycleOwner, Observer {
            if (it.first) {
                if (it.second) {
                    viewModel?.let { model ->
                        model.updateBlackList(it.third)
                    }
                } else {
                    context?.hideProgress()
                }
            } else {
                context?.hideProgress()
                context?.showLongToast(dora.voice.changer.R.string.zx)
            }
        })
        viewModel?.blackListState?.observeWithLifecycle(viewLifecycleOwner, Observer {
            context?.hideProgress()
        })
        // Removes only the first row whose uid matches, because return@let ends the loop after one
        // removal.
        viewModel?.opUid?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.let { adapter ->
                for (i in 0 until adapter.items.size) {
                    if (adapter.items[i].uid == it) {
                        adapter.removeItem(i)
                        return@let
                    }
                }
            }
        })

        // Sets the remark on the first row with a matching uid and redraws just that position. If
        // no row matches, nothing happens.
        viewModel?.remarkResult?.observeWithLifecycle(viewLifecycleOwner, Observer {
            adapter?.let { adapter ->
                val uid = it.first
                val remark = it.second
                for(i in 0 until adapter.items.size) {
                    if (adapter.items[i].uid == uid) {
                        adapter.items[i].remark = remark
                        adapter.notifyItemChanged(i)
                        return@let
                    }
                }
            }
        })
        // Works the same way as the remark update, but stores the rate in norleViaRate.
        viewModel?.remarkInfo?.observeWithLifecycle(viewLifecycleOwner, Observer { pair ->
            adapter?.let { adapter ->
                val uid = pair.first
                val rate = pair.second
                for(i in 0 until adapter.items.size) {
                    if (adapter.items[i].uid == uid) {
                        adapter.items[i].norleViaRate = rate
                        adapter.notifyItemChanged(i)
                        return@let
                    }
                }
            }
        })
    }

    /**
     * Only inside MainActivity, compares the scroll distance that getListScrollY works out from
     * the first visible position with the list's height. Example: with a height of 1000 and a
     * scroll of 1200 it passes true, and with a scroll of 800 it passes false.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (activity is MainActivity) {
                val relationLm = requireView().findViewById<RecyclerView>(
                    R.id.relationListRv
                )?.layoutManager as? LinearLayoutManager
                changeIndexTabIcon(
                    requireView().findViewById<RecyclerView>(R.id.relationListRv).getListScrollY(
                        relationLm?.findFirstVisibleItemPosition()
                            ?: 0
                    ) > requireView().findViewById<RecyclerView>(R.id.relationListRv).height,
                    false
                )
            }
        }
    }

    override fun onFragmentSelect(isSelect: Boolean) {
        super.onFragmentSelect(isSelect)
        // When the tab is selected again, it reapplies the stored mIsShowScrollUpIcon flag with
        // true as the second argument, while onScrolled passes false.
        if (isSelect && activity is MainActivity) {
            changeIndexTabIcon(mIsShowScrollUpIcon, true)
        }
    }

    override fun init() {
        super.init()
        setIndex(0)
    }

    override fun initView() {
        super.initView()
        // The remark setting is read once when the adapter is built, so a later change to the
        // preference only shows up on a new view.
        val mIsShowFriendRemark = SharePrefManager.isModuleRemarkEnabled(context)
        adapter = FriendAdapter(mIsShowFriendRemark, isFromChatPage)
        adapter?.listener = clickListener
        adapter?.emptyListener = emptyListener
        requireView().findViewById<RecyclerView>(
            R.id.relationListRv
        ).adapter = adapter
        requireView().findViewById<RecyclerView>(
            R.id.relationListRv
        ).addOnScrollListener(onScrollListener)
        // The header is added right away so the badge is visible before the first list load
        // arrives.
        if (!isFromChatPage) {
            val list = listOf(getFriendRequestItem())
            adapter?.let {
                it.items.clear()
                it.addData(list)
            }
        }
        // The initial count comes from RelationStats.fansTotal, or 0 when it is null, until the
        // friendCount observer sets it.
        setCount(RelationStats.fansTotal.value ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener that initView added to the same RecyclerView.
        requireView().findViewById<RecyclerView>(
            R.id.relationListRv
        )?.removeOnScrollListener(onScrollListener)
    }

    /**
     * Routes adapter callbacks. An avatar click opens the delete dialog. The value from
     * onPositionChanged is passed on unchanged and becomes the input to uidToChatId in
     * handlePrivateChat.
     */
    private val clickListener = object : FriendAdapter.Listener {
        override fun onAvatarClick(uid: Int, name: String, avatar: String) =
            handleItemLongClick(uid, name, avatar)

        override fun onItemClick(type: Int, data: Triple<Int, Int, String>?) =
            handleItemClick(type, data)

        override fun onHelloIdClick(data: Pair<Int, String>) = handleNorleViaClick(data)

        override fun onRoomClick(data: Pair<FriendContactInfo, Int>) = handleEnterRoomClick(data)

        override fun onPositionChanged(position: Int) = handlePrivateChat(position)
    }

    /**
     * When the adapter reports an empty list, for example after removals, the empty view is shown.
     */
    private val emptyListener = object : FriendAdapter.EmptyListener {
        override fun onListEmpty() = showEmptyView()
    }

    private fun handleEnterRoomClick(data: Pair<FriendContactInfo, Int>) {
        val friendInfo = data.first
        // Rows without roomInfo are ignored, so no room entry starts and no report is sent.
        val roomInfo = friendInfo.roomInfo ?: return
        val uid = friendInfo.uid
        val pos = data.second
        val callback = object : RoomSessionManager.RoomEnterCallback {
            // Runs when entering the room fails. For resCode 116 the message names the contact
            // when a non-empty name is known, and otherwise uses a generic text. Any other code
            // uses a different message.
            override fun onRoomState(resCode: Int) {
                val errStr = if (resCode == 116) {
                    val userName = friendInfo.contactInfo?.name ?: ""
                    var message = MyApplication.getContext().getString(dora.voice.changer.R.string.ag_)
                    if (!TextUtils.isEmpty(userName)) {
                        message = MyApplication.getContext().getString(dora.voice.changer.R.string.agh, userName)
                    }
                    message
                } else {
                    MyApplication.getContext().getString(dora.voice.changer.R.string.ag7)
                }
                HelloToast.showToast(errStr)
                // When fetchCount is 1 the whole row is removed, and otherwise only its room info
                // is cleared, both by the adapter position captured at click time.
                if (RelationCounters.fetchCount == 1) {
                    adapter?.removeItem(pos)
                } else {
                    adapter?.clearItemRoomInfo(pos)
                }
            }

            override fun onRoomInfo(roomInfo: RoomInfo) {}
        }
        val roomId = roomInfo.roomId
        // The friend's uid is used as both uid and target uid, together with enter mode 4 and the
        // failure callback above.
        RoomSessionManager.getInstance().enterRoom(
            EnterRoomInfo.Builder()
                .setUid(uid)
                .setTargetUid(uid)
                .setFromFriendList(true)
                .setPageId(pageId)
                .setFromClass(FriendListFragment::class.java)
                .setPageName(ChatRoomActivity::class.java.simpleName)
                .setEnterMode(4)
                .setCallback(callback)
                .build(),
            PathFrom.Normal,
            PathTo.Normal
        )
        if (!isFromChatPage) {
            // The reported position is shifted by listHeadViewCount so that it counts header views
            // too.
            reportClickRoom(roomId, roomInfo.ownerUid.toLong(), roomInfo.roomName, listHeadViewCount + pos)
        }
        val map = mutableMapOf<String, String>()
        map["is_friends"] = "1"
        map["is_click"] = RelationCounters.fetchCount.toString()
        // Masking reads the int uid as unsigned 32-bit, so -1 is reported as 4294967295.
        map["to_uid"] = (uid.toLong() and 0xFFFFFFFFL).toString()
        map["roomid"] = roomId.toString()
        StatisManager.getInstance().reportEvent("0103113", map)
    }

    /**
     * Run by withLoginCheck, and it does nothing when the fragment has no activity. It opens the
     * new-friend page, sends three reports, and updates the badge with the same 99+ cap as
     * getFriendRequestItem.
     */
    private val onAddFriendTask: () -> Unit = {
        activity?.let {
            FragmentContainerActivity.startAction(it, FragmentContainerActivity.FragmentEnum.NEW_FRIEND)
            StatisManager.getInstance().reportEvent(
                "0100057",
                PageNameRegistry.buildReportParams(
                    (parentFragment as MainFriendFragmentV2?)?.pageId,
                    MainFriendFragmentV2::class.java,
                    NewFriendFragment::class.java.simpleName,
                    null
                )
            )
            reportClickNewFriend(PageNameRegistry.getPageName(NewFriendFragment::class.java.simpleName), 1)
            StatisManager.getInstance().reportEvent("0102041", hashMapOf("action" to "5"))
            val count = FriendRequestHelper.getInstance().unreadCount
            adapter?.setRequestCount(if (count > 99) "99+" else if (count > 0) count.toString() else null)
        }
    }

    /** 数据点击事件 */
    private fun handleItemClick(type: Int, data: Triple<Int, Int, String>?) {
        // Type 0 is a friend row carrying (item position, uid, action), type 1 is the header row,
        // and any other type is only logged.
        when (type) {
            0 -> {
                data ?: return
                val itemPos = data.first
                val uid = data.second
                val action = data.third
                val activity = activity

                // A missing data triple returns earlier, and uid 0 or a missing activity skips
                // both the profile page and the reports.
                if (activity != null && uid != 0) {
                    ServiceLocator.getService(GiftRouter::class.java)?.openActivityForResult(
                        activity,
                        uid
                    ) {
                        // These extras are put on the intent through the lambda passed to
                        // openActivityForResult.
                        it.putExtra("jump_form_source", 12)
                        it.putExtra("is_friend", 1)
                        it.putExtra("show_mode", RelationCounters.fetchCount)
                    }
                    val sourceTag = ServiceLocator.getService(GiftRouter::class.java)?.sourceTag
                    StatisManager.getInstance().reportEvent(
                        "0100023",
                        PageNameRegistry.buildReportParams(
                            pageId,
                            FriendListFragment::class.java,
                            sourceTag,
                            null
                        )
                    )
                    // This extra report is sent only when the screen is not opened from a chat
                    // page.
                    if (!isFromChatPage) {
                        reportClickToContactInfoPage(action, uid, itemPos)
                    }
                }
            }
            1 -> {
                // The new-friend page opens only through the login check, which receives
                // onAddFriendTask.
                VisitorModeSupport.withLoginCheck(activity, VisitorTriggerSource.ClickNewFriendTrigger.INSTANCE, onAddFriendTask)
            }
            else -> {
                CommonUtils.logInfoStr("handleItemClick, unknown type: ", type, TAG)
            }
        }
    }

    /** item 长按事件 -- 删除按钮 */
    private fun handleItemLongClick(uid: Int, name: String, avatar: String) {
        // The positive button shows progress on the hosting BaseActivity, then asks the view model
        // to delete the friend and, when the box is ticked, blacklist them. The opResult and
        // blackListState observers hide the progress again.
        DeleteFriendDialog.newInstance(name, avatar, null, true, null, null, null).apply {
            setOnPositive {
                (this.context as? BaseActivity<*>)?.showProgress(dora.voice.changer.R.string.a02)
                viewModel?.let { model ->
                    context?.run {
                        model.deleteFriendAndAddToBlackList(this, uid, isChecked)
                    }
                }
            }
            // 加入黑名单前检查黑名单容量， 达到最大则不能勾选, 只允许删除
            setOnCheckboxOpt {
                // Only ticking the box is checked, and unticking is never blocked.
                if (it) {
                    // When getBlackListCount returns false, the box is unticked again and a toast
                    // shows the limit from ProtoHelper.getBlackListLimit.
                    if (!BlackListDao.getBlackListCount(this.context)) {
                        val msg = solrilin.AppUtils.formatString(AppStateInitializer.getContext().getString(dora.voice.changer.R.string.byr),
                            ProtoHelper.getBlackListLimit())
                        HelloToast.showToast(msg, 0)
                        this.updateChecked(false)
                    }
                }
            }
            val hostContext = this@FriendListFragment.context

            // The dialog is shown only while the fragment has a context that is not finished or
            // finishing.
            if (hostContext != null && !hostContext.isFinishedOrFinishing()) {
                show(fragmentManager)
            }
        }
    }

    /** item 点击事件 -- 发送私聊 */
    private fun handlePrivateChat(position: Int) {
        val manager = BindPhoneInAppManager.getInstance()

        // Users who still need to bind a phone get the bind dialog tagged with the send-message
        // scene instead of the chat.
        if (manager.isNeedBindPhone) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.SEND_MSG)
            manager.showBindPhoneDialog(context,null)
        } else {
            context?.let {
                TimelineActivity.startTimeLineActivity(
                    it,
                    app.message.ipc.MessageIpcUtils.uidToChatId(position)
                )
            }
        }
    }

    /** 点击密友标识 */
    private fun handleNorleViaClick(data: Pair<Int, String>) {
        val uid = data.first
        val rate = data.second
        // Reports the masked unsigned uid, then opens a web page whose id parameter is the rate
        // string.
        StatisManager.getInstance().reportEvent("0103111", mapOf("to_uid" to (uid.toLong() and 0xFFFFFFFFL).toString()))
        WebPageLauncher.openWebPage(
            context, CommonUtils.concatThree(
                "https://h5-static.app.example/live/app-15408/index.html?id=", rate
                , "#/friends/space")
            , ""
            , true
            , true
            , 782868
        )
    }
}
