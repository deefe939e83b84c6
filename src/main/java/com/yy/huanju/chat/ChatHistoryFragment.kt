/*
 * Shows the chat history list: a background task reads all conversations, puts pinned entries
 * first, and hands one page of them to the RecyclerView adapter. Separate lookups then fill the
 * adapter with online status, in-room info, account type, sweetness and drafts. Loads start from
 * the lifecycle (onYYCreate, onResume), message observer callbacks, comment-like updates and
 * pull-to-refresh, and each new load flags the previous task as cancelled. Paging state (mPage,
 * mNext, offset, isEnd) is shared by onPostExecute and loadMoreShowList. Message observers are
 * registered once, after the first completed load, and onDestroy tears them down together with the
 * broadcast receiver, the linkd listener and the comment-like push.
 */
package com.yy.huanju.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView

import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.draravik.MyApplication
import com.draravik.chat.TimelineActivity
import com.draravik.relationchain.base.view.RelationActivity
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.commonView.swipeitem.SwipeItemLayout
import com.yy.huanju.mainpopup.MainPopupManager
import com.yy.huanju.moment.MomentStatReport
import com.yy.huanju.moment.message.MomentMsgManager

import dora.voice.changer.R

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.min

import app.util.CommonUtils as AppUtils
import app.ui.binding.ChatHistoryBinding
import app.chat.history.HistoryListAdapter
import app.chat.history.SweetnessViewModel
import com.yy.sdk.module.chatroom.RoomInfo
import hello.sweetness.`SweetnessManager$SweetnessInfo` as SweetnessInfo
import app.contact.loader.FriendRequestHelper
import app.logging.Logger
import app.helper.toYYMessage
import app.comment.like.notify.CommentLikeListener
import app.popup.newuser.EnableNotificationPopup
import app.pref.Preferences.ContactInfoPrefHolder
import app.relation.fetch.RelationStats
import app.relation.fetch.RelationFetcherKt.fetchData
import app.friend.list.FriendRepository
import q.y.a.msg.BackgroundTask
import q.y.a.roomstat.ViewPageTracker
import app.media.transfer.StatusBarUtils
import app.threading.isLoggedIn
import app.threading.unregisterListener
import app.login.YYGlobals
import app.chatroom.roomlist.RoomListViaUserListener
import app.notification2.NotifyUtil
import app.proto.friend.FriendsOnlineStatusResp
import app.chatroom.RoomInfoHelper
import solrilin.AppUtils as BackgroundHandlers

import app.core.BroadcastUtils
import app.message.ipc.MessageIpcUtils
import app.livestats.StatisManager
import app.chat.EmptyMessageListener
import app.ipc.client.ProtoSourceHelper
import net.renvatec.listener.LinkdConnListener
import app.service.ServiceLocator

import sg.bigo.sdk.message.datatype.BigoMessage
import sg.bigo.svcapi.RequestUICallback

class ChatHistoryFragment : BaseFragment(), AdapterView.OnItemClickListener, View.OnTouchListener, CommentLikeListener, LinkdConnListener {
    /**
     * Assigned in onCreateView; getScrollToTopActionView checks isInitialized because it can be
     * called before the view exists.
     */
    private lateinit var mBinding: ChatHistoryBinding
    /**
     * Created in onCreateView only when an activity is present; the many later `!!` uses assume it
     * was created.
     */
    private var mChatsAdapter : HistoryListAdapter? = null
    var mListView: ListView? = null

    private var viewModel: SweetnessViewModel? = null

    /**
     * Most recently scheduled load. loadData flags the previous one as cancelled, and
     * onPostExecute ignores the results of a cancelled task, so only the newest load is applied.
     */
    private var mTask: LoadRecordsTask? = null
    /**
     * Number of pinned entries at the head of the list in the current load. It is reset to 0 at
     * the start of each load, and each pinned insert goes at this index and then increments it, so
     * pinned entries keep their insertion order ahead of ordinary conversations.
     */
    private var mNextTopPosition = 0

    /**
     * Full result of the last load. Only the first mNext * mPage entries of it are handed to the
     * adapter.
     */
    private var mRecords = mutableListOf<HistoryListAdapter.HistoryEntry>()
    /**
     * True once the shown page reaches or passes the end of mRecords; loadMoreShowList then
     * reports no more data.
     */
    private var isEnd : Boolean = false

