/*
 * Keeps the room's mic template state in step with the server. Template data arrives either as a
 * push through mTemplateDataNotify or from pullCurrentTemplateData, and both end in
 * onReceiveTemplateData. That method drops stale transition ids, parses the binary payload for the
 * template id into (state, subState, videoType), switches audio, mic volume and video, and
 * publishes the new state. createTemplate and closeTemplate send requests and pass the (code,
 * state) pair to handleTemplateResult. Pushes that arrive before the first pull has been applied
 * are held back and make the pull repeat until its data is at least as new; PK callbacks reset the
 * state.
 */
package com.yy.huanju.jaldevik

import androidx.lifecycle.viewModelScope
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import app.main.account.AccountManager
import app.main.chatroom.ChatroomMessage
import app.main.chatroom.ctrl.CRMainCtrl
import app.main.chatroom.ctrl.InsertAtUserTask
import app.main.chatroom.service.api.RoomTagService
import app.main.contact.service.ContactInfoService
import q.y.a.eventcenter.EventRegistry
import app.main.game.download.DownloadTask
import app.main.game.undercover.UndercoverPlayerInfo
import app.main.helper.room.ViewModelHelper
import app.logging.Logger
import app.main.resource.download.preload.ResourcePreloader
import app.main.robsing.proto.RobSingMicInfo
import app.main.robsing.proto.RobSingSongInfo
import app.main.robsing.service.RobSingService
import app.main.room.module.RoomModuleManager
import app.room.session.RoomSessionManager
import app.main.template.TemplateInfo
import app.main.template.api.MicTemplateApi
import app.main.template.api.model.blinddate.BlindDateMicInfo
import com.yy.huanju.jaldevik.template.love.listener.LoveTemplateListener as LoveTemplateCloseListener
import app.main.template.api.notify.TemplateDataNotify
import app.main.template.api.pk.listener.PkStateListener
import app.main.template.api.pk.proto.PkNumStatusInfo
import app.jaldevik.template2.TemplateStateListener
import app.main.template.report.TemplateReporter
import app.main.user.config.local.LocalUserConfig
import app.net.LinkdClient
import app.net.linkd.LinkdConnManager
import app.settings.SettingsProvider
import app.apm.util.AppUtils2 as ResourceUtils
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.at.AtUserManager
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.config.HelloAppConfigSettings
import com.yy.huanju.event.Publisher
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.manager.room.ObsAudioStreamMuteStatus
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.sdk.ClientOsType
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sdk.core.app.AppInfo
import sdk.core.arch.mvvm.MutablePublishData
import sdk.core.linkd.listener.LinkdConnStatListener
import app.ipc.client.ProtoSourceHelper as GameRpcClient
import app.push.util.PushHelper
import app.room.pkstat.RoomStatManager
import app.livedata.BaseViewModel
import sdk.core.room.ui.viewmodel.EventLiveData
import sg.bigo.arch.mvvm.PublishData
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.lang.reflect.Proxy
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.service.ServiceLocator

/**
 * Acts as the room's linkd connection listener, so a state-2 report re-pulls template data, and as
 * the PK listener, so PK phases reset the template state.
 */
