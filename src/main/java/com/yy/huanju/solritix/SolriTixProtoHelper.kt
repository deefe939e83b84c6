/*
 * Wraps each server call as a suspend function that builds a request, fills in a user id where the
 * call needs one, logs, awaits the response through ensureSendCoroutine and returns it. Most calls
 * first reject an id of 0 and return null without sending; getSolriTixMemberCount returns 0
 * instead. A null result can therefore mean a rejected argument as well as a missing response.
 * Only pullPullSolriTixRankingList builds its own suspension: it registers a cancel handler and
 * then sends with explicit options through a callback.
 */
package com.yy.huanju.solritix

import app.pref.Preferences
import app.solritix.pcs.BatchGetSolriTixBaseInfoReq
import app.solritix.pcs.BatchGetSolriTixBaseInfoRes
import app.solritix.pcs.BatchGetSolriTixMemberRes
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.callbacks.RennoRexUtils
import app.core3.TimeoutConfig
import app.solritix.pcs.PullSolriTixListReq
import app.solritix.pcs.PullSolriTixListRes
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCancelHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import app.core.AppVersion2
import app.solritix.pcs.BatchGetSolriTixMemberReq
import app.solritix.pcs.GetSolriTixBaseInfoReq
import app.solritix.pcs.GetSolriTixBaseInfoRes
import app.solritix.pcs.GetSolriTixMemberCountReq
import app.solritix.pcs.GetSolriTixMemberCountRes
import app.solritix.pcs.GetSolriTixRankingReq
import app.solritix.pcs.GetSolriTixRankingRes
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateReq
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateRes
import app.solritix.pcs.JoinSolriTixReq
import app.solritix.pcs.JoinSolriTixRes
import app.solritix.pcs.PullSolriTixConfigReq
import app.solritix.pcs.PullSolriTixConfigRes
import app.solritix.pcs.PullSolriTixJoinedReq
import app.solritix.pcs.PullSolriTixJoinedRes
import app.solritix.pcs.PullSolriTixMemberListReq
import app.solritix.pcs.PullSolriTixMemberListRes
import app.solritix.pcs.QuerySolriTixAssistTaskInfoReq
import app.solritix.pcs.QuerySolriTixAssistTaskInfoResp
import app.solritix.pcs.QuerySolriTixTaskInfoReq
import app.solritix.pcs.QuerySolriTixTaskInfoResp

/**
 * Holds no state of its own. Every call gets the sender from ProtoSourceHelper.getInstance(), or
 * uses the top-level ensureSendCoroutine, at the time of the call.
 */
object SolriTixProtoHelper {
    /**
     * Sends type 0 with ids left null, under the uid from Preferences.getCurrentUid, where the
     * join-style calls read getCurrentUserId. Both log lines use error level rather than info.
     */
    suspend fun batchGetSolriTixBaseInfo(): BatchGetSolriTixBaseInfoRes? {
        val req = BatchGetSolriTixBaseInfoReq().apply {
            uid = Preferences.getCurrentUid()
            type = 0
            ids = null
        }
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $req")
        // This is the top-level ensureSendCoroutine, called without the ProtoSourceHelper receiver
        // that the other calls pass.
        val res: BatchGetSolriTixBaseInfoRes? = ensureSendCoroutine(req)
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $res")
        return res
    }

    suspend fun batchGetSolriTixMember(): BatchGetSolriTixMemberRes? {
        // No request is sent; the result is always null.
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixMember -> groupId:0")
        return null
    }

    /**
     * Unlike the other calls, this one suspends by hand. The uid comes from RennoRexUtils.getUid,
     * the request asks for type 0 and page 0, and the continuation goes to a
     * PullPullSolriTixRankingListCallback.
     */
    suspend fun pullPullSolriTixRankingList(): PullSolriTixListRes? {
        val request = PullSolriTixListReq().apply {
            uid = RennoRexUtils.getUid()
            type = 0
            page = 0
        }
        Logger.e("SolriTixProtoHelper", "pullPullSolriTixRankingList $request")

        val sender = ProtoSourceHelper.getInstance()
        // The timeout is looked up once per call, before suspending, and passed to sendWithOptions
        // next to the fixed options 0, 2, false, false.
        val timeout = TimeoutConfig.getTimeout(false)
        // The suspension is typed Any?, so the cast below lets null through and would throw
        // ClassCastException if a non-null value of another type came back.
        return (suspendCancellableCoroutine<Any?> { continuation ->
            continuation.ensureSendCancelHandler(request,sender = sender)
            sender.sendWithOptions(
                request, PullPullSolriTixRankingListCallback(continuation, request), 0, timeout, 2, false, false
            )
        } as PullSolriTixListRes?).apply {
            // apply logs the cast result and returns it unchanged, null included.
            Logger.e("SolriTixProtoHelper", "pullPullSolriTixRankingList $this")
        }
    }

