/*
 * Drives the top bar of a voice live room. It tracks whether the viewer follows the room owner,
 * works out which private fan group label to show, and turns taps on the follow button and label
 * into LiveData events and stat reports. init() registers the room, event center, follow cache and
 * broadcast listeners that releaseResources() later removes, and starts coroutines that load the
 * owner's nickname and the room's group and member info. The fetch helpers cache group and member
 * info in private fields, and later label, guide and report calls share them through
 * getGroupInfo2MemberInfo. followLiveData and labelStatus feed followOrSolriTixShow, which the
 * label type and the stat reports read back.
 */
package com.yy.huanju.voicelive.topbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.AppUtils
import app.config.uidcache.ConfigUidCache
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import app.groupchat.pcs.panel.GroupChatPanel
import app.solritix.SolriTixNav
import app.solritix.SolriTixUtil
import app.solritix.info.SolriTixInfoHolder
import app.solritix.pcs.SolriTixMemberYY
import solritix.listener.SolriTixListener
import app.login.dispatch.ProtoHelper
import app.pref.Preferences
import app.callbacks.RennoRexUtils
import app.room.session.RoomSessionManager
import app.chatroom.viewmodel.ChatRoomTopViewModel
import contact.ContactInfoProvider
import contact.UserRelationProvider
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.soldezo.HMVerifyLauncher
import app.threading.stringToJsonObject2
import app.fans.FollowCache
import app.fans.FollowRelationPuller
import app.notification2.NotifyUtil
import app.core.AppState
import app.core.BroadcastUtils
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil
import com.yy.huanju.contacts.SimpleContactStruct
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.removeObserver
import com.yy.huanju.solritix.SolriTixProtoHelper
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.util.HelloToast
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as a follow cache listener and a fan group listener, so follow changes and join or exit
 * callbacks for the cached member refresh the label.
 */
class VoiceLiveTopViewModel : ChatRoomTopViewModel(), FollowCache.FollowsCacheListener, SolriTixListener {

