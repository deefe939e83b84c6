/*
 * Backs the room lock dialog. It sends lock changes to the room's attribute controller and reports
 * their results. It also loads the room's members, the privacy whitelist and the current or past
 * passwords. Room members arrive through a GroupMemberModel listener into memberList and
 * memberListData, and each change to that list re-marks which whitelist entries are in the room
 * and with what role. Network pulls run in viewModelScope and publish only on a success code, so
 * failures leave their events silent. The init block registers the member model and the room
 * listener, and onCleared releases both.
 */
package com.yy.huanju.component.roomManage.lock.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chatroom.gift.GroupMemberStruct
import app.chatroom.groupmember.callbacks.GroupMemberModel
import app.module.chatroom.member.copyLockList
import app.chatroom.groupmember.callbacks.ListMappingKt
import app.groupchat.pcs.panel.GroupChatPanel
import app.callbacks.RennoRexUtils
import app.jaldevik.helper.JaldeVikManager
import contact.ContactInfoProvider
import follow.api.FollowApi
import app.room.session.RoomNameCallback as RoomAttrListener
import app.room.session.RoomSessionManager
import app.roommanage.antidisturb.callback.WhiteListCallback
import q.y.a.roomlock.whitelist.proto.PullRoomCurrentPasswordReq
import q.y.a.roomlock.whitelist.proto.PullRoomCurrentPasswordRes
import q.y.a.w1.gift.GiftRouter
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.chatroom.groupMember.ChatRoomMemberHelper
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.noble.impl.UserNobleEntity
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import hello.room_lock.`HelloRoomLock$GetLockRoomHistoryPasswordReq` as GetLockRoomHistoryPasswordReq
import hello.room_lock.`HelloRoomLock$GetLockRoomHistoryPasswordRes` as GetLockRoomHistoryPasswordRes
import hello.room_lock.`HelloRoomLock$GetPrivateLockRoomWhiteListReq` as GetPrivateLockRoomWhiteListReq
import hello.room_lock.`HelloRoomLock$GetPrivateLockRoomWhiteListRes` as GetPrivateLockRoomWhiteListRes
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.AppState
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2 as AppUtils
import app.logging.Logger
import app.room.call.MediaStateListener
import app.room.service.RoomServiceImpl
import app.room.protocol.ownerstatus.PullChatRoomUsersReq
import app.room.protocol.ownerstatus.PullChatRoomUsersRes
import net.melsatia.ProgressResponseCallback
import app.service.ServiceLocator
import app.ipc.client.ProtoSourceHelper
import app.livestats.StatisManager
import app.tunnel.TunnelDelegate
import sg.bigo.hello.room.impl.controllers.attr.RoomAttrController
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "RoomLockDialogViewModel"
class RoomLockDialogViewModel : BaseViewModel() {

    /**
     * Created and registered in init, then released and nulled in onCleared. KickMemberAction and
     * setMemberListNewData reach it through a safe call, so they do nothing once it is null.
     */
    var memberManager: GroupMemberModel? = null
    /**
     * Only written by performRequest, from its enable flag, and reset to false in onCleared.
     */
    var lockEnabled: Boolean = false
    var isInitialized = false
    /**
     * Read by the attribute listener to choose which action code a lock result reports; lockMode
     * and lockState expose it.
     */
    var lockType: Int = 0
    /**
     * Local list of the members last delivered by the member model. It is replaced wholesale on
     * additions and trimmed on removals, and it is the basis for marking whitelist entries as in
     * the room.
     */
    val memberList = mutableListOf<GroupMemberStruct>()
    /** The members a privacy lock admits: those the member list shows. */
    @JvmField val selectedMembers: List<GroupMemberStruct> = memberList
    /** Set by the privacy panel before a pull: true to refresh the member list, false to load more. */
    @JvmField var isRefresh = false
    /** Read and cleared by the privacy panel when a list refresh ends, to toast once. */
    var needShowToast = false


