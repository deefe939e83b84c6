/*
 * Supplies whitelist search results page by page and keeps them consistent after removals.
 * searchNextPage sends a search RPC with the current searchKey, the inherited globalOffset and a
 * page size of 20. When the result code is zero, it advances the offset, appends the returned
 * users and marks the list finished once the server's next offset is 0. batchRemove delegates the
 * actual removal to the shared AntiDisturbanceDataSource instance and then trims the local copy.
 * refresh does nothing here, so loadMore and batchRemove are the only paths that fetch.
 */
package com.yy.huanju.component.roomManage.whitelist.search

import app.roommanage.antidisturb.whitelist.data.WhiteListStore as BaseAntiDisturbanceDataSource
import app.logging.Logger
import app.room.session.RoomSessionManager
import com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceDataSource
import com.yy.huanju.kotlinex.buildPBUri as pbUriBuilder
import talsazo.`GroupInfo$SearchUserInAntiHarassWhiteListReq` as SearchUserInAntiHarassWhiteListReq
import talsazo.`GroupInfo$SearchUserInAntiHarassWhiteListRes` as SearchUserInAntiHarassWhiteListRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import app.tunnel.TunnelDelegate
import net.melsatia.ProgressResponseCallback

class AntiDisturbanceSearchDataSource : BaseAntiDisturbanceDataSource() {

    /**
     * Sent unchanged with every page request; changing it resets neither globalOffset nor the
     * list.
     */
    var searchKey: String = ""

    override suspend fun batchRemove(ids: List<Int>): Boolean {
        val removed: Boolean = AntiDisturbanceDataSource.getInstance().batchRemove(ids)
        if (removed) {
            whiteList.removeAll { ids.contains(it.uid) }
            // Each removed row shifts later results back by one, so the offset drops by the number
            // of ids, clamped at 0; for example, offset 20 minus 3 ids gives 17.
            globalOffset = max(0 as Int, globalOffset - ids.size)
            // An emptied page triggers a fetch, so the screen is not left blank while more results
            // may remain.
            if (whiteList.isEmpty()) {
                searchNextPage("loadMore")
            } else {
                setFinished(globalOffset == 0)
            }
        }

        return removed
    }

    override suspend fun loadMore() {
        searchNextPage("loadMore")
    }

    override suspend fun refresh() {
    }

    suspend fun searchNextPage(tag: String) {
        val req: SearchUserInAntiHarassWhiteListReq =
            SearchUserInAntiHarassWhiteListReq.newBuilder().setSearchKey(searchKey).setStartOffset(
                globalOffset
            ).setRoomid(RoomSessionManager.getInstance().getCurrentRoomId()).setCount(20).build()
        Logger.info("AntiDisturbanceSearchDataSource", "$tag = $req")
        val pbUri: String = pbUriBuilder(
            "hello.room_management",
            "HelloRoomManagementService",
            "RpcSearchUserInAntiHarassWhiteList"
        )
        val instance: TunnelDelegate =
            TunnelDelegate.InstanceHolder.INSTANCE
        val iType: Int = TunnelDelegate.DEFAULT_TYPE
        val res: SearchUserInAntiHarassWhiteListRes? =
            suspendCoroutine { c ->
                instance.sendPb(pbUri, req, SearchCallback(c))
            }
        val info: String = if (res == null) {
            "null"
        } else {
            StringBuilder("SearchUserInAntiHarassWhiteListRes{")
                .append("resCode = ${res.rescode}, ")
                .append("listSize = ${res.searchResultList.size}, ")
                .append("nextOffset = ${res.nextOffset}")
                .append("}")
                .toString()
        }
        Logger.info("AntiDisturbanceSearchDataSource", "$tag: $info")
        // On a missing reply or a non-zero result code, the offset, the list and the finished flag
        // all stay as they were.
        if (res == null || res.rescode != 0) {
            return
        }
        globalOffset = res.nextOffset
        appendUids(res.searchResultList)
        setFinished(res.nextOffset == 0)
    }

    class SearchCallback(private val continuation: Continuation<SearchUserInAntiHarassWhiteListRes?>) :
        ProgressResponseCallback<SearchUserInAntiHarassWhiteListRes>() {

        // Resumes with null so the caller receives no response.
        override fun onProgress(progress: Int) {
            continuation.resume(null)
        }

        override fun onResponse(res: SearchUserInAntiHarassWhiteListRes) {
            continuation.resume(res)
        }

    }

}
