/*
 * Sends the user's pending music order to the server and, on success, updates the local state to
 * match. Both suspend extensions on MusicSortViewModel split the entities by the isLocal flag.
 * They send pendingOrders in an UpdateUserMusicOrder request, using suspendCoroutine to wait on
 * the callback. Only a 200 result clears pendingOrders and rebuilds the player queue. sortingState
 * is set to true before the request and back to false on either outcome.
 */
package com.yy.huanju.musiccenter

import app.config.uidcache.ConfigUidCache
import app.music.sort.MusicSortViewModel
import app.music.download.MusicPlayerManager
import app.contact.db.MyMusicListDbHelper
import app.music.info.MusicInfoEntity
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.delay
import app.core.AppState
import app.tunnel.TunnelDelegate
import app.logging.Logger
import net.melsatia.ProgressResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import hello.server.`Music$IntMessageType` as IntMessageType
import hello.server.`Music$UpdateUserMusicOrderReq` as UpdateUserMusicOrderReq

private const val TAG = "MyMusicListSortViewModel"
/**
 * The isLocal value that puts an entity into localEntities rather than musics.
 */
private const val IS_LOCAL_MUSIC = 1

/**
 * A request is sent only when at least one entity has isLocal == 1. For example, [A(isLocal 0),
 * B(isLocal 1)] gives musics [A], localEntities [B] and a request with labelId 0.
 */
internal suspend fun MusicSortViewModel.sortAllMusics(entities: List<MusicInfoEntity>) {
    val musics = entities.filter { it.isLocal != IS_LOCAL_MUSIC }
    val localEntities = entities.filter { it.isLocal == IS_LOCAL_MUSIC }
    if (localEntities.isNotEmpty()) {
        sortingState.updateLiveData(true)
        localEntities.forEach { entity -> entity.title }
        val request = UpdateUserMusicOrderReq.newBuilder().apply {
            // uid is an unsigned 32-bit value
            uid = ConfigUidCache.getInstance().getUid().toLong() and 0xffffffffL
            labelId = 0
            addAllMusicOrderList(pendingOrders)
        }.build()

        // onProgress resumes with null, which the check below treats the same as a non-200 reply.
        val response = suspendCoroutine<IntMessageType?> { continuation ->
            TunnelDelegate.Holder.INSTANCE.sendPbWithHeaders(
                "hello.server/MusicService/UpdateUserMusicOrder", request, null,
                object : ProgressResponseCallback<IntMessageType>() {
                    override fun onProgress(error: Int) {
                        continuation.resume(null)
                    }

                    override fun onResponse(res: IntMessageType) {
                        continuation.resume(res)
                    }
                })
        }
        Logger.e(TAG, "UpdateUserMusicOrderReq res = ${response?.getVal()}")
        // On failure pendingOrders is kept, so a later call sends the same orders again.
        if (response == null || response!!.getVal() != 200L) {
            sortingState.updateLiveData(false)
            HelloToast.showResToast(R.string.ayy)
        } else {
            // pendingOrders is cleared only after the server has accepted the order.
            pendingOrders.clear()
            val context = AppState.getContext()
            MyMusicListDbHelper.addOrUpdateMusics(context, musics, localEntities)
            // The ids keep the order of the entities argument and include entities from both
            // lists.
            val ids = entities.mapTo(ArrayList(entities.size)) { it.musicId }
            MusicPlayerManager.getInstance().replaceQueue(true, ids, MusicPlayerManager.getInstance().currentPosition)
            // sortingState stays true for 500 ms after the queue has been replaced.
            delay(500)
            sortingState.updateLiveData(false)
        }
    } else {
        // With no flagged entities, nothing is sent, and pendingOrders and sortingState are left
        // unchanged.
        val context = AppState.getContext()
        MyMusicListDbHelper.addOrUpdateMusics(
            context, musics, localEntities
        )
        val ids = entities.mapTo(ArrayList(entities.size)) { it.musicId }
        MusicPlayerManager.getInstance().replaceQueue(true, ids, MusicPlayerManager.getInstance().currentPosition)
    }
}

/**
 * A request carrying labelID is always sent here. Non-flagged entities only trigger an error log
 * and are otherwise ignored.
 */
internal suspend fun MusicSortViewModel.sortLabelMusics(entities: List<MusicInfoEntity>, labelID: Int) {
    val musics = entities.filter { it.isLocal != IS_LOCAL_MUSIC }
    val localEntities = entities.filter { it.isLocal == IS_LOCAL_MUSIC }
    if (musics.isNotEmpty()) {
        Logger.e(TAG, "sortLabelMusics error! localEntities is Not empty!")
    }
    sortingState.updateLiveData(true)
    localEntities.forEach { it.title }
    val request = UpdateUserMusicOrderReq.newBuilder().apply {
        // uid is an unsigned 32-bit value
        uid = ConfigUidCache.getInstance().getUid().toLong() and 0xffffffffL
        labelId = labelID
        addAllMusicOrderList(pendingOrders)
    }.build()

    val response = suspendCoroutine<IntMessageType?> { continuation ->
        TunnelDelegate.Holder.INSTANCE.sendPbWithHeaders(
            "hello.server/MusicService/UpdateUserMusicOrder", request, null,
            object : ProgressResponseCallback<IntMessageType>() {
                override fun onProgress(error: Int) {
                    continuation.resume(null)
                }

                override fun onResponse(res: IntMessageType) {
                    continuation.resume(res)
                }
            })
    }
    Logger.e(TAG, "UpdateUserMusicOrderReq res = ${response?.getVal()}")
    if (response == null || response!!.getVal() != 200L) {
        sortingState.updateLiveData(false)
        HelloToast.showResToast(R.string.ayy)
    } else {
        pendingOrders.clear()
        // Only localEntities ids are used here, and replaceQueue is called with false rather than
        // true.
        val ids = localEntities.mapTo(ArrayList(localEntities.size)) { it.musicId }
        MusicPlayerManager.getInstance().replaceQueue(false, ids, MusicPlayerManager.getInstance().currentPosition)
        // musicIds receives a new list with the same ids in the same order as the queue.
        musicIds.updateLiveData(localEntities.mapTo(ArrayList(localEntities.size)) { it.musicId })
        delay(500)
        sortingState.updateLiveData(false)
    }
}