    /**
     * Every emission is ListMappingKt.copyMemberList(memberList), never memberList itself.
     */
    val memberListData = MutableLiveData<List<GroupMemberStruct>>()

    /**
     * Holds the entries from the last successful whitelist pull. refreshWhiteListState and the
     * kick path edit these beans in place and then re-emit.
     */
    val whiteListData = MutableLiveData<List<WhiteListBean>>()

    /**
     * Published with true whenever the member model reports a loading change.
     */
    val dismissEvent = PublishLiveData<Boolean>()

    val updateLockStatusEvent = PublishLiveData<UpdateRoomLockStatusBean>()

    /** The lock results (updateLockStatusEvent) under the name the lock dialog observes. */
    val lockResultData get() = updateLockStatusEvent

    /** The lock mode, 0 password and 1 privacy whitelist (lockType), under the names the dialog and its views read. */
    val lockMode: Int get() = lockType
    val lockState: Int get() = lockType

    /**
     * Carries res.password from pullRoomCurrentPasswordReq, only when its rescode is 200.
     */
    val currentPasswordEvent = PublishLiveData<String>()

    /**
     * Carries the history password, only when the history RPC answers with rescode 0.
     */
    val historyPasswordEvent = PublishLiveData<String>()

    /**
     * Role values written into WhiteListBean.role by the whitelist pull: uids in the room's admin
     * list get roleWhitelisted, and 0 marks a uid that matched neither case.
     */
    private val roleWhitelisted: Int = 1
    private val roleOwner: Int = 2


    /**
     * One row of the whitelist view. Its role and isInRoom fields are overwritten by
     * refreshWhiteListState whenever the member list changes.
     */
    data class WhiteListBean(
        var nickname: String? = null,
        var uid: Int = 0,
        var headiconUrl: String? = null,
        var intro: String? = null,
        var role: Int = 0,
        var nobelInfo: UserNobleEntity? = null,
        var isInRoom: Boolean = false,//是否在房间
    )

    /**
     * action is the code computed in onSubscribeChanged (1, 2 or 3), and errorCode is the code
     * that callback received.
     */
    data class UpdateRoomLockStatusBean(
        val action: Int,
        val success: Boolean,
        val errorCode: Int,
    )


    private val memberOperationListener = object : GroupMemberModel.Listener2 {
        override fun onMessage(toast: String) {
            HelloToast.showToast(toast, 0)
        }

        override fun onMembersAdded(
            members: List<GroupMemberStruct>,
            addType: Int,
            needResort: Boolean,
        ) {
            // Add types 1 to 4 all replace the whole member list with members; any other add type
            // is ignored.
            when (addType) {
                1, 2, 3, 4 -> {
                    setMemberListNewData(members)
                }
            }

        }

        override fun onMembersRemoved(delMemIds: List<Int>) {
            // A removal list that covers every uid in memberList clears it.
            // Otherwise only the listed uids are removed.
            if (memberList.all { delMemIds.contains(it.uid) }) {
                memberList.clear()
            } else {
                memberList.removeAll { delMemIds.contains(it.uid) }
            }
            // Re-emits the list and re-marks the whitelist after every removal, even when no uid
            // matched.
            memberListData.emit(ListMappingKt.copyMemberList(memberList))
            refreshWhiteListState()
        }

        override fun onLoadingChanged() {
            dismissEvent.publish(true)
        }

        override fun onListEmpty() {

        }

    }


    /** A member's avatar tapped in the lock lists opens the profile. */
    fun onAvatarClick(uid: Int) = handleMemberListItemClicked(uid)

