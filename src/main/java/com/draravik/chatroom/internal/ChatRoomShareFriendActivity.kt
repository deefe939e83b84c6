/*
 * Shows a paged list of friends to share a message with, and reacts to whether each send succeeds.
 * onCreate reads the message type, data bundle, source and title from the intent, passes them to
 * ShareFriendAdapter, creates ChatRoomShareFriendPresenter and registers ChatMessageObserver with
 * MessageIpcUtils. The presenter sends pages back through updateInfos, updateRoomMap and
 * updateUidAndFriendInfoMap. Each of these clears the adapter's matching collection on a refresh
 * and appends otherwise. ChatMessageObserver toasts the result of each send, marks successful
 * chats as recent and, for type 74 from the web source, publishes the outcome to
 * JSNativeShareCardCallback. The search button passes the current selection to
 * ChatRoomShareFriendSearchActivity, and its result is merged back into the selection before the
 * list reloads.
 */
package com.draravik.chatroom.internal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.CommonUtils
import app.threading.stringToJsonObject2
import dora.voice.changer.R
import app.share.contacts.RoomInfoViewModel as ChatRoomShareFriendViewModel
import app.share.contacts.ContactListView
import app.chatroom.share.friend.ShareFriendAdapter
import app.roominfo.ChatRoomShareFriendInfo
import app.groupchat.pcs.panel.GroupChatPanel
import com.yy.huanju.chatroom.presenter.ChatRoomShareFriendPresenter
import q.y.a.sparse.KeyedSparseArray
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.contacts.ContactInfoStruct
import app.logging.Logger as SdkLog
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import com.yy.huanju.util.HelloToast
import app.webview.client.JSNativeShareCardCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import com.yy.sdk.jsoncheck.JsonStrNullException
import com.yy.sdk.module.chatroom.RoomInfo

import org.json.JSONException

import app.core.AppState
import app.livestats.StatisManager
import app.message.ipc.MessageIpcUtils
import app.chat.EmptyMessageListener
import app.apm.util.AppUtils2
import app.service.ServiceLocator

import sg.bigo.sdk.message.datatype.BigoMessage

/**
 * 分享房间朋友列表
 */
