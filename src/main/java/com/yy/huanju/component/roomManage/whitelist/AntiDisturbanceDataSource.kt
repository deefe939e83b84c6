/*
 * Loads, pages and trims one room's anti-harassment whitelist by sending protobuf requests over
 * the tunnel and suspending until a reply arrives. Each request carries the current room id. Each
 * call wraps sendPb in suspendCoroutine, resuming with the response from onResponse or with null
 * from onProgress. The inherited whiteList and globalOffset are shared by every method:
 * fetchNextPageWhiteList advances the offset and appends uids, batchRemove shrinks both, and
 * refresh resets them before fetching again from offset 0. A null reply or a non-zero rescode
 * leaves both untouched. One shared instance is reached through getInstance.
 */
package com.yy.huanju.component.roomManage.whitelist

import app.roommanage.antidisturb.whitelist.data.WhiteListStore as BaseWhiteListDataSource
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.util.CommonUtils
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.kotlinex.buildPBUri as pbUriBuilder
import talsazo.`GroupInfo$GetAntiHarassWhiteListReq` as GetAntiHarassWhiteListReq
import talsazo.`GroupInfo$GetAntiHarassWhiteListRes` as GetAntiHarassWhiteListRes
import talsazo.`GroupInfo$DelUserInAntiHarassWhiteListReq` as DelUserInAntiHarassWhiteListReq
import talsazo.`GroupInfo$DelUserInAntiHarassWhiteListRes` as DelUserInAntiHarassWhiteListRes
import talsazo.`GroupInfo$GetAntiHarassWhiteListCountReq` as GetAntiHarassWhiteListCountReq
import talsazo.`GroupInfo$GetAntiHarassWhiteListCountRes` as GetAntiHarassWhiteListCountRes
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback

public class AntiDisturbanceDataSource private constructor() : BaseWhiteListDataSource() {
    /**
     * Local removal happens only after the server answers with rescode 0, and then the method
     * returns true; any other outcome returns false with whiteList unchanged.
     */
    override suspend fun batchRemove(targets: List<Int>): Boolean {
        val req = DelUserInAntiHarassWhiteListReq.newBuilder().setRoomid(RoomSessionManager.getInstance().getRoomId()).addAllUid(targets).build()
        Logger.e("AntiDisturbanceDataSource", "batchRemove req = $req")

        // A progress callback resumes with null, so it is handled like a missing reply and the
        // removal counts as failed.
        val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
            TunnelDelegate.getInstance().sendPb(pbUriBuilder(
                "hello.room_management",
                "HelloRoomManagementService",
                "RpcDelUserInAntiHarassWhiteList"
            ), req, object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {

                override fun onResponse(pbResponse: GeneratedMessageLite<*, *>) {
                    cont.resume(pbResponse)
                }

                override fun onProgress(i: Int) {
                    cont.resume(null)
                }
            })
        } as DelUserInAntiHarassWhiteListRes?
        CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("batchRemove resCode = "), res?.rescode, "AntiDisturbanceDataSource")

        if (res?.rescode == 0) {
            whiteList.removeAll { item ->
                targets.contains(item.uid)
            }
            // Removed users no longer hold server positions, so the next page must start earlier,
            // clamped at zero; e.g. offset 40 with 3 targets gives 37, while offset 2 with 5
            // targets gives 0.
            globalOffset = maxOf(0, globalOffset - targets.size)

            // Refill from the server once the local list has been emptied
            if (whiteList.isEmpty()) {
                fetchNextPageWhiteList("loadMore")
            } else {
                // When some items remain, an offset of 0 marks loading as finished.
                setFinished(globalOffset == 0)
            }
            return true
        }
        return false
    }
    override suspend fun loadMore() {
        fetchNextPageWhiteList("loadMore")
    }

    override suspend fun refresh() {
        // Resetting both values first makes the fetch start at the first page and replace the list
        // instead of extending it.
        whiteList.clear()
        globalOffset = 0
        fetchNextPageWhiteList("refresh")
    }

    /**
     * Asks for at most 20 uids starting at globalOffset; funName only labels the log lines.
     */
    private suspend fun fetchNextPageWhiteList(funName: String) {
        val req = GetAntiHarassWhiteListReq.newBuilder()
            .setRoomid(RoomSessionManager.getInstance().getRoomId())
            .setOffset(globalOffset)
            .setCount(20)
            .build()
        Logger.e("AntiDisturbanceDataSource", CommonUtils.buildTwoStr(funName, " globalOffset = ").append(globalOffset).toString())

        val res: GetAntiHarassWhiteListRes? = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
            TunnelDelegate.getInstance().sendPb(pbUriBuilder(
                "hello.room_management",
                "HelloRoomManagementService",
                "RpcGetAntiHarassWhiteList"
            ), req, object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {

                override fun onResponse(pbResponse: GeneratedMessageLite<*, *>) {
                    cont.resume(pbResponse)
                }

                override fun onProgress(i: Int) {
                    cont.resume(null)
                }
            })
        } as GetAntiHarassWhiteListRes?

        val resStr: String = (res?.let { res ->
            val resCodeStr = "resCode = ${res.rescode}, "
            val listSizeStr = "listSize = ${res.uidList.size}, "
            val nextOffsetStr = "nextOffset = ${res.nextOffset}"
            "HelloRoomManagement.GetAntiHarassWhiteListRes{$resCodeStr$listSizeStr$nextOffsetStr}"
        }) ?: "null"
        CommonUtils.logBuilderString(StringBuilder().append(funName).append(": "), resStr, "AntiDisturbanceDataSource")

        if (res?.rescode == 0) {
            // Example: from offset 0 the server returns 20 uids with nextOffset 20, so the next
            // loadMore asks from 20; a nextOffset of 0 calls setFinished(true).
            globalOffset = res.nextOffset
            val uidList = res.uidList
            appendUids(uidList)
            setFinished(res.nextOffset == 0)
        }
    }

    /**
     * Returns the server's userCount without checking rescode, which is only logged, or 0 when the
     * reply is null.
     */
    suspend fun getWhiteListCount(): Long {
        val req = GetAntiHarassWhiteListCountReq.newBuilder()
            .setRoomid(RoomSessionManager.getInstance().getRoomId()).build()
        val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
            TunnelDelegate.getInstance().sendPb(pbUriBuilder(
                "hello.room_management",
                "HelloRoomManagementService",
                "RpcGetAntiHarassWhiteListCount"
            ), req, object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {

                override fun onResponse(pbResponse: GeneratedMessageLite<*, *>) {
                    cont.resume(pbResponse)
                }

                override fun onProgress(i: Int) {
                    cont.resume(null)
                }
            })
        } as GetAntiHarassWhiteListCountRes?
        Logger.e("AntiDisturbanceDataSource", CommonUtils.newBuilderStr("getWhiteListCount: resCode =  ").append(res?.rescode).append(", count = ").append(res?.userCount).toString())
        return res?.userCount ?: 0
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private val instance: kotlin.Lazy<AntiDisturbanceDataSource> = kotlin.lazy(kotlin.LazyThreadSafetyMode.NONE) { AntiDisturbanceDataSource() }
        @JvmStatic
        public fun getInstance(): AntiDisturbanceDataSource = instance.value
    }
}
