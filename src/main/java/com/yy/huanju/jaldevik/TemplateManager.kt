/*
 * Keeps the room's current play-method template in step with the server and fans every change out
 * to the rest of the client. Snapshots arrive three ways: server pushes through
 * mTemplateDataNotify, full pulls through pullCurrentTemplateData (also run on every link connect
 * or reconnect), and results of explicit create or close calls through handleOperateResult. Pushes
 * are held back until one pull has succeeded. After that, every snapshot goes through
 * onReceiveTemplateData, which orders snapshots by transition id, parses the payload by message
 * type, updates the state for that type and fires switch callbacks and listeners. All paths share
 * templateState and pullJob. As a PkEventListener, the object also resets the template when a
 * cross-room PK starts.
 */
package com.yy.huanju.jaldevik

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import sg.bigo.hello.room.impl.utils.PushUICallBack
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import app.groupchat.pcs.panel.GroupChatPanel
import contact.ContactInfoProvider
import app.ralvolor.config.RoomCpPkInfo as PHelloRoomCpPkInfo
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.livevideo.protocol.HelloRoomLiveVideoInfo as PHelloRoomLiveVideoInfo
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.room.service.RoomServiceImpl
import com.yy.huanju.jaldevik.handler.RennoRexTemplateHandler
import com.yy.huanju.jaldevik.handler.UnderCoverTemplateHandler
import app.jaldevik.template2.TemplateStateListener
import q.y.a.t3.template.info.TemplateInfoWrapper
import app.jaldevik.time.EvvaNixReporter
import q.y.a.t3.template.switcher.SwitchParams
import app.template.service.TemplateDataSource
import app.brateza.model.PkEventListener
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import app.room.pk.proto.RoomPkNumStatusInfo
import com.yy.huanju.jaldevik.template.love.listener.LoveTemplateListener
import evvanix.RoomEvvaNixInfo as PHelloRoomEvvaNixInfo
import app.voice.playmethod.proto.HelloPlayMethodAllDataNotify
import app.music.download.MusicPlayerManager
import q.y.a.rennorex.proto.HelloRennoRexInfo as PHelloRennoRexInfo
import com.yy.huanju.room.util.RoomHelper
import app.jaldevik.session.SessionState
import com.yy.huanju.undercover.UndercoverUtils
import app.undercover.model.UndercoverInfo as PHelloRoomWhoIsUndercoverInfo
import app.callbacks.RennoRexUtils
import app.logging.Logger as LogUtil
import com.yy.sdk.ClientOsType
import com.yy.sdk.proto.linkd.Listener
import dora.voice.changer.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.AppVersion2 as AppVersion
import app.apm.util.AppUtils2 as ResourceUtils
import app.logging.Logger as SdkLog
import app.room.pkstat.RoomStatManager
import app.service.ServiceLocator
import net.renvatec.marshall.Marshallable as ProtoMarshallable
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import app.jaldevik.TemplateSession
import app.jaldevik.JaldeVikTemplateCallback

object TemplateManager : PkEventListener {
    private const val TAG = "TemplateManager-Biz"

    /**
     * Message-type codes, taken from the push's oriUri or the pull's templateUri, that select
     * which protocol class a payload is unmarshalled into. Any other value yields no parsed data
     * and is treated as play method 0, stage -1.
     */
    private const val URI_BLIND_DATE_INFO = 37779
    private const val URI_UNDERCOVER_INFO = 87187
    private const val URI_ROB_SING_INFO = 90515
    private const val URI_LIVE_VIDEO_INFO = 93843
    private const val URI_CP_PK_INFO = 99731

    /**
     * Shared session state: transition ids used for ordering, the current and latest play method
     * and stage, and the creating and syncing flags that keep operations from overlapping.
     */
    private val templateState = TemplateSession()
    /**
     * The latest pull coroutine. It is replaced on every pull, so completion handlers of older
     * jobs can detect that they have been superseded.
     */
    private var pullJob: Job? = null