class JaldeVikViewModel : BaseViewModel(), LinkdConnStatListener, PkStateListener {
    /**
     * Cleared once a createTemplate request completes, whatever its result.
     */
    var creatingTemplate = false
    /**
     * Lets only one pull run at a time; it is cleared as soon as the request returns, before the
     * data is applied.
     */
    var pullingTemplate = false
    /**
     * Stays false until the first pull is applied; while false, pushed data is not applied but
     * starts a pull instead. Nothing in this class sets it back to false.
     */
    var templateDataReady = false
    /**
     * Holds 0 for no template; refreshTemplateState maps 1 to love, 2 to undercover, 3 to RennoRex
     * and 4 to live video.
     */
    var templateState = 0
    /**
     * Is -1 when no template is active, as set by resetTemplateState and by the live-video version
     * fallback.
     */
    var templateSubState = -1
    val mTemplateStateLiveData = MutableLiveData<Int>()
    /**
     * Only handleTemplateResult sets this, so it fires for request results but not for pushed or
     * pulled data.
     */
    val mTemplateStateEvent = EventLiveData<Int>()
    val mTemplateStateNotify: PublishData<Int> = MutablePublishData()
    /**
     * Receives the raw payload of every update that passes the transition check, for views that
     * parse their own template details.
     */
    val mTemplateDataLiveData = MutableLiveData<MicTemplateApi.TemplateData>()
    /**
     * Holds true while a PK is communicating, publishing, started or stopped, and false on ready
     * or close unless the love template is open.
     */
    val mTemplatePkStatusEvent = EventLiveData<Boolean>()
    /**
     * Emits true only when an update leaves the live-video state 4.
     */
    val mTemplateShowOnNotify: PublishData<Boolean> = MutablePublishData()
    /**
     * Runs on the UI thread and filters in order: wrong room, then the current user excluded, then
     * data not yet ready; only after these checks is the data applied.
     */
    val mTemplateDataNotify = object : PushUICallBack<TemplateDataNotify>() {
        override fun onPushOnUIThread(notify: TemplateDataNotify?) {
            val str = "on whole blind data notify, notify  = $notify"
            if (notify != null) {
                val curRoomId = ViewModelHelper.getCurrentRoomId()
                // Pushes for a room other than the current one are dropped.
                if (notify.roomId != curRoomId) {
                    Logger.info("JaldeVikViewModel", "roomId = ${notify.roomId}, but curRoomId = $curRoomId")
                    return
                }
                // The server can list uids that must ignore this push; the current user is skipped
                // when listed.
                if (notify.exceptUids.contains(AccountManager.getInstance().getUid())) {
                    Logger.info("JaldeVikViewModel", "mTemplateDataNotify return exceptUids contains me")
                    return
                }
                if (!templateDataReady) {
                    Logger.info("JaldeVikViewModel", "push template data update intercept")
                    // Keeps the largest intercepted id so the pull can tell whether its data is
                    // older than a push already seen; for example, pushes with ids 12 then 10
                    // leave 12.
                    TemplateInfo.interceptedTransitionId = Math.max(notify.transitionId, TemplateInfo.interceptedTransitionId)
                    pullCurrentTemplateData()
                    return
                }
                onReceiveTemplateData(notify.templateId, notify.reason, notify.transitionId, notify.data)
            }
        }
    }

    /**
     * Treats result.first as a result code and result.second as the new state. Code 3 triggers a
     * fresh pull, code 0 applies the state, and any other code or a null result is only reported.
     */
    private fun handleTemplateResult(result: Pair<Int, Int>?, action: String) {
        // Every outcome except code 3 is reported, null included.
        if (result == null || result.first != 3) {
            TemplateReporter.reportResult(result?.first, action)
        }
        if (result != null && result.first == 3) {
            pullCurrentTemplateData()
        } else if (result != null && result.first == 0) {
            // When the new state is 0, the old state is handed to notifyTemplateState before being
            // overwritten, so closing the love template (1) posts its chat notice.
            if (result.second == 0) {
                notifyTemplateState(templateState)
            }
            // The field must be set before refreshTemplateState, which reads it.
            templateState = result.second
            emitLiveData(mTemplateStateLiveData, result.second)
            refreshTemplateState()
            mTemplateStateEvent.setValue(result.second)
            emitPublishData(mTemplateStateNotify, result.second)
        }
    }

