/*
 * Tracks the one sound effect and the one music player this object may hold in two nullable
 * fields, and forwards play and stop calls to the RoomSessionManager singleton. The fields act as
 * guards: play replaces a tracked effect unless the path is the same, and both release methods
 * clear their field first and return early when it is already null.
 */
package com.yy.huanju.rennorex.service

import rennorex.model.RennoRexPlayer
import rennorex.model.RennoRexPlayingMusic
import rennorex.model.RennoRexPlayingSoundEffect
import app.room.session.RoomSessionManager
import app.service.ServiceLocator

object RennoRexMediaManager {

    var mediaPlayer: RennoRexPlayingMusic? = null

    var currentMedia: RennoRexPlayingSoundEffect? = null

    /**
     * Resolved on first access and then cached for the object's lifetime; nullable, so every use
     * goes through a safe call.
     */
    val rennoRexApi: RennoRexPlayer? by lazy {
        ServiceLocator.get(RennoRexPlayer::class.java)
    }

    fun getCurrentPosition(): Long {
        return RoomSessionManager.getInstance().karaokeCurrentPosition
    }

    fun play(filePath: String) {
        if (currentMedia != null) {
            // Asking for the path already tracked does nothing, even if that effect has finished,
            // because only releaseMedia clears currentMedia.
            if (currentMedia?.filePath == filePath) {
                return
            }
            // The stage is only read to build the reason text for releaseMedia.
            val preStage = rennoRexApi?.stage
            releaseMedia("preStage = $preStage")
        }
        currentMedia = RennoRexPlayingSoundEffect(filePath)
        RoomSessionManager.getInstance().playSoundEffect(filePath)
    }

    fun releasePlayer(reason: String) {
        if (mediaPlayer == null) {
            return
        }
        // Cleared before the session calls, so a second call returns at the null check instead of
        // stopping karaoke again.
        mediaPlayer = null
        RoomSessionManager.getInstance().apply {
            setRennoRexAudioPlaying(false)
            stopKaraoke2()
        }
    }

    fun releaseMedia(reason: String) {
        if (currentMedia == null) {
            return
        }
        currentMedia = null
        RoomSessionManager.getInstance().stopSoundEffect()
    }
}
