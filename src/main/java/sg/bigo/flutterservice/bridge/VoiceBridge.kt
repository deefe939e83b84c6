/*
 * Handles Flutter method calls about voices: each override reads named arguments from the call,
 * forwards them to a voice-changer service or media player found through ServiceLocator, and
 * answers through the result. favoriteVoice and getFavoriteStatus reply from a coroutine launched
 * in appScope, so their answer arrives after the method returns; the other calls reply at once.
 * Playback started by startPlayVoice reports its state changes back to Flutter through
 * notifyPlayChange. Exceptions raised while reading arguments or calling the services
 * synchronously are logged and answered with a default value instead of being propagated.
 */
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
    /**
     * Looked up on first use, and lazy keeps that first result even if it is null; every use goes
     * through ?., so calls quietly do nothing when no service is registered.
     */
    private val mediaPlayer: PlayStrategy? by lazy { ServiceLocator.getService(PlayStrategy::class.java) }
    val voiceChangerService: VoiceChangerApi? by lazy { ServiceLocator.getService(VoiceChangerApi::class.java) }

    override fun favoriteVoice(call: MethodCall2<*>, result: MethodResult<Boolean>) {
        try {
            val id = call.getValue<Long>("id") ?: 0L
            val voiceType = call.getValue<Int>("voiceType") ?: 0
            val newStatus = call.getValue<Int>("status") ?: 0
            // A missing id and an explicit 0 are treated alike: the answer is false and the
            // service is never called.
            if (id == 0L) {
                result.sendSuccess(false)
                return
            }
            appScope.launch {
                // Answers false when the service is null or its result is anything other than
                // true.
                result.sendSuccess((voiceChangerService?.isTimbreUnlockable(id, voiceType, newStatus) == true))
            }
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "favoriteVoice -> e:$e")
            result.sendSuccess(false)
        }
    }

    override fun getFavoriteStatus(call: MethodCall2<*>, result: MethodResult<Map<Long, Int>>) {
        try {
            // Elements are read as Number and converted with toLong, so Int and Long entries both
            // become Long ids.
            val voiceIdList = call.getValue<List<Number>>("voiceIdList")?.map { it.toLong() } ?: emptyList()
            if (voiceIdList.isEmpty()) {
                result.sendSuccess(emptyMap())
                return
            }
            appScope.launch {
                // A null service yields an empty map rather than no reply.
                val list = voiceChangerService?.fetchPlayLeftTimes(voiceIdList) ?: emptyMap()
                result.sendSuccess(list)
            }
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "getFavoriteStatus -> e:$e")
            result.sendSuccess(emptyMap())
        }
    }

    override fun openVoiceMoreBoard(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val voiceId = call.getValue<Long>("voiceId") ?: 0L
            val voicePkgId = call.getValue<Long>("voicePkgId") ?: 0L
            voiceChangerService?.playTimbre(voiceId, voicePkgId)
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "openVoiceMoreBoard -> e:$e")
        }
        // Sent outside the try, so Flutter gets a reply even when an exception was logged.
        result.sendSuccess(null)
    }

    override fun sendVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val channel = call.getValue<Int>("channel") ?: 0
            val voiceUrl = call.getValue<String>("voiceUrl") ?: ""
            voiceChangerService?.reportError(channel, voiceUrl)
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "sendVoice -> e:$e")
        }
        result.sendSuccess(null)
    }

    override fun startPlayVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            val voiceUrl = call.getValue<String>("voiceUrl") ?: ""
            // A missing or blank url skips playback, but the call still replies with success.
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
        result.sendSuccess(null)
    }

    override fun stopPlayVoice(call: MethodCall2<*>, result: MethodResult<Void>) {
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            Logger.e("VisitorBridge", "stopPlayVoice -> e:$e")
        }
        result.sendSuccess(null)
    }

    /**
     * Sends the url together with the state so each update can be matched to the playback that
     * produced it; called from the listener callbacks set up in startPlayVoice.
     */
    fun notifyPlayChange(voiceUrl: String, state: Int) {
        val params = mapOf<String, Any>(
            "url" to voiceUrl,
            "state" to state,
        )
        KyivBridge.dispatcher.dispatch("flutter://bridge/voice_bridge/voicePlayStateChange", params)
    }

}