    /**
     * Asks for page 0 of the group's member list of the given type. A groupId of 0 returns null
     * without sending; for example, getSolriTixMemberRankingList(0L, 1) only logs and yields null.
     */
    suspend fun getSolriTixMemberRankingList(groupId: Long, type: Int): PullSolriTixMemberListRes? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "getSolriTixMemberRankingList -> groupId:" + groupId)
            return null
        }
        val pullSolriTixMemberListReq = PullSolriTixMemberListReq()
        pullSolriTixMemberListReq.groupId = groupId
        pullSolriTixMemberListReq.type = type
        // The page is fixed at 0, so callers cannot ask for any other page through this function.
        pullSolriTixMemberListReq.page = 0
        Logger.info("SolriTixProtoHelper", "getSolriTixMemberRankingList " + pullSolriTixMemberListReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: PullSolriTixMemberListRes? = protoSourceHelper.ensureSendCoroutine(pullSolriTixMemberListReq)
        Logger.info("SolriTixProtoHelper", "getSolriTixMemberRankingList " + res)
        return res
    }

    /**
     * Looks up a single member of a group. Its log lines use the label pullSolriTixMember rather
     * than the function name.
     */
    suspend fun getSolriTixMemberInfo(groupId: Long, uid: Int): BatchGetSolriTixMemberRes? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "getSolriTixMemberInfo -> groupId:" + groupId)
            return null
        }
        val batchGetSolriTixMemberReq = BatchGetSolriTixMemberReq()
        // The uid is wrapped in a one-element list, so the request is always a batch of exactly
        // one.
        batchGetSolriTixMemberReq.setUids(arrayListOf(uid))
        batchGetSolriTixMemberReq.groupId = groupId
        Logger.info("SolriTixProtoHelper", "pullSolriTixMember " + batchGetSolriTixMemberReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: BatchGetSolriTixMemberRes? = protoSourceHelper.ensureSendCoroutine(batchGetSolriTixMemberReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixMember " + res)
        return res
    }

    /**
     * A roomId of 0 is logged at error level, unlike the info-level group-id checks, and returns
     * null without a request.
     */
    suspend fun pullSolriTixTaskInfo(roomId: Long): QuerySolriTixTaskInfoResp? {
        if (roomId == 0L) {
            Logger.error("SolriTixProtoHelper", "pullSolriTixTaskInfo illegal parameter roomId")
            return null
        }
        val querySolriTixTaskInfoReq = QuerySolriTixTaskInfoReq()
        querySolriTixTaskInfoReq.roomId = roomId
        Logger.info("SolriTixProtoHelper", "pullSolriTixTaskInfo " + querySolriTixTaskInfoReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: QuerySolriTixTaskInfoResp? = protoSourceHelper.ensureSendCoroutine(querySolriTixTaskInfoReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixTaskInfo " + res)
        return res
    }

    /**
     * Same contract as pullSolriTixTaskInfo, but it queries the assist task info for the room.
     */
    suspend fun pullSolriTixAssistInfo(roomId: Long): QuerySolriTixAssistTaskInfoResp? {
        if (roomId == 0L) {
            Logger.error("SolriTixProtoHelper", "pullSolriTixAssistInfo illegal parameter roomId")
            return null
        }
        val querySolriTixAssistTaskInfoReq = QuerySolriTixAssistTaskInfoReq()
        querySolriTixAssistTaskInfoReq.roomId = roomId
        Logger.info("SolriTixProtoHelper", "pullSolriTixAssistInfo " + querySolriTixAssistTaskInfoReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: QuerySolriTixAssistTaskInfoResp? = protoSourceHelper.ensureSendCoroutine(querySolriTixAssistTaskInfoReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixAssistInfo " + res)
        return res
    }

    /**
     * Every argument is optional and is copied into the request only when non-null. Only an
     * explicit groupId of 0 is rejected.
     */
    suspend fun pullSolriTixRanking(uid: Int?, roomId: Long?, groupId: Long?): GetSolriTixRankingRes? {
        // A null groupId passes this check. For example, (5, null, null) sends a request with just
        // uid 5 set, while (5, 9L, 0L) returns null.
        if (groupId != null && groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "pullSolriTixRanking -> uid:" + uid + ", roomId:" + roomId + ", groupId:" + groupId)
            return null
        }
        val getSolriTixRankingReq = GetSolriTixRankingReq()
        // Each field is copied only when non-null; an omitted argument leaves the request field at
        // the default of GetSolriTixRankingReq.
        if (uid != null) {
            getSolriTixRankingReq.uid = uid
        }
        if (roomId != null) {
            getSolriTixRankingReq.roomId = roomId
        }
        if (groupId != null) {
            getSolriTixRankingReq.groupId = groupId
        }
        Logger.info("SolriTixProtoHelper", "pullSolriTixRanking " + getSolriTixRankingReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: GetSolriTixRankingRes? = protoSourceHelper.ensureSendCoroutine(getSolriTixRankingReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixRanking " + res)
        return res
    }

    /**
     * Exit reuses JoinSolriTixReq and is told apart from join only by type = 2. Every member
     * action here shares this request: 1 join, 2 exit, 3 and 4 the always-on/off calls, 5 relight.
     * Changing a type value changes which server action runs.
     */
    suspend fun exitSolriTix(groupId: Long): JoinSolriTixRes? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "exitSolriTix -> groupId:" + groupId)
            return null
        }
        val joinSolriTixReq = JoinSolriTixReq()
        // The uid is always the current user from Preferences.getCurrentUserId; there is no
        // parameter to act for another user.
        joinSolriTixReq.uid = Preferences.getCurrentUserId()
        joinSolriTixReq.type = 2
        joinSolriTixReq.groupId = groupId
        // clientType and clientVersion are set on every JoinSolriTixReq-based call here and
        // appear on no other request in this file.
        joinSolriTixReq.clientType = 1
        joinSolriTixReq.clientVersion = AppVersion2.getClientVersion()
        Logger.info("SolriTixProtoHelper", "exitSolriTix " + joinSolriTixReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: JoinSolriTixRes? = protoSourceHelper.ensureSendCoroutine(joinSolriTixReq)
        Logger.info("SolriTixProtoHelper", "exitSolriTix " + res)
        return res
    }

    /**
     * Join is type 1 and, unlike exit, passes sourceFrom through as given, null included.
     */
    suspend fun joinSolriTix(groupId: Long, sourceFrom: String?): JoinSolriTixRes? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "joinSolriTix -> groupId:" + groupId)
            return null
        }
        val joinSolriTixReq = JoinSolriTixReq()
        joinSolriTixReq.uid = Preferences.getCurrentUserId()
        joinSolriTixReq.type = 1
        joinSolriTixReq.groupId = groupId
        joinSolriTixReq.sourceFrom = sourceFrom
        joinSolriTixReq.clientType = 1
        joinSolriTixReq.clientVersion = AppVersion2.getClientVersion()
        Logger.info("SolriTixProtoHelper", "joinSolriTix " + joinSolriTixReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: JoinSolriTixRes? = protoSourceHelper.ensureSendCoroutine(joinSolriTixReq)
        Logger.info("SolriTixProtoHelper", "joinSolriTix " + res)
        return res
    }

    /**
     * Same request as joinSolriTix but with type 5; it returns the full JoinSolriTixRes so the
     * caller can read the result fields.
     */
    suspend fun relightNameplate(groupId: Long, sourceFrom: String?): JoinSolriTixRes? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "relightNameplate -> groupId:" + groupId)
            return null
        }
        val joinSolriTixReq = JoinSolriTixReq()
        joinSolriTixReq.uid = Preferences.getCurrentUserId()
        joinSolriTixReq.groupId = groupId
        joinSolriTixReq.type = 5
        // Only join and relight forward sourceFrom; exit and the nameplate calls leave it at the
        // request's default.
        joinSolriTixReq.sourceFrom = sourceFrom
        joinSolriTixReq.clientType = 1
        joinSolriTixReq.clientVersion = AppVersion2.getClientVersion()
        Logger.info("SolriTixProtoHelper", "relightNameplate " + joinSolriTixReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: JoinSolriTixRes? = protoSourceHelper.ensureSendCoroutine(joinSolriTixReq)
        Logger.info("SolriTixProtoHelper", "relightNameplate " + res)
        return res
    }

    /**
     * A type 3 call that returns just the rescode rather than the response. Null means either a
     * groupId of 0 or no response, and the value alone cannot tell which.
     */
    suspend fun nameplateAlwaysOn(groupId: Long): Int? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "nameplateAlwaysOn -> groupId:" + groupId)
            return null
        }
        val joinSolriTixReq = JoinSolriTixReq()
        joinSolriTixReq.uid = Preferences.getCurrentUserId()
        joinSolriTixReq.groupId = groupId
        joinSolriTixReq.type = 3
        joinSolriTixReq.clientType = 1
        joinSolriTixReq.clientVersion = AppVersion2.getClientVersion()
        Logger.info("SolriTixProtoHelper", "nameplateAlwaysOn " + joinSolriTixReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val joinSolriTixRes: JoinSolriTixRes? = protoSourceHelper.ensureSendCoroutine(joinSolriTixReq)
        Logger.info("SolriTixProtoHelper", "nameplateAlwaysOn " + joinSolriTixRes)
        // For example, a response with rescode 200 yields 200; any other code is returned as is,
        // with no check here.
        if (joinSolriTixRes != null) {
            return joinSolriTixRes.rescode
        }
        return null
    }

    /**
     * The type 4 counterpart of nameplateAlwaysOn, with the same groupId check and the same
     * rescode-or-null result.
     */
    suspend fun nameplateAlwaysOff(groupId: Long): Int? {
        if (groupId == 0L) {
            Logger.info("SolriTixProtoHelper", "nameplateAlwaysOff -> groupId:" + groupId)
            return null
        }
        val joinSolriTixReq = JoinSolriTixReq()
        joinSolriTixReq.uid = Preferences.getCurrentUserId()
        joinSolriTixReq.groupId = groupId
        joinSolriTixReq.type = 4
        joinSolriTixReq.clientType = 1
        joinSolriTixReq.clientVersion = AppVersion2.getClientVersion()
        Logger.info("SolriTixProtoHelper", "nameplateAlwaysOff " + joinSolriTixReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val joinSolriTixRes: JoinSolriTixRes? = protoSourceHelper.ensureSendCoroutine(joinSolriTixReq)
        Logger.info("SolriTixProtoHelper", "nameplateAlwaysOff " + joinSolriTixRes)
        if (joinSolriTixRes != null) {
            return joinSolriTixRes.rescode
        }
        return null
    }

    /**
     * Folds every failure into 0. A groupId of 0 returns at once without logging or sending, and a
     * null response or any rescode other than 200 also gives 0, so 0 may mean an empty group or a
     * failed call.
     */
    suspend fun getSolriTixMemberCount(groupId: Long, type: Int): Int {
        if (groupId == 0L) {
            return 0
        }
        val getSolriTixMemberCountReq = GetSolriTixMemberCountReq()
        getSolriTixMemberCountReq.groupId = groupId
        getSolriTixMemberCountReq.type = type
        Logger.info("SolriTixProtoHelper", "getSolriTixMemberCount " + getSolriTixMemberCountReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val getSolriTixMemberCountRes: GetSolriTixMemberCountRes? = protoSourceHelper.ensureSendCoroutine(getSolriTixMemberCountReq)
        Logger.info("SolriTixProtoHelper", "getSolriTixMemberCount " + getSolriTixMemberCountRes)
        // For example, rescode 200 with count 12 returns 12, rescode 500 with count 12 returns 0,
        // and a null response returns 0.
        return if (getSolriTixMemberCountRes == null || getSolriTixMemberCountRes.rescode != 200) 0 else getSolriTixMemberCountRes.count
    }

    /**
     * Checks only id against 0, whatever the type, and sends it with the current user's id. The
     * log lines use the label pullSolriTixBaseInfo.
     */
    suspend fun getSolriTixBaseInfo(id: Long, type: Int): GetSolriTixBaseInfoRes? {
        if (id == 0L) {
            Logger.info("SolriTixProtoHelper", "getSolriTixBaseInfo -> id:" + id + ", type:" + type)
            return null
        }
        val getSolriTixBaseInfoReq = GetSolriTixBaseInfoReq()
        getSolriTixBaseInfoReq.uid = Preferences.getCurrentUserId()
        getSolriTixBaseInfoReq.type = type
        getSolriTixBaseInfoReq.id = id
        Logger.info("SolriTixProtoHelper", "pullSolriTixBaseInfo " + getSolriTixBaseInfoReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: GetSolriTixBaseInfoRes? = protoSourceHelper.ensureSendCoroutine(getSolriTixBaseInfoReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixBaseInfo " + res)
        return res
    }

    /**
     * Has no argument to check and sets no field, so the request carries only the defaults of
     * PullSolriTixConfigReq.
     */
    suspend fun pullSolriTixConfig(): PullSolriTixConfigRes? {
        val pullSolriTixConfigReq = PullSolriTixConfigReq()
        Logger.info("SolriTixProtoHelper", "pullSolriTixConfig " + pullSolriTixConfigReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: PullSolriTixConfigRes? = protoSourceHelper.ensureSendCoroutine(pullSolriTixConfigReq)
        Logger.info("SolriTixProtoHelper", "pullSolriTixConfig " + res)
        return res
    }

    /**
     * Asks for the current user's radio live white-list state; getRadioLiveWhiteListKt sends the
     * same request type for a uid the caller chooses.
     */
    suspend fun checkInRadioLiveWhiteList(): GetUserInRadioLiveWhiteListStateRes? {
        val getUserInRadioLiveWhiteListStateReq = GetUserInRadioLiveWhiteListStateReq()
        getUserInRadioLiveWhiteListStateReq.uid = Preferences.getCurrentUserId()
        Logger.info("SolriTixProtoHelper", "checkInRadioLiveWhiteList " + getUserInRadioLiveWhiteListStateReq)
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: GetUserInRadioLiveWhiteListStateRes? = protoSourceHelper.ensureSendCoroutine(getUserInRadioLiveWhiteListStateReq)
        Logger.info("SolriTixProtoHelper", "checkInRadioLiveWhiteList " + res)
        return res
    }

    /**
     * Any uid, 0 included, is sent without a check, and only the response is logged, not the
     * request.
     */
    suspend fun getRadioLiveWhiteListKt(uid: Int): GetUserInRadioLiveWhiteListStateRes? {
        val getUserInRadioLiveWhiteListStateReq = GetUserInRadioLiveWhiteListStateReq()
        getUserInRadioLiveWhiteListStateReq.uid = uid
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: GetUserInRadioLiveWhiteListStateRes? = protoSourceHelper.ensureSendCoroutine(getUserInRadioLiveWhiteListStateReq)
        Logger.info("SolriTixProtoHelper", "getRadioLiveWhiteListKt " + res)
        return res
    }

    /**
     * Asks for page 0 of the joined list for the given uid, with no check on uid. As with
     * getRadioLiveWhiteListKt, only the response is logged.
     */
    suspend fun getSolriTixJoinedListKt(uid: Int): PullSolriTixJoinedRes? {
        val pullSolriTixJoinedReq = PullSolriTixJoinedReq()
        pullSolriTixJoinedReq.uid = uid
        pullSolriTixJoinedReq.page = 0
        val protoSourceHelper = ProtoSourceHelper.getInstance()
        val res: PullSolriTixJoinedRes? = protoSourceHelper.ensureSendCoroutine(pullSolriTixJoinedReq)
        Logger.info("SolriTixProtoHelper", "getSolriTixJoinedListKt " + res)
        return res
    }
}