    private var offset : Int = 0
    /**
     * Page size. The shown count is mNext * mPage: with 45 records, page 1 shows 20, page 2 shows
     * 40 and page 3 shows all 45 and sets isEnd.
     */
    private var mNext : Int = 20
    private var mPage : Int = 1

    private var mShowRecords = mutableListOf<HistoryListAdapter.HistoryEntry>()

    /**
     * Set after the first registration. onPostExecute and registerObservers both check it, so
     * dispatchCallbackWithFlag is called at most once.
     */
    private val isRegisterObserver = AtomicBoolean(false)
    private var isConnected = false
    /**
     * Reload delay used for message events. Each loadData flags the pending task, so a burst of
     * events inside this window results in only the last task's result being applied.
     */
    private var CHAT_UPDATE_DELAY = 1000L
    /**
     * Set in onYYCreate and cleared by the first loadContactByPage call with a non-empty list.
     * That first call replaces the adapter maps instead of merging into them, and it also reloads
     * drafts.
     */
    private var isFirstLoad = false

    private val mRegisterObserverRunnable = Runnable {
        registerObservers()
        isRegisterObserver.set(true)
    }

    // 会话消息变化时延迟刷新列表
    private val uiObserver: EmptyMessageListener = object : EmptyMessageListener() {
        // All three callbacks ignore their payload and reload the whole list after
        // CHAT_UPDATE_DELAY.
        override fun onHistoryLoaded(map: Map<Long, List<BigoMessage?>>) {
            loadData(CHAT_UPDATE_DELAY)
        }

        override fun onBatchReceived(list: List<BigoMessage?>) {
            loadData(CHAT_UPDATE_DELAY)
        }

        override fun onMessagesSentBatch(messages: List<BigoMessage>?) {
            loadData(CHAT_UPDATE_DELAY)
        }
    }