class ChatRoomShareFriendActivity : WhiteStatusBarActivity<ChatRoomShareFriendPresenter>(),
    ContactListView {
    /**
     * Defaults to 19 so a missing intent extra behaves like type 19, which is also the only type
     * that sends the 0103127, 0103128 and 0103129 events.
     */
    private var mMsgType: Byte = 19
    private var mMsgData: Bundle? = null
    /**
     * Compared with TYPE_FROM_WEB to decide whether send results for type 74 are published to the
     * web callback; it is empty when the extra is absent.
     */
    private var mMsgFrom: String = ""
    private var mTypeTitle: String = ""
    private val mChatRoomShareFriendAdapter = ShareFriendAdapter()
    private val mChatMessageObserver = ChatMessageObserver()
    private val viewModel: ChatRoomShareFriendViewModel by lazy {
        ViewModelProviders.of(this).get(ChatRoomShareFriendViewModel::class.java)
    }
    /**
     * Shared by showEmptyView and updateInfos so that event 0103127 is sent at most once per
     * activity instance, from whichever of the two runs first.
     */
    private var isFirstShow = true
    private inner class ChatMessageObserver : EmptyMessageListener() {
        /**
         * Messages with a status other than 3, 4, 9 or 10 are ignored. Status 3 counts as success
         * and the other three count as failure.
         */
        override fun onMessagesReceived(msg: MutableList<BigoMessage>?) {
            msg?.forEach {
                when (it.status.toInt()) {
                    3 -> {
                        when (it.msgType.toInt()) {
                            19 -> {
                                handleSendMessageSuccess(it)
                                // If parsing throws, roomId stays null and the report sends the
                                // text "null" for roomid.
                                var roomId: Long? = null
                                var roomType = 0
                                try {
                                    val jsonObject =
                                        stringToJsonObject2(
                                            "card_msg_share_room_prefix_size",
                                            it.content
                                        )
                                    jsonObject.optString("avatar_url")
                                    jsonObject.optString("room_title")
                                    // Only room_id and room_tag feed the report below. The other
                                    // opt calls read fields without keeping them.
                                    roomId = jsonObject.optLong("room_id")
                                    roomType = jsonObject.optInt("room_tag")
                                    jsonObject.optString("message_text")
                                } catch (e: JSONException) {
                                    SdkLog.error("ShareFriendInRoom", "ShareFriendInRoom parse: parse failed: ", e)
                                }catch (e: JsonStrNullException){

                                }
                                StatisManager.getInstance().reportEvent(
                                    "0103132",
                                    hashMapOf<String?, String?>().apply {
                                        // Converting through Int and printing it unsigned keeps
                                        // ids above Int.MAX_VALUE positive. For example, a chatId
                                        // that becomes -1 as an Int is reported as "4294967295".
                                        this["to_uid"] = Integer.toUnsignedString(it.chatId.toInt())
                                        this["roomid"] = roomId.toString()
                                        // The value is inverted: room_tag 0 reports "1", and any
                                        // other tag, such as 3, reports "0".
                                        this["roomtype"] = if (roomType == 0) "1" else "0"
                                    }
                                )
                            }
                            // Type 68 only gets the shared success handling, with no report.
                            68 -> {
                                handleSendMessageSuccess(it)
                            }
                            74 -> {
                                handleSendMessageSuccess(it)
                                // The web callback gets true only when the activity was opened
                                // with MSG_FROM set to TYPE_FROM_WEB.
                                if (mMsgFrom == TYPE_FROM_WEB) {
                                    EventCenter.publish(JSNativeShareCardCallback::class.java).onJSNativeShareCardMessage(true)
                                }
                            }
                            else -> {}
                        }
                    }
                    // Any of these three statuses shows the failure toast for every message type,
                    // but only type 74 from the web source also tells JSNativeShareCardCallback
                    // false.
                    4,
                    9,
                    10 -> {
                        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(dora.voice.changer.R.string.share_send_failed))
                        if (it.msgType.toInt() == 74 && mMsgFrom == TYPE_FROM_WEB) {
                            EventCenter.publish(JSNativeShareCardCallback::class.java).onJSNativeShareCardMessage(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared success path for types 19, 68 and 74. The chat is recorded as recent and the whole
     * adapter is redrawn so the row can show its new state.
     */
    private fun handleSendMessageSuccess(it: BigoMessage) {
        HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(dora.voice.changer.R.string.share_send_success))
        mChatRoomShareFriendAdapter.addRecent(it.chatId.toInt())
        mChatRoomShareFriendAdapter.notifyDataSetChanged()
    }

    private fun initObserver() {
        // The observer is bound to this activity's lifecycle. Room info loaded by
        // viewModel.initRoomInfo arrives here and replaces the adapter's roomData each time it
        // changes.
        viewModel.roomInfos.observe(this) {
            mChatRoomShareFriendAdapter.roomData = it
        }
    }

    private fun initTitle() {
        // An explicit TYPE_TITLE extra wins. Otherwise type 68 gets the picture title, and every
        // other type, including the default 19, gets the share-to-friend title.
        if (mTypeTitle.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_title).text = mTypeTitle
        } else {
            when (mMsgType.toInt()) {
                68 -> {
                    findViewById<TextView>(R.id.tv_title).text = getString(dora.voice.changer.R.string.share_picture_title)
                }
                else -> {
                    findViewById<TextView>(R.id.tv_title).text = getString(dora.voice.changer.R.string.share_to_friend_title)
                }
            }
        }
    }

    /**
     * Handles the search screen's result. Only a result with IS_CLICK_SHARE set to true changes
     * anything; a null Intent or false leaves the selection and list as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ChatRoomShareFriendSearchActivity.REQUEST_CODE == requestCode) {
            if (data != null) {
                val isClickShare =
                    data.getBooleanExtra(ChatRoomShareFriendSearchActivity.IS_CLICK_SHARE, false)
                if (isClickShare) {
                    // A missing array is treated as empty, so nothing is added. The returned uids
                    // are added to selectedUids, which already holds what was sent to the search
                    // screen.
                    val array = data.getIntArrayExtra(ChatRoomShareFriendSearchActivity.CLICK_UID_ARRAY) ?: intArrayOf()
                    array.map {
                        mChatRoomShareFriendAdapter.selectedUids.add(it)
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true)
                    // Reloads with true, as the refresh listener does. Load-more is re-enabled
                    // first because an earlier last page in updateInfos may have turned it off.
                    mPresenter?.getShareFriendList(true)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Hardware back sends the same event as the on-screen back button, and only for type 19.
        if (mMsgType.toInt() == 19) {
            CommonUtils.sendEmptyMap(StatisManager.getInstance(), "0103128")
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dora.voice.changer.R.layout.activity_chat_room_share_friend)
        // The extras are read before the adapter and presenter are set up, because the adapter
        // fields below and the title depend on them.
        mMsgType = intent.getByteExtra(MSG_TYPE_KEY, 19)
        mMsgData = intent.getBundleExtra(MSG_DATA_KEY)
        mMsgFrom = intent.getStringExtra(MSG_FROM) ?: ""
        mTypeTitle = intent.getStringExtra(TYPE_TITLE) ?: ""
        mChatRoomShareFriendAdapter.shareType = mMsgType
        mChatRoomShareFriendAdapter.extras = mMsgData
        mChatRoomShareFriendAdapter.shareTitle =
            ServiceLocator.getService<GroupChatPanel>(GroupChatPanel::class.java)?.getState()?.tagName
        mPresenter = ChatRoomShareFriendPresenter(this)
        // Pull-to-refresh by gesture is turned off. The refresh listener is still attached here,
        // and reloads are started from onActivityResult.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(true)
            mPresenter?.getShareFriendList(true)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            mPresenter?.getShareFriendList(false)
        }
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@ChatRoomShareFriendActivity.context)
            adapter = mChatRoomShareFriendAdapter
        }
        findViewById<LinearLayout>(R.id.search).setOnClickListener {
            if (mMsgType.toInt() == 19) {
                CommonUtils.sendEmptyMap(StatisManager.getInstance(), "0103129")
            }
            // The search screen is started from whichever activity is on top, and the result goes
            // back to that activity. If there is no top activity, the click does nothing after the
            // event is sent.
            val activity = AppState.getTopActivity()
            if (activity != null) {
                val intent = Intent(activity, ChatRoomShareFriendSearchActivity::class.java)
                intent.putExtra(MSG_TYPE_KEY, mMsgType)
                intent.putExtra(MSG_DATA_KEY, mMsgData)
                intent.putExtra(MSG_FROM, mMsgFrom)
                intent.putExtra(TYPE_TITLE, mTypeTitle)
                // The current selection goes to the search screen so it can start from the same
                // checked uids.
                intent.putExtra(
                    ChatRoomShareFriendSearchActivity.CLICK_UID_ARRAY,
                    mChatRoomShareFriendAdapter.selectedUids.toIntArray()
                )
                activity.startActivityForResult(
                    intent,
                    ChatRoomShareFriendSearchActivity.REQUEST_CODE
                )
            }
        }
        findViewById<android.widget.ImageView>(R.id.back).setOnClickListener {
            if (mMsgType.toInt() == 19) {
                CommonUtils.sendEmptyMap(StatisManager.getInstance(), "0103128")
            }
            finish()
        }
        findViewById<DefaultRightTopBar>(R.id.network_topbar).run {
            setShowConnectionEnabled(true)
            setShowMainContentChild(false)
        }

        // The same observer object is passed to MessageIpcUtils.dispatchCallback in onDestroy, so
        // it must stay the single instance held in this field.
        MessageIpcUtils.dispatchCallbackDefault(mChatMessageObserver)
        initObserver()
        // Room info is only requested for TYPE_SHARE_ROOM_WITH_UID. A missing bundle or a missing
        // uid key gives 0, since Bundle.getInt defaults to 0, and is only logged.
        if (mMsgType == TYPE_SHARE_ROOM_WITH_UID) {
            val roomOwnerUid = mMsgData?.getInt(PARAM_UID) ?: 0
            if (roomOwnerUid == 0) {
                SdkLog.log(TAG, "onCreate -> roomOwnerUid is 0")
            } else {
                viewModel.initRoomInfo(roomOwnerUid)
            }
        }
        initTitle()
    }

    override fun onDestroy() {
        MessageIpcUtils.dispatchCallback(mChatMessageObserver)
        super.onDestroy()
    }

    /**
     * Hides the list and shows the empty layout. If this is the first result, event 0103127 is
     * sent with is_none "0".
     */
    override fun showEmptyView() {
        if (isFirstShow) {
            if (mMsgType.toInt() == 19) {
                StatisManager.getInstance().reportEvent(
                    "0103127",
                    hashMapOf<String, String>().apply {
                        this["is_none"] = "0"
                    }
                )
            }
            isFirstShow = false
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility =
            View.GONE
        findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.VISIBLE
    }

    /**
     * Shows the list and hides the empty layout. The first result sends 0103127 with is_none "1".
     * When noMoreData is true, load-more is disabled until a later reload turns it back on.
     */
    override fun updateInfos(
        infos: MutableList<ChatRoomShareFriendInfo>,
        isRefresh: Boolean,
        noMoreData: Boolean
    ) {
        if (isFirstShow) {
            if (mMsgType.toInt() == 19) {
                StatisManager.getInstance().reportEvent(
                    "0103127",
                    hashMapOf<String, String>().apply {
                        this["is_none"] = "1"
                    }
                )
            }
            isFirstShow = false
        }
        findViewById<ConstraintLayout>(R.id.empty_view).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).visibility =
            View.VISIBLE
        // finishRefresh is only called for a refresh, and the load-more state is always settled,
        // so the layout never stays in a loading state.
        if (isRefresh) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        }
        if (noMoreData) {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMoreWithNoMoreData()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
        }

        // On a refresh the new page replaces the rows; otherwise it is appended after the existing
        // ones.
        mChatRoomShareFriendAdapter.run {
            if (isRefresh) {
                items.clear()
            }
            items.addAll(infos)
            notifyDataSetChanged()
        }
    }

    /**
     * Room info is kept per uid in a sparse array that follows the same rule: cleared on refresh,
     * merged otherwise. Merging with putAll lets later pages overwrite entries with the same key.
     */
    override fun updateRoomMap(uidAndRoomMap: KeyedSparseArray<RoomInfo?>, isRefresh: Boolean) {
        mChatRoomShareFriendAdapter.run {
            if (isRefresh) {
                roomInfos.clear()
            }
            roomInfos.putAll(uidAndRoomMap)
            notifyDataSetChanged()
        }
    }

    /**
     * Contact details per uid follow the same clear-or-merge rule as updateRoomMap, so all three
     * adapter collections stay aligned for one load.
     */
    override fun updateUidAndFriendInfoMap(
        uidAndFriendInfoMap: KeyedSparseArray<ContactInfoStruct?>,
        isRefresh: Boolean
    ) {
        mChatRoomShareFriendAdapter.run {
            if (isRefresh) {
                contactInfos.clear()
            }
            contactInfos.putAll(uidAndFriendInfoMap)
            notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "ChatRoomShareFriendActivity"
        private const val PARAM_UID = "uid"
        const val MSG_TYPE_KEY = "msg_type"
        const val MSG_DATA_KEY = "msg_data"
        const val MSG_FROM = "msg_from"
        /**
         * This key is also passed to the search screen, so both activities must read TYPE_TITLE
         * under the same string.
         */
        const val TYPE_TITLE = "type_tile"
        const val TYPE_PIC: Byte = 1
        /**
         * onCreate compares mMsgType with this value to decide whether to load room info for the
         * owner uid in the data bundle.
         */
        const val TYPE_SHARE_ROOM_WITH_UID: Byte = 2
        const val TYPE_FROM_WEB = "type_from_web"
    }
}