    /**
     * Applies one template update if its transition id is new enough, then moves media, stats and
     * observers to the parsed state.
     */
    private fun onReceiveTemplateData(templateId: Int, reason: Int, transitionId: Long, data: ByteArray?) {
        // Inside BrateZa the transition check is skipped and the stored id is set to 0, so the
        // first update seen later is accepted.
        if (BrateZaSessionManager.isInBrateZa()) {
            TemplateInfo.preTemplateTransitionId = 0L
        } else if (reason == 37267 && transitionId < TemplateInfo.preTemplateTransitionId || reason != 37267 && transitionId <= TemplateInfo.preTemplateTransitionId) {
            // Data older than what was already applied is ignored
            Logger.info(
                "JaldeVikViewModel",
                "onReceiveTemplateData transitionId invalid, return. reason:$reason,transitionId:$transitionId,preTemplateTransitionId:${TemplateInfo.preTemplateTransitionId}"
            )
        } else {
            // Reached only for new data: with a stored id of 5, reason 37267 passes with id 5,
            // while any other reason needs at least 6.
            TemplateInfo.preTemplateTransitionId = transitionId
            // Unknown template ids yield (0, -1, 0), which the rest of this method treats as no
            // template.
            val triple = when (templateId) {
                37779 -> getEvvaNixInfo(data)
                87187 -> getHRWIIInfo(data)
                90515 -> getHKTVSSingInfo(data)
                93843 -> getHKVLiveVideoInfo(data)
                else -> Triple(0, -1, 0)
            }
            val state = triple.first
            // The previous state comes from TemplateInfo, not this view model, so the enter and
            // exit checks below compare with the last applied update.
            val lastState = TemplateInfo.lastTemplateState
            val videoType = triple.third
            val manager = RoomSessionManager.getInstance()
            val wasRennoRex = lastState == 3
            val wasLiveVideo = lastState == 4
            // RennoRex audio is on only in state 3, and default audio is off in states 2 and 3.
            manager.mediaController.setRennoRexEnabled(state == 3)
            manager.mediaController.setDefaultAudioEnabled(state != 2 && state != 3)
            // Entering 3 from another state sets the configured default mic volume, and leaving 3
            // for any state other than 2 resets it to 0. Repeated state-3 updates leave the volume
            // alone.
            if (state != 2) {
                if (state != 3) {
                    if (wasRennoRex) {
                        Logger.info("JaldeVikViewModel", "reset default volume when exit rob sing")
                        manager.setMicVolume(0)
                    }
                } else if (!wasRennoRex) {
                    Logger.info("JaldeVikViewModel", "set default volume when first enter rob sing")
                    manager.setMicVolume(SettingsProvider.get(HelloAppConfigSettings::class.java).getRennoRexPlayerMicVolumeDefault())
                }
            } else {
                // Preload the audio resources used by this template
                for (url in listOf(
                    "https://media.example/ktv/1c1/2M1gAx.mp3",
                    "https://media.example/ktv/1c1/2Cs7pE.mp3",
                    "https://media.example/ktv/1c1/20fKu6.mp3",
                    "https://media.example/ktv/1c1/2CrW6c.mp3",
                    "https://media.example/ktv/1c1/2XDSAj.mp3",
                    "https://media.example/ktv/1c1/2R6mN4.mp3",
                    "https://media.example/ktv/1c1/28nT5h.mp3",
                    "https://media.example/ktv/1c1/2R9Yte.mp3",
                    "https://media.example/ktv/1c1/28nT6t.mp3",
                    "https://media.example/ktv/1c2/29eaYi.mp3",
                    "https://media.example/ktv/1c2/26avhJ.mp3",
                    "https://media.example/ktv/1c2/25Zuiy.mp3"
                )) {
                    // Each file is queued for preload on every accepted state-2 update, not only
                    // on entry.
                    ResourcePreloader.preload(DownloadTask(url))
                }
            }
            // The video stat is started only on entering state 4; later updates leave it running.
            // The rest of the video start-up still runs.
            if (state == 4) {
                val recorder = RoomStatManager.getInstance().recorder
                // Stat reset and start happen only on the move into state 4, so further state-4
                // updates do not restart counting.
                if (!wasLiveVideo) {
                    recorder.isVideoStatStopped = false
                    recorder.videoType = videoType
                    recorder.resetVideoStat()
                    recorder.startVideoStat()
                }
                val roomStat = RoomStatManager.getInstance().recorder.roomStat
                // The flag is raised once and this class never lowers it.
                if (roomStat.isLiveVideoRoomOnce == 0) {
                    roomStat.isLiveVideoRoomOnce = 1
                }
                // The video type is passed on and the video is initialised, enabled and started on
                // every state-4 update.
                RoomSessionManager.getInstance().updateLiveVideoType(videoType, false)
                val sessionManager = RoomSessionManager.getInstance()
                Logger.info("RoomSessionManager", "initAndStartVideo")
                sessionManager.getVideoInfo().videoType = videoType
                sessionManager.mediaController.getVideoController().initVideo()
                sessionManager.mediaController.getVideoController().enableVideo()
                sessionManager.mediaController.getVideoController().startVideo()
                sessionManager.mediaController.startLiveVideo(videoType)
            } else {
                val sessionManager = RoomSessionManager.getInstance()
                Logger.info("RoomSessionManager", "stopVideo isLiveVideoTemplateOpenBefore:$wasLiveVideo")
                // Video is stopped for every non-4 update, while the mute status and stat stop run
                // only when leaving state 4.
                sessionManager.mediaController.stopVideo()
                if (wasLiveVideo) {
                    sessionManager.obsMuteStatus = ObsAudioStreamMuteStatus.UNKNOWN.status
                    RoomStatManager.getInstance().recorder.isVideoStatStopped = true
                }
                if (wasLiveVideo) {
                    emitPublishData(mTemplateShowOnNotify, true)
                }
            }
            val currentRoom = RoomSessionManager.getInstance().getCurrentRoom()
            // Here templateState still holds the previous state, since it is overwritten further
            // down. A non-owner who gets state 0 with reason 38291 is told of that previous state.
            if ((currentRoom == null || !currentRoom.isMyRoom()) && triple.first == 0 && reason == 38291) {
                notifyTemplateState(templateState)
            }
            // The last state is saved only after the enter and exit comparisons above have used
            // the old value.
            TemplateInfo.lastTemplateState = triple.first
            templateState = triple.first
            emitLiveData(mTemplateStateLiveData, triple.first)
            refreshTemplateState()
            templateSubState = triple.second
            mTemplateDataLiveData.value = MicTemplateApi.TemplateData(templateId, reason, transitionId, data)
            RoomStatManager.getInstance().recorder.roomStat.helloPlayMethodId = triple.first
        }
    }