    /**
     * Each of the three actions only redraws the adapter with its current data; no reload is
     * started.
     */
    private val mRefreshContactListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH" == intent.action) {
                mChatsAdapter?.notifyDataSetChanged()
            }else if ("dora.voice.changer.action.DRAFT_CHANGE" == intent.action) {
                val chatId = intent.getLongExtra("chatId", 0)
                // getLongExtra returns 0 when the chatId extra is missing, so such draft
                // broadcasts are ignored.
                if (chatId == 0L) return
                mChatsAdapter?.notifyDataSetChanged()
            }else if(ACTION_IM_UPGRADE_FINIDHED == intent.action){
                mChatsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 点击事件
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, l: Long) {
        val actualPos = pos
        // The `!!` operators throw if the parent or the item at this position is null.
        val msg = parent!!.adapter.getItem(actualPos) as HistoryListAdapter.HistoryEntry?
        TimelineActivity.startTimeLineActivity(activity, msg!!.history.chatId);
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        loadData(0)
    }

    private fun loadData(delay: Long) {
        loadData(delay,false)
    }
    /**
     * Cancels by flag only: the old runnable stays posted, but its doInBackground skips the
     * conversation read and its onPostExecute skips the update. Example: three batch events within
     * one second leave two flagged tasks, and only the third updates the list.
     */
    private fun loadData(delay: Long,isRefresh: Boolean) {
        var task = mTask
        if (task != null && !task.isCancelled) {
            task.isCancelled = true
        }
        task = LoadRecordsTask()
        mTask = task
        task.refresh = isRefresh
        MessageIpcUtils.getWorkerHandler().postDelayed(task, delay)

    }

    /**
     * Runs on MessageIpcUtils' worker handler after the delay given to loadData. It is flagged
     * through isCancelled, and refresh tells onPostExecute whether to request enrichment for every
     * shown entry.
     */
    inner class LoadRecordsTask() : BackgroundTask<Any?>() {
        var isCancelled = false
        var refresh: Boolean = false
        /**
         * Returns null when the activity is gone or finishing. Conversations without a latest
         * message are skipped. Ordering is: the chat matching AppUtils.uidToLong(10003), then the
         * like entry, then the comment entry, then the remaining conversations in the order
         * getAllConversations returned them.
         */
        override fun doInBackground(): ArrayList<HistoryListAdapter.HistoryEntry>? {
            if (activity == null || activity!!.isFinishing) {
                Logger.e(TAG, "doInBackground: activity is null or finishing")
                return null
            }
            val records = ArrayList<HistoryListAdapter.HistoryEntry>()
            if (!isCancelled) {
                val conversations = MessageIpcUtils.getAllConversations()
                if (!isCancelled) {
                    val size = conversations.size
                    run {
                        mNextTopPosition = 0
                        if (size > 0) {
                            for (i in 0 until size) {
                                val entry = conversations[i]
                                val latestMessage = entry.latestMessage ?: continue
                                val oo = HistoryListAdapter.HistoryEntry(toYYMessage(latestMessage))
                                oo.unreadCount = entry.unreadCount
                                // The entry whose chatId equals AppUtils.uidToLong(10003) is
                                // pinned at the head rather than appended.
                                if (entry.chatId == AppUtils.uidToLong(10003)) {
                                    records.add(mNextTopPosition, oo)
                                    mNextTopPosition++
                                } else {
                                    records.add(oo)
                                }
                            }
                        }
                        // 添加消息、赞通知入口
                        val info = MomentMsgManager.newCommentLikedInfo
                        // Adds a synthetic like entry only when a liking uid is known. It is built
                        // from a BigoMessage with chatType 1, its time is lastLikedAt divided by
                        // 1000, it has entry type 1, and its unread count is newLikedNum. Its
                        // exposure is reported each time it is built.
                        if (info.lastLikedUid != 0) {
                            val message = BigoMessage(1.toByte())
                            message.chatType = 1
                            message.time = info.lastLikedAt / 1000
                            message.uid = info.lastLikedUid
                            val oo = HistoryListAdapter.HistoryEntry(toYYMessage(message), 1)
                            oo.unreadCount = info.newLikedNum
                            records.add(mNextTopPosition, oo)
                            mNextTopPosition++

                            MomentStatReport.EXPOSE_LIKE_COMMENT_ENTRANCE.Reporter(1, info.newLikedNum).report()
                        }
                        // Adds a comment entry in the same way, with entry type 2 and commentType
                        // passed through extraParams under "comment_type". It is inserted after
                        // the like entry because mNextTopPosition has already advanced.
                        if (info.lastCommentUid != 0) {
                            val message = BigoMessage(1.toByte())
                            message.chatType = 1
                            message.time = info.lastCommentAt / 1000
                            message.uid = info.lastCommentUid
                            val oo = HistoryListAdapter.HistoryEntry(toYYMessage(message), 2)
                            oo.unreadCount = info.newCommentNum
                            val params = HashMap<String, String>(1)
                            params["comment_type"] = info.commentType.toString()
                            oo.extraParams = params
                            records.add(mNextTopPosition, oo)
                            mNextTopPosition++

                            MomentStatReport.EXPOSE_LIKE_COMMENT_ENTRANCE.Reporter(0, info.newCommentNum).report()
                        }
                    }

                }
            }
            return records
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onPostExecute(records: Any?) {
            // Ends the refresh animation even for a cancelled task, so the pull-to-refresh spinner
            // never stays stuck.
            mBinding.refreshLayout.finishRefresh()
            if (!isCancelled) {
                mRecords.clear()
                // A null result (activity gone) or an empty one leaves mRecords empty, which leads
                // to the empty layout below.
                if (records != null && (records as MutableList<HistoryListAdapter.HistoryEntry>).size != 0) {
                    mRecords.addAll(records)
                    isEnd =false
                }
                Logger.e(TAG, "onPostExecute: mChatsAdapter changed")
                if (mRecords.size > 0) {
                    if (mNext * mPage >= mRecords.size) {
                        isEnd = true
                    }
                    // subList is a view of mRecords, so the adapter copies it with addAll instead
                    // of keeping the view.
                    val subList = mRecords.subList(0, min(mNext * mPage, mRecords.size))
                    val onlineMap = mChatsAdapter!!.onlineMap
                    val loadList = mutableListOf<HistoryListAdapter.HistoryEntry>()
                    // On refresh every shown entry is re-requested. Otherwise only entries whose
                    // chatId is not yet a key in onlineMap are requested, so entries enriched by
                    // an earlier load are not fetched again.
                    if (refresh){
                        loadList.addAll(subList)
                    }else{
                        subList.forEach {
                            if (!onlineMap.containsKey(it.history.chatId.toInt())) {
                                loadList.add(it)
                            }
                        }
                    }

                    loadContactByPage(loadList, refresh)
                    mChatsAdapter!!.conversationEntries.clear()
                    mChatsAdapter!!.conversationEntries.addAll(subList)
                    mChatsAdapter?.notifyDataSetChanged()
                    mBinding.refreshLayout.visibility = View.VISIBLE
                    mBinding.secondLayout.visibility = View.GONE
                } else {
                    // With no records the list is hidden, secondLayout is shown, and isEnd stops
                    // further load-more calls.
                    isEnd = true
                    mChatsAdapter!!.conversationEntries.clear()
                    mChatsAdapter!!.conversationEntries.addAll(mRecords)
                    mChatsAdapter?.notifyDataSetChanged()
                    mBinding.refreshLayout.visibility = View.GONE
                    mBinding.secondLayout.visibility = View.VISIBLE
                }
            }
            mBinding.headerInclude.secondProgressBar.visibility = View.GONE
            // The first completed load schedules observer registration. registerObservers then
            // calls loadData once more.
            if (!isRegisterObserver.get()) {
                mUIHandler.postDelayed(mRegisterObserverRunnable, 0)
            }
        }
    }

    override fun onCreateView(@NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.ic, null, false)
        mBinding = ChatHistoryBinding.bind(rootView)

        StatusBarUtils.addStatusBarPaddingForActivity(mBinding.root, activity)
        // Opens RelationActivity with fans_new telling whether the new-fans count is non-zero,
        // then reports action "3".
        mBinding.firstIcon.setOnClickListener {
            if(activity != null) {
                RelationActivity.navigateFrom(activity!!, Bundle().apply {
                    putBoolean("fans_new",fansNewFromServer())
                })
                val p = java.util.HashMap<String, String>()
                p["action"] = "3"
                reportEvent(p)
            }
        }

        mBinding.firstIcon.visibility = View.VISIBLE
        checkShowRelationRedStar()

        activity?.apply {
            mChatsAdapter = HistoryListAdapter(this)
        }

        // Redraws the red star whenever RelationStats.newFansCount changes, including after
        // fetchData in checkShowRelationRedStar.
        RelationStats.newFansCount.observe(viewLifecycleOwner, Observer {
            refreshRelationRedStar()
        })
        initView()
        initViewModel()
        return mBinding.root
    }
    private fun checkShowRelationRedStar() {
        // First draws the star from the cached count; the newFansCount observer redraws it if
        // fetchData changes the count.
        refreshRelationRedStar()
        fetchData()


    }

    private fun fansNewFromServer(): Boolean {
        return RelationStats.instance.getNewFansCount() != 0
    }

    private fun refreshRelationRedStar() {
        if (fansNewFromServer()) {
            mBinding.relationRedStar.visibility = View.VISIBLE
        } else {
            mBinding.relationRedStar.visibility = View.GONE
        }
    }

    /**
     * 注册消息变化改变
     */
    private fun registerObservers() {
        // Returns when the fragment has no activity. Otherwise it registers uiObserver with the
        // flag set to true and reloads the list.
        val activity = activity ?: return
        if (!isRegisterObserver.get()) {
            MessageIpcUtils.dispatchCallbackWithFlag(uiObserver, true)
            loadData()
            mChatsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * StatisManager 上报.
     */
    private fun reportEvent(map : MutableMap<String, String>) {
        // Every event from this screen uses this id, and the "action" key tells them apart ("1"
        // for visible, "3" for the relation icon click).
        val name = "0102072"
        StatisManager.instance.report(name, map)
    }

    private fun initView() {
        // 下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false)
        // 上拉刷新设置
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadMoreShowList()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            refreshShowList()
        }
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mChatsAdapter
        mBinding.recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
    }

    private fun initViewModel() {
        // The ViewModel is scoped to this fragment. Sweetness results requested in
        // loadSocoalIntimacy arrive through this LiveData and go into updateAdapterMap.
        viewModel = ViewModelProviders.of(this).get(SweetnessViewModel::class.java).also {
            it.sweetnessLiveData.observe(viewLifecycleOwner, Observer { map ->
                updateAdapterMap(map)
            })
        }
    }

    /**
     * Splits entries into chunks of 20 and runs four lookups per chunk. Example: 45 entries give
     * pageNum = (45 + 19) / 20 = 3 chunks, [0,20), [20,40) and [40,45).
     */
    private fun loadContactByPage(showRecords: List<HistoryListAdapter.HistoryEntry>, refresh: Boolean) {
        if (showRecords.isEmpty()) {
            return
        }
        val onlineFlag = booleanArrayOf(refresh)
        if(refresh ||isFirstLoad) {
            loadSpecial()
        }
        // Each flag array is shared by all chunks of this call. On refresh or first load, the
        // first response to arrive clears its adapter map and resets the flag, so later chunks
        // merge into that map instead of wiping it.
        onlineFlag[0] = refresh||isFirstLoad
        val roomMapFlag = booleanArrayOf(refresh||isFirstLoad)
        val userAccountTypeMapFlag = booleanArrayOf(refresh||isFirstLoad)
        // Cleared here so that later calls, such as those from load-more, only merge into the
        // maps.
        isFirstLoad = false
        val chatLen = showRecords.size
        val pageNum = (chatLen + 20 - 1) / 20
        var startPos = 0

        var endPos: Int
        for (i in 0 until pageNum) {
            endPos = startPos + 20
            endPos = endPos.coerceAtMost(chatLen)
            val oneRecordPerPage = showRecords.subList(startPos, endPos)
            /**
             * 拉在线状态数据
             */
            loadOnlineInfo(oneRecordPerPage, onlineFlag)
            //拉取在房间信息
            loadInRoomInfo(oneRecordPerPage, roomMapFlag)
            //拉取用户账号类型
            loadUserAccountTypeInfo(oneRecordPerPage, userAccountTypeMapFlag)
            //拉去甜蜜值
            loadSocoalIntimacy(oneRecordPerPage, userAccountTypeMapFlag)

            startPos += 20
        }
    }

    private fun loadMoreShowList() {
        // Example with 45 records and mNext 20: the first call sets offset 20 and mPage 2 and
        // shows [20,40). The second sets offset 40 and mPage 3, sets isEnd because 60 >= 45, and
        // shows [40,45). The third call stops at finishLoadMoreWithNoMoreData.
        if (isEnd) {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        mBinding.refreshLayout.finishLoadMore()

        offset = mPage *mNext
        mPage += 1
        val subList: List<HistoryListAdapter.HistoryEntry>
        if(mPage * mNext >= mRecords.size){
            isEnd =true
        }
        // min clamps both bounds to the list size, so an index never passes the end even when
        // mRecords shrank after the last load.
        subList =mRecords.subList(min(offset, mRecords.size), min(mPage * mNext, mRecords.size))
        mShowRecords.addAll(subList)

        mChatsAdapter!!.conversationEntries.addAll(subList)
        mChatsAdapter?.notifyDataSetChanged()
        loadContactByPage(subList,false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshShowList() {
        // Resets paging to the first page and reloads with refresh set, so onPostExecute
        // re-requests every shown entry and loadContactByPage replaces the adapter maps.
        isEnd = false
        offset = 0
        mPage = 1
        loadData(0,true)
    }

    private fun loadOnlineInfo(records: List<HistoryListAdapter.HistoryEntry>, onlineFlag: BooleanArray) {
        // Does nothing when no FriendRepository is registered. Chat ids are truncated to Int
        // because the adapter maps are keyed by Int.
        val friendRepository = ServiceLocator.get(FriendRepository::class.java) ?: return
        val uidList = ArrayList<Int>()
        for (i in records) {
            uidList.add(i.history.chatId.toInt())
        }
        friendRepository.fetchInfoAsync(uidList, object : RequestUICallback<FriendsOnlineStatusResp?>() {
            override fun onUITimeout() {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onUIResponse(res: FriendsOnlineStatusResp?) {
                // A null response throws at res!!. A non-zero errCode or an empty map leaves the
                // adapter untouched, and timeouts are ignored.
                if (res!!.errCode == 0 && !res.onlineStatusMap.isEmpty()) {
                    if (mChatsAdapter != null) {
                        if (onlineFlag[0]) {
                            mChatsAdapter!!.onlineMap.clear()
                            mChatsAdapter!!.onlineMap.putAll(res.onlineStatusMap)
                            mChatsAdapter?.notifyDataSetChanged()
                            onlineFlag[0] = false
                        } else {
                            mChatsAdapter!!.onlineMap.putAll(res.onlineStatusMap)
                            mChatsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    private fun loadSocoalIntimacy(records: List<HistoryListAdapter.HistoryEntry>, flag: BooleanArray) {
        val uidList = mutableListOf<Int>()
        records.forEach { entry ->
            entry.history.chatId.toInt().let { if (it != 10003) uidList.add(it) }
        }
        if (uidList.isEmpty()) {
            return
        }

        viewModel?.also {vm ->
            vm.getSocoalIntimacyInfo(uidList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadSpecial(){
        BackgroundHandlers.getContactHandler().post {
            val map = app.AppUtils.loadDraftTexts(MyApplication.instance);
            Handler(Looper.getMainLooper()).post {
                if (mChatsAdapter != null) {
                    mChatsAdapter?.draftTexts?.clear()
                    mChatsAdapter?.draftTexts?.putAll(map)
                    mChatsAdapter?.notifyDataSetChanged()
                }
            }
        }

    }

    private fun loadInRoomInfo(records: List<HistoryListAdapter.HistoryEntry>, flag: BooleanArray) {
        // Sends the chunk's chat ids as an IntArray. The results map is cast to Map<Int,
        // RoomInfo>, and the first-chunk flag decides whether it is cleared or merged into.
        val array = IntArray(records.size)
        for (i in records.indices) {
            array[i] = records[i].history.chatId.toInt()
        }
        RoomInfoHelper.subscribeRoomEvents(array, object : RoomListViaUserListener {
            @SuppressLint("NotifyDataSetChanged")
            @Throws(RemoteException::class)
            override fun onRoomListByUser(results: Map<*, *>?) {
                if (results != null) {
                    if (mChatsAdapter != null) {
                        if (flag[0]) {
                            mChatsAdapter!!.roomInfos.clear()
                            mChatsAdapter!!.roomInfos.putAll(results as Map<Int, RoomInfo>)
                            mChatsAdapter?.notifyDataSetChanged()
                            flag[0] = false
                        } else {
                            mChatsAdapter!!.roomInfos.putAll(results as Map<Int, RoomInfo>)
                            mChatsAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            @Throws(RemoteException::class)
            override fun onResult(res: Int) {
            }

            // The listener is passed as a plain object, so no binder is supplied.
            override fun asBinder(): IBinder? {
                return null
            }


        })
    }

    private fun loadUserAccountTypeInfo(records: List<HistoryListAdapter.HistoryEntry>, flag: BooleanArray) {
        val uidList = ArrayList<Int>()
        for (i in records) {
            uidList.add(i.history.chatId.toInt())
        }
        UserAccountTypeInfoUtil.requestBatchUserAccountTypeInfo(uidList) { infoMap ->
            onUserAccountTypeInfoLoaded(uidList, flag, infoMap)
        }
    }

    /**
     * Looks up each uid in infoMap by MessageIpcUtils.toUnsignedLong(uid) and stores any hit under
     * the Int uid the adapter uses. An empty infoMap returns before the flag is checked, so the
     * flag stays set and the next chunk's result clears the map instead.
     */
    fun onUserAccountTypeInfoLoaded(uidList: ArrayList<Int>, userAccountTypeMapFlag: BooleanArray, infoMap: Map<Long, UserAccountTypeInfo>) {
        if (infoMap.isEmpty()) {
            Logger.e(TAG, "loadUserAccountTypeInfo, infoMap is empty")
            return
        }
        // 循环往里面加
        val myInfoMap = HashMap<Int, UserAccountTypeInfo>()
        for (uid in uidList) {
            val snsUid = MessageIpcUtils.toUnsignedLong(uid)
            val info = infoMap[snsUid]
            if (info != null) {
                myInfoMap[uid] = info
            }
        }
        if (mChatsAdapter != null) {
            if (userAccountTypeMapFlag[0]) {
                mChatsAdapter!!.userAccountTypeInfoMap.clear()
                mChatsAdapter!!.userAccountTypeInfoMap.putAll(myInfoMap)
                mChatsAdapter?.notifyDataSetChanged()
                userAccountTypeMapFlag[0] = false
            } else {
                mChatsAdapter!!.userAccountTypeInfoMap.putAll(myInfoMap)
                mChatsAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onNewCommentLikeUpdate() {
        // Reloads only while the fragment is attached, not being removed, and its activity is not
        // finishing.
        if (activity != null && !requireActivity().isFinishing && !isRemoving && !isDetached) {
            loadData()
        }
    }

    override fun onLinkdConnStat(stat: Int) {
        // A stat value of 2 counts as connected. The comment and like info is fetched again on
        // every change of that state, in either direction.
        val connected = stat == 2
        if (connected != isConnected) {
            isConnected = connected
            MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo()
        }
    }

    override fun onLinkdConnCookieChanged(type: Int, cookie: ByteArray) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // 1.用户滑动列表的时候隐藏键盘
        when (view) {
            mBinding.refreshLayout -> {
                context!!.hideKeyboard()
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterMap(onlineInfoMap: Map<Int, SweetnessInfo>) {
        mChatsAdapter?.let {
            it.sweetnessInfoMap = onlineInfoMap
            it.notifyDataSetChanged()
        }
    }

    private fun unregisterChatObserver() {
        // Teardown is skipped when the fragment has no activity.
        if (activity == null) return

        MessageIpcUtils.dispatchCallback(uiObserver)
        // unregister添加try-catch
        mRefreshContactListReceiver.let {
            // Exceptions from the receiver unregistration are printed and swallowed, so the
            // listener and push teardown below still runs.
            try {
                BroadcastUtils.unregister(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Undoes the listener and the push registration made in onYYCreate.
        MomentMsgManager.newCommentLikeListener = null
        ProtoSourceHelper.getInstance().unRegisterPush(MomentMsgManager.mNewCommentLikedNotify)
    }

    override fun onVisible() {
        super.onVisible()
        pushPrePageName()
        ViewPageTracker.getInstance().markViewPage("T2010")
        checkShowRelationRedStar()

        val p = HashMap<String, String>()
        p["action"] = "1"
        // "new_application" is "1" when any friend requests are pending and "0" otherwise,
        // including when the request list is null.
        p["new_application"] = if ((FriendRequestHelper.getInstance().requests?.size ?: 0) == 0) "0" else "1"
        reportEvent(p)
    }

    override fun onHidden() {
        super.onHidden()
        popPrePageName()
    }

    override fun onYYCreate() {
        // Pairs with unregisterChatObserver in onDestroy. isFirstLoad is set before the first
        // load, so that load's enrichment replaces the adapter maps and loads drafts.
        super.onYYCreate()
        MomentMsgManager.newCommentLikeListener = this
        ProtoSourceHelper.getInstance().registerPush(MomentMsgManager.mNewCommentLikedNotify)
        isConnected = isLoggedIn()
        if (isConnected) {
            MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo()
        }
        isFirstLoad =true
        loadData(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            // Queues the enable-notification popup only when notifications are off and the popup
            // time stored in preferences is not today.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && !DateUtils.isToday(
                            ContactInfoPrefHolder.notificationPopupShowTime.get())) {
                MainPopupManager.addPopup(EnableNotificationPopup())
            }
        }
        val intentFilter = IntentFilter()
        AppUtils.addAction(intentFilter, "dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH")
        AppUtils.addAction(intentFilter, "dora.voice.changer.action.DRAFT_CHANGE")
        AppUtils.addAction(intentFilter, ACTION_IM_UPGRADE_FINIDHED)
        // The receiver and the linkd listener registered here are removed in onDestroy, through
        // unregisterChatObserver and unregisterListener(this).
        BroadcastUtils.register(mRefreshContactListReceiver, intentFilter)

        YYGlobals.linkdClient.addListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, because onStop clears mRecords.
        loadData()
        if (!mIsHidden && userVisibleHint) ViewPageTracker.getInstance().markViewPage("T2010")
        checkShowRelationRedStar()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Flags any pending load so its result is not applied after the fragment stops.
        if (mTask != null && !mTask!!.isCancelled) {
            mTask!!.isCancelled = true
        }
        mRecords.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterChatObserver()
        unregisterListener(this)
        // Removes a pending registration so it does not run after destroy.
        mUIHandler.removeCallbacks(mRegisterObserverRunnable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Clears notification 1001 whenever the fragment becomes shown.
            NotifyUtil.clearNotify(activity, 1001)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScrollToTopActionView(): View? {
        if (::mBinding.isInitialized) {
            return mBinding.recyclerView
        }
        return null
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Item id 0 deletes the adapter item at the intent's "pos" extra, which is -1 when the
        // extra is missing. Every item is reported as handled.
        if (item.itemId == 0) {
            val intent = item.intent
            val pos = intent.getIntExtra("pos", -1)
            mChatsAdapter!!.deleteItem(pos)
        }
        return true
    }

    companion object {
        private val TAG = "ChatHistoryFragment"
        /**
         * Also registered in onCreate and handled by mRefreshContactListReceiver, where it only
         * triggers a redraw.
         */
        const val ACTION_IM_UPGRADE_FINIDHED = "dora.voice.changer.action.ACTION_IM_UPGRADE_FINIDHED"
    }
}
