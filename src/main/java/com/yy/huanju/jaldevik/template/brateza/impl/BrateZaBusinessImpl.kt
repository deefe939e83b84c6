/*
 * Wraps the room PK protocol calls behind BrateZaRepository. Each method builds one request, logs
 * it, sends it through the ProtoSourceHelper singleton, logs the reply and reduces it to a plain
 * value. Suspend methods use ensureSendCoroutine and return their result directly. Callback
 * methods use send with a RequestUICallback and report through the lambda from either onUIResponse
 * or onUITimeout. The switch methods read the room id from RoomSessionManager at call time, and
 * the class keeps no state beyond TAG.
 */
package com.yy.huanju.jaldevik.template.brateza.impl

import app.logging.Logger
import app.brateza.model.BrateZaRepository
import app.room.pk.proto.GetRoomPkNumStatusReq
import app.room.pk.proto.GetRoomPkNumStatusRes
import app.room.pk.proto.PkCloseReq
import app.room.pk.proto.PkCloseRes
import app.room.pk.proto.PkInfo
import app.room.pk.proto.PkSurrender
import app.room.pk.proto.PkSurrenderRes
import app.room.pk.proto.RoomPkBlockAudioReq
import app.room.pk.proto.RoomPkBlockAudioRes
import app.room.pk.proto.RoomPkBuddyUidListReq
import app.room.pk.proto.RoomPkBuddyUidListRes
import app.room.pk.proto.RoomPkFriendGetSwitchReq
import app.room.pk.proto.RoomPkFriendGetSwitchRes
import app.room.pk.proto.RoomPkFriendSetSwitchReq
import app.room.pk.proto.RoomPkFriendSetSwitchRes
import app.room.pk.proto.RoomPkGetTimeLimitReq
import app.room.pk.proto.RoomPkGetTimeLimitRes
import app.room.pk.proto.RoomPkMatchGetSwitchReq
import app.room.pk.proto.RoomPkMatchGetSwitchRes
import app.room.pk.proto.RoomPkMatchSetSwitchReq
import app.room.pk.proto.RoomPkMatchSetSwitchRes
import app.room.pk.proto.RoomPkNumStatusInfo
import app.room.pk.proto.RoomPkPullMaxSurrenderCountReq
import app.room.pk.proto.RoomPkPullMaxSurrenderCountRes
import app.room.pk.proto.RoomPkPullPKInfoRes
import app.room.pk.proto.RoomPkPullPkInfo
import app.room.session.RoomSessionManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.ipc.client.ProtoSourceHelper
import sg.bigo.svcapi.RequestUICallback

/**
 * 跨房 PK 模块对外业务接口
 */
class BrateZaBusinessImpl : BrateZaRepository {

