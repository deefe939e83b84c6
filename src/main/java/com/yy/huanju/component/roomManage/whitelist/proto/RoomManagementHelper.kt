/*
 * Wraps two room-management RPCs as suspend functions: one reads a room's anti-harassment switch
 * and one sets it. Each function builds a protobuf request with the room id and forms a URI from
 * the service and method names. It sends the request through the shared TunnelDelegate instance
 * and suspends until a callback resumes the coroutine. The two callback classes adapt the tunnel's
 * response callback to a Continuation: a response resumes with the result, and a progress
 * notification resumes with null. Both functions log the outcome and hand the possibly null
 * response back to the caller.
 */
package com.yy.huanju.component.roomManage.whitelist.proto

import com.yy.huanju.kotlinex.buildPBUri as pbUriBuilder
import talsazo.`GroupInfo$SetAntiHarassInfoReq` as SetAntiHarassInfoReq
import talsazo.`GroupInfo$SetAntiHarassInfoRes` as SetAntiHarassInfoRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.logging.Logger
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback
import talsazo.`GroupInfo$AntiHarassSwitchStatus` as AntiHarassSwitchStatus
import talsazo.`GroupInfo$AntiHarassSwitchType` as AntiHarassSwitchType
import talsazo.`GroupInfo$GetAntiHarassInfoReq` as GetAntiHarassInfoReq
import talsazo.`GroupInfo$GetAntiHarassInfoRes` as GetAntiHarassInfoRes

object RoomManagementHelper {
    /**
     * Returns the server's anti-harassment info for roomId, or null when the callback resumes
     * without a response.
     */
    suspend fun getRoomManagementInfo(roomId: Long): GetAntiHarassInfoRes? {
        val req: GetAntiHarassInfoReq =
            GetAntiHarassInfoReq.newBuilder().setRoomid(roomId).build()
        val pbUri: String = pbUriBuilder(
            "hello.room_management",
            "HelloRoomManagementService",
            "RpcGetRoomAntiHarassSwitch"
        )
        val instance: TunnelDelegate =
            TunnelDelegate.InstanceHolder.INSTANCE
        val iType: Int = TunnelDelegate.DEFAULT_TYPE
        // suspendCoroutine parks the caller until InfoCallback resumes c with either the response
        // or null.
        val info: GetAntiHarassInfoRes? =
            suspendCoroutine { c ->
                instance.sendPb(pbUri, req, RoomManagementHelper.InfoCallback(c))
            }
        Logger.info("RoomManagementHelper", "getRoomManagementInfo res = " + info)
        return info
    }

    /**
     * Sets the switch selected by type to the given status for roomId, and returns the server
     * reply or null.
     */
    suspend fun setRoomManageSwitch(
        roomId: Long,
        type: AntiHarassSwitchType,
        antiHarassSwitchStatus: AntiHarassSwitchStatus
    ): SetAntiHarassInfoRes? {
        val req: SetAntiHarassInfoReq =
            SetAntiHarassInfoReq.newBuilder().setRoomid(roomId).setType(type).setValue(
                antiHarassSwitchStatus
            ).build()
        val pbUri: String = pbUriBuilder(
            "hello.room_management",
            "HelloRoomManagementService",
            "RpcSetRoomAntiHarassSwitch"
        )
        val instance: TunnelDelegate =
            TunnelDelegate.InstanceHolder.INSTANCE
        val iType: Int = TunnelDelegate.DEFAULT_TYPE
        val info2: SetAntiHarassInfoRes? =
            suspendCoroutine { c ->
                instance.sendPb(pbUri, req, RoomManagementHelper.SwitchCallback(c))
            }
        val i = StringBuilder()
        i.append("setRoomManageSwitch(type = ")
        i.append(type)
        i.append(", newValue = ")
        i.append(antiHarassSwitchStatus)
        i.append(") res = ")
        // Logs only the result code rather than the whole response, or null when no reply came.
        i.append((if (info2 == null) null else Integer.valueOf(info2.rescode)))
        Logger.info("RoomManagementHelper", i.toString())
        return info2
    }


    /**
     * Bridges the tunnel callback for the get request to the suspended coroutine held in
     * continuation.
     */
    class InfoCallback(private val continuation: Continuation<GetAntiHarassInfoRes?>) :
        ProgressResponseCallback<GetAntiHarassInfoRes>() {

        // Resumes with null so the caller receives no response.
        override fun onProgress(progress: Int) {
            continuation.resume(null)
        }

        override fun onResponse(res: GetAntiHarassInfoRes) {
            continuation.resume(res)
        }

    }

    /**
     * Works the same way as InfoCallback, but for the set-switch reply.
     */
    class SwitchCallback(private val continuation: Continuation<SetAntiHarassInfoRes?>) :
        ProgressResponseCallback<SetAntiHarassInfoRes>() {

        // Resumes with null so the caller receives no response.
        override fun onProgress(progress: Int) {
            continuation.resume(null)
        }

        override fun onResponse(res: SetAntiHarassInfoRes) {
            continuation.resume(res)
        }

    }

}