    /**
     * Server push entry point, delivered on the UI thread. Pushes for another room, or pushes that
     * list this user in exceptUids, are ignored.
     */
    val mTemplateDataNotify = object : PushUICallBack<HelloPlayMethodAllDataNotify>() {
        override fun onPushOnUIThread(notify: HelloPlayMethodAllDataNotify?) {
            notify ?: return
            val curRoomId = RoomSessionManager.getInstance().currentRoomId
            if (notify.roomId != curRoomId) {
                LogUtil.info(TAG, "roomId = ${notify.roomId}, but curRoomId = $curRoomId")
                return
            }
            if (notify.exceptUids.contains(RennoRexUtils.getUid())) {
                LogUtil.info(TAG, "mTemplateDataNotify return exceptUids contains me")
                return
            }
            // Before any pull has succeeded, a push is not applied. Its transition id is kept as
            // the highest seen (pushes 5 then 9 leave 9) and a pull starts; if the pulled snapshot
            // is older than that id, the pull repeats.
            if (!templateState.hasFetchedTemplateStatus) {
                LogUtil.info(TAG, "push template data update intercept")
                templateState.pushTempTransitionId =
                    max(notify.transationId, templateState.pushTempTransitionId)
                pullCurrentTemplateData()
            } else {
                onReceiveTemplateData(
                    notify.oriUri,
                    notify.reason,
                    notify.transationId,
                    notify.payload
                )
            }
        }
    }