    /**
     * 查询跨房PK状态
     */
    override suspend fun pullPkNumStatus(roomId: Long, sessionId: Long): RoomPkNumStatusInfo? {
        // This is the only request in this class that sets seqId explicitly, taking it from the
        // same ProtoSourceHelper that sends it.
        val req = GetRoomPkNumStatusReq().apply {
            seqId = ProtoSourceHelper.getInstance().getSeqId()
            this.roomId = roomId
            this.sessionId = sessionId
        }
        Logger.info(TAG, "pullPkNumStatus, req: $req")
        // The declared type of res supplies the response type to ensureSendCoroutine, and a null
        // result is treated as failure.
        val res: GetRoomPkNumStatusRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "pullPkNumStatus, code: $res")
        // Any code other than 200, or no reply at all, yields null, so the caller sees neither the
        // code nor the reason.
        return if (res != null && res.resCode == 200) res.statusInfo else null
    }

    /**
     * 获取 PK 时长限制
     */
    override fun getPkTimeLimit(callback: (String?) -> Unit) {
        // The request is sent with no fields set, so the limit returned does not depend on the
        // current room.
        ProtoSourceHelper.getInstance().send(RoomPkGetTimeLimitReq(),
            object : RequestUICallback<RoomPkGetTimeLimitRes>() {
                override fun onUIResponse(pkTimeRes: RoomPkGetTimeLimitRes?) {
                    Logger.info(TAG, "getPkTimeLimit, res = $pkTimeRes")
                    // This reply names its code field res, not resCode; for example, res 200
                    // passes msg on, while res 500 or a null reply passes null.
                    if (pkTimeRes != null && pkTimeRes.res == 200) {
                        callback.invoke(pkTimeRes.msg)
                    } else {
                        callback.invoke(null)
                    }
                }

                // A timeout reports null, the same as a failed reply, so the caller cannot tell
                // the two apart.
                override fun onUITimeout() {
                    Logger.info(TAG, "getPkTimeLimit, timeout")
                    callback.invoke(null)
                }
            })
    }

    /**
     * 查询 PK 信息
     */
    override suspend fun pullPkStatus(roomId: Long): PkInfo? {
        // Unlike pullPkNumStatus, this request is sent without a seqId.
        val req = RoomPkPullPkInfo().apply { this.roomId = roomId }
        Logger.info(TAG, "pull pk status, req = $req")
        val res: RoomPkPullPKInfoRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "pull pk status, res = $res")
        return if (res != null && res.resCode == 200) {
            res.pkInfo
        } else {
            null
        }
    }

    /**
     * 查询当前房间是否禁止随机 PK
     */
    override fun isForbidRandomPk(callback: (Int?) -> Unit) {
        // The room id is read when the call is made, so the answer is for whichever room is
        // current then, and the caller cannot ask about another room.
        val req = RoomPkMatchGetSwitchReq().apply {
            roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        }
        Logger.info(TAG, "isForbidRandomPk, roomId: ${req.roomId}")
        ProtoSourceHelper.getInstance().send(req,
            object : RequestUICallback<RoomPkMatchGetSwitchRes>() {
                override fun onUIResponse(res: RoomPkMatchGetSwitchRes?) {
                    Logger.info(TAG, "isForbidRandomPk, res: $res")
                    if (res != null && res.res == 200) {
                        // The value comes from pkRes, not from a field named status as in the
                        // friend switch; null means the query failed, not a switch state.
                        callback.invoke(res.pkRes)
                    } else {
                        callback.invoke(null)
                    }
                }

                override fun onUITimeout() {
                    Logger.info(TAG, "isForbidRandomPk, timeout")
                    callback.invoke(null)
                }
            })
    }

    /**
     * 设置当前房间是否禁止随机 PK
     */
    override fun switchForbidRandomPk(status: Int, callback: (Int?) -> Unit) {
        // The status is passed through unchecked, and the room again comes from the current
        // session.
        val req = RoomPkMatchSetSwitchReq().apply {
            roomId = RoomSessionManager.getInstance().getCurrentRoomId()
            this.status = status
        }
        Logger.info(TAG, "switchForbidRandomPk, roomId: ${req.roomId}, status: ${req.status}")
        ProtoSourceHelper.getInstance().send(req,
            object : RequestUICallback<RoomPkMatchSetSwitchRes>() {
                override fun onUIResponse(res: RoomPkMatchSetSwitchRes?) {
                    Logger.info(TAG, "switchForbidRandomPk, res: $res")
                    if (res != null && res.res == 200) {
                        // The callback receives the status returned in the reply rather than the
                        // one requested, so a caller can compare the two to confirm the change.
                        callback.invoke(res.status)
                    } else {
                        callback.invoke(null)
                    }
                }

                override fun onUITimeout() {
                    Logger.info(TAG, "switchForbidRandomPk, timeout")
                    callback.invoke(null)
                }
            })
    }

    /**
     * 分页拉取 PK 好友列表
     */
    override suspend fun fetchPkBuddyList(offset: Int, count: Int):
            RoomPkBuddyUidListRes? {
        // offset and count are forwarded as given; paging depends on the caller feeding currentPos
        // back as the next offset.
        val req = RoomPkBuddyUidListReq().apply {
            this.offset = offset
            this.count = count
        }
        Logger.info(TAG, "fetchPkBuddyList, index: $offset")
        val res: RoomPkBuddyUidListRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        // The whole response is returned so the caller can read currentPos and pkBuddyUidInfo. The
        // size is logged only inside this branch, where res is known to be non-null.
        return if (res != null && res.res == 200) {
            Logger.info(TAG, "fetchPkBuddyList, code: ${res.res}, pos: ${res.currentPos}, size: ${res.pkBuddyUidInfo.size}")
            res
        } else {
            // Failure is logged at error level here, while every other method logs its failures at
            // info level.
            Logger.error(TAG, "fetchPkBuddyList failed, res = $res")
            null
        }
    }

    /**
     * 查询当前房间是否禁止好友 PK
     */
    override fun isForbidFriendPk(callback: (Int?) -> Unit) {
        // Mirrors isForbidRandomPk but reads the friend switch, whose reply carries the value in
        // status.
        val req = RoomPkFriendGetSwitchReq().apply {
            roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        }
        Logger.info(TAG, "isForbidFriendPk, roomId: ${req.roomId}")
        ProtoSourceHelper.getInstance().send(req,
            object : RequestUICallback<RoomPkFriendGetSwitchRes>() {
                override fun onUIResponse(res: RoomPkFriendGetSwitchRes?) {
                    Logger.info(TAG, "isForbidFriendPk, res: $res")
                    if (res != null && res.res == 200) {
                        callback.invoke(res.status)
                    } else {
                        callback.invoke(null)
                    }
                }

                override fun onUITimeout() {
                    Logger.info(TAG, "isForbidFriendPk, timeout")
                    callback.invoke(null)
                }
            })
    }

    /**
     * 房主关闭pk
     */
    override suspend fun closePk(sessionId: Long, fromRoomId: Long):
            Int {
        // Both ids are forwarded unchecked; the result is the raw rescode, not a success flag.
        val req = PkCloseReq().apply {
            this.sessionId = sessionId
            this.fromRoomId = fromRoomId
        }
        Logger.info(TAG, "room owner close pk, req = $req")
        // rescode is not compared with 200 here, so the caller must interpret it. A reply carrying
        // 13 looks the same as no reply.
        val res: PkCloseRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "room owner close pk, res = $res")
        // 无响应时返回 13
        return res?.rescode ?: 13
    }

    /**
     * 设置当前房间是否禁止好友 PK
     */
    override fun switchForbidFriendPk(status: Int, callback: (Int?) -> Unit) {
        // The room id comes from the current session, as in switchForbidRandomPk.
        val req = RoomPkFriendSetSwitchReq().apply {
            roomId = RoomSessionManager.getInstance().getCurrentRoomId()
            this.status = status
        }
        Logger.info(TAG, "switchForbidFriendPk, roomId: ${req.roomId}, status: ${req.status}")
        ProtoSourceHelper.getInstance().send(req,
            object : RequestUICallback<RoomPkFriendSetSwitchRes>() {
                override fun onUIResponse(res: RoomPkFriendSetSwitchRes?) {
                    Logger.info(TAG, "switchForbidFriendPk, res: $res")
                    // On success the callback gets the status from the reply; on failure or
                    // timeout it gets null.
                    if (res != null && res.res == 200) {
                        callback.invoke(res.status)
                    } else {
                        callback.invoke(null)
                    }
                }

                override fun onUITimeout() {
                    Logger.info(TAG, "switchForbidFriendPk, timeout")
                    callback.invoke(null)
                }
            })
    }

    /**
     * 查询最大可投降次数
     */
    override suspend fun pullMaxSurrenderTimes(): Int? {
        // The request has no fields set.
        val req = RoomPkPullMaxSurrenderCountReq()
        Logger.info(TAG, "pull max surrender times, req = $req")
        val res: RoomPkPullMaxSurrenderCountRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "pull max surrender times response, res = $res")
        // Only a reply with resCode 200 yields a count; otherwise the result is null.
        return if (res != null && res.resCode == 200) res.maxSurrenderCount else null
    }

    /**
     * 设置敌方主播音频
     */
    override suspend fun blockEnemyAudio(sessionId: Long, fromRoomId: Long, op: Int):
            Int {
        // op is forwarded as is; its values are not interpreted here.
        val req = RoomPkBlockAudioReq().apply {
            this.sessionId = sessionId
            this.fromRoomId = fromRoomId
            this.op = op
        }
        Logger.info(TAG, "block enemy audio, req = $req")
        // The result follows the same rule as closePk: the raw rescode is returned, or 13 when
        // there is no reply.
        val res: RoomPkBlockAudioRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "block enemy audio, res = $res")
        // 无响应时返回 13
        return res?.rescode ?: 13
    }

    /**
     * 房主投降
     */
    override suspend fun surrender(sessionId: Long, fromRoomId: Long):
            Int {
        // The request takes the same session and room pair as closePk, and the reply is reduced
        // the same way.
        val req = PkSurrender().apply {
            this.sessionId = sessionId
            this.fromRoomId = fromRoomId
        }
        Logger.info(TAG, "room owner surrender, req = $req")
        val res: PkSurrenderRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        Logger.info(TAG, "room owner surrender, res = $res")
        // 无响应时返回 13
        return res?.rescode ?: 13
    }

    /**
     * TAG labels every log line from this class, whether the call is suspend or callback based.
     */
    companion object {
        private const val TAG = "BrateZaBusinessImpl"
    }
}