    /**
     * Reads a little-endian payload: 8 bytes skipped, state and subState ints, two more ints
     * skipped, then three maps. A short buffer becomes InvalidProtocolData and is logged, and
     * fields not yet read keep 0. For example, a 12-byte payload yields (state, 0, 0).
     */
    private fun getEvvaNixInfo(data: ByteArray?): Triple<Int, Int, Int> {
        val micInfoMap = LinkedHashMap<Int, BlindDateMicInfo>()
        val intValueMap = LinkedHashMap<Int, Int>()
        val extraMap = LinkedHashMap<String, String>()
        var state = 0
        var subState = 0
        if (data != null) {
            val buffer = ByteBuffer.wrap(data)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            try {
                try {
                    buffer.long
                    state = buffer.int
                    subState = buffer.int
                    buffer.int
                    buffer.int
                    // The maps are read to move the buffer along; only state and subState reach
                    // the result, and videoType is always 0.
                    PushHelper.unmarshallMap(buffer, micInfoMap, Int::class.javaObjectType, BlindDateMicInfo::class.java)
                    PushHelper.unmarshallMap(buffer, intValueMap, Int::class.javaObjectType, Int::class.javaObjectType)
                    PushHelper.unmarshallMap(buffer, extraMap, String::class.java, String::class.java)
                } catch (e: BufferUnderflowException) {
                    throw InvalidProtocolData(e)
                }
            } catch (e: InvalidProtocolData) {
                Logger.error("blind_date", "unmarshall blind date info error.", e)
            }
        }
        return Triple(state, subState, 0)
    }

    /**
     * Reads a little-endian layout of 8 skipped bytes, state, subState and two skipped ints, then
     * lists and a player map, two more skipped ints, two int lists and a string map. Errors are
     * logged and leave unread values at 0.
     */
    private fun getHRWIIInfo(data: ByteArray?): Triple<Int, Int, Int> {
        val stringList = ArrayList<String>()
        val intList = ArrayList<Int>()
        val playerMap = LinkedHashMap<Int, UndercoverPlayerInfo>()
        val intList2 = ArrayList<Int>()
        val intList3 = ArrayList<Int>()
        val extraMap = LinkedHashMap<String, String>()
        var state = 0
        var subState = 0
        if (data != null) {
            val buffer = ByteBuffer.wrap(data)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            try {
                try {
                    buffer.long
                    state = buffer.int
                    subState = buffer.int
                    buffer.int
                    buffer.int
                    PushHelper.unmarshallCollection(buffer, stringList, String::class.java)
                    PushHelper.unmarshallCollection(buffer, intList, Int::class.javaObjectType)
                    PushHelper.unmarshallMap(buffer, playerMap, Int::class.javaObjectType, UndercoverPlayerInfo::class.java)
                    buffer.int
                    buffer.int
                    PushHelper.unmarshallCollection(buffer, intList2, Int::class.javaObjectType)
                    PushHelper.unmarshallCollection(buffer, intList3, Int::class.javaObjectType)
                    PushHelper.unmarshallMap(buffer, extraMap, String::class.java, String::class.java)
                } catch (e: BufferUnderflowException) {
                    throw InvalidProtocolData(e)
                }
            } catch (e: InvalidProtocolData) {
                Logger.error("PHelloRoomWhoIsUndercoverInfo", "unmarshall undercover info error.", e)
            }
        }
        return Triple(state, subState, 0)
    }

