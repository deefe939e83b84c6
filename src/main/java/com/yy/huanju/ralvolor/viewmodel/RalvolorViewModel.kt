/*
 * Turns each room template notification into a RoomCpPkInfo snapshot and spreads it to the UI as
 * LiveData: stage label, MVP, countdown, seats ordered by score, danger levels, relation pages and
 * one-shot transition flags. onVoiceInfo drives all of it. It decodes or reuses the snapshot and
 * drops snapshots for another room. It compares the new snapshot with the previous value of
 * ralvolorInfoLD to raise the transition flags, and only then publishes it. Most derived streams
 * are MediatorLiveData sources on ralvolorInfoLD, so they recompute only while they have an active
 * observer. The three slot fields are shared: the micSwitchLD source reorders them, and
 * onVoiceInfo resets them and reads them for the seat URL and seat scores.
 */
package com.yy.huanju.ralvolor.viewmodel

import androidx.lifecycle.viewModelScope
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.gift.ChatRoomTxtMsgItem
import app.chatroom.msg.ChatRoomManager
import app.ralvolor.config.CpPkTeamInfo
import app.ralvolor.config.RoomCpPkInfo
import app.ralvolor.relation.model.RalvolorGroupInfo
import app.main.core.game.ext.hasRelationType
import app.main.core.game.ext.isRelationUnset
import app.main.core.game.ext.isTypeOne
import app.room.session.RoomSessionManager
import com.yy.huanju.utils.countDownCoroutines
import app.voice.playmethod.proto.PlayMethodUserInfo
import app.template.service.TemplateDataSource.TemplateInfo
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.ralvolor.RalvolorUtils
import com.yy.huanju.ralvolor.dialog.RalvolorProcessDialog
import com.yy.huanju.ralvolor.model.RalvolorCommonCfgInfo
import com.yy.huanju.ralvolor.model.RelationBean
import com.yy.huanju.ralvolor.model.RelationCartoonBean
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel
import com.yy.huanju.util.GsonUtils
import dora.voice.changer.R
import kotlinx.coroutines.Job
import app.apm.util.AppUtils2 as ResourceUtils
import app.util.toIntOrDefault
import app.logging.Logger
import sg.bigo.svcapi.proto.InvalidProtocolData
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Public streams are typed as read-only LiveData and are written only through setLiveValue or from
 * inside their own MediatorLiveData sources.
 */
class RalvolorViewModel : BaseJaldeVikChatTemplateViewModel() {

    companion object {
        private fun RalvolorViewModel.highlightNicknames(
            text: String,
            relationList: List<RelationBean>
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            relationList.forEach { relationBean ->
                val nickName = "@${relationBean.nickName}"
                val startIndex = text.indexOf(nickName)
                val endIndex = text.indexOf(nickName) + nickName.length
                builder.setSpanSafely(
                    ForegroundColorSpan(
                        ResourceUtils.getColor(R.color.oo)
                    ),
                    startIndex,
                    endIndex, 33
                )
            }
            return builder
        }
    }

    /**
     * Holds the last snapshot accepted by onVoiceInfo and is the source of every MediatorLiveData
     * below; onVoiceInfo reads its old value before overwriting it.
     */
    val ralvolorInfoLD: LiveData<RoomCpPkInfo> = MutableLiveData()

    /**
     * Null until the first snapshot for the current room has been published.
     */
    fun getRalvolorInfo(): RoomCpPkInfo? = ralvolorInfoLD.value

    /**
     * Stage 0 and any unknown stage share one label, so stage 5 shows the same text as stage 0;
     * stages 1 and 2 each have their own.
     */
    val stageLabelLD: LiveData<String> = MediatorLiveData<String>().also { data ->
        data.addSource(ralvolorInfoLD) {
            data.setValue(
                when (it.stage) {
                    0 -> ResourceUtils.getString(R.string.xb)
                    1 -> ResourceUtils.getString(R.string.xa)
                    2 -> ResourceUtils.getString(R.string.xc)
                    else -> ResourceUtils.getString(R.string.xb)
                }
            )
        }
    }

