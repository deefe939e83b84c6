/*
 * Rebuilds a debug text about the current room once a second and pushes it into the view model's
 * hint. Each pass reads the current room, and when there is none it publishes an empty string.
 * Otherwise the text holds room labels, the own uid, the room sid, media flags, media proxy
 * entries, audio statistics, the room stat and the connection status, ending with "End". Native
 * media queries run only when the media reports ready, and they sit inside try blocks that log a
 * failure and leave that section out.
 */
package com.yy.huanju.chatroom.debug

import app.util.CommonUtils
import app.debugmode.DebugModeViewModel as DebugPanelViewModel
import app.room.session.RoomSessionManager
import app.callbacks.RennoRexUtils
import client.voice.sdk.core.AudioImpl
import app.player.hls.Log2
import app.player.hls.SdkServiceImpl
import lib.arch.base.utils.formatString
import dora.voice.changer.R
import app.apm.util.AppUtils2.getString
import app.room.service.RoomServiceImpl
import app.room.entity.RoomEntity
import app.room.pkstat.RoomStatManager
import kotlinx.coroutines.delay
import sg.bigo.hello.room.impl.controllers.device.RoomDevController

/**
 * This never returns normally. It stops when the coroutine is cancelled at delay, or when an
 * exception is thrown outside the try blocks, such as a failed cast.
 */
internal suspend fun showDebugPanelLoop(viewModel: DebugPanelViewModel) {
    while (true) {
        val str: String
        val currentRoom = RoomSessionManager.getInstance().currentRoom
        if (currentRoom == null) {
            str = ""
        } else {
            // The cast throws ClassCastException if the current room is not a RoomEntity.
            val tag = (currentRoom as RoomEntity).tag
            // Tags 0 and 2 have their own labels, while tag 1 and any other value share one label.
            val tagStr = when {
                tag == 0 -> getString(R.string.bl7)
                tag == 1 -> getString(R.string.bly)
                tag == 2 -> getString(R.string.bm0)
                else -> getString(R.string.bly)
            }
            val highQStr = if (currentRoom.isHighQ) {
                // A maxUsers of 1 formats the string with "2", and any other count formats it with
                // "1".
                if (currentRoom.maxUsers == 1) {
                    R.string.agl.formatString("2")
                } else {
                    R.string.agl.formatString("1")
                }
            } else {
                getString(R.string.ask)
            }
            val musicRoomStr = if (currentRoom.isStereo) {
                getString(R.string.ays)
            } else {
                getString(R.string.b3r)
            }
            // toUInt prints a negative Int uid as unsigned, so for example -1 shows as 4294967295.
            val uid = RennoRexUtils.myUid().toUInt()
            str = StringBuilder().apply {
                append("sdk version: ").append(2395).append("\n")
                append(getString(R.string.bmj))
                append(tagStr).append("\n")
                append(getString(R.string.ak_))
                append(highQStr).append("\n")
                append(getString(R.string.c0d))
                append(uid).append("\n")
                append(getString(R.string.bsz))
                // The room is read again here, so if it became null after the first read, append
                // writes "null".
                append(RoomSessionManager.getInstance().getCurrentRoom()?.let { (it as RoomEntity).sid.toUInt() }).append("\n")
                append(getString(R.string.ay_))
                append(musicRoomStr).append("\n\n")

                val sdkMediaManager =
                    (RoomSessionManager.getInstance().roomService as RoomServiceImpl).mediaManager.sdkMediaManager
                val mediaService = sdkMediaManager.mediaSdk.mediaService
                // This stays empty when the media service is null or the build throws, so the
                // section is simply missing.
                var mediaStatus = ""
                if (mediaService == null) {
                    Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] mMedia null")
                } else {
                    try {
                        mediaStatus = StringBuilder().append("录音立体声:")
                            .append(if (mediaService.isMediaReady() && mediaService.core.nativeMedia.yymedia_is_record_process_stereo()) "1" else "0")
                            .append(" ;播放立体声:")
                            .append(if (mediaService.isMediaReady() && mediaService.core.nativeMedia.yymedia_is_play_process_stereo()) "1" else "0")
                            .append("\n高音质")
                            .append(if (mediaService.isMediaReady() && mediaService.core.nativeMedia.yymedia_get_is_HQ_room()) "1" else "0")
                            .append(" ;开黑模式")
                            .append(if (sdkMediaManager.configured) "1" else "0")
                            .toString()
                    } catch (e: Exception) {
                        CommonUtils.logException(
                            "lorlator-media",
                            "[SdkServiceImpl] YYMedia set is game tag exception",
                            e,
                            "set game tag fail"
                        )
                    }
                }
                append(mediaStatus)

                val ipInfos = (RoomSessionManager.getInstance().roomService as RoomServiceImpl).mediaServerInfo
                append("\n\nmsIpInfos:\n")
                if (ipInfos?.mMediaProxyInfo != null) {
                    // takeIf skips an empty list, and each proxy entry goes on its own line.
                    ipInfos.mMediaProxyInfo?.takeIf { it.size > 0 }?.forEach { it ->
                        append(it.toString()).append("\n")
                    }
                }
                append("\n")

                // Any mismatch in this chain of casts throws outside a try block and ends the
                // function.
                val audioImpl = (((RoomSessionManager.getInstance().roomService as RoomServiceImpl).deviceController as RoomDevController).mediaCore.audioImpl) as AudioImpl
                val sdkService = audioImpl.engine
                val media = sdkService.media
                if (media != null) {
                    try {
                        // Both byte rates are multiplied by 8 to print bits per second, so 2000
                        // bytes/s shows as 16000 bps.
                        val writeBytes = if (media.isMediaReady()) media.core.nativeMedia.yymedia_get_bytes_write_per_second() else 0
                        val dataFlow = "Audio statistics:\n" + String.format(
                            "DataFlow: read %d bps, write %d bps\n",
                            (if (media.isMediaReady()) media.core.nativeMedia.yymedia_get_bytes_read_per_second() else 0) * 8,
                            writeBytes * 8
                        )
                        val rtt = dataFlow + String.format(
                            "rttP2p: %d, rttMS: %d\n",
                            if (media.isMediaReady()) media.core.nativeMedia.yymedia_get_rtt() else 0,
                            if (media.isMediaReady()) media.core.nativeMedia.yymedia_get_rttMs() else 0
                        )
                        // The boolean is concatenated as "true" or "false".
                        val p2p = rtt + "P2P: " + (media.isMediaReady() && media.core.nativeMedia.yymedia_is_in_p2p_mode())
                        val rsEnabled = media.isMediaReady() && media.core.nativeMedia.yymedia_is_rs_enable()
                        append("$p2p, RS: $rsEnabled, MixPlayer : ${media.getPlayerInfo(12)}")
                    } catch (e: Exception) {
                        CommonUtils.logException(
                            "lorlator-media",
                            "[AudioImpl] YYMedia getAudioStatusInfo exception",
                            e,
                            "get audio status info fail"
                        )
                    }
                }

                append("\n")
                append("\n")
                append(RoomStatManager.getInstance().currentStat.toString())
                (RoomSessionManager.getInstance().roomMediaDevice as SdkServiceImpl)
                    .connectService
                    .appendStatus(this)
                append("End")
            }.toString()
        }
        // The hint receives an empty string when there is no room, which clears any earlier text.
        viewModel.updateValue(viewModel.hint, str)
        // This sets the one-second refresh rate and is the point where cancellation takes effect.
        delay(1000L)
    }
}
