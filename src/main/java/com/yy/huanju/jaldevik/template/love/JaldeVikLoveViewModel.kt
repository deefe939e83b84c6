/*
 * Keeps the love-seat template's UI state in sync with server pushes. onVoiceInfo accepts only
 * this template's updates and decodes them. It stores the per-seat info and switches the current
 * play mode when the stage number changes. It then posts stage, tip and seat-selection state and
 * decides whether the owner may start the next step. init registers a match-notify callback and
 * releaseResources unregisters it; the callback forwards matches whose mics both lie in 1..8.
 * Finished user lookups are mapped onto the stored seat infos to refresh names and avatars per
 * seat.
 */
package com.yy.huanju.jaldevik.template.love

import androidx.lifecycle.viewModelScope
import app.template.service.TemplateDataSource.TemplateInfo
import app.jaldevik.love.anim.LoveEffectData
import evvanix.EvvaNixMicInfo
import evvanix.MatchNotify
import evvanix.RoomEvvaNixInfo
import app.voice.playmethod.mode.PlayMethodModes
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import q.y.a.sparse.KeyedSparseArray
import app.logging.Logger
import app.lifecycle.viewmodel.SafeLiveData
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplateViewModel
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * 相亲麦位模板的ViewModel。
 */
class JaldeVikLoveViewModel : BaseJaldeVikChatTemplateViewModel() {

    // 当前阶段及各阶段对应的模式
    var playMethodModes = PlayMethodModes()
        /**
         * Outside code cannot replace this object, but onVoiceInfo reassigns its current mode
         * whenever the pushed stage differs.
         */
        private set

    // 各麦位的相亲信息，key为麦位号
    private var matchedMicInfos: Map<Int, EvvaNixMicInfo> = LinkedHashMap()


    /**
     * Holds the latest decoded info; the stage 2 branch reads it back to find this user's seat.
     */
    val evvaNixInfoLiveData = SafeLiveData<RoomEvvaNixInfo>()

    /**
     * Posted only when the pushed stage number differs from the current mode's sortOrder.
     */
    val stageChangeLiveData = SafeLiveData<Pair<Int, Int>>()    // pair(mode, time-left)

    val stageTimeLiveData = SafeLiveData<Int>()    // 当前阶段的文案资源

    /**
     * For the owner this is true in every stage but 3. In stage 3 it is true only when no seat has
     * status 1. It is always false for non-owners.
     */
    val canStartLiveData = SafeLiveData<Boolean>()  //是否能点击结束阶段开始下一环节

    val selectMicEnabledLiveData = SafeLiveData<Boolean>()  // 是否可用选择麦位
    val micSelectableLiveData = SafeLiveData<Boolean>() //是否选中了麦位

    /**
     * Reset to 0 on each stage change other than one into stage 2. Stage 2 treats 0 or null as no
     * selection.
     */
    val selectedMicLiveData = SafeLiveData<Int>()        //选中的麦位号

    val matchNotifyLiveData = SafeLiveData<MatchNotify>()   // 匹配通知发生变化，做动画消息

    val loveEffectLiveData = SafeLiveData<LoveEffectData>() //匹配特效信息

    val stageFinishedLiveData = SafeLiveData<Boolean>()     //切换阶段返回3时通知


