/*
 * Collects stateless helpers for the rob-sing game, the account config service and permission
 * prompts. Game helpers read the stage, seat and reserved string map of a PHelloRennoRexInfo and
 * parse the JSON stored there into results. Game requests are sent in two ways: through
 * ProtoSourceHelper.ensureSendCoroutine, or by wrapping TunnelDelegate.sendPb in suspendCoroutine
 * and resuming from a callback. Account helpers forward to the config manager that YYGlobals
 * returns, and turn a missing manager or a RemoteException into null, 0 or false. Two getters keep
 * their value in ValueCache for five seconds, the music library response stays in
 * RennoRexMusicLibCache for thirty minutes, and callback-based managers report every failure with
 * code 9.
 */
package app.callbacks

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexGetMusicLibReq` as RennoRexGetMusicLibReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexSetMusicLibReq` as RennoRexSetMusicLibReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexSetMusicLibRes` as RennoRexSetMusicLibRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.rennorex.download.getScoreModelLevel
import com.yy.huanju.rennorex.techstat.RennoRexStat
import com.yy.huanju.rennorex.techstat.RoundInfo
import com.yy.huanju.rennorex.utils.RennoRexGameMicResult
import com.yy.huanju.rennorex.utils.rennoRexResourceUrl
import com.yy.huanju.rennorex.utils.isRennoRexActive
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.uid.Uid
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.config.uidcache.ConfigUidCache
import app.rennorex.model.RennoRexState
import app.rennorex.model.RennoRexResult
import rennorex.model.MusicLibCache as RennoRexMusicLibCache
import q.y.a.rennorex.proto.HelloRennoRexInfo as PHelloRennoRexInfo
import q.y.a.rennorex.proto.HelloRoomRennoRexGetMicReq
import q.y.a.rennorex.proto.HelloRoomRennoRexGetMicRes
import q.y.a.rennorex.proto.HelloRoomRennoRexGetVersionReq
import q.y.a.rennorex.proto.HelloRoomRennoRexGetVersionRes
import q.y.a.rennorex.proto.HelloRoomRennoRexReportScoreReq
import q.y.a.rennorex.proto.HelloRoomRennoRexReportScoreRes
import q.y.a.rennorex.proto.HelloRoomRennoRexStageChangeReq
import q.y.a.rennorex.proto.HelloRoomRennoRexStageChangeRes
import q.y.a.rennorex.proto.HelloRoomRennoRexStartMusicReq
import q.y.a.rennorex.proto.HelloRoomRennoRexStartMusicRes
import q.y.a.rennorex.proto.HelloRoomRennoRexUserPrepareReq
import q.y.a.rennorex.proto.HelloRoomRennoRexUserPrepareRes
import q.y.a.callback.ProtoCallbackFirst as RennoRexGetMusicLibCallback
import q.y.a.callback.ProtoCallbackFirst as RennoRexSetMusicLibCallback
import q.y.a.rennorex.proto.ShowUserAttitudeReq
import q.y.a.rennorex.proto.ShowUserAttitudeRes
import app.ixvolin.IpcCaches as ValueCache
import app.ixvolin.CacheEntry
import com.yy.sdk.config2.IConfig as IConfigManager
import app.core.AppState
import app.fans.FollowCache
import app.core.LoginChecker
import app.chatroom.expand.ExpandService
import app.gift.ranking.GiftManager2
import app.gift.ranking.GiftResult
import app.ipc.client.ProtoSourceHelper
import app.login.YYGlobals
import app.room.session.RoomSessionManager
import app.logging.Logger
import app.jaldevik.helper.JaldeVikManager
import app.permission.prompt.OpenAppDetailsAction
import app.permission.prompt.OpenAppDetailsSecondAction
import app.permission.prompt.OptionalCallChain
import app.permission.prompt.OptionalCallFallback
import app.permission.prompt.OptionalCallHolder
import app.permission.prompt.OptionalCallRunner
import app.permission.prompt.PermissionsManager
import app.search.aidl.RoomSearchCallback
import app.search.aidl.RoomSearchListener
import app.search.aidl.SearchService
import app.search.aidl.StrangeSearchCallback
import app.search.aidl.StrangeSearchListener
import app.serverconfig.IServerConfigManager
import app.theme2.IThemeManager
import app.theme2.IThemeResult
import app.callbacks.ThemeCallbackRelay as ThemeResultWrapper
import app.callbacks.GiftStatusRelay as GiftResultWrapper
import app.tunnel.TunnelDelegate
import q.y.a.callback.ProtoCallbackFirst as ChannelConfigCallback
import app.util.toLongOrDefault
import app.notification2.AppConfigCallback
import app.notification2.IListResultListener as BackupDomainListener
import app.notification2.ListResultDispatcher as BackupDomainListenerWrapper
import app.notification2.IServerConfigResultListener
import app.notification2.LoginCallback as UrlInviteCallback
import app.web.WebPageLauncher
import solrilin.AppUtils
import solrilin.DebugNotifier
import app.apm.util.AppUtils2
import java.util.Hashtable
import kotlin.coroutines.suspendCoroutine
import org.json.JSONException
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$MusicLibInfo` as MusicLibInfo
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$RennoRexGetMusicLibRes` as RennoRexGetMusicLibRes
import hello.user_config.`UserConfig$RpcGetChannelConfigReq` as RpcGetChannelConfigReq
import hello.user_config.`UserConfig$RpcGetChannelConfigRes` as RpcGetChannelConfigRes

/**
 * 抢唱、用户配置及通用工具方法
 */
object RennoRexUtils {

    /**
     * TAG_ROB_SING tags parse errors in the reserved map. ROB_SING_PROTOCOL_MGR_TAG tags each game
     * request and response logged by the send helpers.
     */
    private const val TAG_ROB_SING = "PHelloRennoRexInfoEx"
    private const val ROB_SING_PROTOCOL_MGR_TAG = "RennoRex-ProtoHelper"

    /**
     * A singMic of 0 means nobody holds the singing seat. The owner seat arrives as 1000, so a
     * singing owner still counts as seated.
     */
    @JvmStatic
    fun isSeated(info: PHelloRennoRexInfo): Boolean { return with(info) {
        return singMic != 0
    }}

    /**
     * Any stage above 0 counts as started. Stage 0 is the one getRennoRexStage maps to
     * PrepareState.
     */
    @JvmStatic
    fun hasStarted(info: PHelloRennoRexInfo): Boolean { return with(info) {
        return stage > 0
    }}

    @JvmStatic
    fun isNotInFinalStage(info: PHelloRennoRexInfo): Boolean { return with(info) {
        return !isInFinalStage(this)
    }}

    /**
     * True only for stage 3, which getRennoRexStage maps to RobMicState, with a seated singer.
     * isNotInFinalStage and isRennoRexActive(info) both build on this test.
     */
    @JvmStatic
    fun isInFinalStage(info: PHelloRennoRexInfo): Boolean { return with(info) {
        return 3 == stage && isSeated(this)
    }}

    /**
     * Only a "mode" value that parses to the integer 1 gives true. A missing key, a non-numeric
     * value such as "x", or any other number such as "2" all give false.
     */
    @JvmStatic
    fun isSingleMode(info: PHelloRennoRexInfo): Boolean { return with(info) {
        var isSingle = false
        try {
            if (reserved.containsKey("mode")) {
                reserved["mode"]?.toIntOrNull()?.let {
                    return it == 1
                }
            }
        } catch (e: NumberFormatException) {
            Logger.error(TAG_ROB_SING, "isSingleMode NumberFormatException:" + e.stackTrace)
        }
        return isSingle
    }}

    /**
     * sing_btime 为演唱开始时间，用当前时间减去开始时间得到播放进度
     */
    @JvmStatic
    fun getSingPlayProgress(info: PHelloRennoRexInfo): Long { return with(info) {
        // beginTime stays 0 when "sing_btime" is absent. The check below then treats the song as
        // not started.
        var beginTime = 0L
        var singProgress: Long
        if (reserved.containsKey("sing_btime")) {
            try {
                reserved["sing_btime"]?.toLongOrDefault()?.let {
                    beginTime = it
                }
            } catch (e: NumberFormatException) {
                Logger.error(TAG_ROB_SING, "singPlayProgress NumberFormatException:" + e.stackTrace)
            }
        }

        // Without a start time the progress is 0, not the current clock value.
        if (beginTime == 0L) {
            return 0
        }
        val curTime = curTimeMs
        // curTimeMs comes from the info. With a begin time of 1000 and a current time of 4500, the
        // progress is 3500. A current time earlier than the begin time gives 0 rather than a
        // negative value.
        singProgress = if (curTime >= beginTime) {
            curTime - beginTime
        }else
            0
        return singProgress
    }}

    /**
     * Reads the "sing_result" JSON string from the reserved map. A missing field falls back to its
     * opt default: -1 for "result", 0 for "grade", and 0 for score, life_reduce and sing_mic.
     */
    @JvmStatic
    fun getSingResult(info: PHelloRennoRexInfo): RennoRexResult { return with(info) {
        return try {
            // A missing "sing_result" and malformed JSON both give a default RennoRexResult, so
            // callers never receive null.
            val singResult = reserved["sing_result"] ?: return RennoRexResult()
            val result = AppUtils.toJsonObjectSafe(singResult)
            val resultCode = result.optInt("result", -1)
            val grade = result.optInt("grade", 0)
            val score = result.optInt("score")
            val lifeReduce = result.optInt("life_reduce")
            // A sing_mic of 1000 is stored as 0, so the result uses the same seat numbering as
            // getSingerUid. Any other seat number, such as 4, passes through unchanged.
            val singMic = normalizeMicIndex(result.optInt("sing_mic"))
            RennoRexResult(resultCode, grade, score, lifeReduce, singMic)
        } catch (e: JSONException) {
            RennoRexResult()
        }
    }}

    /**
     * True only when "game_result" exists and its top-level "mode" is 1. A missing key, a missing
     * mode or a JSON failure all give false.
     */
    @JvmStatic
    fun isGameModeOne(info: PHelloRennoRexInfo): Boolean { return with(info) {
        try {
            val gameResult = reserved["game_result"] ?: return false
            if (AppUtils.toJsonObjectSafe(gameResult).optInt("mode", 0) == 1) {
                return true
            }
        } catch (e: JSONException) {
        }
        return false
    }}

    /**
     * Turns the "result" array of the "game_result" JSON into one RennoRexGameMicResult per
     * element. A missing "game_result" or a missing array gives an empty list, and a JSONException
     * discards any partial list and returns a new empty one.
     */
    @JvmStatic
    fun parseGameResults(info: PHelloRennoRexInfo): ArrayList<RennoRexGameMicResult> { return with(info) {
        try {
            val gameResults = ArrayList<RennoRexGameMicResult>()
            val gameResult = reserved["game_result"] ?: return gameResults
            val result = AppUtils.toJsonObjectSafe(gameResult)
            val results = result.optJSONArray("result")
            // btime is read once from the outer object and copied into every entry, so all entries
            // of one call share the same btime.
            val btime = result.optLong("btime")
            if (results != null) {
                for (index in 0 until results.length()) {
                    val oneResult = results.optJSONObject(index)
                    val uid = oneResult.optInt("uid")
                    val rob = oneResult.optInt("rob")// 是否抢到麦
                    val succ = oneResult.optInt("succ")// 是否挑战成功
                    // succ_rate is stored as scoreRate. The constructor takes scoreRate third and
                    // succ thirteenth, so its argument order differs from the order the fields are
                    // parsed here.
                    val scoreRate = oneResult.optInt("succ_rate")
                    val grade = oneResult.optInt("grade")// 结果等级
                    val score = oneResult.optInt("score")// 分数
                    val desc = oneResult.optString("desc")// 结果描述
                    val rank = oneResult.optInt("rank")// 排名
                    val song = oneResult.optString("song")// 歌曲名
                    val nick = oneResult.optString("nick")// 昵称
                    val avatar = oneResult.optString("avatar")// 头像
                    val sex = oneResult.optInt("sex")// 性别
                    val navatitle = oneResult.optString("title")
                    gameResults.add(RennoRexGameMicResult(uid, rob, scoreRate, grade, score, desc, rank, song, nick, avatar, sex, btime, succ, navatitle))
                }
            }
            return gameResults
        } catch (e: JSONException) {
            return ArrayList()
        }
    }}

    /**
     * Falls back to 5 when "close_limit" is missing or not an integer. For example, "8" gives 8
     * and "abc" gives 5.
     */
    @JvmStatic
    fun getCloseLimit(info: PHelloRennoRexInfo): Int { return with(info) {
        var closeLimit = 5
        try {
            if (reserved.containsKey("close_limit")) {
                reserved["close_limit"]?.toIntOrNull()?.let {
                    closeLimit = it
                }
            }
        } catch (e: NumberFormatException) {
            Logger.error(TAG_ROB_SING, "closeLimit NumberFormatException:" + e.stackTrace)
        }
        return closeLimit
    }}

    /**
     * Converts the 1-based round to a 0-based index: round 1 gives 0, and a round of 0 gives -1.
     */
    @JvmStatic
    fun getRoundIndex(info: PHelloRennoRexInfo): Int { return with(info) {
        return round - 1
    }}

    /**
     * Builds a MusicLibInfo from the "music_lib" JSON. It returns null when the key is missing,
     * the value is null or empty, or the JSON cannot be parsed, and each null case is logged.
     */
    @JvmStatic
    fun getMusicLibInfo(info: PHelloRennoRexInfo): MusicLibInfo? { return with(info) {
        val builder = MusicLibInfo.newBuilder()
        if (reserved.containsKey("music_lib")) {
            try {
                val musicLib = reserved["music_lib"]
                if (musicLib.isNullOrEmpty()) {
                    Logger.error(TAG_ROB_SING, "getMusicLib null")
                    return null
                }
                val musicLibJson = AppUtils.toJsonObjectSafe(musicLib)
                // Missing fields take their opt defaults: an id of 0, and empty strings for the
                // entry url and the name.
                builder.setId(musicLibJson.optLong("id", 0L))
                builder.setEntranceUrl(musicLibJson.optString("entry_url"))
                builder.setName(musicLibJson.optString("name"))
                return builder.build()
            } catch (e: JSONException) {
                Logger.error(TAG_ROB_SING, "getMusicLib error:" + e.stackTrace)
            }
        }
        Logger.error(TAG_ROB_SING, "getMusicLib null")
        return null
    }}

    /**
     * Stages 0 to 4, 6 and 7 each map to a singleton state. Any other value, 5 included, takes the
     * else branch.
     */
    @JvmStatic
    fun getRennoRexStage(info: PHelloRennoRexInfo): RennoRexState { return with(info) {
        return when (stage) {
            0 -> RennoRexState.PrepareState.INSTANCE
            1 -> RennoRexState.LoadingState.INSTANCE
            2 -> RennoRexState.PrepareRobMicState.INSTANCE
            3 -> RennoRexState.RobMicState.INSTANCE
            4 -> RennoRexState.RobMicResultState.INSTANCE
            6 -> RennoRexState.WaitingScoreState.INSTANCE
            7 -> RennoRexState.ShowScoreState.INSTANCE
            else -> {
                // When DebugNotifier.debugEnabled is set, an unknown stage throws. Otherwise the
                // stage is logged and treated as PrepareState, so callers always get a state back.
                if (DebugNotifier.debugEnabled) {
                    throw IllegalArgumentException("invalid RennoRexStage value = $stage")
                } else {
                    Logger.error("RennoRexStage", "bad stage = $stage, consider if any problem happened")
                }
                RennoRexState.PrepareState.INSTANCE
            }
        }
    }}

    /**
     * Returns -1 when no seat is held, the room owner's uid for the owner seat, the seat holder's
     * uid from JaldeVikManager for seats 1 to 8, and -1 for seat 9 and above.
     */
    @JvmStatic
    fun getSingerUid(info: PHelloRennoRexInfo): Int { return with(info) {
        // 未坐麦的用户返回-1
        if (singMic == 0) {
            return -1
        }
        if (normalizeMicIndex(singMic) == 0) {
            // 房主麦位返回房主uid
            return RoomSessionManager.getInstance().getOwnerUid()
        }
        // The owner seat returned above, so the range check below only reaches seats 1 to 8.
        val memberSeats = JaldeVikManager.getInstance().jaldeVik
        // Member seat n is read from jaldeVik[n - 1]. For example, seat 3 reads jaldeVik[2].
        if (normalizeMicIndex(singMic) in 0 until 9) {
            return memberSeats[normalizeMicIndex(singMic) - 1].uid
        }
        return -1
    }}

    /**
     * 自己是否在麦上
     */
    @JvmStatic
    fun isSelfOnMic(info: PHelloRennoRexInfo): Boolean { return with(info) {
        // micInfos is looked up with the raw singMic key, without normalizeMicIndex, so the owner
        // seat is found under 1000. The result is true only when that entry exists and its uid
        // equals getMyUid().
        if (singMic != 0) {
            val micDetail = micInfos[singMic]
            if (micDetail != null && micDetail.uid == getMyUid()) {
                return true
            }
        }
        return false
    }}

    /**
     * isSelfSinger, hasSinger and getSingProgress are other names for isSelfOnMic, isSeated and
     * getSingPlayProgress, and give the same results.
     */
    @JvmStatic
    fun isSelfSinger(info: PHelloRennoRexInfo): Boolean = isSelfOnMic(info)

    @JvmStatic
    fun hasSinger(info: PHelloRennoRexInfo): Boolean = isSeated(info)

    @JvmStatic
    fun getSingProgress(info: PHelloRennoRexInfo): Long = getSingPlayProgress(info)

    /**
     * 房主麦位(1000)转换为0，其他麦位不变
     */
    @JvmStatic
    fun normalizeMicIndex(index: Int): Int {
        // getMicKey does the opposite conversion, 0 to 1000, so the two round-trip. For example,
        // 1000 becomes 0 here and 0 becomes 1000 there.
        return if (index == 1000) 0 else index
    }

    /**
     * 发送加入音乐开始信号
     */
    @JvmStatic
    suspend fun sendJoinMusicSignal(roomId: Long, round: Int) {
        // The room id and round are sent as given. The response is only logged, so the caller
        // learns nothing of success or failure.
        val request = HelloRoomRennoRexStartMusicReq().apply {
            this.roomId = roomId
            this.round = round
        }

        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, request.toString())

        // ensureSendCoroutine suspends until a response or failure arrives. The result may be
        // null, which the log line below prints as "null".
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexStartMusicRes>(request)

        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, result.toString())
    }

    /**
     * Reads the room id from RoomSessionManager at call time. It returns the response rescode, or
     * null when no response object came back.
     */
    @JvmStatic
    suspend fun sendUserPrepare(operaction: Int): Int? {
        val request = HelloRoomRennoRexUserPrepareReq().apply {
            this.roomId = RoomSessionManager.getInstance().getRoomId()
            this.userOp = operaction
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "sendUserPrepareReq $request")

        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexUserPrepareRes>(request)

        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "sendUserPrepareReq $result")
        return result?.rescode
    }

    /**
     * The op argument is written into the request's round field. The return value is the rescode,
     * or null without a response.
     */
    @JvmStatic
    suspend fun robMic(op: Int): Int? {
        val request = HelloRoomRennoRexGetMicReq().apply {
            roomId = RoomSessionManager.getInstance().getRoomId()
            this.round = op
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexGetMic req= $request")
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexGetMicRes>(request)
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexGetMic res= $result")
        return result?.rescode
    }

    /**
     * With isDebug set, the request's reserved map gets "mode" set to "1", the same key and value
     * isSingleMode checks for. The whole response is returned so the caller can inspect it.
     */
    @JvmStatic
    suspend fun sendStageChange(targetStage: Int, isDebug: Boolean = false): HelloRoomRennoRexStageChangeRes? {
        val request = HelloRoomRennoRexStageChangeReq().apply {
            roomId = RoomSessionManager.getInstance().getRoomId()
            this.targetStage = targetStage
            if (isDebug) {
                reserved["mode"] = "1"
            }
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexStageChange req= $request")
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexStageChangeRes>(request)
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexStageChange res= $result")
        return result
    }

    /**
     * The request uses scene 1 and carries the round as a string under "extra". A LinkedHashMap
     * keeps the entries in insertion order. The response is only logged.
     */
    @JvmStatic
    suspend fun rennoRexShowUserAttitude(round: Int, targetUid: Int, attitude: Int) {
        val request = ShowUserAttitudeReq().apply {
            roomId = RoomSessionManager.getInstance().getRoomId()
            scene = 1
            this.attitude = attitude
            this.targetUid = targetUid
            val extra: MutableMap<String, String> = LinkedHashMap()
            extra["round"] = round.toString()
            this.extra = extra
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, request.toString())
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<ShowUserAttitudeRes>(request)
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, result.toString())
    }

    /**
     * Returns the model-id-to-version map from the response, or an empty map when no response came
     * back. Callers never receive null.
     */
    @JvmStatic
    suspend fun getRennoRexModelVersion(): Map<Long, Long> {
        val request = HelloRoomRennoRexGetVersionReq()
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, request.toString())
        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexGetVersionRes>(request)
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "$result")
        return result?.modelid_2Version ?: emptyMap()
    }

    @JvmStatic
    suspend fun reportSingResult(roomId: Long, round: Int, finalScore: Int) {
        val request = HelloRoomRennoRexReportScoreReq().apply {
            this.roomId = roomId
            this.round = round
            // Model id 2 matches the fixed model id used in createRennoRexStat(). The version comes
            // from the locally stored model version, so a score is tagged with whatever model
            // version was last saved.
            this.modelid = 2L
            this.version = SharePrefManager.getScoreModelVersion()
            // The score goes out as a Long, widened from the Int argument without any scaling.
            this.score = finalScore.toLong()
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, request.toString())

        val result = ProtoSourceHelper.getInstance().ensureSendCoroutine<HelloRoomRennoRexReportScoreRes>(request)

        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, result.toString())
    }

    /**
     * For example, "rennoRexGetMusicLib" becomes
     * "bigo.HroomPlayMethodFrontBrpc/HroomPlayMethodFrontBrpcService/rennoRexGetMusicLib".
     */
    @JvmStatic
    fun buildFrontServicePath(
        operation: String
    ): String =
        "bigo.HroomPlayMethodFrontBrpc/HroomPlayMethodFrontBrpcService/" + operation

    /**
     * 获取音乐库列表
     */
    @JvmStatic
    suspend fun fetchMusicLib(): RennoRexGetMusicLibRes? {
        // A cached response is reusable only when its lib list is non-empty and its rescode is 0.
        // Any other cached state, including no cache at all, forces a fetch.
        var needFetch = false
        if (RennoRexMusicLibCache.musicLibRes?.libInfosList != null && RennoRexMusicLibCache.musicLibRes?.libInfosList!!.isNotEmpty() && RennoRexMusicLibCache.musicLibRes?.rescode == 0) {
            // lastSongId holds the elapsedRealtime of the last fetch. The limit is 60 * 1000 * 30
            // = 1,800,000 ms, or 30 minutes: a cache filled at 10,000 ms is refetched once the
            // clock passes 1,810,000 ms.
            if (SystemClock.elapsedRealtime() - RennoRexMusicLibCache.lastSongId > (60 * 1000 * 30)) {
                needFetch = true
            }
        } else {
            needFetch = true
        }
        // A logged-out user never gets the cached value and always triggers a fresh request, even
        // when the cache is still fresh.
        if (!needFetch && LoginChecker.isLoggedIn()) {
            return RennoRexMusicLibCache.musicLibRes
        }
        val req = RennoRexGetMusicLibReq.newBuilder().setSeqid(
            ProtoSourceHelper.getInstance().nextSeqId
        ).build()
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexGetMusicLib-req: $req")

        val path = buildFrontServicePath("rennoRexGetMusicLib")
        // The coroutine resumes only when RennoRexGetMusicLibCallback resumes it. The caller stays
        // suspended until the tunnel replies through that callback.
        val result = suspendCoroutine<RennoRexGetMusicLibRes?> { c ->
            TunnelDelegate.instance.sendPb(path, req, RennoRexGetMusicLibCallback(c))
        }
        Logger.info(
            ROB_SING_PROTOCOL_MGR_TAG,
            "rennoRexGetMusicLib-res seqid:" + result?.seqid + ", rescode:" + result?.rescode + ",lib_infos.size:" + result?.libInfosList?.size
        )
        // Whatever came back replaces the cache and restarts the 30-minute clock. A null or failed
        // response fails the validity test on the next call, which then fetches again.
        RennoRexMusicLibCache.musicLibRes = result
        RennoRexMusicLibCache.lastSongId = SystemClock.elapsedRealtime()
        return result
    }

    /**
     * Sets the music library for a room through the front service path. Like fetchMusicLib, it
     * suspends until the tunnel callback resumes it, and returns the raw response or null.
     */
    @JvmStatic
    suspend fun setMusicLib(roomId: Long, musicLibId: Long): RennoRexSetMusicLibRes? {
        val req = RennoRexSetMusicLibReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .setRoomId(roomId)
            .setMusicLibId(musicLibId)
            .build()
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexSetMusicLib-req: $req")

        val path = buildFrontServicePath("rennoRexSetMusicLib")
        // RennoRexSetMusicLibCallback is the same ProtoCallbackFirst class imported under another
        // name. It resumes the continuation with the reply.
        val result = suspendCoroutine<RennoRexSetMusicLibRes?> { c ->
            TunnelDelegate.instance.sendPb(path, req, RennoRexSetMusicLibCallback(c))
        }
        Logger.info(ROB_SING_PROTOCOL_MGR_TAG, "rennoRexSetMusicLib-res: $result")
        return result
    }

    /**
     * Asks the user-config service for one channel's config with type 150, platform 1 and request
     * source "client". It returns the raw response, which may be null.
     */
    @JvmStatic
    suspend fun getChannelConfig(channel: String): RpcGetChannelConfigRes? {
        val req = RpcGetChannelConfigReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .setType(150)
            .setPlatform(1)
            .addChannelList(channel)
            .setRequestSource("client")
            .build()
        Logger.info("UserConfigProtoHelper", "getChannelConfig req:$req")
        // This path belongs to the user-config service, so it is written out here rather than
        // built with buildFrontServicePath.
        val path = "hello.user_config/UserConfigService/" + "RpcGetChannelConfig"
        val result = suspendCoroutine<RpcGetChannelConfigRes?> { c ->
            TunnelDelegate.instance.sendPb(path, req, ChannelConfigCallback(c))
        }
        Logger.info("UserConfigProtoHelper", "getChannelConfig res:$result")
        return result
    }

    /**
     * Joins the resource root, model id, stored model version and model level. For example, model
     * 2, version 5 and level 1 give root + "feature-file/2_5_1.zip".
     */
    @JvmStatic
    fun getScoreModelZipPath(modelId: Long): String {
        val root = rennoRexResourceUrl
        return root + "feature-file/" + modelId + "_" + SharePrefManager.getScoreModelVersion() + "_" + getScoreModelLevel() + ".zip"
    }

    /**
     * The stat starts with an empty round map and model id 2L, the same model id reportSingResult
     * sends. The owner and active flags are stored as 1 or 0, and the room id, version and level
     * are read at call time.
     */
    @JvmStatic
    fun buildRennoRexStat(): RennoRexStat {
        val version = SharePrefManager.getScoreModelVersion()
        val level = getScoreModelLevel()
        val roundInfos = HashMap<Int, RoundInfo>()
        val isOwner = if (RoomSessionManager.getInstance().isRoomOwner()) 1 else 0
        val roomId = RoomSessionManager.getInstance().getRoomId()
        val rennoRexActive = if (isRennoRexActive()) 1 else 0
        return RennoRexStat(
            "", 2L, version, level, -1L, -1L, -1L, roundInfos,
            isOwner.toByte(), roomId, 0.toByte(), 0.toByte(), 95, rennoRexActive
        )
    }

    /**
     * Comes from the config service, so it is 0 when that service is unavailable.
     */
    @JvmStatic
    fun getMyUid(): Int {
        return getUid()
    }

    /**
     * 生成二维码
     * @param str 字符串内容
     * @param width 二维码宽度
     * @param height 二维码高度
     * @return
     */
    @JvmStatic
    fun encodeQRCode(str: String, width: Int, height: Int): Bitmap? {
        // The hints ask for UTF-8 text, a quiet zone of one module and medium error correction.
        val hints =
            Hashtable<EncodeHintType, Any?>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8" // 字符编码
        hints[EncodeHintType.MARGIN] = 1
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
        val qrCodeWriter = QRCodeWriter() // 利用二维码工具生成二维码
        val bitMatrix: BitMatrix = try {
            qrCodeWriter.encode(str, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            Logger.error("QRCodeHelper", "encodeQRCode WriterException.")
            return null
        }

        // 去除二维码的白边
        var startX = 0
        var startY = 0
        // Walks the main diagonal until it finds the first dark module, which marks the top-left
        // corner of the code. The trim offset is one less than that position.
        for (y in 0 until bitMatrix.width) {
            if (bitMatrix.get(y, y)) {
                startX = y - 1
                startY = y - 1
                break
            }
        }
        // The same offset is cut from both sides. For a 200-pixel matrix whose first dark diagonal
        // pixel is at 10, the offset is 9 and the bitmap is 200 - 18 = 182 pixels wide. If no dark
        // pixel is found, the offset stays 0 and nothing is trimmed.
        val tempWidth: Int = bitMatrix.width - startX * 2
        val tempHeight: Int = bitMatrix.height - startY * 2
        val matrixInfo = IntArray(
            tempWidth * tempHeight
        )
        for (y in 0 until tempHeight) {
            for (x in 0 until tempWidth) {
                // -0x1000000 is opaque black (0xFF000000) and -0x1 is opaque white (0xFFFFFFFF) in
                // ARGB. Each row is stored at index y * tempWidth + x.
                if (bitMatrix.get(x + startX, y + startY)) matrixInfo[y * tempWidth + x] =
                    -0x1000000 else matrixInfo[y * tempWidth + x] = -0x1
            }
        }

        // 生成二维码图片的格式 使用ARGB_8888
        val bitmap = Bitmap.createBitmap(
            tempWidth,
            tempHeight, Bitmap.Config.ARGB_8888
        )
        // The stride equals tempWidth because matrixInfo holds the rows back to back with no
        // padding.
        bitmap.setPixels(
            matrixInfo, 0, tempWidth, 0, 0,
            tempWidth, tempHeight
        )
        return bitmap
    }

    /**
     * 是否包含某个权限
     * @param context
     * @param request
     * @return
     */
    @JvmStatic
    fun hasPermissionAt(context: Context, request: Int): Boolean {
        // Looks up the permission names registered for this request code and checks all of them
        // with hasPermissions.
        val permissionsByRequest =
            PermissionsManager.permissionsByRequest[request]
        return hasPermissions(
            context,
            *permissionsByRequest
        )
    }

    /**
     * 判断申请的权限是否都授权了
     * @param context
     * @param permissions
     * @return
     */
    @JvmStatic
    fun hasPermissions(
        context: Context,
        vararg permissions: String
    ): Boolean {
        // Below API 23, permissions are granted at install time, so every check passes. An empty
        // permission list also gives true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 录音权限是否申请
     * @param context
     * @param clickListener
     * @return
     */
    @JvmStatic
    fun checkAudioPermissions(
        context: Context,
        clickListener: (() -> Unit)?
    ) {
        // Collects whichever of RECORD_AUDIO and READ_PHONE_STATE are not granted, then shows at
        // most one dialog that explains the missing ones.
        val permissionsMicAndPhone = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
        val permissionsNeedToRequest: MutableList<String> =
            ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils2.isArrayEmpty(permissionsMicAndPhone)) {
                for (permission in permissionsMicAndPhone) {
                    if (!TextUtils.isEmpty(permission) && ContextCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionsNeedToRequest.add(permission)
                    }
                }
            }
        }
        // With nothing missing, including every run below API 23 where the list stays empty, no
        // dialog is shown and clickListener is never called.
        if (permissionsNeedToRequest.isEmpty()) { //权限均已授予
            return
        }
        // Both permissions missing gives one combined dialog with left-aligned text, whose confirm
        // action is OpenAppDetailsSecondAction.
        if (permissionsNeedToRequest.size == 2) { //同时申请录音权限和电话权限
            showCommonDialog(context, true, AppUtils2.getString(R.string.b8m), AppUtils2.getString(R.string.b8l), clickListener,
                OpenAppDetailsSecondAction(context) as () -> Unit, null, AppUtils2.getString(R.string.b8d), Gravity.LEFT)

        } else { //申请录音权限或者电话权限
            var title: String
            var message: String
            // With exactly one permission missing, its name picks the title and message pair.
            // RECORD_AUDIO gets its own texts, and any other name, in practice READ_PHONE_STATE,
            // gets the other pair.
            if ("android.permission.RECORD_AUDIO" == permissionsNeedToRequest[0]) {
                title = AppUtils2.getString(R.string.b8o)
                message = AppUtils2.getString(R.string.b8n)
            } else {
                title = AppUtils2.getString(R.string.b8k)
                message = AppUtils2.getString(R.string.b8j)
            }
            showDialog(context, true, title, message, clickListener)
        }
    }

    /**
     * showRecordAudioDialog, showPhoneStateDialog and showSettingsDialog differ only in their
     * title and message strings. All of them call showDialog with force set and no click listener.
     */
    @JvmStatic
    fun showRecordAudioDialog(context: Context) {
        showDialog(context, true, AppUtils2.getString(R.string.b8o), AppUtils2.getString(R.string.b8n), null)
    }

    @JvmStatic
    fun showPhoneStateDialog(context: Context?) {
        showDialog(context, true, AppUtils2.getString(R.string.b8r), AppUtils2.getString(R.string.b8q), null)
    }

    @JvmStatic
    fun showSettingsDialog(context: Context) {
        showDialog(context, true, AppUtils2.getString(R.string.b8b), AppUtils2.getString(R.string.b8a), null)
    }

    /**
     * Shows a centred dialog whose confirm action opens the app-details screen through
     * OpenAppDetailsAction. The cancel text is the same string resource that checkAudioPermissions
     * uses.
     */
    @JvmStatic
    fun showDialog(
        context: Context?, force: Boolean, title: String, description: String,
        clickListener: (() -> Unit)?
    ) {
        showCommonDialog(context, force, title, description, clickListener,
            OpenAppDetailsAction(context) as () -> Unit, null, AppUtils2.getString(R.string.b8d), Gravity.CENTER)
    }

    /**
     * Shows nothing unless the context is a FragmentActivity that is not finishing. In every other
     * case, no listener runs.
     */
    @JvmStatic
    fun showCommonDialog(
        context: Context?, force: Boolean, title: String,
        description: String, clickListener: (() -> Unit)?, confirmListener: (() -> Unit)?,
        cancelClickListener: (() -> Unit)?, cancelText: String, textGravity: Int
    ) {
        if (context !is FragmentActivity) {
            return
        }
        if (!context.isFinishing) {
            // The listeners are wrapped in OptionalCallFallback and OptionalCallRunner so they fit
            // the dialog's non-null () -> Unit parameters, even when null listeners are passed in.
            val confirmCall = OptionalCallFallback(confirmListener) as () -> Unit
            val clickCall = OptionalCallRunner(clickListener) as () -> Unit
            CommonDialogV3.Companion.newInstance(
                title, description, textGravity, cancelText, confirmCall,
                true, null, clickCall,
                force, null, false, null,
                null, null, false, null,
                false, cancelClickListener, false, null, true
            ).show(context.supportFragmentManager)
        }
    }

    /**
     * Works like showCommonDialog, with the same FragmentActivity and isFinishing guard. Gravity
     * 17 is Gravity.CENTER, and showCloseButton is passed to two dialog parameters, while
     * extraText is not passed on.
     */
    @JvmStatic
    fun showRationaleDialog(
        context: Context?, force: Boolean, showCloseButton: Boolean, title: String,
        description: String, cancelText: String, extraText: String?,
        clickListener: (() -> Unit)?, confirmListener: (() -> Unit)?, cancelClickListener: (() -> Unit)?
    ) {
        if (context !is FragmentActivity) {
            return
        }
        if (!context.isFinishing) {
            TextUtils.isEmpty(null)
            val confirmCall = OptionalCallHolder(confirmListener) as () -> Unit
            val clickCall = OptionalCallChain(clickListener) as () -> Unit
            CommonDialogV3.Companion.newInstance(
                title, description, 17, cancelText, confirmCall,
                true, null, clickCall,
                force, null, false, null,
                null, null, false, null,
                showCloseButton, null, showCloseButton, null, true
            ).show(context.supportFragmentManager)
        }
    }

    /**
     * 跳转到定位设置页面
     * @return
     */
    @JvmStatic
    fun openLocationSettings(): Boolean {
        // Returns true only when a top activity existed to start the settings screen from. Without
        // one, nothing opens and the result is false.
        val activity = AppState.getTopActivity()
        if (activity != null) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return true
        }
        return false
    }

    @JvmStatic
    fun openPageIfUrlValid(context: Context?, url: String?) {
        // An empty url opens nothing.
        if (context != null && !TextUtils.isEmpty(url)) {
            WebPageLauncher.openWebPage(context, url)
        }
    }

    /**
     * The three theme helpers share one pattern. With no theme manager, or when the remote call
     * throws RemoteException, the callback is told code 9 with an empty string. Otherwise
     * ThemeResultWrapper relays the manager's answer.
     */
    @JvmStatic
    fun fetchThemes(themeIds: List<*>?, callback: IThemeResult?) {
        val manager: IThemeManager? = YYGlobals.getThemeManager()
        if (manager == null) {
            Logger.warn("ThemeLet", "mgr is null ")
            CallbackHelper.notifyThemeResult(callback, 9, "")
            return
        }
        try {
            manager.queryThemes(themeIds, ThemeResultWrapper(callback))
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyThemeResult(callback, 9, "")
        }
    }

    /**
     * Fetches one theme for a room, with the same code-9 failure path as fetchThemes.
     */
    @JvmStatic
    fun fetchThemeItem(themeId: Int, roomId: Long, callback: IThemeResult?) {
        val manager: IThemeManager? = YYGlobals.getThemeManager()
        if (manager == null) {
            Logger.warn("ThemeLet", "mgr is null ")
            CallbackHelper.notifyThemeResult(callback, 9, "")
            return
        }
        try {
            manager.fetchTheme(themeId, roomId, ThemeResultWrapper(callback))
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyThemeResult(callback, 9, "")
        }
    }

    /**
     * Applies a theme with the given status to a room, with the same code-9 failure path as
     * fetchThemes.
     */
    @JvmStatic
    fun setRoomTheme(themeId: Int, roomId: Long, status: Int, callback: IThemeResult?) {
        val manager: IThemeManager? = YYGlobals.getThemeManager()
        if (manager == null) {
            Logger.warn("ThemeLet", "mgr is null ")
            CallbackHelper.notifyThemeResult(callback, 9, "")
            return
        }
        try {
            manager.applyTheme(themeId, roomId, status, ThemeResultWrapper(callback))
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyThemeResult(callback, 9, "")
        }
    }

    /**
     * Both failure paths call onIntResult(9). That call is guarded too, because the callback can
     * itself throw RemoteException.
     */
    @JvmStatic
    fun pullAppConfigs(keys: List<*>?, callback: AppConfigCallback) {
        val manager: IServerConfigManager? = YYGlobals.getServerConfigManager()
        if (manager == null) {
            Logger.warn("ServerConfigLet", "mgr is null in pullAppConfig")
            try {
                callback.onIntResult(9)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            return
        }
        try {
            manager.updateConfigs(keys, callback)
        } catch (e: RemoteException) {
            e.printStackTrace()
            try {
                callback.onIntResult(9)
            } catch (e2: RemoteException) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Queries config entries for the given version. A missing manager or a RemoteException reaches
     * the listener as failure code 9 through CallbackHelper.
     */
    @JvmStatic
    fun pullModuleEntries(keys: List<*>?, version: String?, listener: IServerConfigResultListener?) {
        val manager: IServerConfigManager? = YYGlobals.getServerConfigManager()
        if (manager == null) {
            Logger.warn("ServerConfigLet", "mgr is null in pullAppModuleEntry")
            CallbackHelper.notifyModuleEntryFailed(listener, 9)
            return
        }
        try {
            manager.queryConfig(keys, version, listener)
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyModuleEntryFailed(listener, 9)
        }
    }

    /**
     * BackupDomainListenerWrapper relays the list result to the listener. The RemoteException is
     * logged with its cause rather than printed.
     */
    @JvmStatic
    fun pullBackupDomain(domain: String?, listener: BackupDomainListener?) {
        val manager: IServerConfigManager? = YYGlobals.getServerConfigManager()
        if (manager == null) {
            Logger.warn("ServerConfigLet", "mgr is null in pullBackupDomain")
            CallbackHelper.notifyBackupDomainFailed(listener, 9)
            return
        }
        try {
            manager.requestList(domain, BackupDomainListenerWrapper(listener))
        } catch (e: RemoteException) {
            Logger.warnWithCause("ServerConfigLet", "RemoteException in pullBackupDomain", e)
            CallbackHelper.notifyBackupDomainFailed(listener, 9)
        }
    }

    /**
     * ensureBound runs first so the IPC service has a chance to be connected. ExpandService is
     * only looked up when ipcService is non-null, and either missing piece reports false with code
     * 9.
     */
    @JvmStatic
    fun reportUrlInvite(type: Int, id: Long, extras: Map<*, *>?, callback: UrlInviteCallback?) {
        YYGlobals.ensureBound()
        val manager: ExpandService?
        if (YYGlobals.ipcService == null) {
            Logger.warn("huanju-biz", "YYGlobals.expandManager() sYYClient is null")
            manager = null
        } else {
            manager = YYGlobals.serviceRegistry.getService(ExpandService::class.java)
        }
        if (manager == null) {
            Logger.warn("ExpandLet", "mgr is null in reportUrlInvite")
            CallbackHelper.notifyUrlInviteResult(callback, false, 9)
            return
        }
        try {
            manager.queryRoomExpand(type, id, extras, callback)
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyUrlInviteResult(callback, false, 9)
        }
    }

    /**
     * searchRoom and searchStranger both report code 9 through CallbackHelper when the search
     * manager is missing or throws. Otherwise the result is relayed through RoomSearchCallback or
     * StrangeSearchCallback.
     */
    @JvmStatic
    fun searchRoom(keyword: String?, offset: Int, count: Int, listener: RoomSearchListener?) {
        val manager: SearchService? = YYGlobals.getSearchManager()
        if (manager == null) {
            CallbackHelper.notifyRoomSearchFailed(listener, 9)
            return
        }
        try {
            manager.searchRooms(keyword, offset, count, RoomSearchCallback(listener))
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyRoomSearchFailed(listener, 9)
        }
    }

    @JvmStatic
    fun searchStranger(offset: Int, count: Int, filters: Map<*, *>?, listener: StrangeSearchListener?) {
        val manager: SearchService? = YYGlobals.getSearchManager()
        if (manager == null) {
            CallbackHelper.notifyStrangeSearchFailed(listener, 9)
            return
        }
        try {
            manager.searchStrangers(offset, count, filters, StrangeSearchCallback(listener))
        } catch (e: RemoteException) {
            e.printStackTrace()
            CallbackHelper.notifyStrangeSearchFailed(listener, 9)
        }
    }

    /**
     * When VisitorStateManager enables "getRevGiftStatus", the method returns without any request,
     * and the callback is never called.
     */
    @JvmStatic
    fun queryRevGiftStatus(callback: GiftResult?) {
        if (VisitorStateManager.isEnabled("getRevGiftStatus")) {
            return
        }
        val manager: GiftManager2? = YYGlobals.getGiftManager()
        if (manager == null) {
            Logger.warn("GiftLet", "getRevGiftStatus mgr is null ")
            CallbackHelper.notifyRevGiftStatusFailed(callback, 9)
            return
        }
        try {
            manager.getRevGiftStatus(GiftResultWrapper(callback))
        } catch (e: RemoteException) {
            Logger.errorWithCause("GiftLet", "getRevGiftStatus RemoteException", e)
            CallbackHelper.notifyRevGiftStatusFailed(callback, 9)
        }
    }

    /**
     * 获取账户信息
     */
    @JvmStatic
    fun getAccountInfo(): String? {
        // Like the account getters below, it reads one value from the config manager and returns
        // null, 0 or false when the manager is missing or the call throws RemoteException.
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getHelloId()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun isUserRegistered(): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.isUserRegistered()
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * When the config service is unavailable, the result is false even for the user's own uid.
     */
    @JvmStatic
    fun isSelfUid(uid: Int): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            uid == manager.getMayUid()
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getRemoteName(): String? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.name()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getCookie(): ByteArray? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getAuthData()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getMyUid, getSelfUid, getLocalUid, getRemoteUid and myUid all end here, so each of them
     * returns 0 without the config service.
     */
    @JvmStatic
    fun getUid(): Int {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
        return try {
            manager.getMayUid()
        } catch (e: RemoteException) {
            e.printStackTrace()
            0
        }
    }

    /** The cached uid of the signed-in account (restored after a restart), 0 before any sign-in. */
    @JvmStatic
    fun getCurrentUid(): Int {
        return ConfigUidCache.getInstance().getUid()
    }

    /** Whether the session cookie the config service holds is still valid. */
    @JvmStatic
    fun isRemoteEnabled(): Boolean {
        val config = YYGlobals.getConfigManager() ?: return false
        return try {
            config.isSessionValid()
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /** Whether the signed-in account came in through a third party (no phone/password of its own). */
    @JvmStatic
    fun isRemoteReady(): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.isThirdAccount()
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /** The per-user preference key prefix (unsigned uid and "_"). */
    @JvmStatic
    fun getPrefix(): String = app.util.userPrefKeyPrefix()

    @JvmStatic
    fun getNickname(): String? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getNickName()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getPhoneNumber(): Long {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0L
        return try {
            manager.getPhoneNo()
        } catch (e: RemoteException) {
            e.printStackTrace()
            0L
        }
    }

    @JvmStatic
    fun getEmail(): String? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getEmail()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getAppId(): Int {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
        return try {
            manager.getAppId()
        } catch (e: RemoteException) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun getClientIp(): Int {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
        return try {
            manager.getClientIp()
        } catch (e: RemoteException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Like the other setters, true only means the call reached the service without a
     * RemoteException. It is not a check that the value was stored.
     */
    @JvmStatic
    fun setAutoLogin(enabled: Boolean): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setAutoLogin(enabled)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun setNotifyEnabled(enabled: Boolean): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setNotifyEnabled(enabled)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun enableMessageVibrate(enabled: Boolean): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setVibrateEnabled(enabled)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /** Turns the message ring (notification sound) on or off in the config service. */
    @JvmStatic
    fun enableMessageRing(enabled: Boolean): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setSoundEnabled(enabled)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 优先读取缓存(key 4097)，缓存不可用时从配置服务读取并缓存5秒
     */
    @JvmStatic
    fun getCachedRemoteInt(): Int {
        // If the cached object is not an Int, the cast throws, and the entry is treated as absent
        // so the value is fetched again.
        var entry: CacheEntry? = ValueCache.get(4097)
        var intValue: Int
        if (entry != null) {
            try {
                val value = entry.cacheObj
                intValue = if (value != null) value as Int else 0
            } catch (e: Throwable) {
                entry = null
                intValue = 0
            }
        } else {
            intValue = 0
        }
        // A fresh value comes from getClientIp and is cached for 5000 ms. A call 3 seconds later
        // reads the cache, and one 6 seconds later asks the service again, provided ValueCache
        // expires entries by that time.
        if (entry == null) {
            val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
            try {
                intValue = manager.getClientIp()
                ValueCache.put(4097, intValue, 5000L)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return intValue
    }

    /**
     * 优先读取缓存(key 4098)，缓存不可用时从配置服务读取并缓存5秒
     */
    @JvmStatic
    fun getGender(): Int {
        // Uses the same read-through cache as getCachedRemoteInt, keyed 4098 and filled from
        // getGender for 5000 ms. setMyGender removes this entry.
        var entry: CacheEntry? = ValueCache.get(4098)
        var intValue: Int
        if (entry != null) {
            try {
                val value = entry.cacheObj
                intValue = if (value != null) value as Int else 0
            } catch (e: Throwable) {
                entry = null
                intValue = 0
            }
        } else {
            intValue = 0
        }
        if (entry == null) {
            val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
            try {
                intValue = manager.getGender()
                ValueCache.put(4098, intValue, 5000L)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        return intValue
    }

    @JvmStatic
    fun setUserStatus(status: Int): Boolean {
        // The 4099 entry is removed under the cache lock before the remote call, so a cached
        // status is dropped even when the call then fails.
        synchronized(ValueCache.cache) {
            ValueCache.cache.remove(4099)
        }
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setUserStatus(status)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun setMyGender(gender: Int): Boolean {
        // Removing the 4098 entry makes the next getGender read the new value from the service
        // instead of a value up to five seconds old.
        synchronized(ValueCache.cache) {
            ValueCache.cache.remove(4098)
        }
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setGender(gender)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getTagIds(): IntArray? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getTagIds()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun setMyName(nickname: String?): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setNickName(nickname)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun setMyHeadIconUrl(url: String?): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setAvatarUrl(url)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Unlike the other setters, this one returns nothing, so callers cannot tell whether the
     * signature was sent.
     */
    @JvmStatic
    fun setSignature(signature: String?) {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return
        try {
            manager.setSignature(signature)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isNewUser(): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.isNewUser()
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getAvatarUrl(): String? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getUrl()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    /** Registration time of the current account, as the config service stores it. */
    @JvmStatic
    fun getRegisterTime(): String? {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return null
        return try {
            manager.getRegisterTime()
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        }
    }

    /* Names other callers read the same account values by. */
    @JvmStatic fun getSelfUid(): Int = getUid()
    @JvmStatic fun getLocalUid(): Int = getUid()
    @JvmStatic fun getRemoteUid(): Int = getUid()
    @JvmStatic fun myUid(): Int = getUid()
    @JvmStatic fun getRemoteText(): String? = getNickname()
    @JvmStatic fun getMyName(): String? = getNickname()
    @JvmStatic fun getRemoteSummary(): String? = getAvatarUrl()
    @JvmStatic fun getRemoteBytes(): ByteArray? = getCookie()
    /**
     * Goes through getGender's five-second cache, so it can lag a change by up to five seconds.
     */
    @JvmStatic fun getCachedGender(): Int = getGender()
    /** The client version code, sent where a request carries the client version (GiftStatusReq). */
    @JvmStatic fun getRemoteVersion(): Int = app.core.AppVersion2.getVersionCode()

    /** Whether the current user follows [uid], as the follow cache knows it. */
    @JvmStatic fun checkRemoteState(uid: Int): Boolean = FollowCache.getInstance().isFollowed(uid)

    /**
     * Returns 0 when the config service is missing or throws, so 0 cannot tell "unknown" apart
     * from a real status of 0.
     */
    @JvmStatic
    fun getBindStatus(): Int {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return 0
        return try {
            manager.getBindStatus()
        } catch (e: RemoteException) {
            e.printStackTrace()
            0
        }
    }

    /** Opens the system app-details screen of [packageName], where its permissions are granted. */
    @JvmStatic
    fun refreshDownloadState(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", packageName, null))
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Delegates to the top-level function of the same name. The overload taking an info tests the
     * round's stage instead.
     */
    @JvmStatic fun isRennoRexActive(): Boolean = com.yy.huanju.rennorex.utils.isRennoRexActive()

    /** Stores the account's birthday with the config service; false without the service. */
    @JvmStatic
    fun setMyBirthday(birthday: Int): Boolean {
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setBirthday(birthday)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /** The key of a mic seat in a micInfos map: the owner seat 0 is stored as 1000 (see normalizeMicIndex). */
    @JvmStatic
    fun getMicKey(micNo: Int): Int = if (micNo == 0) 1000 else micNo

    /** Turns night mode (notification quiet hours) on or off in the saved session config, as ConfigImpl saves the other message settings. */
    @JvmStatic
    fun enableNightMode(enabled: Boolean): Boolean {
        // Writes straight to the saved SDKUserData rather than through the config manager. It
        // returns true whenever the call ends normally, without a failure path of its own.
        val data = com.yy.sdk.config.SDKUserData.getInstance(app.core.AppState.getContext(), false)
        data.enableNightMode = enabled
        data.save()
        return true
    }

    /** Puts the user's (changed) hello id into the config, as setMyName does the name. */
    @JvmStatic
    fun setMyHelloId(helloId: String?): Boolean {
        // Returns false without the config service or on a RemoteException, and true once the
        // hello id has been passed on.
        val manager: IConfigManager = YYGlobals.getConfigManager() ?: return false
        return try {
            manager.setHelloId(helloId)
            true
        } catch (e: RemoteException) {
            e.printStackTrace()
            false
        }
    }

    /** Whether uid is an official account, as its cached contact info marks it (type 1 or the official flag); false while uncached. */
    @JvmStatic
    fun isOfficialUser(uid: Int): Boolean =
        app.avatarbox.loader.ContactInfoCache.getInstance().getCached(uid)?.isOfficial() ?: false

    /** Whether this info's round is being sung: the rob-mic stage with a seated singer (isInFinalStage). */
    @JvmStatic
    fun isRennoRexActive(info: PHelloRennoRexInfo): Boolean = isInFinalStage(info)

    /** The one who starts a round: the room owner (only the owner may start it, ProtoHelper.isRennoRexEnabled). */
    @JvmStatic
    fun getOperatorUid(): Int = app.room.session.RoomSessionManager.getInstance().getOwnerUid()

    /** The operator's nickname, from the cache or fetched ("" when unknown). */
    suspend fun getOperatorName(): String =
        com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper.getUserInfoSuspend(getOperatorUid())?.nickname ?: ""
}