    /**
     * 用户庄位的lastUid-用来判断mvp是否发生变化
     */
    private var lastMvpUserId: Int = 0

    /**
     * mvp用户信息
     */
    val mvpUserInfoLD: LiveData<PlayMethodUserInfo> = MediatorLiveData<PlayMethodUserInfo>().also { data ->
        data.addSource(ralvolorInfoLD) {
            // Emits only when the MVP uid changes, so repeated snapshots with the same MVP do not
            // re-notify observers. Because lastMvpUserId starts at 0, a first snapshot whose MVP
            // uid is 0 emits nothing.
            if (lastMvpUserId != it.mvpUser.uid) {
                data.setValue(it.mvpUser)
                lastMvpUserId = it.mvpUser.uid
            }
        }
    }

    /**
     * Maps seat number 1 to 3 to the cpScore of the group sitting there; onVoiceInfo writes it
     * from the slot fields.
     */
    val seatScoreMapLD: LiveData<Map<Int, Long>> = MutableLiveData()

    /**
     * cp守护分组是否开启
     */
    val pkVisibleLD: LiveData<Boolean> = MutableLiveData()

    /**
     * Seat image of the group in slot1, with a fixed fallback when that group's reserved map has
     * no "seat_url" entry.
     */
    val seatUrlLD: LiveData<String> = MutableLiveData()

    /**
     * CP守护状态提示显示
     */
    val cpDangerLevelLD: LiveData<Int> = MutableLiveData()

    /**
     * PK守护状态提示显示
     */
    val pkDangerLevelLD: LiveData<Int> = MutableLiveData()

    /**
     * 帮上CP状态提示显示
     */
    val relationDangerLevelLD: LiveData<Int> = MutableLiveData()

    /**
     * Each snapshot cancels this job before starting a new one, so only one ticker writes
     * countDownTimeLD at a time.
     */
    private var countDownJob: Job? = null

    /**
     * CP守护/CP大战-倒计时时间
     */
    val countDownTimeLD: LiveData<String> = MediatorLiveData<String>().also { data ->
        data.addSource(ralvolorInfoLD) { cpInfo ->
            setLiveValue(countDownVisibleLD, cpInfo.isTypeOne())
            // For a snapshot that is not type one, the countdown is hidden and stopped, and
            // countDownTimeLD keeps its last text.
            if (!cpInfo.isTypeOne()) {
                countDownJob?.cancel()
                countDownJob = null
                return@addSource
            }
            // Truncates to whole seconds: a timeLeftMs of 125_900 gives 125.
            val leftTimeSec = (cpInfo.timeLeftMs / 1_000L).toInt()

            countDownJob?.cancel()
            // Each tick formats the remaining seconds as zero-padded mm:ss: 125 gives minute 2 and
            // second 5, so "02:05"; 600 gives "10:00". Minutes are not capped, so 6000 seconds
            // shows "100:00".
            countDownJob = countDownCoroutines(
                count = leftTimeSec,
                scope = viewModelScope,
                onTick = { leftSeconds ->
                    val s = leftSeconds * 1_000L / 1_000L
                    val minute = (s / 60).toInt()
                    val second = (s % 60).toInt()
                    val min = if (minute < 10) "0$minute" else "$minute"
                    val prefix = if (second < 10) ":0" else ":"
                    data.setValue(min + prefix + "$second")
                },
                onFinish = { },
                onCancel = { }
            )
        }
    }
    /**
     * Written from the countDownTimeLD source, so it only updates while countDownTimeLD has an
     * active observer.
     */
    val countDownVisibleLD: LiveData<Boolean> = MutableLiveData()

    /**
     * The three seats in display order, each pairing a group id with that group's team info. They
     * start as groups 1, 2 and 3, are reassigned by the micSwitchLD source and are reset by
     * onVoiceInfo when a PK starts.
     */
    private var slot1 = RalvolorGroupInfo(1, CpPkTeamInfo())
    private var slot2 = RalvolorGroupInfo(2, CpPkTeamInfo())
    private var slot3 = RalvolorGroupInfo(3, CpPkTeamInfo())

