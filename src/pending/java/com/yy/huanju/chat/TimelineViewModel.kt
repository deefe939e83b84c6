/*
 * Backs a one-to-one chat timeline screen. Each pull or operate call starts a coroutine in
 * viewModelScope, queries a service or local store for chatUid, and publishes the outcome to a
 * LiveData or the blackListMessage PublishData. chatUid must be set before these calls, since
 * every coroutine reads it. Services come from ServiceLocator: the friend repository is resolved
 * lazily once, and the other lookups end early without emitting when a service or its data is
 * missing.
 */
package com.yy.huanju.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AppUtils
import contact.ChatRoomInfoProvider
import app.contact.db.BlackListDao
import app.friend.list.FriendRepository
import app.groupchat.pcs.panel.GroupChatPanel
import app.util.CommonUtils
import com.draravik.MyApplication
import com.yy.huanju.chat.statics.ChatStatReport
import dora.voice.changer.R
import kotlinx.coroutines.launch
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator
import sg.bigo.arch.mvvm.PublishData

class TimelineViewModel : BaseViewModel() {

    // self state

    val blackListMessage: PublishData<Int> = PublishLiveData()
    /**
     * These are exposed read-only, but they are created as MutableLiveData so emitLiveData can
     * write to them from inside this class.
     */
    val inRoomStatus: LiveData<Boolean> = MutableLiveData()
    val roomSecondaryNameData: LiveData<String> = MutableLiveData()
    val onlineStatus: LiveData<Boolean> = MutableLiveData()
    val specFollowStatus: LiveData<Boolean> = MutableLiveData()

    // other state
    var chatUid = 0

    var pendingRoomId: Long = 0L
    var hasPendingRequest = false

    var roomSecondaryName = ""

    /**
     * This is resolved on first use, so the exception is thrown inside the black-list coroutine
     * rather than when the view model is built.
     */
    private val relationChainApi: FriendRepository by lazy {
        ServiceLocator.get(FriendRepository::class.java) ?: throw IllegalStateException("IFriendApi not found!")
    }

    private suspend fun addInBlackList() {
        val result = relationChainApi.isFriend(chatUid)
        val toastRes = if (result) R.string.byp else R.string.byo
        emitPublish(blackListMessage, toastRes)
    }

    private suspend fun removeFromBlackList() {
        val result = relationChainApi.deleteFriends(listOf(chatUid))
        val toastRes: Int = if (result) R.string.bw6 else R.string.bys
        emitPublish(blackListMessage, toastRes)
    }

    fun operateBlackList() {
        viewModelScope.launch {
            // The branch is chosen from the local black list, not from relationChainApi.
            val inBlackList = BlackListDao.isInBlackList(MyApplication.instance, chatUid)
            if (inBlackList) {
                removeFromBlackList()
            } else {
                addInBlackList()
            }
        }
    }

    fun pullInRoomStatus() {
        viewModelScope.launch {
            val map = ServiceLocator.get(ChatRoomInfoProvider::class.java)?.getRoomInfoMap(listOf(chatUid))
            // This covers both a missing provider and an empty answer. Nothing is emitted in that
            // case, so inRoomStatus keeps its previous value.
            if (map == null || map.isEmpty()) {
                CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("cannot get room status, cause roomInfoMap.size = "), map?.size(), "TimelineViewModel")
                return@launch
            }
            val roomInfo = map[chatUid]
            // A non-empty map that lacks chatUid still emits false, and then the code stops before
            // the exposure report and the tag fetch.
            val inRoom = roomInfo != null
            emitLiveData(inRoomStatus, inRoom)
            if (roomInfo == null) {
                return@launch
            }
            ChatStatReport.TIMELINE_PAGE_ROOM_STATUS_EXPOSURE.StatParams(chatUid, null, null, null, null, null, null, 0).send()
            val roomTagInfo = ServiceLocator.get(GroupChatPanel::class.java)?.fetchRoomInfo(roomInfo.roomId)
            val roomSecondaryName = roomTagInfo?.secondaryTagName
            // With no secondary tag name the screen gets the generic string; otherwise the tag
            // name is formatted into R.string.bxu.
            val text = if (roomSecondaryName.isNullOrEmpty()) {
                ResourceUtils.getString(R.string.bxt)
            } else {
                ResourceUtils.getFormattedString(R.string.bxu, roomSecondaryName)
            }
            // The local roomSecondaryName shadows the property, so only the LiveData receives the
            // text here.
            emitLiveData(this@TimelineViewModel.roomSecondaryNameData, text)
        }
    }

    fun pullOnline(uidArray: IntArray) {
        viewModelScope.launch {
            val map = ServiceLocator.get(FriendRepository::class.java)?.fetchContactCounts(uidArray)
            // A null or empty map ends the call without emitting, so onlineStatus keeps its last
            // value.
            if (map.isNullOrEmpty()) {
                CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("cannot get online status, cause roomInfoMap.size = "), map?.size, "TimelineViewModel")
                return@launch
            }
            // a status value of 0 marks the chat partner as online
            val roomInfo = map[chatUid]
            // If chatUid is missing from a non-empty map, roomInfo is null, which is not 0, so
            // false is emitted. For example, a map holding only another uid yields offline.
            if (roomInfo == 0) {
                emitLiveData(onlineStatus, true)
            } else {
                emitLiveData(onlineStatus, false)
            }
        }
    }

    fun pullSpecFollow() {
        viewModelScope.launch {
            val specAttentions = AppUtils.getSpecAttentions(MyApplication.instance)
            val entry = specAttentions.get(chatUid)
            // Both a missing entry and an empty entry report not followed. Only a non-empty entry
            // yields true.
            if (entry != null) {
                emitLiveData(specFollowStatus, entry.isNotEmpty())
            } else {
                emitLiveData(specFollowStatus, false)
            }
        }
    }
}