    /**
     * Opens the profile only when the top activity is a BaseActivity that is not finishing or
     * finished; otherwise it logs and drops the tap. Nothing opens either when no GiftRouter is
     * registered.
     */
    fun handleMemberListItemClicked(uid: Int) {
        val topActivity = AppState.getTopActivity()
        if (topActivity is BaseActivity<*> && !topActivity.isFinishedOrFinishing) {
            ServiceLocator.get(GiftRouter::class.java)
                ?.openActivityForResult(topActivity, uid) { intent ->
                    intent.putExtra("uid", uid)
                    intent.putExtra("enable_fromroom", true)
                    intent.putExtra(
                        "jump_form_source",
                        1
                    )
                    intent.putExtra(
                        "jump_form_second_tag",
                        ServiceLocator.get(GroupChatPanel::class.java)
                            ?.getState()?.getSecondaryTagName()
                    )
                }

        } else {
            Logger.e(
                TAG,
                "handle member item click when activity finishing or finished, intercept."
            )
        }
    }

    /**
     * Stores the enable flag, then hands the type, password and whitelist to the room attribute
     * controller. The outcome arrives later through lockAttrListener as an updateLockStatusEvent.
     */
    fun performRequest(
        lockType: Int,
        password: String,
        whitelist: List<Int>,
        memberManagerEnableLock: Boolean,
    ) {
        lockEnabled = memberManagerEnableLock
        (((RoomSessionManager.getInstance().roomService as RoomServiceImpl).attrController
                as RoomAttrController)).setRoomLock(lockType, password, whitelist)

    }


    /**
     * For every whitelist bean it first clears isInRoom and role, then sets them from each
     * memberList entry with the same uid. Example: bean uid 7 with a member uid 7 of roleType 1
     * gives isInRoom true and role 1; after uid 7 leaves, both fall back to false and 0. With no
     * whitelist loaded yet, it does nothing.
     */
    fun refreshWhiteListState() {
        whiteListData.value?.let {
            it.forEach { bean ->
                bean.isInRoom = false
                bean.role = 0
                memberList.forEach { member ->
                    if (bean.uid == member.uid) {
                        bean.isInRoom = true
                        bean.role = member.roleType
                    }
                }
            }
            whiteListData.emit(it.copyLockList())
        }
    }

    /**
     * Undoes init: it resets the flags, clears memberList, releases and nulls the member model,
     * clears ChatRoomMemberHelper and removes the room listener.
     */
    override fun onCleared() {
        super.onCleared()
        lockEnabled = false
        isInitialized = false
        memberList.clear()
        memberManager?.release()
        memberManager = null
        ChatRoomMemberHelper.clear()
        RoomSessionManager.getInstance().removeRoomEventListener(lockAttrListener)

    }

    /**
     * Order matters here. The manager gets the list first. memberList is then replaced and emitted
     * at once, and emitted again when level and noble info have been merged into it. Finally the
     * whitelist is re-marked against the new list.
     */
    private fun setMemberListNewData(members: List<GroupMemberStruct>) {
        memberManager?.apply {
            setCurrentMemberList(members)
        }
        memberList.clear()
        memberList.addAll(members)
        memberListData.emit(ListMappingKt.copyMemberList(memberList))

        ChatRoomMemberHelper.mergeUserLevelAndNobleInfo(memberList) {
            memberListData.emit(ListMappingKt.copyMemberList(memberList))
        }
        refreshWhiteListState()

    }

    private val lockAttrListener: MediaStateListener = object : RoomAttrListener() {

        override fun onSubscribeChanged(isSuccess: Boolean, attrType: Int, code: Int) {
            // Only attribute types 3 and 4 concern the lock; other attribute changes publish
            // nothing.
            if (attrType == 3 || attrType == 4) {
                // Reported lock type depends on the current lock type and the changed attribute
                val roomLockType = if (lockType == 1
                    && attrType == 3
                ) {
                    3
                } else if (lockType == 0 && attrType == 3) {
                    2
                } else {
                    1
                }
                // Examples: lockType 1 with attrType 3 gives 3, and lockType 0 with attrType 3
                // gives 2. attrType 4, or attrType 3 with any other lockType, gives 1.
                updateLockStatusEvent.publish(
                    UpdateRoomLockStatusBean(
                        roomLockType,
                        isSuccess,
                        code
                    )
                )
            }
        }

    }