    /**
     * Runs a full pull on the first connection and on every reconnection, so template state is
     * rebuilt from the server each time the link comes up.
     */
    val linkdListener = object : Listener() {
        override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
            if (state == Listener.LinkdConnectState.FirstConnected || state == Listener.LinkdConnectState.LaterReconnected) {
                pullCurrentTemplateData()
            }
        }
    }

    /**
     * Receivers of template id, play method, creating flag and full info. The LinkedHashSet
     * notifies them in registration order and keeps only one copy of a callback registered twice.
     */
    val templateListeners = LinkedHashSet<JaldeVikTemplateCallback>()

    /**
     * Applies one snapshot, whether pushed or pulled, in this order: drop it during a cross-room
     * PK, reject out-of-order transition ids, parse, update the state for its type, switch play
     * method, then notify listeners and stats.
     */
    private fun onReceiveTemplateData(
        msgType: Int,
        reason: Int,
        transitionId: Long,
        payload: ByteArray?
    ) {
        // While a cross-room PK stage runs, the data is discarded and the session is reset instead
        // of being applied.
        if (BrateZaSessionManager.isPkStageRunning()) {
            LogUtil.info(TAG, "cross room pk is playing, drop!")
            templateState.reset()
            return
        }
        // reason 37267 also accepts a repeated transition id
        if ((reason == 37267
                    && transitionId < templateState.preTemplateTransitionId)
            || (reason != 37267
                    && transitionId <= templateState.preTemplateTransitionId)
        ) {
            LogUtil.info(
                TAG,
                "onReceiveTemplateData transitionId invalid, return. reason:${reason},transitionId:$transitionId, preTemplateTransitionId:${templateState.preTemplateTransitionId}"
            )
            return
        }
        // Worked example of the check above: with a previous id of 10, id 10 passes only for
        // reason 37267, id 11 passes for any reason and id 9 is always rejected. The id is stored
        // before parsing, so a payload that fails to parse still uses up its id.
        templateState.preTemplateTransitionId = transitionId
        // Types that are not listed give null here, and the method then proceeds as if play method
        // 0 were active.
        val parseInfo = when (msgType) {
            URI_BLIND_DATE_INFO -> parseTemplateInfo<PHelloRoomEvvaNixInfo>(msgType, payload)
            URI_UNDERCOVER_INFO -> parseTemplateInfo<PHelloRoomWhoIsUndercoverInfo>(msgType, payload)
            URI_ROB_SING_INFO -> parseTemplateInfo<PHelloRennoRexInfo>(msgType, payload)
            URI_LIVE_VIDEO_INFO -> parseTemplateInfo<PHelloRoomLiveVideoInfo>(msgType, payload)
            URI_CP_PK_INFO -> parseTemplateInfo<PHelloRoomCpPkInfo>(msgType, payload)
            else -> null
        }

        if (parseInfo != null) {
            when (val info = parseInfo.data) {
                is PHelloRoomWhoIsUndercoverInfo -> {
                    SessionState.config = info
                    SessionState.status = UndercoverUtils.getGameStatus(info)
                    val newStage = info.stage
                    // prevCount takes the old count before count is overwritten with the new
                    // stage, so both the previous and current stage are kept in SessionState.
                    SessionState.prevCount = SessionState.count
                    SessionState.count = newStage
                    SessionState.state = UndercoverUtils.getMicStatus(info)
                    val stage = SessionState.count
                    // stageHandled is cleared on every stage except 3 and left unchanged on stage
                    // 3, so repeated stage-3 snapshots do not clear it.
                    if (stage != 3) {
                        SessionState.stageHandled = false
                    }
                    // Stage 0 clears the role. In any other stage the role is read from
                    // reserved["my_role"], and a missing or non-numeric value leaves the previous
                    // role in place.
                    if (stage == 0) {
                        SessionState.myRole = null
                    } else {
                        val myRole = info.reserved["my_role"]?.toIntOrNull()
                        if (myRole != null) {
                            LogUtil.info("UnderCoverData", "myRole = $myRole")
                            SessionState.myRole = myRole
                        }
                    }
                    // Only when the template is enabled does playback stop, and the mic status is
                    // applied only if this user holds a seat (seat number 0 or above).
                    if (SessionState.isTemplateEnabled()) {
                        MusicPlayerManager.getInstance().stopPlayback()
                        if (JaldeVikManager.getInstance().mySeatNo >= 0) {
                            RoomSessionManager.getInstance().updateMicStatus(SessionState.state)
                        }
                    }
                    // Runs for every undercover snapshot, whether or not the template is enabled.
                    UnderCoverTemplateHandler.handleStageSoundEffect(info, false)
                }
                is PHelloRennoRexInfo -> {
                    // If controller is null, both calls are skipped.
                    RennoRexTemplateHandler.controller?.setSongs(info.songInfos)
                    RennoRexTemplateHandler.controller?.setSingInfo(info)
                }
                is PHelloRoomLiveVideoInfo -> {
                    // The limit map is keyed first by 110 and then by OS type. A missing Android
                    // entry gives limit 0, which no version code falls below. Example: limit 500
                    // with version code 480 marks live video unsupported for the room and rewrites
                    // the wrapper to method 0, stage -1, so the rest of this method treats the
                    // template as closed.
                    val versionLimit = info.appid2VersionLimit[110]
                    if (versionLimit != null) {
                        val limit = versionLimit[ClientOsType.OS_ANDROID.osType] ?: 0
                        val current = AppVersion.getVersionCode()
                        // this client is too old for the live video template, treat it as closed
                        if (current < limit) {
                            LogUtil.info("LiveVideoTemplateHandler", "current=$current, limit=$limit")
                            RoomSessionManager.getInstance().setLiveVideoUnsupported(info.roomId, true)
                            parseInfo.playMethodId = 0
                            parseInfo.stage = -1
                        }
                    }
                }
            }
        }

        // latestPlayMethodId holds the method from the last applied snapshot. The new method is 0
        // whenever parsing produced nothing.
        val previousMethodId = templateState.latestPlayMethodId
        val currentMethodId = parseInfo?.playMethodId ?: 0
        val params = SwitchParams(
            previousMethodId,
            currentMethodId,
            reason,
            parseInfo?.data
        )
        val oldPlayMethodId = params.preMethodId
        val newPlayMethodId = params.newMethodId
        // Mode switching is turned off only while play method 2 or 3 is active, and turned on for
        // every other id, including 0.
        val newModeEnable =
            newPlayMethodId != 2 &&
                    newPlayMethodId != 3
        RoomSessionManager.getInstance().setModeSwitchEnabled(newModeEnable)
        val roomInfo = RoomSessionManager.getInstance().currentRoom
        // For a viewer who is not the owner, a change from method 1 to method 0 with reason 38291
        // posts the close notice. The owner does not get the notice on this path.
        if (roomInfo?.isSelfOwner != true
            && newPlayMethodId == 0
            && params.reason == 38291
            && oldPlayMethodId == 1
        ) {
            notifyCloseTemplate(oldPlayMethodId)
        }

        // Switch callbacks fire only when the method actually changes: the old method's
        // onSwitchStart runs first, then the new method's onSwitchEnd. An id with no registered
        // callback is skipped.
        if (oldPlayMethodId != newPlayMethodId) {
            RoomHelper.getSwitchCallback(oldPlayMethodId)?.onSwitchStart(params)
            RoomHelper.getSwitchCallback(newPlayMethodId)?.onSwitchEnd(params)
        }
        // State is stored before listeners are notified, so isTemplateActive and the isState
        // queries already return the new method during those notifications.
        templateState.latestPlayMethodId = currentMethodId
        templateState.curPlayMethodId = currentMethodId
        templateState.curPlayStageId = parseInfo?.stage ?: -1
        notifyTemplateState(currentMethodId)
        notifyTemplateUpdated()

        // Listeners receive the raw payload and the parsed data together. The parsed data is null
        // for unknown types or when the cast fails.
        val templateInfo = TemplateDataSource.TemplateInfo(
            msgType,
            reason,
            transitionId,
            payload,
            parseInfo?.data
        )

        for (templateListener in templateListeners) {
            templateListener.setTemplateInfo(templateInfo)
        }

        RoomStatManager.getInstance().currentStat.roomStat.helloPlayMethodId = currentMethodId
    }

    /**
     * Creates a fresh protocol object for the message type, unmarshalls the payload into it and
     * wraps it with its play method and stage. A null payload or an InvalidProtocolData error
     * leaves the object at its defaults instead of failing. The final as? cast turns a mismatch
     * between msgType and T into null data, while the play method and stage are still kept.
     */
    private inline fun <reified T : ProtoMarshallable> parseTemplateInfo(
        msgType: Int,
        payload: ByteArray?
    ): TemplateInfoWrapper<T> {
        val info: Any?
        val playMethodId: Int
        val stage: Int
        when (msgType) {
            URI_BLIND_DATE_INFO -> {
                // This type uses its own fromBytes instead of the buffer path the other types use,
                // so how a null payload is handled is left to that method.
                val evvaNixInfo = PHelloRoomEvvaNixInfo.fromBytes(payload)
                info = evvaNixInfo
                playMethodId = evvaNixInfo.playMethodId
                stage = evvaNixInfo.stage
            }
            URI_UNDERCOVER_INFO -> {
                val undercoverInfo = PHelloRoomWhoIsUndercoverInfo()
                info = undercoverInfo
                if (payload != null) {
                    val buffer = ByteBuffer.wrap(payload)
                    // The payload is read little-endian, whereas a ByteBuffer defaults to
                    // big-endian.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    try {
                        undercoverInfo.unmarshall(buffer)
                    } catch (e: InvalidProtocolData) {
                        LogUtil.error("PHelloRoomWhoIsUndercoverInfo", "unmarshall undercover info error.", e)
                    }
                }
                playMethodId = undercoverInfo.playMethodId
                stage = undercoverInfo.stage
            }
            URI_ROB_SING_INFO -> {
                val rennoRexInfo = PHelloRennoRexInfo()
                info = rennoRexInfo
                if (payload != null) {
                    val buffer = ByteBuffer.wrap(payload)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    try {
                        rennoRexInfo.unmarshall(buffer)
                    } catch (e: InvalidProtocolData) {
                        LogUtil.error("PHelloRennoRexInfo", "unmarshall info error.", e)
                    }
                }
                playMethodId = rennoRexInfo.playMethodId
                stage = rennoRexInfo.stage
            }
            URI_LIVE_VIDEO_INFO -> {
                val liveVideoInfo = PHelloRoomLiveVideoInfo()
                info = liveVideoInfo
                if (payload != null) {
                    val buffer = ByteBuffer.wrap(payload)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    try {
                        liveVideoInfo.unmarshall(buffer)
                    } catch (e: InvalidProtocolData) {
                        LogUtil.error("PHelloRoomLiveVideoInfo", "unmarshall liveVideoInfo info error.", e)
                    }
                }
                playMethodId = liveVideoInfo.playMethodId
                stage = liveVideoInfo.stage
            }
            URI_CP_PK_INFO -> {
                val cpPkInfo = PHelloRoomCpPkInfo()
                if (payload != null) {
                    val buffer = ByteBuffer.wrap(payload)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    try {
                        cpPkInfo.unmarshall(buffer)
                    } catch (e: InvalidProtocolData) {
                        SdkLog.error("PHelloRoomCpPkInfo", "unmarshall ralvolorInfo info error.", e)
                    }
                }
                playMethodId = cpPkInfo.playMethodId
                stage = cpPkInfo.stage
                info = cpPkInfo
            }
            else -> {
                info = null
                playMethodId = 0
                stage = -1
            }
        }
        return TemplateInfoWrapper(info as? T, playMethodId, stage)
    }

    /**
     * Suspends until the data source answers. The call is refused while another create or a pull
     * is running. A missing service yields a null result, which still goes to handleOperateResult.
     * isCreatingTemplate is cleared only after the result has been handled.
     */
    suspend fun createTemplate(method: Int) {
        if (templateState.isCreatingTemplate || templateState.isSyncingTemplate) {
            LogUtil.info(
                TAG,
                "intercept by isCreating=${templateState.isCreatingTemplate}, isSyncing=${templateState.isSyncingTemplate}"
            )
            return
        }
        templateState.isCreatingTemplate = true
        val creatingTemplate = ServiceLocator.get(TemplateDataSource::class.java)?.fetchPlayInfo(method)
        handleOperateResult(creatingTemplate, "create template")
        templateState.isCreatingTemplate = false
    }

    /**
     * Unlike createTemplate, there is no in-progress guard; the result takes the same path through
     * handleOperateResult.
     */
    suspend fun closeTemplate() {
        val closeResult = ServiceLocator.get(TemplateDataSource::class.java)?.getCurrentState()
        handleOperateResult(closeResult, "close template")
    }

    /**
     * Reads a (result code, play method, extras) triple from a create or close call. Code 0
     * applies the returned method directly and code 3 starts a full pull. Every code other than 3,
     * including a null triple, is passed to EvvaNixReporter. Example: (0, 0, extras) while method
     * 1 is open announces the close and then sets method 0.
     */
    fun handleOperateResult(
        infoPair: Triple<Int, Int, Map<String, String>>?,
        operateTag: String,
    ) {
        // result 3 means the local state is out of date and has to be pulled again
        if (infoPair?.first != 3) {
            EvvaNixReporter.INSTANCE.handleError(infoPair?.first, operateTag, infoPair?.third)
        }
        when (infoPair?.first) {
            0 -> {
                // Checked before curPlayMethodId is overwritten, so the close notice receives the
                // method that is being closed.
                if (infoPair.second == 0) {
                    notifyCloseTemplate(templateState.curPlayMethodId)
                }

                // This path changes only curPlayMethodId. Transition ids and latestPlayMethodId
                // stay as they are, so the next server snapshot is still compared with the last
                // snapshot's method.
                val method = infoPair.second
                templateState.curPlayMethodId = method
                notifyTemplateState(method)
                notifyTemplateUpdated()
                for (templateListener in templateListeners) {
                    templateListener.setPlayMethod(method)
                }
            }

            3 -> {
                pullCurrentTemplateData()
            }
        }
    }

    /**
     * Any play method other than 0 counts as active.
     */
    fun isTemplateActive(): Boolean {
        return templateState.curPlayMethodId != 0
    }

    /**
     * A running template and a cross-room PK exclude each other (template data is dropped while a
     * PK runs), so any active template blocks starting a PK.
     */
    fun isTemplateBlockingPk(): Boolean = isTemplateActive()

    /** The name ThemeApplyClickListener (Java) uses for isTemplateActive. */
    fun isInTemplateMode(): Boolean = isTemplateActive()

    /**
     * These checks and isStateThree, isStateFour and isStateSeven each compare curPlayMethodId
     * with one fixed id.
     */
    fun isStateTwo(): Boolean {
        return templateState.curPlayMethodId == 2
    }

    fun isStateThree(): Boolean {
        return templateState.curPlayMethodId == 3
    }

    fun isStateFour(): Boolean {
        return templateState.curPlayMethodId == 4
    }

    fun isStateSeven(): Boolean {
        return templateState.curPlayMethodId == 7
    }

    /**
     * onPkReady and onPkClose use the same session check to ignore PK state while this template is
     * open.
     */
    fun isLoveTemplateOpened(): Boolean {
        return templateState.isCurPlayMethodOne()
    }

    /**
     * Sends the method id to every listener; resetTemplate calls it with 0.
     */
    fun notifyTemplateState(playId: Int) {
        for (templateListener in templateListeners) {
            templateListener.setJaldeVikNum(playId)
        }
    }

    /**
     * true is sent when a PK starts, communicates, publishes or stops, each of which also resets
     * the template. false is sent on ready or close.
     */
    fun notifyPkStateChanged(creating: Boolean) {
        for (templateListener in templateListeners) {
            templateListener.setCreatingTemplate(creating)
        }
    }

    /**
     * Reached both from the push path and from handleOperateResult. It notifies
     * LoveTemplateListener subscribers and then posts the chat notice.
     */
    fun notifyCloseTemplate(preMethodId: Int) {
        // only closing the love template is announced
        if (preMethodId == 1) {
            EventCenter.publish(LoveTemplateListener::class.java).onLoveTemplateClosed()
            onCloseTemplateNotify()
        }
    }

    /**
     * Builds the chat notice from a formatted string holding the owner's nickname, or an empty
     * string if no contact is found. The span colors characters 2 through nickname.length + 2 (2
     * to 6 for a four-character nickname), so it relies on the nickname sitting at offset 2 of the
     * formatted text.
     */
    private fun onCloseTemplateNotify() {
        appScope.launch(AppDispatchers.UI) {
            val ownerUid = RoomSessionManager.getInstance().ownerUid
            val nickname = ServiceLocator.get(ContactInfoProvider::class.java)
                ?.getContactInfo(ownerUid)?.nickname ?: ""
            val builder = SpannableStringBuilder(ResourceUtils.getString(R.string.ari, nickname))
            builder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.oo)),
                2,
                nickname.length + 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val imCtrl = ChatRoomManager.getInstance().imCtrl
            // The message is added only if the built text is not empty.
            if (!TextUtils.isEmpty(builder)) {
                val msgItem = ChatRoomTxtMsgItem(131)
                msgItem.msg = builder
                imCtrl.addMessage(msgItem)
            }
        }
    }

    /**
     * Fetches the full snapshot for the current room and applies it, with one pull at a time: a
     * call made while syncing returns at once. The cancel only reaches a job whose syncing flag
     * has already been cleared, such as the job that starts the nested re-pull below.
     */
    fun pullCurrentTemplateData() {
        if (templateState.isSyncingTemplate) {
            return
        }
        templateState.isSyncingTemplate = true
        pullJob?.run { cancel() }
        pullJob = appScope.launch(AppDispatchers.UI) {
            val roomId = RoomSessionManager.getInstance().roomId
            val templateInfo = ServiceLocator.get(TemplateDataSource::class.java)?.fetchTemplateInfo(roomId)
            // Cleared before the result is applied, so the nested re-pull below is not stopped by
            // the guard.
            templateState.isSyncingTemplate = false
            // A null fetch result applies nothing and leaves hasFetchedTemplateStatus as it was,
            // so pushes keep being held back.
            templateInfo?.let {
                // a newer push arrived while pulling, pull again instead of applying stale data
                if (templateState.pushTempTransitionId > it.transitionId) {
                    LogUtil.info(
                        TAG,
                        "pull template data update intercept: ${templateState.pushTempTransitionId} > ${it.transitionId}"
                    )
                    pullCurrentTemplateData()
                } else {
                    // Marks the first successful sync, which lets later pushes be applied
                    // directly, and drops the highest held-back push id.
                    templateState.run {
                        hasFetchedTemplateStatus = true
                        pushTempTransitionId = 0
                    }
                    onReceiveTemplateData(
                        it.templateUri,
                        it.reason,
                        it.transitionId,
                        it.payload
                    )
                }
            }

            // Runs after every pull, whether or not data came back.
            ServiceLocator.get(TemplateDataSource::class.java)?.clearCache()
        }.also { job ->
            job.invokeOnCompletion {
                // Only the latest job clears the flag; a superseded job that finishes later must
                // not clear the flag belonging to the pull that replaced it.
                if (pullJob === job) {
                    templateState.isSyncingTemplate = false
                }
            }
        }
    }

    /**
     * Does nothing when no method is active, so repeated PK events do not notify listeners again.
     */
    fun resetTemplate() {
        if (templateState.curPlayMethodId != 0) {
            templateState.reset()
            notifyTemplateState(0)
            notifyTemplateUpdated()
        }
    }

    /**
     * This and the other empty overrides are PK events that have no effect on templates.
     */
    override fun onPkBlockStatusRefresh(blockStatus: Int, hasUpdate: Boolean) {

    }

    override fun onPkCloseLeftTime() {

    }

    override fun onPkLeftTime(isShow: Boolean, pkId: Long, time: Long) {

    }

    override fun onPkMatch() {

    }

    override fun onPkResult(pkId: Long, isWin: Boolean, isDraw: Boolean) {

    }

    /**
     * Stop, communication, start and publishing all mark PK as active for listeners and clear any
     * running template.
     */
    override fun onPkStop(reason: Int) {
        notifyPkStateChanged(true)
        resetTemplate()
    }

    override fun onPkNumStatusDataNotify(numStatusInfo: RoomPkNumStatusInfo) {

    }

    override fun onPkCommunication() {
        notifyPkStateChanged(true)
        resetTemplate()
    }

    override fun onPkStart() {
        notifyPkStateChanged(true)
        resetTemplate()
    }


    /**
     * Ignored while method 1 is open, so listeners keep the creating flag they already had.
     */
    override fun onPkReady() {
        if (templateState.isCurPlayMethodOne()) {
            LogUtil.info(TAG, "onPkReady() called but love template is opened, ignore.")
            return
        }
        notifyPkStateChanged(false)
    }

    override fun onPkClose() {
        if (templateState.isCurPlayMethodOne()) {
            LogUtil.info(TAG, "onPkClose() called but love template is opened, ignore.")
            return
        }
        notifyPkStateChanged(false)
    }

    override fun onPkPublishing(pkId: Long) {
        notifyPkStateChanged(true)
        resetTemplate()
    }

    /**
     * Refreshes the group chat panel if one is registered, notifies TemplateStateListener
     * subscribers and refreshes seat state only when the room service is a RoomServiceImpl.
     */
    fun notifyTemplateUpdated() {
        ServiceLocator.get(GroupChatPanel::class.java)?.refresh()
        EventCenter.publish(TemplateStateListener::class.java).onUpdateTemplateStateFinished()
        (JaldeVikManager.getInstance().roomService as? RoomServiceImpl)?.refreshSeatState()
    }
}