    /**
     * Reads 8 skipped bytes, state and subState, then skips three longs before the lists, mic map,
     * song list and string map. A short buffer is logged like the others.
     */
    private fun getHKTVSSingInfo(data: ByteArray?): Triple<Int, Int, Int> {
        val stringList = ArrayList<String>()
        val intList = ArrayList<Int>()
        val micInfoMap = LinkedHashMap<Int, RobSingMicInfo>()
        val intList2 = ArrayList<Int>()
        val songList = ArrayList<RobSingSongInfo>()
        val extraMap = LinkedHashMap<String, String>()
        var state = 0
        var subState = 0
        if (data != null) {
            val buffer = ByteBuffer.wrap(data)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            try {
                try {
                    buffer.long
                    state = buffer.int
                    subState = buffer.int
                    buffer.long
                    buffer.long
                    buffer.long
                    PushHelper.unmarshallCollection(buffer, stringList, String::class.java)
                    PushHelper.unmarshallCollection(buffer, intList, Int::class.javaObjectType)
                    PushHelper.unmarshallMap(buffer, micInfoMap, Int::class.javaObjectType, RobSingMicInfo::class.java)
                    buffer.int
                    PushHelper.unmarshallCollection(buffer, intList2, Int::class.javaObjectType)
                    PushHelper.unmarshallCollection(buffer, songList, RobSingSongInfo::class.java)
                    buffer.int
                    PushHelper.unmarshallMap(buffer, extraMap, String::class.java, String::class.java)
                } catch (e: BufferUnderflowException) {
                    throw InvalidProtocolData(e)
                }
            } catch (e: InvalidProtocolData) {
                Logger.error("PHelloRennoRexInfo", "unmarshall info error.", e)
            }
        }
        // The song list is pushed to RobSingService even when data is null or parsing stopped
        // early, in which case it may be empty or partial.
        ServiceLocator.get(RobSingService::class.java)?.updateSongList(songList)
        return Triple(state, subState, 0)
    }

    /**
     * Besides state and subState, this reads videoType and a map from an int key to per-OS minimum
     * version codes. This lets the server switch older clients back to no template.
     */
    private fun getHKVLiveVideoInfo(data: ByteArray?): Triple<Int, Int, Int> {
        val extraMap = LinkedHashMap<String, String>()
        val extraMap2 = LinkedHashMap<String, String>()
        val versionMap: MutableMap<Int, Map<Int, Int>> = LinkedHashMap()
        var state = 0
        var subState = 0
        var videoType = 0
        if (data != null) {
            val buffer = ByteBuffer.wrap(data)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            try {
                try {
                    buffer.long
                    state = buffer.int
                    subState = buffer.int
                    buffer.int
                    buffer.int
                    buffer.int
                    PushHelper.readShortString(buffer)
                    PushHelper.readShortString(buffer)
                    videoType = buffer.int
                    PushHelper.unmarshallMap(buffer, extraMap, String::class.java, String::class.java)
                    PushHelper.unmarshallMap(buffer, extraMap2, String::class.java, String::class.java)
                    // A zero or negative count reads no entries.
                    val count = buffer.int
                    for (index in 0 until count) {
                        val key = buffer.int
                        val osVersions = LinkedHashMap<Int, Int>()
                        PushHelper.unmarshallMap(buffer, osVersions, Int::class.javaObjectType, Int::class.javaObjectType)
                        versionMap[key] = osVersions
                    }
                } catch (e: BufferUnderflowException) {
                    throw InvalidProtocolData(e)
                }
            } catch (e: InvalidProtocolData) {
                Logger.error("PHelloRoomLiveVideoInfo", "unmarshall liveVideoInfo info error.", e)
            }
        }
        // Only the entry under key 110 is checked; without an Android entry the minimum is 0, so
        // every version passes.
        val osVersionMap = versionMap[110]
        if (osVersionMap != null) {
            val minVersion = osVersionMap[ClientOsType.OS_ANDROID.osType] ?: 0
            // App versions below the required minimum fall back to no template
            if (AppInfo.getVersionCode() < minVersion) {
                RoomSessionManager.getInstance().updateLiveVideoType(videoType, true)
                state = 0
                subState = -1
                videoType = 0
            }
        }
        return Triple(state, subState, videoType)
    }