    init {
        // The lock results come back as room attribute events; onCleared removes the listener again.
        RoomSessionManager.getInstance().addRoomEventListener(lockAttrListener)
        // The privacy panel's member list: the room's members pulled as the member dialog does; onCleared releases it.
        memberManager = GroupMemberModel(AppState.getContext()).apply {
            roomId = RoomSessionManager.getInstance().getCurrentRoomId()
            ownerUid = RoomSessionManager.getInstance().currentRoom?.ownerUid ?: 0
            setOwnerUid(JaldeVikManager.getInstance().getSeatUids(true, false, 0))
            myUid = RennoRexUtils.getMyUid()
            roomState = myUid
            listener = memberOperationListener
            register()
        }
    }

    /**
     * Sends the history password RPC and suspends until the tunnel answers. onProgress resumes
     * with null, which skips publishing just as a non-zero rescode does.
     */
    fun getLockRoomHistoryPassword() {
        viewModelScope.launch {
            val req = GetLockRoomHistoryPasswordReq.newBuilder()
                .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                .setRoomid(RoomSessionManager.getInstance().getCurrentRoomId())
                .build()
            Logger.e(TAG, req.toString())
            val res = suspendCoroutine<GetLockRoomHistoryPasswordRes?> { cont ->
                TunnelDelegate.InstanceHolder.INSTANCE.sendPbWithHeaders(
                    "hello.room_lock/HelloRoomLockService/RpcGetLockRoomHistoryPassword_C",
                    req,
                    null,
                    object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
                        override fun onProgress(code: Int) {
                            cont.resume(null)
                        }

                        override fun onResponse(res: GeneratedMessageLite<*, *>) {
                            cont.resume(res as GetLockRoomHistoryPasswordRes)
                        }
                    }
                )
            }
            Logger.e(TAG, res.toString())
            if (res != null && res.rescode == 0) {
                historyPasswordEvent.publish(res.historyPassword)
            }
        }
    }

    /**
     * Pulls the privacy whitelist, then fetches contact info, noble info and the room's user lists
     * and joins them into one WhiteListBean per whitelisted uid, in the order the server sent
     * them. A null response or a non-zero rescode ends the pull with whiteListData unchanged.
     */
    fun getPrivateLockRoomWhiteListReq(isClickAction: Boolean) {
        viewModelScope.launch {
            val privateWhiteListUserData = mutableListOf<WhiteListBean>()
            val req = GetPrivateLockRoomWhiteListReq.newBuilder()
                .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
                .setRoomid(RoomSessionManager.getInstance().getCurrentRoomId())
                .build()
            Logger.e(TAG, req.toString())
            val res = suspendCoroutine<GetPrivateLockRoomWhiteListRes?> { cont ->
                TunnelDelegate.InstanceHolder.INSTANCE.sendPbWithHeaders(
                    "hello.room_lock/HelloRoomLockService/RpcGetPrivateLockRoomWhiteList_C",
                    req,
                    null,
                    object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
                        override fun onProgress(code: Int) {
                            cont.resume(null)
                        }

                        override fun onResponse(res: GeneratedMessageLite<*, *>) {
                            cont.resume(res as GetPrivateLockRoomWhiteListRes)
                        }
                    }
                )
            }
            Logger.e(TAG, res.toString())

            if (res == null || res.rescode != 0) {
                return@launch
            }
            // All three async lookups start before any await, so they run concurrently. A missing
            // service yields null, and the bean fields that depend on it stay null.
            val userInfoDeferred = async {
                ServiceLocator.get(ContactInfoProvider::class.java)
                    ?.getContactInfos(res.whitelistList)
            }
            val nobleInfoDeferred = async {
                ServiceLocator.get(FollowApi::class.java)
                    ?.fetchNobleInfo(res.whitelistList.toIntArray())
            }
            val info = PullChatRoomUsersReq().apply {
                uid = RennoRexUtils.getUid()
                roomId = RoomSessionManager.getInstance().getCurrentRoomId()
                seqId = ProtoSourceHelper.getInstance().nextSeqId
                number = 30
            }
            val roomMemberDeferred = async {
                ProtoSourceHelper.getInstance().ensureSendCoroutine<PullChatRoomUsersRes>(info)
            }
            val userInfoList = userInfoDeferred.await()
            val roomMemberInfo = roomMemberDeferred.await()
            val nobleInfoMap = nobleInfoDeferred.await()

            // isInRoom is true when the uid is in any of the normal, admin or guest lists. A uid
            // missing from userInfoList keeps a null nickname, avatar and intro.
            res.whitelistList.forEach { uid ->
                privateWhiteListUserData.add(
                    WhiteListBean(
                        userInfoList?.get(uid)?.nickname,
                        uid,
                        userInfoList?.get(uid)?.headiconUrl,
                        userInfoList?.get(uid)?.myIntro,
                        if (uid == RoomSessionManager.getInstance()
                                .getCurrentRoomType()
                        ) roleOwner else if (
                            true == roomMemberInfo?.adminUids?.contains(uid)
                        ) roleWhitelisted else 0,
                        nobleInfoMap?.get(uid),
                        true == roomMemberInfo?.normalUids?.contains(uid)
                                || true == roomMemberInfo?.adminUids?.contains(uid)
                                || true == roomMemberInfo?.guestUids?.contains(uid),
                    )
                )
            }
            // Only a click reports statistics: the whitelist size compared with the number of
            // users in the three room lists. Example: a whitelist of 5 with 2 normal, 1 admin and
            // 1 guest users gives micUserSize 4 and isSame false.
            if (isClickAction) {
                val inPubUids = (roomMemberInfo?.normalUids?.size ?: 0) +
                        (roomMemberInfo?.adminUids?.size ?: 0) +
                        (roomMemberInfo?.guestUids?.size ?: 0)
                val map = hashMapOf<String, String>()
                map["whiteListSize"] = res.whitelistList.size.toString()
                map["micUserSize"] = inPubUids.toString()
                map["isSame"] = (inPubUids == res.whitelistList.size).toString()
                Logger.e(TAG, "report $map")
                StatisManager.InstanceHolder.instance
                    .reportEvent("0501035", map)
            }
            whiteListData.emit(privateWhiteListUserData.copyLockList())
        }
    }

    /**
     * Treats rescode 200 as success, unlike the two room lock RPCs above, which use 0. Any other
     * outcome, including a null response, publishes nothing.
     */
    fun pullRoomCurrentPasswordReq() {
        viewModelScope.launch {
            val req = PullRoomCurrentPasswordReq().apply {
                roomId = RoomSessionManager.getInstance().getCurrentRoomId()
            }
            Logger.e(TAG, req.toString())
            val res = ProtoSourceHelper.getInstance()
                .ensureSendCoroutine<PullRoomCurrentPasswordRes>(req)
            Logger.e(TAG, res.toString())
            if (res != null && res.rescode == 200) {
                currentPasswordEvent.publish(res.password)
            }
        }
    }

    /**
     * Asks WhiteListCallback about the uid and branches on the code it returns. A 200 shows a
     * toast, removes every bean with that uid from the current list in place, then emits. A 409
     * shows its own toast. Anything else, including a missing service, shows the generic toast.
     */
    fun kickPrivateLockWhitelistReq(uid: Int) {
        viewModelScope.launch {
            val rescode = ServiceLocator.get(WhiteListCallback::class.java)?.run {
                isInWhiteList(uid)
            }
            if (rescode == 200) {
                HelloToast.showResToast(R.string.bd2)
                whiteListData.value?.let {
                    val iterator = (it as MutableList<WhiteListBean>).iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().uid == uid) {
                            iterator.remove()
                        }
                    }
                    whiteListData.emit(it.copyLockList())
                }
            } else if (rescode == 409) {
                HelloToast.showResToast(R.string.i1)
            } else {
                HelloToast.showToast(AppUtils.getString(R.string.c02))
            }
        }
    }


}
