/*
 * Keeps the tag state (primary tag and secondary label) of the user's own room and of the room
 * currently entered, and drives the flows that read and change it. Label catalogs for modes 0 and
 * 2 are fetched in the background into cached lists and id→name maps, with mode 1 delegated to
 * GameConfigDataManager, and are refetched on init, on a linkd connect, and when a five-minute
 * timer ends. showFragment gates entry into the own room, opening RoomCreateFragment when a room
 * or secondary tag is missing. refresh and fetchCount push a pending primary tag, and the room
 * listener completes that update through the shared isTagUpdatePending flag. Owner and visitor tag
 * changes are written into the chat timeline, and listeners are told through EventCenter.
 */
package com.yy.huanju.chatroom.tag.impl

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import app.groupchat.pcs.panel.PanelFlags
import app.groupchat.pcs.panel.GroupChatPanel as RoomTag
import app.room.tag.model.PanelItem
import app.room.tag.model.PanelEvent as RoomTagExtra
import app.room.tag.model.RoomTagInfo
import app.room.tag.listener.RoomTagListener as RoomTagChangedListener
import app.room.tag.proto.AmusementConfigRequest
import app.room.tag.proto.AmusementConfigResponse as AmusementConfigRes
import app.room.tag.proto.PanelResult
import app.room.tag.proto.HelloUpdateRoomSecondaryLabelReq as PanelResultReq
import app.room.tag.proto.RadioLiveConfigRequest
import app.room.tag.proto.RadioLiveConfigResponse as RadioLiveConfigRes
import app.room.tag.proto.HelloCheckRoomEntertainLabelRes as RoomTagQueryRes
import app.room.tag.proto.HelloCheckRoomEntertainLabelReq
import app.chatroom.msg.ChatRoomManager
import app.weldenix.manager.WeldeNixManager
import app.config.uidcache.ConfigUidCache
import app.client.main.debug.config.data.PanelHelper
import q.y.a.eventcenter.EventCenter
import app.numeric.service.VelteNorPresenter
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource.EnterSelfRoomTrigger
import app.chat.item.RoomTopicHolder
import app.room.session.EnterRoomInfo
import app.room.session.RoomCreateResultHolder
import app.room.call.MediaStateListener
import app.room.session.RoomNameCallback as RoomAttrListener
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.login.YYGlobals
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.tag.view.RoomCreateFragment
import com.yy.huanju.chatroom.tag.view.RoomTagFragment
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.chatroom.RoomInfo
import dora.voice.changer.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.core.AppState as AppContext2
import app.apm.util.AppUtils2
import app.ipc.client.ProtoSourceHelper
import app.room.entity.RoomEntity
import app.room.pcs.HelloUpdateRoomAttrReq
import app.room.pcs.HelloUpdateRoomAttrRes
import net.renvatec.listener.LinkdConnListener
import app.service.ServiceLocator as ServiceManager
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.hello.room.impl.utils.LogoutReason
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * Serves both the room-tag contract and linkd connection callbacks, so the same instance refetches
 * catalogs when the connection comes back.
 */
class RoomTagImpl : RoomTag, LinkdConnListener {

    /**
     * Only starts a catalog refresh and returns at once. Mode 1 asks GameConfigDataManager to
     * refetch if expired, modes 0 and 2 send a request on appScope, and any other value does
     * nothing. Callers that read the caches straight after this still see the previous contents.
     */
    override fun setMode(mode: Byte) {
        if (mode.toInt() == 1) {
            GameConfigDataManager.getInstance().fetchIfExpired()
        } else if (mode.toInt() == 0) {
            // Throttle: skip while a request is in flight or within FETCH_AMUSEMENT_INTERVAL
            // (300000 ms) of the last success. Example: success at t=0 and a call at t=120000
            // gives 120000 < 300000, so it returns. The time is only stamped on success, so a
            // failed fetch can be retried at once.
            if (isAmusementFetching || System.currentTimeMillis() - lastAmusementFetchTime < FETCH_AMUSEMENT_INTERVAL) {
                return
            }

            // Set before launching so a second call made before the coroutine runs is already
            // rejected.
            isAmusementFetching = true
            val req = AmusementConfigRequest()
            appScope.launch {
                val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<AmusementConfigRes>(req)
                // Only a response with resCode 0 replaces the cache. A null or failing response
                // keeps the old list and map.
                if (res != null && res.resCode == 0) {
                    lastAmusementFetchTime = System.currentTimeMillis()
                    // Both caches are emptied and rebuilt from labelInfo, so a null labelInfo in a
                    // successful reply leaves them empty.
                    amusementTags.clear()
                    amusementLabelMap.clear()
                    // Each entry goes into the panel list as a PanelItem of type 0 with an empty
                    // url, and into the id→name map used by describe. A repeated id keeps both
                    // list items but only the last name in the map.
                    res.labelInfo?.forEach { item -> val (labelId, labelName) = item.entertainId to item.entertainName
                        amusementTags.add(PanelItem(labelId, 0, labelName, ""))
                        amusementLabelMap[labelId] = labelName
                    }
                }
                // Cleared whatever the outcome, so a failed request does not stop later fetches.
                isAmusementFetching = false
            }
        } else if (mode.toInt() == 2) {
            // Same throttle as mode 0, but for radio-live labels, using FETCH_RADIO_INTERVAL and
            // its own flag and timestamp.
            if (isRadioFetching || System.currentTimeMillis() - lastRadioFetchTime < FETCH_RADIO_INTERVAL) {
                return
            }

            isRadioFetching = true
            val req = RadioLiveConfigRequest()
            appScope.launch {
                val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RadioLiveConfigRes>(req)
                if (res != null && res.resCode == 0) {
                    lastRadioFetchTime = System.currentTimeMillis()
                    radioLiveTags.clear()
                    radioLiveLabelMap.clear()
                    res.labelInfo?.forEach { item -> val (labelId, labelName) = item.entertainId to item.entertainName
                        // Radio-live items carry type 2, matching the mode they were fetched for.
                        radioLiveTags.add(PanelItem(labelId, 2, labelName, ""))
                        radioLiveLabelMap[labelId] = labelName
                    }
                }
                isRadioFetching = false
            }
        }
    }
    /**
     * Sends a stat report with the room id and 0 for mode 1 or mode 0. Mode 2 and other values
     * report nothing.
     */
    override fun applyMode(mode: Byte, roomId: Int) {
        if (mode.toInt() == 1) {
            ProtocolResDataStatReport.GAME_ROOM_SECONDARY_TAG_LIST.StatParams(roomId, 0).report()
        } else if (mode.toInt() == 0) {
            ProtocolResDataStatReport.AMUSEMENT_ROOM_SECONDARY_TAG_LIST.StatParams(roomId, 0).report()
        }
    }