    /**
     * Runs the request in viewModelScope; if MicTemplateApi is not registered, the null result is
     * reported as a failure.
     */
    fun createTemplate(methodId: Int) {
        viewModelScope.launch {
            val result = ServiceLocator.get(MicTemplateApi::class.java)?.createTemplate(methodId)
            handleTemplateResult(result, "create template")
            creatingTemplate = false
        }
    }

    /**
     * Shares handleTemplateResult with createTemplate, so a close that returns code 0 applies the
     * returned state and publishes it.
     */
    fun closeTemplate() {
        viewModelScope.launch {
            val result = ServiceLocator.get(MicTemplateApi::class.java)?.closeTemplate()
            handleTemplateResult(result, "close template")
        }
    }

    /**
     * Starts an @-mention of the long-clicked user. The nickname lookup runs first, with an empty
     * string when it is missing, and uid 0 and the current user are ignored.
     */
    fun onJaldeVikLongClick(uid: Int) {
        viewModelScope.launch {
            val userName = MicUserInfoCacheHelper.getUserInfo(uid)?.nickname ?: ""
            if (uid != 0 && uid != LocalUserConfig.getMyUid()) {
                AtUserManager.atSource = 0
                AtUserManager.atUid = uid
                val inputCtrl = CRMainCtrl.Inst().inputCtrl
                // The insert is posted to the input controller's handler before the soft keyboard
                // is shown.
                inputCtrl.handler.post(InsertAtUserTask(inputCtrl, userName, uid))
                CRMainCtrl.Inst().imCtrl.inputController.showSoftInput(true)
            }
        }
    }

    /**
     * The same push callback is registered with two push sources, so it receives data from either.
     */
    override fun registerListeners() {
        ChatRoomNotifyLet.getInstance().register(mTemplateDataNotify)
        GameRpcClient.getInstance().registerPush(mTemplateDataNotify)
        addObserver(this)
        LinkdConnManager.instance.addConnStatListener(this)
    }

    /**
     * Removes every registration made by registerListeners.
     */
    override fun unregisterListeners() {
        ChatRoomNotifyLet.getInstance().unregister(mTemplateDataNotify)
        GameRpcClient.getInstance().unRegisterPush(mTemplateDataNotify)
        EventRegistry.observers.remove(this)
        LinkdClient.removeConnStatListener(this)
    }

    fun isLoveTemplateOpened(): Boolean {
        return templateState == 1
    }

