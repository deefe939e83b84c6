/*
 * Picks a sound effect for the undercover game's current stage and plays it once it has
 * downloaded, or stops the current effect when no sound applies. The stage in info is compared
 * with SessionState.prevCount, so some sounds fire only when a stage is first entered. At the vote
 * and guess stages, reserved JSON or the guess result chooses the clip. The download callback
 * re-checks SessionState.count, so a clip that arrives after the stage has moved on is dropped.
 */
package com.yy.huanju.jaldevik.handler

import q.y.a.z0.smallbgm.SmallBgmDownloader
import app.misc.getGuessResult
import app.room.session.RoomSessionManager
import app.jaldevik.session.SessionState
import app.undercover.model.UndercoverInfo
import undercover.sound.PlayingSoundEffect
import undercover.sound.SoundEffectDownloader
import undercover.sound.SoundEffectManager2
import app.main.common.json.JsonUtils
import app.util.CommonUtils
import org.json.JSONException

object UnderCoverTemplateHandler {
    fun handleStageSoundEffect(info: UndercoverInfo, ktvOn: Boolean) {
        // 阶段音效
        var url = ""
        val perStage = SessionState.prevCount // 上一阶段
        val oldStage = info.stage // 当前阶段
        when (oldStage) {
            1 -> url = "https://media.example/sound/1c1/2Cs7pE.mp3"
            // Stage 3 plays a sound only when coming from another stage, not on a repeated update
            // while already in stage 3.
            3 -> if (perStage != 3) {
                url = "https://media.example/sound/1c2/2D3O4M.mp3"
            }
            2 -> url = "https://media.example/sound/1c2/26wHy7.mp3"
            5 -> url = "https://media.example/sound/1c1/28nT5h.mp3"
            // Stage 0 plays a sound only on arrival from another stage, and only when a
            // game_result entry exists.
            0 -> if (perStage != 0) {
                if (info.reserved.containsKey("game_result")) {
                    url = "https://media.example/sound/1c1/28nT6t.mp3"
                }
            }
            4 -> {
                // 解析投票结果，解析失败时为 -1
                val voteResult = info.reserved["game_vote_result"]
                var result = -1
                if (voteResult != null) {
                    try {
                        result = JsonUtils.toJsonObject(voteResult).optInt("result", -1)
                    } catch (e: JSONException) {
                        CommonUtils.logBuilderError(e, CommonUtils.newBuilder("getVoteResultType error:"), "UndercoverUtils")
                    }
                }
                // A result of 1 plays only when ktvOn is true; a result of -1 or any other value
                // leaves url empty.
                when (result) {
                    2, 3 -> url = "https://media.example/sound/1c1/2R9Yte.mp3"
                    1 -> if (ktvOn) {
                        url = "https://media.example/sound/1c1/2R6mN4.mp3"
                    }
                }
            }
            7 -> url = "https://media.example/sound/1c2/26wHz7.mp3"
            8 -> when (info.getGuessResult()) {
                0 -> url = "https://media.example/sound/1c2/25Zuiy.mp3"
                1 -> url = "https://media.example/sound/1c2/26avhJ.mp3"
            }
        }
        // An empty url, for example at stage 6 or stage 4 with result -1, stops the current effect
        // instead of downloading.
        if (url.isEmpty()) {
            SoundEffectManager2.stop()
        } else {
            SmallBgmDownloader.download(SoundEffectDownloader(url) {
                // 阶段已变化则不再播放
                if (oldStage == SessionState.count) {
                    if (RoomSessionManager.getInstance().isInRoom) {
                        // Whatever is playing is stopped first, so the new clip replaces it rather
                        // than overlapping.
                        SoundEffectManager2.current?.let { last ->
                            if (last.filePath == it) {
                                // 同一音效也会停止后重新播放
                            }
                            SoundEffectManager2.stop()
                        }
                        // Records the file as current, so the next call finds it and stops it
                        // before playing.
                        SoundEffectManager2.current = PlayingSoundEffect(it)
                        RoomSessionManager.getInstance().playSoundEffect(it)
                    }
                }
            })
        }
    }
}