    private val myUid = ConfigUidCache.getInstance().uid
    /**
     * Cache filled by getGroupInfo on a 200 response; getGroupMemberInfo reads its groupId, so it
     * must be set before member info is fetched.
     */
    private var groupInfo: SolriTixBaseInfoYY? = null
    /**
     * Cache set by getGroupMemberInfo on a 200 response and replaced by onSolriTixMemberChanged.
     */
    private var memberInfo: SolriTixMemberYY? = null
    val followLiveData = MutableLiveData<Boolean>()
    val followSuccessEvent = MutableLiveData<Unit>()
    val roomOwnerName = MutableLiveData<String>()
    /**
     * Label code written by checkShowSolriTix: 1 for a room owner whose group is reviewed, 0 for a
     * viewer not following the owner, 2 for a follower not in the group, 3 or 4 for a member whose
     * label status is 1 or 0.
     */
    val labelStatus = MutableLiveData<Int>()
    /**
     * First element is the action code (1 not joined, 2 label off, 3 owner with an empty group),
     * second is the current room id.
     */
    val labelClickEvent = MutableLiveData<Pair<Int, Long>>()
    val labelRoomIdEvent = MutableLiveData<Long>()
    val solriTixTriple = MutableLiveData<Triple<SolriTixBaseInfoYY, SimpleContactStruct, SimpleContactStruct>>()
    /**
     * Combined value the label view reads: an owner sees labelStatus as is, while a viewer sees it
     * only while following and sees 0 otherwise. For a viewer with follow false and label 3 the
     * result is 0; with follow true it is 3.
     */
    val followOrSolriTixShow: LiveData<Int> = MediatorLiveData<Int>().apply {
        fun checkValue(followValue: Boolean?, labelValue: Int?) {
            // Role is read on every emission, not cached.
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                //房主角色，直接展示label
                if (value != labelValue) {
                    value = labelValue
                }
            } else {
                // A viewer's value stays unset until both sources have emitted at least once.
                if (followValue != null && labelValue != null) {
                    val valueNeedFormat = if (followValue == true) {
                        labelValue
                    } else {
                        //未关注label不显示
                        0
                    }
                    // Assigns only on change, so observers are not notified again for an equal
                    // value.
                    if (value?.equals(valueNeedFormat) != true) {
                        value = valueNeedFormat
                    }
                }
            }
        }
        addSource(followLiveData) { checkValue(it, labelStatus.value) }
        addSource(labelStatus) { checkValue(followLiveData.value, it) }
    }

    /**
     * Read once on first access with no locking; later owner changes in the session are not picked
     * up.
     */
    val roomOwnerUid: Int by lazy(LazyThreadSafetyMode.NONE) {
        RoomSessionManager.getInstance().getOwnerUid()
    }

    /**
     * Follow tracking is set up only for a viewer who is not the owner; the owner skips the follow
     * cache, the fetch and the broadcast receiver.
     */
    override fun init() {
        RoomSessionManager.getInstance().addRoomEventListener(roomStateObserver)
        addObserver(this)
        val currentRoom = RoomSessionManager.getInstance().getCurrentRoom()
        val myuid = Preferences.environment.uid.get()
        if (currentRoom != null && myuid != currentRoom.ownerUid) {
            // Seeds the follow state synchronously before the remote fetch below answers through
            // onFollowsCacheUpdate.
            val followed = RennoRexUtils.checkRemoteState(roomOwnerUid)
            followLiveData.value = followed
            //监听关注列表变化
            FollowCache.getInstance().listeners.add(this)
            FollowRelationPuller.InstanceHolder.INSTANCE.fetchFollowStatus(listOf(roomOwnerUid))
            //注册房主关注本地消息
            BroadcastUtils.register(ownerFollowReceiver, IntentFilter("dora.voice.changer.UPDATE_FOLLOW_ACTION"))
        }
        //单独同步名字
        getScope().launch {
            val contact = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(roomOwnerUid)
            if (contact != null) {
                roomOwnerName.value = contact.nickname
            }
        }
        //同步私密群信息
        getScope().launch {
            // Order matters: getGroupMemberInfo reads the groupInfo field for its groupId, so it
            // runs only after this assignment yields a value.
            groupInfo = getGroupInfo()
            if (groupInfo != null) {
                getGroupMemberInfo()
            }
        }
    }

    override fun releaseResources() {
        RoomSessionManager.getInstance().removeRoomEventListener(roomStateObserver)
        removeObserver(this)
        removeObserver(this)
        FollowCache.getInstance().listeners.remove(this)
        BroadcastUtils.unregister(ownerFollowReceiver)
    }

    /**
     * Recomputes labelStatus. Cases not matched below leave the previous value in place, such as
     * an owner whose group is not reviewed or a follower whose group info cannot be loaded.
     */
    fun checkShowSolriTix() {
        if (!ProtoHelper.isVoiceLiveRoom()) {
            return
        }
        if (RoomSessionManager.getInstance().isRoomOwner()) {
            if (ProtoHelper.isVoiceLiveRoom()) {
                getScope().launch {
                    // Owner sees label 1 only when getGroupInfo2MemberInfo passes, which already
                    // requires groupState 2.
                    if (getGroupInfo2MemberInfo()?.first?.groupState == 2) {
                        labelStatus.value = 1
                    }
                }
            }
        } else {
            if (ProtoHelper.isVoiceLiveRoom()) {
                getScope().launch {
                    // Audience case re-reads the follow state instead of using followLiveData, so
                    // an unfollowed viewer gets 0 even when no group info exists.
                    val isFollowed = RennoRexUtils.checkRemoteState(roomOwnerUid)
                    Logger.e("VoiceLiveTopViewModel", "checkShowAudienceSolriTix -> follow:$isFollowed")
                    if (!isFollowed) {
                        labelStatus.value = 0
                    } else {
                        val (_, memberInfo) = getGroupInfo2MemberInfo() ?: return@launch
                        //房间所在的私密粉丝团是否已加入
                        if (memberInfo.isMember == 0) {
                            //未加入
                            labelStatus.value = 2
                        } else if (memberInfo.isMember == 1) {
                            //已加入
                            val status = memberInfo.labelStatus
                            Logger.e("VoiceLiveTopViewModel", "checkShowAudienceSolriTix -> labelStatus:$status")
                            // Label status values other than 0 and 1 leave labelStatus unchanged.
                            when (status) {
                                0 -> labelStatus.value = 4
                                1 -> labelStatus.value = 3
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when offline. Otherwise it follows the owner, reports the attempt with success
     * meaning result 200, shows the matching toast or verification, and ends with a click report.
     */
    fun doFollowRoomOwner() {
        if (!(NetworkUtils2.isNetworkAvailable(AppState.getContext()))) {
            return
        }
        getScope().launch {
            val roomTag = ServiceLocator.get(GroupChatPanel::class.java)?.getState()
            // A null result, when no UserRelationProvider is registered, falls to the else branch
            // and is logged and shown as an error.
            val result = ServiceLocator.get(UserRelationProvider::class.java)?.followUser(roomOwnerUid, 1, 1, roomTag?.getTagName())
            //点击关注房主  行为回报
            RoomRecommendBehaviorStatUtil.reportFollowUserEvent(
                RoomSessionManager.getInstance().getLastRoomName(),
                RoomSessionManager.getInstance().getCurrentRoomId(),
                roomOwnerUid,
                result == 200
            )
            when (result) {
                200 -> {
                    // Only the 200 branch emits followSuccessEvent and sends the follow update
                    // notification for the owner.
                    followSuccessEvent.value = Unit
                    // 通知关注状态改变
                    NotifyUtil.sendFollowUpdate(AppState.getContext(), roomOwnerUid, 1)
                    HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.lg)
                }
                432 -> {
                    HMVerifyLauncher.startVerify(6, 3, AppState.getTopActivity() as? ChatRoomActivity, "", null)
                }
                420 -> {
                    HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.ic)
                }

                421 -> {
                    HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.ib)
                }
                422 -> {
                    HelloToast.showResToastDelayedDefault(dora.voice.changer.R.string.ia)
                }

                else -> {
                    Logger.e("VoiceLiveTopViewModel", "on follow owner error, error = $result")
                    HelloToast.showTextToastDelayedDefault(
                        AppUtils2.getFormattedString(dora.voice.changer.R.string.a3f, result)
                    )
                }
            }
            // Runs after every outcome, failures included, so each tap is reported.
            onTopButtonClick()
        }
    }

    /**
     * 直播-关注主播
     */
    private val ownerFollowReceiver = object : BroadcastReceiver() {
        // Only broadcasts about the room owner's uid change followLiveData; a missing uid extra
        // reads as 0, and a missing TYPE reads as 2, which counts as not following.
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            intent ?: return
            val uid = intent.getIntExtra("uid", 0)
            if (uid == roomOwnerUid) {
                val type = intent.getIntExtra("TYPE", 2)
                followLiveData.value = type == 1
            }
        }
    }

    /**
     * 房间内私密群信息
     */

    private suspend fun getGroupInfo(): SolriTixBaseInfoYY? {
        // A null response skips run and returns null; any rescode other than 200 also gives null
        // and leaves the cached field unchanged.
        return SolriTixProtoHelper.getSolriTixBaseInfo(RoomSessionManager.getInstance().getRoomId(), 2)?.run {
            if (rescode == 200) {
                groupInfo = baseInfo
                return baseInfo
            } else {
                return null
            }
        }
    }

    private suspend fun getGroupInfo2MemberInfo(): Pair<SolriTixBaseInfoYY, SolriTixMemberYY>? {
        // Group info is fetched once and then reused from the field, and getGroupInfo also writes
        // it there. Member info is only replaced later through onSolriTixMemberChanged.
        val groupInfo = groupInfo ?: getGroupInfo()
        // Returns null unless group info exists, has a non-zero groupId and groupState 2, and
        // member info for the current user can be loaded.
        if (groupInfo == null) {
            Logger.e("VoiceLiveTopViewModel", "getGroupInfo2MemberInfo -> groupInfo is null")
            return null
        }
        if (groupInfo.groupId == 0.toLong()) {
            Logger.e("VoiceLiveTopViewModel", "getGroupInfo2MemberInfo -> groupId is 0")
            return null
        }
        if (groupInfo.groupState != 2) {
            Logger.e("VoiceLiveTopViewModel", "getGroupInfo2MemberInfo -> group has not review pass")
            return null
        }
        //群成员信息
        val memberInfo = memberInfo ?: getGroupMemberInfo()
        if (memberInfo == null) {
            Logger.e("VoiceLiveTopViewModel", "getGroupInfo2MemberInfo -> memberInfo is null")
            return null
        }
        //进房case
        if (ProtoHelper.isVoiceLiveRoom()) {
            //保存信息
            SolriTixInfoHolder.enterVoiceLiveRoom(groupInfo, memberInfo)
        }
        return Pair(groupInfo, memberInfo)
    }

    /**
     * 当前用户在私密群中的成员信息
     */
    private suspend fun getGroupMemberInfo(): SolriTixMemberYY? {
        // Uses the uid captured when the view model was created.
        val uid = myUid
        val groupId = groupInfo?.groupId ?: 0.toLong()
        if (groupId == 0.toLong()) {
            return null
        }
        // The response's members map is keyed by uid. With rescode 200 the lookup result is cached
        // and returned even when it is null; any other rescode returns null without touching the
        // cache.
        return SolriTixProtoHelper.getSolriTixMemberInfo(groupId, uid).run {
            val member = this?.members?.get(uid)
            if (this?.rescode == 200) {
                memberInfo = member
                return member
            }
            return null
        }
    }

    /**
     * Translates followOrSolriTixShow into the join status sent with stat events; for example 3
     * becomes 2, while 1, the owner's label, and an unset value become -1.
     */
    fun getLabelType(): Int {
        return when (followOrSolriTixShow.value) {
            0 -> 0 //关闭标签入口（未关注主播）
            2 -> 1 //未加入粉丝团
            3 -> 2 //已加入粉丝团
            4 -> 3 //已加入相关粉丝团，但标签未开启
            else -> -1
        }
    }

    /**
     *  私密群回调
     */
    private fun onSolriTixMemberChanged(groupId: Long, member: SolriTixMemberYY) {
        //修改标签
        val currentGroupId = groupInfo?.groupId ?: 0.toLong()
        // Ignores the callback unless a group is cached, the group ids match and a member with the
        // same uid was already cached, so changes that arrive before member info loads are
        // dropped.
        if (currentGroupId != 0.toLong() && currentGroupId == groupId && memberInfo?.uid == member.uid) {
            memberInfo = member
            checkShowSolriTix()
        }
    }

    override fun onJoinedSolriTix(groupId: Long, memberInfo: SolriTixMemberYY, code: Int) {
        onSolriTixMemberChanged(groupId, memberInfo)
    }

    override fun onExitSolriTix(groupId: Long, memberInfo: SolriTixMemberYY) {
        onSolriTixMemberChanged(groupId, memberInfo)
    }

    /**
     * 关注主播状态回调
     */
    override fun onFollowsCacheUpdate(uidList: List<Int>) {
        // Unregisters on the first update, so this listener fires at most once per init; after
        // that only ownerFollowReceiver updates followLiveData.
        FollowCache.getInstance().listeners.remove(this)
        followLiveData.value = RennoRexUtils.checkRemoteState(roomOwnerUid)
    }

    /**
     * Appends a local text message to the room chat controller, and only once group and member
     * info are available.
     */
    fun addLocalGuideJoinSolriTixMsg() {
        getScope().launch {
            val value = getGroupInfo2MemberInfo()
            if (value == null) {
                Logger.e("VoiceLiveTopViewModel", "addLocalGuideJoinSolriTixMsg -> solriTixInfo is null")
                return@launch
            }
            val msgData = ChatRoomManager.getInstance().imCtrl
            val msg = ChatRoomTxtMsgItem(138)
            //引导语
            val guidJoinSolriTixTxt = msgData.toSpannable("")
            msg.msg = SpannableStringBuilder().apply {
                append(guidJoinSolriTixTxt)
            }
            msg.uid = RennoRexUtils.getMyUid()
            msg.nickname = RennoRexUtils.getRemoteText()
            msgData.addMessage(msg)
        }
    }

    /**
     * Viewers get an event based on membership and label status. The owner opens the fans list
     * when the group has members and otherwise gets action 3. Membership values other than 0 and 1
     * emit nothing, but the click is still reported.
     */
    fun onClickSolriTixLabel() {
        getScope().launch {
            val (groupInfo, memberInfo) = getGroupInfo2MemberInfo() ?: return@launch
            if (!RoomSessionManager.getInstance().isRoomOwner()) {
                //是否加入私密群
                if (memberInfo.isMember == 0) {
                    labelClickEvent.value = 1 to RoomSessionManager.getInstance().getRoomId()
                } else if (memberInfo.isMember == 1) {
                    when (memberInfo.labelStatus) {
                        1 -> labelRoomIdEvent.value = RoomSessionManager.getInstance().getRoomId()
                        0 -> labelClickEvent.value = 2 to RoomSessionManager.getInstance().getRoomId()
                    }
                }
            } else {
                // Member count is fetched on each tap rather than cached.
                val memberCount = SolriTixProtoHelper.getSolriTixMemberCount(groupInfo.groupId, 2)
                if (memberCount > 0) {
                    //私密群有人
                    SolriTixNav.openMyFansList(groupInfo.groupId)
                } else {
                    //私密群没人
                    labelClickEvent.value = 3 to RoomSessionManager.getInstance().getRoomId()
                }
            }
            onTopButtonClick()
        }
    }

    //埋点
    //点击
    private suspend fun onTopButtonClick() {
        if (RoomSessionManager.getInstance().isRoomOwner()) {
            return
        }
        // Destructuring takes only the group info from the pair.
        val (groupInfo) = getGroupInfo2MemberInfo() ?: return
        val labelType = getLabelType()
        if (labelType > -1) {
            SolriTixStatReport.ACTION_ROOM_TOP_LABEL_CLICK.StatEvent(
                groupId = groupInfo.groupId,
                roomId = groupInfo.roomId,
                joinStatus = labelType
            ).report()
        }
    }

    //埋点
    //曝光
    fun onTopButtonExposure() {
        // Same checks as onTopButtonClick, run in its own coroutine so callers need not suspend.
        getScope().launch {
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                return@launch
            }
            val (groupInfo) = getGroupInfo2MemberInfo() ?: return@launch
            val labelType = getLabelType()
            if (labelType > -1) {
                SolriTixStatReport.ACTION_ROOM_TOP_LABEL_EXPOSURE.StatEvent(
                    groupId = groupInfo.groupId,
                    roomId = groupInfo.roomId,
                    joinStatus = labelType
                ).report()
            }
        }
    }

    /**
     * Shows the join guide only to a non-member whose own contact info and owner contact info can
     * both be loaded, then records the show time per room id in shared preferences.
     */
    fun showGuideJoinSolriTix() {
        getScope().launch {
            val (groupInfo, memberInfo) = getGroupInfo2MemberInfo() ?: return@launch
            if (memberInfo.isMember == 1) {
                Logger.e("VoiceLiveTopViewModel", "showGuideJoinSolriTix -> already group member")
                return@launch
            }
            // memberInfo was looked up under myUid, and onSolriTixMemberChanged only replaces it
            // with a member of the same uid.
            val userInfo = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(memberInfo.uid)
            if (userInfo == null) {
                Logger.e("VoiceLiveTopViewModel", "showGuideJoinSolriTix -> userInfo is null")
                return@launch
            }
            val roomOwnerUserInfo = ServiceLocator.get(ContactInfoProvider::class.java)?.getContactInfo(groupInfo.uid)
            if (roomOwnerUserInfo == null) {
                Logger.e("VoiceLiveTopViewModel", "showGuideJoinSolriTix -> roomOwnerUserInfo is null")
                return@launch
            }
            // Posted before the time is recorded, so a failure while storing does not hide the
            // guide.
            solriTixTriple.value = Triple(groupInfo, userInfo, roomOwnerUserInfo)
            val roomId = groupInfo.roomId
            //记录当前房间的引导展示时间，并清理非当天的记录
            try {
                val sharedPreferences = AppUtils.getSharedPreferences(AppState.getContext(), "key_show_guard_group_guide", Context.MODE_PRIVATE)
                val storedJson = sharedPreferences.getString("key_show_guard_group_guide", "") ?: ""
                val guideJson = if (storedJson.isEmpty()) JSONObject() else stringToJsonObject2("", storedJson)
                // Example: after the guide shows in room 5, the stored JSON holds key "5" with the
                // current time in milliseconds.
                guideJson.put(roomId.toString(), System.currentTimeMillis())
                Logger.e("SolriTixUtil", "setShowSolriTixGuide -> roomId:$roomId, json:$guideJson, str:$storedJson")
                val time = System.currentTimeMillis()
                val keys: MutableIterator<String> = guideJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = guideJson.optLong(key)
                    // Drops any entry whose day is earlier than today; the entry just written has
                    // a difference of 0 and is kept. Removing through the key iterator removes the
                    // entry from guideJson.
                    if (SolriTixUtil.dayOfTime(time) - SolriTixUtil.dayOfTime(value) > 0) {
                        keys.remove()
                    }
                }
                AppUtils.getSharedPreferences(AppState.getContext(), "key_show_guard_group_guide", Context.MODE_PRIVATE)
                    .edit()
                    .apply {
                        putString("key_show_guard_group_guide", guideJson.toString())
                        apply()
                    }
            } catch (e: Exception) {
                // Any parse or storage error only prints the stack trace and leaves the stored
                // record as it was.
                e.printStackTrace()
            }
        }
    }

}