    /**
     * Does something only for state 1: it tells love-template observers the template closed, then
     * posts a chat notice naming the room owner.
     */
    fun notifyTemplateState(state: Int) {
        if (state == 1) {
            // The publisher for this listener type is created once and cached, and the proxy
            // dispatches the call to the registered observers.
            val publisher = EventRegistry.publishers.getOrPut(LoveTemplateCloseListener::class.java) {
                Publisher(LoveTemplateCloseListener::class.java, EventRegistry.observers)
            }
            (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf(publisher.eventClass), publisher) as LoveTemplateCloseListener)
                .onLoveTemplateClosed()
            viewModelScope.launch {
                val ownerUid = RoomSessionManager.getInstance().getOwnerUid()
                val name = ServiceLocator.get(ContactInfoService::class.java)?.getSimpleContact(ownerUid)?.nickname ?: ""
                val builder = SpannableStringBuilder(ResourceUtils.getString(R.string.ar8, name))
                // Colours characters 2 through name.length + 2 of the formatted text; an empty
                // name gives an empty span.
                builder.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.n6)), 2, name.length + 2, 34)
                val imCtrl = CRMainCtrl.Inst().imCtrl
                if (!TextUtils.isEmpty(builder)) {
                    val message = ChatroomMessage(131)
                    message.content = builder
                    imCtrl.addMessage(message)
                }
            }
        }
    }

    /**
     * Fetches the room's current template data. If a push newer than the result was intercepted,
     * it pulls again; for example, intercepted 12 with pulled 10 repeats, while pulled 12 is
     * applied.
     */
    fun pullCurrentTemplateData() {
        if (pullingTemplate) {
            return
        }
        pullingTemplate = true
        viewModelScope.launch {
            val roomId = RoomSessionManager.getInstance().getRoomId()
            val templateData = ServiceLocator.get(MicTemplateApi::class.java)?.getTemplateData(roomId)
            // Cleared before the result is handled so that the repeated pull below is not blocked
            // by its own guard.
            pullingTemplate = false
            if (templateData != null) {
                if (TemplateInfo.interceptedTransitionId > templateData.transitionId) {
                    Logger.info(
                        "JaldeVikViewModel",
                        "pull template data update intercept: ${TemplateInfo.interceptedTransitionId} > ${templateData.transitionId}"
                    )
                    pullCurrentTemplateData()
                } else {
                    // Marks data ready and clears the intercepted id before applying, so later
                    // pushes go straight to onReceiveTemplateData.
                    templateDataReady = true
                    TemplateInfo.interceptedTransitionId = 0L
                    onReceiveTemplateData(templateData.templateId, templateData.reason, templateData.transitionId, templateData.data)
                }
            }
            // Runs after every pull, including one that returned null.
            ServiceLocator.get(MicTemplateApi::class.java)?.refreshTemplateExtra()
        }
    }

    /**
     * Does nothing when already at state 0. Otherwise it clears the stored transition id so the
     * next update is accepted whatever its id, and leaves TemplateInfo.lastTemplateState and media
     * settings unchanged.
     */
    fun resetTemplateState() {
        if (templateState != 0) {
            TemplateInfo.preTemplateTransitionId = 0L
            templateState = 0
            emitLiveData(mTemplateStateLiveData, 0)
            refreshTemplateState()
            templateSubState = -1
        }
    }

    /**
     * Copies templateState into the shared TemplateInfo flags, then notifies the room tag service,
     * TemplateStateListener observers and the room controller in that order.
     */
    fun refreshTemplateState() {
        val state = templateState
        TemplateInfo.isLoveTemplateOpen = state == 1
        TemplateInfo.isUndercoverTemplateOpen = state == 2
        TemplateInfo.isRennoRexTemplateOpen = state == 3
        TemplateInfo.isLiveVideoTemplateOpen = state == 4
        TemplateInfo.templateState = state
        ServiceLocator.get(RoomTagService::class.java)?.onTemplateStateChanged()
        val publisher = EventRegistry.publishers.getOrPut(TemplateStateListener::class.java) {
            Publisher(TemplateStateListener::class.java, EventRegistry.observers)
        }
        (Proxy.newProxyInstance(publisher.eventClass.classLoader, arrayOf(publisher.eventClass), publisher) as TemplateStateListener)
            .onUpdateTemplateStateFinished()
        RoomModuleManager.getInstance().roomController?.onTemplateStateUpdated()
    }

    /**
     * Any other connection state is ignored.
     */
    override fun onLinkdConnStat(state: Int) {
        if (state == 2) {
            pullCurrentTemplateData()
        }
    }

    /**
     * While the love template is open, the PK close is ignored so the PK status event keeps its
     * value.
     */
    override fun onPkClose() {
        if (isLoveTemplateOpened()) {
            Logger.info("JaldeVikViewModel", "onPkClose() called but love template is opened, ignore.")
            return
        }
        mTemplatePkStatusEvent.setValue(false)
    }

    /**
     * Each PK phase from communication through stop marks PK active and drops any open template.
     */
    override fun onPkCommunication() {
        mTemplatePkStatusEvent.setValue(true)
        resetTemplateState()
    }

    override fun onPkNumStatusDataNotify(numStatusInfo: PkNumStatusInfo) {
    }

    override fun onPkPublishing(publishTime: Long) {
        mTemplatePkStatusEvent.setValue(true)
        resetTemplateState()
    }

    /**
     * Same love-template guard as onPkClose.
     */
    override fun onPkReady() {
        if (isLoveTemplateOpened()) {
            Logger.info("JaldeVikViewModel", "onPkReady() called but love template is opened, ignore.")
            return
        }
        mTemplatePkStatusEvent.setValue(false)
    }

    override fun onPkStart() {
        mTemplatePkStatusEvent.setValue(true)
        resetTemplateState()
    }

    override fun onPkStop(reason: Int) {
        mTemplatePkStatusEvent.setValue(true)
        resetTemplateState()
    }

    /**
     * Cookie changes and the remaining PK callbacks need no template handling and are left empty.
     */
    override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) {
    }

    override fun onPkBlockStatusRefresh(blockStatus: Int, isBlocked: Boolean) {
    }

    override fun onPkCloseLeftTime() {
    }

    override fun onPkLeftTime(flag: Boolean, leftTime: Long, totalTime: Long) {
    }

    override fun onPkMatch() {
    }

    override fun onPkResult(resultId: Long, isWin: Boolean, isDraw: Boolean) {
    }
}