    /**
     * 使用 (groupId，slotId) 表示
     */
    val micSwitchLD: LiveData<List<Pair<Int, Int>>> = MediatorLiveData<List<Pair<Int, Int>>>().apply {
        // Ties are decided with >=, so groups with equal scores keep their current seats; when all
        // three scores are equal nothing moves and nothing is emitted.
        addSource(ralvolorInfoLD) { cpInfo: RoomCpPkInfo ->
            if (!cpInfo.hasRelationType()) {
                // A snapshot without a relation type leaves the seats and the last emitted list as
                // they are.
                return@addSource
            }
            // Group ids are captured before any slot is reassigned, because later branches still
            // need the old seat of a group after another seat has been overwritten.
            val slot1Group = slot1.groupId
            val slot2Group = slot2.groupId
            val slot3Group = slot3.groupId

            // Scores come from the new snapshot keyed by group id; a group missing from pkTeamInfo
            // counts as 0 and gets an empty CpPkTeamInfo.
            val score1 = cpInfo.pkTeamInfo[slot1Group]?.cpScore ?: 0L
            val score2 = cpInfo.pkTeamInfo[slot2Group]?.cpScore ?: 0L
            val score3 = cpInfo.pkTeamInfo[slot3Group]?.cpScore ?: 0L

            // Every branch reassigns all three slots, so each slot's teamInfo comes from the new
            // snapshot even when no seat changes.
            val list: ArrayList<Pair<Int, Int>> = ArrayList()
            // 按分数从高到低重新排列三个座位，只记录位置发生变化的分组
            when {
                // Seat 1 keeps its group only when it ties or beats both others; the inner test
                // then decides whether seats 2 and 3 swap.
                score1 >= score2 -> {
                    if (score1 >= score3) {
                        slot1 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )
                        if (score2 >= score3) {
                            slot2 = RalvolorGroupInfo(
                                slot2Group,
                                cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                            )
                            slot3 = RalvolorGroupInfo(
                                slot3Group,
                                cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                            )
                        } else {
                            // Seats 2 and 3 swap; both moved groups are reported and seat 1 is
                            // not.
                            list.add(Pair(slot2Group, 3))
                            slot2 = RalvolorGroupInfo(
                                slot3Group,
                                cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                            )

                            list.add(Pair(slot3Group, 2))
                            slot3 = RalvolorGroupInfo(
                                slot2Group,
                                cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                            )
                        }
                    } else {
                        // The group in seat 3 leads, so all three move: old seat 3 to seat 1, old
                        // seat 1 to seat 2, old seat 2 to seat 3.
                        list.add(Pair(slot3Group, 1))
                        slot1 = RalvolorGroupInfo(
                            slot3Group,
                            cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                        )
                        list.add(Pair(slot1Group, 2))
                        slot2 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )

                        list.add(Pair(slot2Group, 3))
                        slot3 = RalvolorGroupInfo(
                            slot2Group,
                            cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                        )
                    }
                }

                // Example with seats holding groups 1, 2, 3 and scores 50, 80, 30: score1 >=
                // score2 fails and score2 >= score3 holds, so group 2 takes seat 1; then score1 >=
                // score3 puts group 1 in seat 2 and group 3 stays, giving [(2,1), (1,2)].
                score2 >= score3 -> {
                    list.add(Pair(slot2Group, 1))
                    slot1 = RalvolorGroupInfo(
                        slot2Group,
                        cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                    )
                    if (score1 >= score3) {
                        list.add(Pair(slot1Group, 2))
                        slot2 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )
                        slot3 = RalvolorGroupInfo(
                            slot3Group,
                            cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                        )
                    } else {
                        list.add(Pair(slot3Group, 2))
                        slot2 = RalvolorGroupInfo(
                            slot3Group,
                            cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                        )
                        list.add(Pair(slot1Group, 3))
                        slot3 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )
                    }
                }

                else -> {
                    // The group in seat 3 beats both others and takes seat 1.
                    list.add(Pair(slot3Group, 1))
                    slot1 = RalvolorGroupInfo(
                        slot3Group,
                        cpInfo.pkTeamInfo[slot3Group] ?: CpPkTeamInfo()
                    )
                    if (score1 >= score2) {
                        list.add(Pair(slot1Group, 2))
                        slot2 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )

                        list.add(Pair(slot2Group, 3))
                        slot3 = RalvolorGroupInfo(
                            slot2Group,
                            cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                        )
                    } else {
                        // The order becomes old seat 3, old seat 2, old seat 1; the group in seat
                        // 2 keeps it and is not reported.
                        list.add(Pair(slot1Group, 3))
                        slot3 = RalvolorGroupInfo(
                            slot1Group,
                            cpInfo.pkTeamInfo[slot1Group] ?: CpPkTeamInfo()
                        )
                        slot2 = RalvolorGroupInfo(
                            slot2Group,
                            cpInfo.pkTeamInfo[slot2Group] ?: CpPkTeamInfo()
                        )
                    }
                }
            }
            // An empty list means no seat changed, so observers are not notified again.
            if (list.size > 0) {
                value = list
            }
        }
    }

    /**
     * 答题页是否打开
     */
    val ralvoLorChooseRelationLD: LiveData<RoomCpPkInfo?> = MediatorLiveData<RoomCpPkInfo?>().also { data ->
        data.addSource(ralvolorInfoLD) {
            // Shows the choose page only in stage 2 when a relation table exists and no relation
            // cartoon has arrived yet. Once the cartoon arrives, ralvoLorCreateRelationLD takes over.
            data.setValue(
                if (it.stage == 2 && !it.reserved["relation_table"]
                        .isNullOrEmpty() && it.reserved["relation_cartoon"].isNullOrEmpty()
                ) it else null
            )
        }
    }

    /**
     * Republishes the top-rank list of every snapshot unchanged.
     */
    val cpRankTopUserLD: LiveData<List<PlayMethodUserInfo>> = MediatorLiveData<List<PlayMethodUserInfo>>().also { data ->
        data.addSource(ralvolorInfoLD) {
            data.setValue(it.cpRankTopUser)
        }
    }

    val rankListSwitch: LiveData<Int> = MediatorLiveData<Int>().also { data ->
        data.addSource(ralvolorInfoLD) {
            // A missing "rank_list_switch" entry gives 0; otherwise the string goes through
            // toIntOrDefault with 0 as the default.
            data.setValue(it.reserved["rank_list_switch"]?.toIntOrDefault(0) ?: 0)
        }
    }

    /**
     * CP组队组队开始-消息
     */
    val ralvoLorStartedLD: LiveData<Boolean> = MutableLiveData()

    /**
     * CP组队PK开始-消息
     */
    val pkStartedLD: LiveData<Boolean> = MutableLiveData()

    /**
     * CP组队结束-消息
     */
    val relationStartedLD: LiveData<Boolean> = MutableLiveData()

    /**
     * 创建帮上CP
     */
    val ralvoLorCreateRelationLD: LiveData<RelationCartoonBean> = MediatorLiveData<RelationCartoonBean>().also { data ->
        data.addSource(ralvolorInfoLD) {
            // Runs on every stage-2 snapshot that carries a relation cartoon, so the JSON is
            // parsed again each time and observers get a new bean per snapshot.
            if (it.stage == 2 && !it.reserved["relation_cartoon"]
                    .isNullOrEmpty()
            ) {
                val relationCartoon = it.reserved["relation_cartoon"]

                if (relationCartoon != null) {
                    try {
                        // Any exception from parsing, highlighting or the chat controller is
                        // caught below and logged at debug level, and nothing is emitted for that
                        // snapshot.
                        val bean =
                            GsonUtils.fromJson(relationCartoon, RelationCartoonBean::class.java)

                        val chatRoomCtrl = ChatRoomManager.getInstance().crimCtrl

                        val relationText = highlightNicknames(
                            bean.textChat,
                            bean.relation
                        )

                        // The highlighted relation text is added to the chat as a message item
                        // only while the controller reports history loading; the bean is emitted
                        // either way.
                        if (chatRoomCtrl.isHistoryLoading()) {
                            val txtMsg = ChatRoomTxtMsgItem(139)
                            txtMsg.msg = SpannableStringBuilder().apply {
                                append(
                                    chatRoomCtrl.toSpannable(relationText)
                                )
                            }
                            chatRoomCtrl.addMessage(txtMsg)
                        }
                        data.setValue(bean)
                    } catch (e: Exception) {
                        Logger.debug("RalvolorViewModel", "ralvoLorRelationLD e=$e")
                    }
                }
            }
        }
    }

    /**
     * Ignores everything except notifications for the template URI checked here that carry a
     * non-null payload.
     */
    override fun onVoiceInfo(info: TemplateInfo) {
        if (info.templateUri == 99731) {
            val payload: ByteArray? = info.payload
            if (payload != null) {
                // A RoomCpPkInfo already attached as playMethodData is used as it is; otherwise
                // the payload is read as little-endian protocol data. If unmarshalling throws
                // InvalidProtocolData, the error is logged and the object is still used as far as
                // it was filled.
                val currentRalvolorInfo =
                    info.playMethodData as? RoomCpPkInfo ?: RoomCpPkInfo().also {
                        val bb = ByteBuffer.wrap(payload)
                        bb.order(ByteOrder.LITTLE_ENDIAN)
                        try {
                            it.unmarshall(bb)
                        } catch (e: InvalidProtocolData) {
                            Logger.error(
                                "PHelloRoomCpPkInfo",
                                "unmarshall ralvolorInfo info error.",
                                e
                            )
                        }
                    }
                val notifyMessage = "onTemplateDataNotify, currentRalvolorInfo = $currentRalvolorInfo"

                // Snapshots for another room are dropped before the common config or any LiveData
                // is touched.
                if (currentRalvolorInfo.roomId != RoomSessionManager.getInstance().getCurrentRoomId()) {
                    Logger.debug(
                        "RalvolorViewModel",
                        "onTemplateDataNotify ${currentRalvolorInfo.roomId} != curRoomId"
                    )
                    return
                }

                // A config that fails to parse leaves the previous RalvolorUtils.commonCfgInfo in
                // place.
                val commonCommonJson =
                    currentRalvolorInfo.reserved["common_cfg"]
                // Parsed before the danger checks below, so new thresholds already apply to this
                // snapshot.
                if (commonCommonJson != null) {
                    try {
                        RalvolorUtils.commonCfgInfo = GsonUtils.fromJson(
                            commonCommonJson,
                            RalvolorCommonCfgInfo::class.java
                        )
                    } catch (e: Exception) {
                        Logger.debug("RalvolorUtils", "setCommonCfg e=$e")
                    }
                }

                // CP大战组队开始消息
                if (ralvolorInfoLD.value?.isTypeOne() == true && currentRalvolorInfo.isRelationUnset()) {
                    // The previous snapshot was type one and the new one has no relation set.
                    setLiveValue(ralvoLorStartedLD, true)
                }

                // CP组队结束-消息
                if (ralvolorInfoLD.value?.stage == 0 && currentRalvolorInfo.isTypeOne()) {
                    // Raised when the previous snapshot was in stage 0 and the new one is type
                    // one.
                    setLiveValue(relationStartedLD, true)
                }

                // PK grouping is shown exactly when the new snapshot has a relation type.
                setLiveValue(pkVisibleLD, currentRalvolorInfo.hasRelationType())

                if (currentRalvolorInfo.hasRelationType()) {
                    // Scores are read by fixed group ids 1 to 3, not by seat, so maxScore does not
                    // depend on the current seat order.
                    val slot1Score = currentRalvolorInfo.pkTeamInfo[1]?.cpScore ?: 0L
                    val slot2Score = currentRalvolorInfo.pkTeamInfo[2]?.cpScore ?: 0L
                    val slot3Score = currentRalvolorInfo.pkTeamInfo[3]?.cpScore ?: 0L

                    val maxScore = maxOf(
                        slot1Score,
                        maxOf(slot2Score, slot3Score)
                    )

                    if (currentRalvolorInfo.isTypeOne()) {
                        // With no config, the limits are 2000 and 10: a maxScore of 2500 gives
                        // level 2, 1500 gives level 3, and 5 leaves pkDangerLevelLD at its
                        // previous value.
                        if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimit
                                ?: 2000)
                        ) {
                            setLiveValue(pkDangerLevelLD, 2)
                        } else if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimitMin
                                ?: 10)
                        ) {
                            setLiveValue(pkDangerLevelLD, 3)
                        }
                    }

                    // Uses the same thresholds, but only on the move from a type-one snapshot to
                    // one with no relation set.
                    if (ralvolorInfoLD.value?.isTypeOne() == true && currentRalvolorInfo.isRelationUnset()) {
                        if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimit
                                ?: 2000)
                        ) {
                            setLiveValue(relationDangerLevelLD, 2)
                        } else if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimitMin
                                ?: 10)
                        ) {
                            setLiveValue(relationDangerLevelLD, 3)
                        }
                    }

                    // Updated for every snapshot with no relation set, using the same thresholds.
                    if (currentRalvolorInfo.isRelationUnset()) {
                        if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimit
                                ?: 2000)
                        ) {
                            setLiveValue(cpDangerLevelLD, 2)
                        } else if (maxScore >= (RalvolorUtils.commonCfgInfo?.dangerousDiamondLimitMin
                                ?: 10)
                        ) {
                            setLiveValue(cpDangerLevelLD, 3)
                        }
                    }
                }

                // PK组队PK消息
                if (ralvolorInfoLD.value?.hasRelationType() == true) {
                    // The previous snapshot had a relation type and the new one is back at stage
                    // 0. pkStartedLD is raised, and the identity mapping is emitted so observers
                    // put groups 1, 2 and 3 back in seats 1, 2 and 3.
                    if (currentRalvolorInfo.stage == 0) {
                        setLiveValue(pkStartedLD, true)
                        val initSlots: MutableList<Pair<Int, Int>> = mutableListOf()
                        initSlots.add(Pair(1, 1))
                        initSlots.add(Pair(2, 2))
                        initSlots.add(Pair(3, 3))
                        setLiveValue(micSwitchLD, initSlots)
                        // The slots go back to groups 1, 2 and 3 before ralvolorInfoLD is updated, so
                        // the next re-sort in micSwitchLD starts from the default order.
                        slot1 = RalvolorGroupInfo(1, CpPkTeamInfo())
                        slot2 = RalvolorGroupInfo(2, CpPkTeamInfo())
                        slot3 = RalvolorGroupInfo(3, CpPkTeamInfo())
                    }
                }
                // Must run after every comparison above, because those read ralvolorInfoLD.value as
                // the previous snapshot and set the transition flags by comparing it with the new
                // one.
                setLiveValue(ralvolorInfoLD, currentRalvolorInfo)

                // Read after the ralvolorInfoLD update, so slot1 holds the group that was just sorted
                // into the top seat when micSwitchLD is observed.
                val seatUrl = currentRalvolorInfo.pkTeamInfo[slot1.groupId]?.reserved?.get("seat_url")
                    ?: "https://cdn.example/images/seat_default.png"
                setLiveValue(seatUrlLD, seatUrl)
                // Also stored in RalvolorUtils for readers outside this ViewModel, then a
                // RefreshEvent is posted on the default EventBus for its subscribers.
                RalvolorUtils.currentRalvolorInfo = currentRalvolorInfo
                org.greenrobot.eventbus.EventBus.getDefault().post(RalvolorProcessDialog.RefreshEvent())

                // Seat scores come from the slot fields, so they follow the new sorted order only
                // if the micSwitchLD source ran for this snapshot, which needs an active observer
                // on micSwitchLD.
                if (currentRalvolorInfo.hasRelationType()) {
                    setLiveValue(
                        seatScoreMapLD,
                        mutableMapOf<Int, Long>().apply {
                            put(1, slot1.teamInfo.cpScore)
                            put(2, slot2.teamInfo.cpScore)
                            put(3, slot3.teamInfo.cpScore)
                        }
                    )
                }
            }
        }
    }
}
