package sg.bigo.flutterservice.bridge

import app.channel.KyivBridge
import app.logging.Logger
import app.media.player.PlayListener
import app.media.player.PlayStrategy
import app.service.ServiceLocator
import app.voicechanger.api.VoiceChangerApi
import bridge.module.MethodCall2
import bridge.module.MethodResult
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope

class VoiceBridge : VoiceBridgeDelegate() {
    private val mediaPlayer: PlayStrategy? by lazy { ServiceLocator.getService(PlayStrategy::class.java) }
    val voiceChangerService: VoiceChangerApi? by lazy { ServiceLocator.getService(VoiceChangerApi::class.java) }

    override fun favoriteVoice(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        try {
            val id = call.argument<Long>("id") ?: 0L
            val voiceType = call.argument<Int>("voiceType") ?: 0
            val newStatus = call.argument<Int>("status") ?: 0
            // An id of 0, whether sent or filled in because the argument was missing, is answered
            // with false without reaching the service.
            if (id == 0L) {
                result.success(false)
                return
            }
            // The result is answered inside the coroutine, after the call has returned; an
            // exception thrown there is not caught by the surrounding try.
            appScope.launch {
                result.success((voiceChangerService?.isTimbreUnlockable(id, voiceType, newStatus) == true))
            }
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "favoriteVoice -> e:$e")
            result.success(false)
        }
    }

    override fun getFavoriteStatus(call: MethodCall2<*>, result: MethodResult<Map<Long, Int>>) {
        try {
            // Ids may arrive as any Number type, such as Int for small values, so each is widened
            // to Long before use.
            val voiceIdList = call.argument<List<Number>>("voiceIdList")?.map { it.toLong() } ?: emptyList()
            if (voiceIdList.isEmpty()) {
                result.success(emptyMap())
                return
            }
            appScope.launch {
                // When the service is not available, Flutter gets an empty map, the same as for an
                // empty id list.
                val list = voiceChangerService?.fetchPlayLeftTimes(voiceIdList) ?: emptyMap()
                result.success(list)
            }
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "getFavoriteStatus -> e:$e")
            result.success(emptyMap())
        }
    }

    override fun openVoiceMoreBoard(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val voiceId = call.argument<Long>("voiceId") ?: 0L
            val voicePkgId = call.argument<Long>("voicePkgId") ?: 0L
            voiceChangerService?.playTimbre(voiceId, voicePkgId)
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "openVoiceMoreBoard -> e:$e")
        }
        // The call is always answered with null, even when the service is absent or an exception
        // was logged, so the caller never waits.
        result.success(null)
    }

    override fun sendVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val channel = call.argument<Int>("channel") ?: 0
            val voiceUrl = call.argument<String>("voiceUrl") ?: ""
            voiceChangerService?.reportError(channel, voiceUrl)
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "sendVoice -> e:$e")
        }
        result.success(null)
    }

    override fun startPlayVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val voiceUrl = call.argument<String>("voiceUrl") ?: ""
            // A missing or blank URL skips playback and sends no state change, but the call is
            // still answered.
            if (!voiceUrl.isBlank()) {
                val url = voiceUrl
                // Play states reported to Flutter: 1 started, 2 stopped, 3 completed, -1 error
                mediaPlayer?.play(voiceUrl, 6, object : PlayListener {
                    override fun onError(i: Int) {
                        notifyPlayChange(url, -1)
                    }

                    override fun onComplete() {
                        notifyPlayChange(url, 3)
                    }

                    override fun onStart() {
                        notifyPlayChange(url, 1)
                    }

                    override fun onStop() {
                        notifyPlayChange(url, 2)
                    }
                })
            }
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "startPlayVoice -> e:$e")
        }
        result.success(null)
    }

    override fun stopPlayVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "stopPlayVoice -> e:$e")
        }
        result.success(null)
    }

    /**
     * The state value follows the codes listed above startPlayVoice.
     */
    fun notifyPlayChange(voiceUrl: String, state: Int) {
        val params = mapOf<String, Any>(
            "url" to voiceUrl,
            "state" to state,
        )
        KyivBridge.dispatcher.send(module = "voice_bridge", method = "voicePlayStateChange", params = params)
    }

}