    /**
     * Returns the own-room tag info that showFragment, confirmAction and the timeline messages
     * work from.
     */
    override fun peekState(): RoomTagInfo? {
        return currentRoomTagInfo
    }

    /**
     * Returns the tag info last published to RoomTagChangedListener, which can belong to the
     * current room rather than the own room.
     */
    override fun getState(): RoomTagInfo? {
        return lastRoomTagInfo
    }

    /**
     * Only stored here. showFragment reads it to prefill the create-room dialog, and dismiss
     * clears it.
     */
    override fun dispatchEvent(extra: RoomTagExtra?) {
        pendingRoomTagExtra = extra
    }

    /**
     * Runs after the login check and works as a chain of guards, each ending the flow early. The
     * order is network, bind phone, unloaded room state, no room yet, already inside own room,
     * missing room info, missing secondary tag, tag 2. Only the last step enters the room.
     */
    override fun showFragment(fm: FragmentManager?, from: Int, prePageId: String, prePageClass: Class<*>) {
        VisitorModeSupport.withLoginCheck(AppContext2.getTopActivity(), EnterSelfRoomTrigger(from)) {
            Logger.info(TAG, "checkEnterSelfRoom start, from = $from, prePageClass = ${prePageClass.simpleName}")

            // 获取当前网络状态并校验有无效
            if (!NetworkUtils2.isNetworkAvailable(AppContext2.getContext())) {
                Logger.info(TAG, "checkEnterSelfRoom(), network error, intercept.")
                return@withLoginCheck
            }

            // 判断是否需要绑定手机
            val bindPhoneManager = BindPhoneInAppManager.Holder.INSTANCE
            if (bindPhoneManager.isNeedBindPhone()) {
                Logger.info(TAG, "checkEnterSelfRoom(), need bind phone, intercept.")
                BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ROOM_OWNER_ENTER_ROOM)
                bindPhoneManager.showBindPhoneDialog(AppContext2.getTopActivity(), null)
                return@withLoginCheck
            }

            // The shared own-room holder supplies the room, its load state and hasRoom. dismiss
            // resets the same holder.
            val currentMyRoomInfoState = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
            val myRoomInfo = currentMyRoomInfoState.currentRoom
            val createRoomStatus = currentMyRoomInfoState.roomState
            // 判断我的房间信息是否合法
            if (createRoomStatus == -1) {
                Logger.warn(
                    TAG,
                    "checkEnterSelfRoom(), my room info is illegal, " +
                        "roomInfo = $myRoomInfo, createRoomStatus = ${RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE.roomState}," +
                        " sync my room info and intercept."
                )
                // Starts loading the own room and its tags in the background. The user has to
                // trigger entry again afterwards.
                syncMyRoomInfo()
                HelloToast.showToastRes(R.string.hc)
                return@withLoginCheck
            }

            // 判断是否需要新建房间
            if (!currentMyRoomInfoState.hasRoom) {
                Logger.info(TAG, "checkEnterSelfRoom(), need create room, show dialog.")
                // Cleared so refresh does not try to apply a tag while no own room exists yet.
                pendingRoomTag = null
                // Leaves any current room before the create dialog is shown.
                RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
                // The create dialog is prefilled from the stored extra, defaulting to room tag 1
                // and secondary id 0 when the extra or its fields are null.
                RoomCreateFragment.show(
                    fm,
                    getEnterFromCode(from, false),
                    false,
                    0,
                    pendingRoomTagExtra?.roomName,
                    pendingRoomTagExtra?.roomTag ?: 1,
                    pendingRoomTagExtra?.secondaryTagId ?: 0L
                )
                return@withLoginCheck
            }

            // If the user is already inside their own room, they go straight back in without the
            // secondary tag check.
            val currentRoomInfo = RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?
            if (currentRoomInfo?.isSelfOwner == true && myRoomInfo != null) {
                Logger.info(TAG, "checkEnterSelfRoom(), user has been in room, enter room directly.")
                enterRoom(myRoomInfo, from, prePageId, prePageClass)
                return@withLoginCheck
            }

            // hasRoom says a room exists but no room object is cached, so the data is reloaded
            // instead of entering.
            if (myRoomInfo == null) {
                Logger.error(TAG, "user has created room but room info is null, intercept.")
                syncMyRoomInfo()
                HelloToast.showToastRes(R.string.hc)
                return@withLoginCheck
            }

            // 如果有标签信息，直接打开房间
            val secondaryTag = currentRoomTagInfo?.secondaryTagName
            if (secondaryTag.isNullOrEmpty()) {
                Logger.info(
                    TAG,
                    "checkEnterSelfRoom(), " +
                        "user has not selected secondary tag or secondary tag has expired," +
                        " roomTagInfo = $currentRoomTagInfo, show dialog."
                )
                // Remembers the current primary tag so refresh can push it once the dialog is
                // done.
                pendingRoomTag = currentRoomTagInfo?.roomTag

                // Edit mode (created = true) for the existing room, with secondary id 0 so no
                // label is preselected.
                RoomCreateFragment.show(
                    fm,
                    getEnterFromCode(from, true),
                    true,
                    myRoomInfo.roomId,
                    myRoomInfo.roomName,
                    currentRoomTagInfo?.roomTag ?: 1,
                    0L
                )
                return@withLoginCheck
            }

            // Tag 2 blocks direct entry and reopens the same edit dialog as a missing secondary
            // tag.
            if (currentRoomTagInfo?.roomTag?.toInt() == 2) {
                Logger.info(TAG, "checkEnterSelfRoom(), dora user can not enter radio live room")
                pendingRoomTag = currentRoomTagInfo?.roomTag

                RoomCreateFragment.show(
                    fm,
                    getEnterFromCode(from, true),
                    true,
                    myRoomInfo.roomId,
                    myRoomInfo.roomName,
                    currentRoomTagInfo?.roomTag ?: 1,
                    0L
                )
                return@withLoginCheck
            }

            // Reached only with own room info loaded and a non-empty secondary tag on a tag other
            // than 2.
            Logger.info(TAG, "checkEnterSelfRoom(), user has selected secondary tag, enter room directly.")
            enterRoom(myRoomInfo, from, prePageId, prePageClass)
        }
    }

    /**
     * Maps the entry source and whether the room already exists to an entry code. Example: from =
     * 1 and created = false gives 42. from = 0 gives 31 either way, and any unknown from gives 0.
     */
    fun getEnterFromCode(from: Int, created: Boolean): Int {
        return when (from) {
            0 -> 31
            1 -> if (created) 41 else 42
            2 -> if (created) 24 else 25
            else -> 0
        }
    }

    /**
     * Throttle state for setMode. The timestamps are 0 at start, so the first fetch is never
     * throttled.
     */
    var lastAmusementFetchTime = 0L
    var isAmusementFetching = false
    var lastRadioFetchTime = 0L
    var isRadioFetching = false

    /**
     * currentRoomTagInfo is the own room's tag info, filled by pullMyRoomTagInfo, changed in place
     * by isAvailable and saveSecondaryTag, and cleared by dismiss. lastRoomTagInfo is what was
     * last published, and it can be the same object as currentRoomTagInfo after an owner update.
     */
    var currentRoomTagInfo: RoomTagInfo? = null
    var lastRoomTagInfo: RoomTagInfo? = null
    /**
     * Primary tag waiting to be applied by refresh. It is set from the dialog paths of
     * showFragment and cleared when a new room must be created.
     */
    var pendingRoomTag: Byte? = null
    var pendingRoomTagExtra: RoomTagExtra? = null
    /**
     * Set by refresh just before fetchCount and cleared in onSubscribeChanged for attribute 7.
     * While it is true, refresh sends no second update and the subscribe callback acts.
     */
    var isTagUpdatePending = false
    /**
     * Lets myRoomInfoCallback act only on a fetch that syncMyRoomInfo started.
     */
    var isWaitingMyRoomInfo = false
    /**
     * Last name given to setRoomName. It is the text of the toast after a successful tag update,
     * and stays "" if never set.
     */
    var roomName: String = ""

    /**
     * Concurrent collections, because the fetch coroutines write them while listItems and describe
     * read them from other calls.
     */
    val amusementTags = CopyOnWriteArrayList<PanelItem>()
    val amusementLabelMap = ConcurrentHashMap<Long, String>()
    val radioLiveTags = CopyOnWriteArrayList<PanelItem>()
    val radioLiveLabelMap = ConcurrentHashMap<Long, String>()

    /**
     * Registered by syncMyRoomInfo. When the own room list arrives, it pulls tag info for the
     * first room.
     */
    val myRoomInfoCallback = object : RoomCreateResultHolder.MyRoomListener {
        override fun onError(errorCode: Int) {
            isWaitingMyRoomInfo = false
            Logger.info(TAG, "get my room info error, error = $errorCode")
        }

        override fun onRoomChanged(roomInfos: List<RoomInfo>?) {
            // Ignores room changes nobody asked for, and resets the flag so only one notification
            // is handled per request.
            if (!isWaitingMyRoomInfo) {
                return
            }
            isWaitingMyRoomInfo = false
            if (roomInfos.isNullOrEmpty()) {
                Logger.info(TAG, "get my room info success, roomInfos is empty\uff0cuser has not created room.")
                return
            }
            // Only the first room of the list is used.
            pullMyRoomTagInfo(roomInfos[0].roomId)
        }
    }

    /**
     * Created on first use: 5 × 60 × 1000 = 300000 ms with a 1000 ms tick. init and a linkd
     * connect restart it, and its finish refetches all three catalogs. Nothing in its listener
     * restarts it.
     */
    val countDownTimer: CountDownTimer2 by lazy {
        CountDownTimer2(5 * 60 * 1000L, 1000L).apply {
            listener = CountDownListener()
        }
    }

    /**
     * Queries the tag of the given room and publishes it only if that room is still current when
     * the reply arrives, so a late reply for a room already left is dropped.
     */
    override fun enterRoom(roomId: Long) {
        val req = HelloCheckRoomEntertainLabelReq()
        req.roomId = roomId
        Logger.info(TAG, "pull room tag info, req = $req")
        appScope.launch {
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomTagQueryRes>(req)
            if (res != null && res.resCode == 0 && roomId == RoomSessionManager.getInstance().getCurrentRoomId()) {
                // Builds a fresh RoomTagInfo from the reply, with the byte-converted primary tag
                // and the secondary label data.
                lastRoomTagInfo = RoomTagInfo(res.roomTag.toByte(), res.roomTag2LabelId)
                EventCenter.publish(RoomTagChangedListener::class.java).onRoomTagChanged(lastRoomTagInfo)
            }
        }
    }

    /**
     * roomId is not used. The name is stored for the later toast and written into the cached own
     * room on the background dispatcher.
     */
    override fun setRoomName(roomId: Long, roomName: String) {
        appScope.launch(AppDispatchers.background()) {
            this@RoomTagImpl.roomName = roomName
            setTitle(roomName)
        }
    }

    /**
     * Despite the name, this sets the primary tag on the own-room info, creating the info when it
     * is null, and returns whether the tag changed. Example: tag 1, call with 0 gives true and the
     * tag becomes 0; a second call with 0 gives false.
     */
    override fun isAvailable(roomTag: Byte): Boolean {
        var hasChanged = false
        var roomTagInfo = currentRoomTagInfo
        if (roomTagInfo == null) {
            roomTagInfo = RoomTagInfo()
        }
        currentRoomTagInfo = roomTagInfo
        roomTagInfo.let {
            hasChanged = it.roomTag != roomTag
            it.roomTag = roomTag
        }
        return hasChanged
    }

    /**
     * Returns a display string for tag types 1, 0 and 2. Null or any other value gives "".
     */
    override fun formatLabel(type: Byte?): String {
        return when {
            type?.toInt() == 1 -> AppUtils2.getString2(R.string.bly)
            type?.toInt() == 0 -> AppUtils2.getString2(R.string.bl7)
            type?.toInt() == 2 -> AppUtils2.getString2(R.string.bm0)
            else -> ""
        }
    }

    /**
     * Looks up the label name in the radio map for mode 2 and in the amusement map for every other
     * mode. setMode only starts a fetch, so on an empty cache the first call falls back. Example:
     * mode 2, id 5 not cached gives "" and then the R.string.afc text.
     */
    override fun describe(mode: Byte, id: Long): String {
        val ids = mutableListOf<Long>()
        ids.add(id)
        val labels = if (mode.toInt() == 2) {
            setMode(2)
            ids.associateWith { labelId -> radioLiveLabelMap[labelId] ?: "" }
        } else {
            setMode(0)
            ids.associateWith { labelId -> amusementLabelMap[labelId] ?: "" }
        }
        val labelName = labels[id] ?: ""
        Logger.info(TAG, "labelName:$labelName,labels:$labels")
        return if (labelName.isEmpty()) {
            AppUtils2.getString2(R.string.afc)
        } else if (mode.toInt() == 2) {
            AppUtils2.getFormattedString(R.string.afe, labelName)
        } else {
            AppUtils2.getFormattedString(R.string.afd, labelName)
        }
    }

    /**
     * Pushes pendingRoomTag to the server only when the user owns the current room, a tag is
     * pending, it differs from the room's tag, and no update is running. Example: pending 0, room
     * tag 1, owner, idle: the update goes ahead.
     */
    override fun refresh() {
        val expectTag = pendingRoomTag
        val roomInfo = RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?
        if (roomInfo != null && roomInfo.isSelfOwner && expectTag != null && roomInfo.tag != expectTag.toInt() && !isTagUpdatePending) {
            // These states are read on the calling thread before switching to the background
            // dispatcher.
            val isGameRunning = ServiceManager.getService(VelteNorPresenter::class.java)?.isGameRunning() ?: false
            val isLoveTemplateOpened = TemplateManager.isLoveTemplateOpened()
            val isPkRunning = BrateZaSessionManager.isPkStageRunning()
            val isWeldeNixActive = WeldeNixManager.getInstance().active
            appScope.launch(AppDispatchers.background()) {
                // A running game or PK stage drops the update silently. pendingRoomTag stays set,
                // so a later refresh can try again.
                if (isGameRunning || isPkRunning) {
                    return@launch
                }
                // A running love template or WeldeNix session must be closed first. If either
                // close fails, the tag is not sent.
                if ((isLoveTemplateOpened || isWeldeNixActive) && !closeRoomPlayAndReturnResult()) {
                    return@launch
                }
                // Set before the request so overlapping refresh calls skip. Only
                // onSubscribeChanged clears it.
                isTagUpdatePending = true
                // The return code is ignored here. The result is handled when the attribute-7
                // subscribe callback arrives.
                fetchCount(roomInfo.roomId, expectTag)
            }
        }
    }

    /**
     * Starts both close helpers in parallel on the background dispatcher, each given the state
     * read here, then waits for both. The result is true only if both report true.
     */
    suspend fun closeRoomPlayAndReturnResult(): Boolean {
        val isLoveTemplateOpened = TemplateManager.isLoveTemplateOpened()
        val isWeldeNixActive = WeldeNixManager.getInstance().active
        val loveTemplateCloseDeferred = appScope.async(AppDispatchers.background()) {
            com.yy.huanju.chatroom.tag.impl.loveTemplateCloseDeferred(isLoveTemplateOpened)
        }
        val weldeNixCloseDeferred = appScope.async(AppDispatchers.background()) {
            com.yy.huanju.chatroom.tag.impl.weldeNixCloseDeferred(isWeldeNixActive, this@RoomTagImpl)
        }
        val loveTemplateCloseResult = loveTemplateCloseDeferred.await()
        val weldeNixCloseResult = weldeNixCloseDeferred.await()
        Logger.info(TAG, "close room play method result, loveTemplateCloseResult = $loveTemplateCloseResult, weldeNixCloseResult = $weldeNixCloseResult")
        return loveTemplateCloseResult && weldeNixCloseResult
    }

    /**
     * Writes the name into the cached own room. If none is cached, it only triggers fetchMyRoom,
     * and this name is not stored.
     */
    override fun setTitle(name: String) {
        val currentMyRoomInfoState = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
        val myRoomInfo = currentMyRoomInfoState.currentRoom
        if (myRoomInfo == null) {
            currentMyRoomInfoState.fetchMyRoom()
        } else {
            myRoomInfo.roomName = name
        }
    }

    override fun showPanel(fm: FragmentManager?, from: Int) {
        RoomTagFragment.show(fm, from)
    }

    /**
     * release first refetches room info and catalogs. The timer is cancelled before starting so it
     * always counts a full 300000 ms. Then the room-event and linkd listeners are registered.
     */
    override fun init() {
        release()
        countDownTimer.cancel()
        countDownTimer.start()
        RoomSessionManager.getInstance().addRoomEventListener(roomTagListener)
        YYGlobals.linkdClient.addListener(this)
        Logger.info(TAG, "RoomTagImpl init()")
    }

    @SuppressLint("ImoKtValueArguments")
    override fun confirmAction(tagId: Long, callback: ((Boolean, Boolean) -> Unit)?, needCheck: Boolean) {
        var roomId = 0L
        val myRoomInfoState = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
        val myRoomInfo = myRoomInfoState.currentRoom
        roomId = if (myRoomInfo == null) 0L else myRoomInfo.roomId
        // Used when the own room is unknown or has id 0. The current room is accepted only if the
        // user owns it, otherwise the action stops.
        if (!myRoomInfoState.hasRoom || roomId == 0L) {
            (RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?)?.takeIf { it.isSelfOwner }?.let { roomInfoByUidState ->
                roomId = roomInfoByUidState.roomId
            } ?: run {
                Logger.info(TAG, "my room id is zero, intercept")
                callback?.let { it(true, false) }
                return
            }
        }

        // Skips the request when secondary slot 1 already holds tagId. A missing entry counts as
        // 0, so tagId 0 with no entry is skipped too.
        if (currentRoomTagInfo?.let { (it.secondaryTagMap[1] ?: 0L) == tagId } == true) {
            callback?.let { it(true, false) }
            return
        }
        appScope.launch(AppDispatchers.background()) {
            // Sends type 1 with needCheck as 1 or 0. The callback runs on the background
            // dispatcher, not the caller's thread.
            val res = fetchResult(roomId, 1, tagId, if (needCheck) 1 else 0)
            callback?.let { it(false, res != null && res.resCode == 0) }
        }
    }

    /**
     * Builds an EnterRoomInfo for the own room and passes it to RoomSessionManager. The entry type
     * always uses created = true, and flag is 1 only when from is 2.
     */
    fun enterRoom(
        roomInfo: RoomInfo,
        from: Int,
        prePageId: String,
        prePageClass: Class<*>
    ) {
        val builder = EnterRoomInfo(null)
        builder.roomInfo = roomInfo
        builder.entryType = getEnterFromCode(from, true)
        builder.flag = (if (from != 2) 0 else 1).toByte()
        builder.appVersion = "0100002"
        val curPage = ChatRoomActivity::class.java.simpleName
        builder.source = prePageId
        builder.targetClass = prePageClass
        builder.tag = curPage
        // Key is roomId and roomName joined by "-", e.g. room 123 named "Foo" gives "123-Foo".
        builder.roomKey = "${roomInfo.roomId}-${roomInfo.roomName}"
        val enterRoomInfo = if (builder.roomInfo == null && builder.roomId == 0L && builder.uid == 0) {
            Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one")
            null
        } else {
            builder
        }
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal)
    }

    /**
     * With state -1, it marks a wait, registers the callback and fetches the own room, and the
     * callback then pulls the tags. With a cached room, it pulls the tags directly. With any other
     * state and no room, it does nothing.
     */
    fun syncMyRoomInfo() {
        val myRoomInfoState = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
        val myRoomInfo = myRoomInfoState.currentRoom
        val createRoomStatus = myRoomInfoState.roomState
        if (createRoomStatus == -1) {
            isWaitingMyRoomInfo = true
            // The callback acts only while isWaitingMyRoomInfo is true, which is set just above.
            myRoomInfoState.addListener(myRoomInfoCallback)
            RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE.fetchMyRoom()
        } else if (myRoomInfoState.hasRoom && myRoomInfo != null) {
            pullMyRoomTagInfo(myRoomInfo.roomId)
        }
    }

    /**
     * Replaces currentRoomTagInfo with a new object on success, dropping earlier local changes
     * such as saved secondary slots. Unlike enterRoom(Long), it publishes no event.
     */
    fun pullMyRoomTagInfo(roomId: Long) {
        val req = HelloCheckRoomEntertainLabelReq()
        req.roomId = roomId
        Logger.info(TAG, "pull my room tag info, req = $req")
        appScope.launch {
            val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomTagQueryRes>(req)
            if (res != null && res.resCode == 0) {
                currentRoomTagInfo = RoomTagInfo(res.roomTag.toByte(), res.roomTag2LabelId)
            }
        }
    }

    /**
     * The elvis binds to RoomTagInfo().also, so the new object is stored only when
     * currentRoomTagInfo was null. Example: type 1, labelId 77 sets slot 1 to 77, the slot
     * confirmAction compares against.
     */
    fun saveSecondaryTag(type: Byte, labelId: Long) {
        val roomTagInfo = currentRoomTagInfo ?: RoomTagInfo()
            .also { currentRoomTagInfo = it }

        roomTagInfo.secondaryTagMap[type.toInt()] = labelId
    }

    /**
     * Clears own-room tag state and resets the shared holder to state -1 with no room, so the next
     * showFragment or syncMyRoomInfo loads everything again. The timer stops and linkd callbacks
     * are no longer received.
     */
    override fun dismiss() {
        currentRoomTagInfo = null
        pendingRoomTagExtra = null
        isWaitingMyRoomInfo = false

        countDownTimer.cancel()
        YYGlobals.linkdClient.removeListener(this)
        val myRoomInfoState = RoomCreateResultHolder.MyRoomManagerHolder.INSTANCE
        myRoomInfoState.currentRoom = null
        myRoomInfoState.roomState = -1
        myRoomInfoState.hasRoom = false
        myRoomInfoState.loading = false
        Logger.info(TAG, "RoomTagImpl onLogout()")
    }

    /**
     * Reloads own-room info and tags, then asks for all three catalogs. Each one is still subject
     * to its own throttle.
     */
    override fun release() {
        syncMyRoomInfo()
        setMode(0)
        setMode(1)
        setMode(2)
    }

    /**
     * State 2 reloads everything and restarts the five-minute timer. Any other state only stops
     * the timer.
     */
    override fun onLinkdConnStat(linkdStat: Int) {
        if (linkdStat == 2) {
            release()
            countDownTimer.cancel()
            countDownTimer.start()
        } else {
            countDownTimer.cancel()
        }
    }

    override fun onLinkdConnCookieChanged(reason: Int, cookie: ByteArray?) {}

    /**
     * Mode 1 builds items from the current game list on each call, turning the Int game id into
     * Long. Modes 0 and 2 return copies of the caches, so callers cannot change them. The setMode
     * call only starts a refresh, so the items show the cache as it was before it.
     */
    override fun listItems(mode: Byte): List<PanelItem> {
        return when {
            mode.toInt() == 1 -> {
                setMode(1)
                mutableListOf<PanelItem>().apply {
                    for (game in GameConfigDataManager.getInstance().gameList) {
                        val id = game.mGameId.toLong()
                        val name = game.mName
                        val url = game.mImageUrl
                        add(
                            PanelItem(
                                id,
                                1,
                                name,
                                url
                            )
                        )
                    }
                }
            }
            mode.toInt() == 0 -> {
                setMode(0)
                arrayListOf<PanelItem>().apply {
                    addAll(amusementTags)
                }
            }
            mode.toInt() == 2 -> {
                setMode(2)
                mutableListOf<PanelItem>().apply {
                    addAll(radioLiveTags)
                }
            }
            else -> mutableListOf()
        }
    }

    /**
     * Acts only when the user owns the current room. The first-init call posts the tag guide once
     * per session flag, and later calls post a tag-change line and publish the own-room info.
     */
    override fun onFlagsChanged(
        isFirstInit: Boolean,
        flags: PanelFlags?
    ) {
        val roomInfo = RoomSessionManager.getInstance().getCurrentRoom() as RoomEntity?
        if (roomInfo != null && roomInfo.isSelfOwner) {
            if (isFirstInit && RoomSessionManager.getInstance().hasSentRoomTagGuide) {
                return
            } else {
                val secondary = currentRoomTagInfo?.secondaryTagName ?: ""
                // Combined as "group-secondary", e.g. tagName "Games" and secondary "Chess" give
                // "Games-Chess". If either part is missing, the R.string.bli text is used.
                val tagContent = if (secondary.isBlank()) {
                    AppUtils2.getString2(R.string.bli)
                } else {
                    val group = currentRoomTagInfo?.tagName
                    if (group.isNullOrEmpty()) AppUtils2.getString2(R.string.bli) else "$group-$secondary"
                }
                val topicContent = if (roomInfo.topic.isNullOrEmpty()) AppUtils2.getString2(R.string
                    .bli) else roomInfo.topic
                Logger.info(TAG, "checkSendRoomTagToChatRoomTimelineForOwner, isFirstInit = $isFirstInit, tagContent = $tagContent")
                // Extra wording comes from the panel flags: one string when visible and
                // cancelable, another when visible only. Null flags give "".
                val word = if (flags?.visible == true) {
                    if (flags.cancelable) {
                        AppUtils2.getString2(R.string.blk)
                    } else {
                        AppUtils2.getString2(R.string.blh)
                    }
                } else ""
                when {
                    !isFirstInit -> {
                        ChatRoomManager.getInstance()
                            .imCtrl
                            .addRichMessage(
                                SpannableStringBuilder(
                                    AppUtils2.getFormattedString(
                                        R.string.blp,
                                        tagContent,
                                        word
                                    )
                                ),
                                null
                            )
                        // Shares the same object, so later in-place changes through isAvailable
                        // also show through getState.
                        lastRoomTagInfo = currentRoomTagInfo
                        EventCenter.publish(RoomTagChangedListener::class.java).onRoomTagChanged(currentRoomTagInfo)
                    }

                    else -> {
                        // Marked before posting, so another first-init call returns early at the
                        // check above.
                        RoomSessionManager.getInstance().hasSentRoomTagGuide = true
                        // The format arguments are room name, tag text, a hint only when no
                        // secondary tag exists, a lock note only when the room is locked, and the
                        // topic line.
                        val styledText = AppUtils2.getFormattedString(R.string.bln,
                            roomInfo.name ?: "",
                            tagContent,
                            if (secondary.isBlank()) AppUtils2.getString2(R.string.blj) else "",
                            if (RoomSessionManager.getInstance().isCurrentRoomLocked()) AppUtils2.getString2(R.string.bll) else "",
                            AppUtils2.getFormattedString(R.string.blr, topicContent)
                        )
                        val roomGuide = RoomTopicHolder.ExtraInfo(
                            AppUtils2.getString2(R.string.m3), true, AppUtils2.getString2(R.string.blm), CheckSendRoomTagToChatRoomTimelineForOwnerExtraInfo)
                        // The foreground colour covers the whole guide text, from 0 to its full
                        // length.
                        SpannableStringBuilder(styledText).let { text ->
                            text.setSpanSafely(
                                ForegroundColorSpan(AppUtils2.getColor2(R.color.oo)),
                                0,
                                styledText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            ChatRoomManager.getInstance().imCtrl.addRichMessage(text, roomGuide)
                        }
                        ChatRoomStatReport.ROOM_TAG_MODIFY_GUIDE_SHOW.ReportParams(
                            roomId = roomInfo.roomId,
                            roomTagType = currentRoomTagInfo?.roomTag,
                            tagName = secondary
                        ).report()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both intervals are 300000 ms, the same length as the countdown timer.
         */
        private const val FETCH_AMUSEMENT_INTERVAL = 5 * 60 * 1000L
        private const val FETCH_RADIO_INTERVAL = 5 * 60 * 1000L
        private const val TAG = "RoomTagImpl"
    }

    /**
     * Queries the tag of the given room without touching any field. PanelHelper's room tag type
     * overrides the server's primary tag when it is not null. Returns null on a null or failing
     * response.
     */
    override suspend fun fetchRoomInfo(roomId: Long): RoomTagInfo? {
        val req = HelloCheckRoomEntertainLabelReq()
        req.roomId = roomId
        Logger.info(TAG, "fetch room tag info, req = $req")
        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomTagQueryRes>(req)
        return if ((res != null) && (res.resCode == 0)) {
            RoomTagInfo(PanelHelper.getRoomTagType()?.toByte() ?: res.roomTag.toByte(), res.roomTag2LabelId).also {
                Logger.info(
                    TAG,
                    "fetchRoomTagInfo, roomId: $roomId, roomTagInfo = $it"
                )
            }
        } else null
    }

    /**
     * Same query for the current room, returning null at once when no room is entered. The room id
     * is read again for the log, so it can differ if the room changed meanwhile.
     */
    override suspend fun fetchDefaultState(): RoomTagInfo? {
        RoomSessionManager.getInstance().getCurrentRoom() ?: return null
        val req = HelloCheckRoomEntertainLabelReq()
        req.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        Logger.info(TAG, "fetch room tag info, req = $req")
        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<RoomTagQueryRes>(req)
        return if ((res != null) && (res.resCode == 0)) {
            RoomTagInfo(PanelHelper.getRoomTagType()?.toByte() ?: res.roomTag.toByte(), res.roomTag2LabelId).also {
                Logger.info(
                    TAG,
                    "fetchRoomTagInfo, roomId: ${RoomSessionManager.getInstance().getCurrentRoomId()}, roomTagInfo = $it"
                )
            }
        } else null
    }

    /**
     * Sends a secondary-label update, with flag carried in groupId. Only on resCode 0 is the label
     * saved into currentRoomTagInfo. The raw response is returned either way, including failures.
     */
    override suspend fun fetchResult(
        roomId: Long,
        type: Byte,
        labelId: Long,
        flag: Int
    ): PanelResult? {
        val req = PanelResultReq()
        req.roomId = roomId
        req.roomTag = type.toInt()
        req.labelId = labelId
        req.groupId = flag
        Logger.info(TAG, "req update secondary tag, req = $req")
        val panelResult = ProtoSourceHelper.getInstance().ensureSendCoroutine<PanelResult>(req)
        Logger.info(TAG, "update secondary tag response, res = $panelResult")
        if (panelResult != null && panelResult.resCode == 0) {
            saveSecondaryTag(type, labelId)
        }
        return panelResult
    }

    /**
     * Updates room attribute 7 with the tag as a decimal string, e.g. tag 2 is sent as "2", along
     * with a client extra set to "1". On success the local primary tag is updated. Returns the
     * response code, or 13 when no response came.
     */
    override suspend fun fetchCount(roomId: Long, roomTag: Byte): Int {
        val req = HelloUpdateRoomAttrReq()
        req.uid = ConfigUidCache.getInstance().uid
        req.roomId = roomId
        // 7 为房间标签属性
        HashMap<Short, String>().let { map ->
            map[7] = roomTag.toString()
            req.attrMap = map
        }
        "game_room_auth_ver".also { key ->
            req.clientExtras[key] = "1"
        }
        Logger.info(TAG, "update room tag, req = $req")
        val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloUpdateRoomAttrRes>(req)
        Logger.info(TAG, "update room tag response, res = $res")
        if (res != null && res.resCode.toInt() == 0) {
            isAvailable(roomTag)
        }
        return (res?.resCode ?: 13.toByte()).toInt()
    }

    /**
     * Only the finish matters: it asks for all three catalogs again, each still throttled.
     */
    private inner class CountDownListener : CountDownTimer2.TickListener {
        override fun onTick(millisUntilFinished: Int) {}
        override fun onFinish() {
            setMode(0)
            setMode(1)
            setMode(2)
        }
    }

    /**
     * Registered in init. It reacts to room attribute changes for the tag update flow.
     */
    val roomTagListener: MediaStateListener = object : RoomAttrListener() {
        override fun onMuteChanged(flags: Int, isSelf: Boolean) {
            val roomEntity = RoomSessionManager.getInstance().getCurrentRoom()
            // 0x80 表示房间标签变更
            if (roomEntity != null && (flags and 0x80) != 0) {
                val roomInfo = roomEntity as RoomEntity
                val topicTag = roomInfo.tag.toByte()
                Logger.info(TAG, "onRoomTagChanged, roomTag = $topicTag")
                if (roomInfo.isSelfOwner) {
                    isAvailable(topicTag)
                    onFlagsChanged(false, null)
                } else {
                    ChatRoomManager.getInstance().imCtrl.addRichMessage(
                        SpannableStringBuilder(AppUtils2.getFormattedString(R.string.blq, formatLabel(topicTag))),
                        RoomTopicHolder.ExtraInfo(AppUtils2.getString2(R.string.lh), false, AppUtils2.getString2(R.string.blm), null)
                    )
                }
            }
        }

        // Completes an update started by refresh, only for attribute 7, an owner, and a pending
        // flag. A failure just clears the flag with no toast. A success syncs the tag, posts the
        // timeline line, publishes it, and shows the stored room name.
        override fun onSubscribeChanged(success: Boolean, type: Int, extra: Int) {
            val roomEntity = RoomSessionManager.getInstance().getCurrentRoom()
            if (roomEntity != null) {
                val data = roomEntity as RoomEntity
                // 7 为房间标签属性
                if (data.isSelfOwner && type == 7) {
                    if (isTagUpdatePending) {
                        isTagUpdatePending = false
                        if (success) {
                            isAvailable(data.tag.toByte())
                            onFlagsChanged(false, null)
                            // Sets the same value onFlagsChanged already assigned, so getState
                            // matches the object just published.
                            lastRoomTagInfo = currentRoomTagInfo
                            EventCenter.publish(RoomTagChangedListener::class.java).onRoomTagChanged(currentRoomTagInfo)
                            HelloToast.showToast(roomName, 1)
                        }
                    }
                }
            }
        }
    }
}