    /**
     * Pushes for other templates, or pushes without a payload, change nothing.
     */
    override fun onVoiceInfo(info: TemplateInfo) {
        // 只处理本模板的数据
        if (info.templateUri != 37779) {
            return
        }

        info.payload?.let { payload ->
            val evvaNixInfo: RoomEvvaNixInfo = (info.playMethodData as? RoomEvvaNixInfo) ?: RoomEvvaNixInfo().apply {
                // Used only when playMethodData is not already a RoomEvvaNixInfo; the payload
                // bytes are read little-endian.
                val buf = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN)
                try {
                    unmarshall(buf)
                } catch (e: InvalidProtocolData) {
                    // A decode error is only logged, and the same info object is still used by the
                    // steps below.
                    Logger.error("blind_date", "unmarshall blind date info error.", e)
                }
            }
            // 检查阶段变化，用于播报
            evvaNixInfoLiveData.value = evvaNixInfo
            // Stored before the stage handling so that onGetUserInfoCompleted maps users onto this
            // push's seats.
            matchedMicInfos = evvaNixInfo.micInfos
            // The body runs only when called with true; the call with false does nothing.
            val checkStageChanged = { changed: Boolean ->
                if (changed) {
                    // This runs after playMethodModes.current has been switched, so the mode and
                    // label describe the new stage.
                    stageChangeLiveData.value =
                        playMethodModes.mode to evvaNixInfo.timeLeft
                    stageTimeLiveData.value = playMethodModes.current.labelRes
                    // 需要提示的时间线tips,对应切换阶段，模式变化不需要刷时间线
                    val reason = info.reason
                    // The tip depends on the push reason. One reason always gets the same tip,
                    // another picks a tip by stage 0 to 3, and any other reason posts no tip.
                    if (reason == 38291) {
                        showTipsByResId(R.string.arl)
                    } else if (reason == 38803) {
                        // 阶段0～3各有对应的提示
                        when (evvaNixInfo.stage) {
                            0 -> {
                                showTipsByResId(R.string.ark)
                            }
                            1 -> {
                                showTipsByResId(R.string.arj)
                            }
                            2 -> {
                                showTipsByResId(R.string.arh)
                            }
                            3 -> {
                                showTipsByResId(R.string.arm)
                            }
                        }
                    }
                    // Stages other than 2 clear the selection, make no seat selectable and enable
                    // the select button.
                    when (evvaNixInfo.stage) {
                        1 -> {
                            selectedMicLiveData.value = 0
                            micSelectableLiveData.value = false
                            selectMicEnabledLiveData.value = true
                        }
                        2 -> {
                            // In stage 2, a user without a seat keeps the previous selection
                            // state.
                            if (JaldeVikManager.getInstance().hasMySeat()) {
                                // True when my seat has a nonzero status or is missing from
                                // micInfos, and false only if no info is held. For example, status
                                // 0 with mic 3 selected makes selection possible and disables the
                                // button.
                                val hasMyMatchUid = evvaNixInfoLiveData.value?.run {
                                    micInfos[JaldeVikManager.getInstance().mySeatNo]?.run {
                                        status != 0
                                    } ?: true
                                } ?: false
                                micSelectableLiveData.value = !hasMyMatchUid && (selectedMicLiveData.value.let {
                                    it != null && it != 0
                                })
                                selectMicEnabledLiveData.value = hasMyMatchUid
                            }
                        }
                        3 -> {
                            selectedMicLiveData.value = 0
                            micSelectableLiveData.value = false
                            selectMicEnabledLiveData.value = true
                        }
                        else -> {
                            selectedMicLiveData.value = 0
                            micSelectableLiveData.value = false
                            selectMicEnabledLiveData.value = true
                        }
                    }
                }
            }

            // The current mode's sortOrder is compared with the pushed stage number. If they are
            // equal, no stage state or tip is posted.
            val oldValue = playMethodModes.current.sortOrder
            val newValue = evvaNixInfo.stage
            if (oldValue == newValue) {
                // 只变模式不需要刷时间间线
                checkStageChanged(false)
            } else {
                // Stage numbers outside 0..3 fall back to the random mode.
                playMethodModes.current = when (newValue) {
                    0 -> playMethodModes.modeRandom
                    1 -> playMethodModes.modeSingle
                    2 -> playMethodModes.modeAuto
                    3 -> playMethodModes.modeOrdered
                    else -> playMethodModes.modeRandom
                }
                checkStageChanged(true)
            }

            // With no current room, the user is treated as not the owner.
            val isOwner = RoomSessionManager.getInstance().currentRoom?.isSelfOwner ?: false
            canStartLiveData.value = if (isOwner) {
                if (evvaNixInfo.stage == 3) {
                    // 普通聊天模式
                    val matchedCount = evvaNixInfo.micInfos.filter {
                        it.value.status /* 匹配标志 1 成功，0 没成功 */ == 1
                    }.count()
                    // For example, two matched seats in stage 3 give a count of 2, so the owner
                    // cannot start.
                    matchedCount == 0
                } else {
                    true
                }
            } else {
                false
            }
        }
    }

    override fun init() {
        super.init()

        // The callback stays registered only between init and releaseResources.
        ChatRoomNotifyLet.getInstance().registerCallback(matchNotifyCallback)
    }

    override fun releaseResources() {
        super.releaseResources()

        ChatRoomNotifyLet.getInstance().unregisterCallback(matchNotifyCallback)
    }

    override fun onGetUserInfoCompleted(users: KeyedSparseArray<ContactInfoStruct?>?) {
        super.onGetUserInfoCompleted(users)
        if (users == null) return
        // Seats with uid 0 are skipped, and uids missing from users post nothing.
        matchedMicInfos.filter {
            it.value.uid != 0
        }.forEach {
            // Each found user posts a separate MicUserInfo, so observers get one value per seat,
            // in map order.
            users[it.value.uid]?.also { user ->
                micUserInfoLiveData.value =
                    BaseJaldeVikTemplateViewModel.MicUserInfo(it.key, user.name, user.headIconUrl, user.gender)
            }
        }
    }

    private fun showTipsByResId(tipsResId: Int?) {
        tipsResId?.also {
            // The tip is launched in viewModelScope because sendChatTimeLineTips suspends; a null
            // id launches nothing.
            viewModelScope.launch {
                sendChatTimeLineTips(it)
            }
        }
    }

    private val matchNotifyCallback =
        object : PushUICallBack<MatchNotify>() {
            override fun onPushOnUIThread(param: MatchNotify?) {
                Logger.info("JaldeVikLoveViewModel", "onEvvaNixMatched: $param")
                param?.also {
                    // A match with either mic outside 1..8 is logged but not forwarded.
                    if (it.fromMic in 1..8 && it.toMic in 1..8) {
                        matchNotifyLiveData.value = it
                    }
                }
            }
        }
}
