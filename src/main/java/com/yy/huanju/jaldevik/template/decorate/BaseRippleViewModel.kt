/*
 * Decides whether a mic seat shows a ripple. The local user's seat shows it while karaoke, a sound
 * effect or speech is active; any other seat shows it only while speaking. Three source LiveData
 * feed a MediatorLiveData, and each change recomputes the whole result through checkShowRipple.
 * The KaraokeView callbacks store true only when the current seat belongs to myUid.
 */
package com.yy.huanju.jaldevik.template.decorate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.config.uidcache.ConfigUidCache
import q.y.a.t3.template.source.listener.KaraokeSoundEffectView
import q.y.a.t3.template.source.listener.KaraokeView
import app.music.download.MusicPlayerManager
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import app.lifecycle.viewmodel.SafeLiveData

/**
 * 自己所在麦位：唱K、播放音效或说话时展示波纹。
 * 其余麦位展示麦位的SpeakingData
 */
open class BaseRippleViewModel :
    BaseDecorateViewModel(), KaraokeView, KaraokeSoundEffectView {

    companion object {
        const val TAG = "BaseRippleViewModel"
    }

    /**
     * Read once when the object is built and not refreshed afterwards.
     */
    val myUid = ConfigUidCache.getInstance().uid

    /**
     * Public and set from outside; it is the only input that counts for seats of other users.
     */
    val speakingLD = SafeLiveData<Boolean>()

    private val isAmIPlayingKaraokeLD = SafeLiveData<Boolean>()

    private val isAmIPlayingKaraokeSoundEffectLD = SafeLiveData<Boolean>()

    val isShowingRippleNewLD: LiveData<Boolean>

    init {
        // MediatorLiveData only follows its sources while it has active observers, so the ripple
        // state updates only while observed.
        isShowingRippleNewLD = MediatorLiveData<Boolean>().apply {
            addSource(isAmIPlayingKaraokeLD) {
                this.value = checkShowRipple()
                // 调试信息，未输出
                val message = "micIndex = $micIndex, isAmIPlayingKaraokeLD value = $value"
            }
            addSource(isAmIPlayingKaraokeSoundEffectLD) {
                this.value = checkShowRipple()
                // 调试信息，未输出
                val message = "micIndex = $micIndex, isAmIPlayingKaraokeSoundEffectLD value = $value"
            }
            addSource(speakingLD) {
                this.value = checkShowRipple()
                // 调试信息，未输出
                val message = "micIndex = $micIndex, speakingLD value = $value"
            }
        }
    }

    /**
     * Example: on my seat, with karaoke false and the sound effect true, the result is true. On
     * another user's seat with speaking false, the result is false whatever the karaoke flags
     * hold. Null seat data takes the other-seat branch.
     */
    internal fun checkShowRipple(): Boolean {
        val seatData = currentJaldeVikData
        val result = if (seatData != null && seatData.uid == myUid) {
            isAmIPlayingKaraokeLD.value == true || isAmIPlayingKaraokeSoundEffectLD.value == true || speakingLD.value == true
        } else {
            speakingLD.value == true
        }
        // 调试信息，未输出
        val message =
            "BaseRippleViewModel.checkShowRipple() viewModel.hashCode = ${hashCode()}, micIndex = ${micIndex}, result = $result, " +
                    "seatData.uid = ${seatData?.uid?.toUInt()}, isAmIPlayingKaraokeLD = ${isAmIPlayingKaraokeLD.value}, " +
                    "isAmIPlayingKaraokeSoundEffectLD = ${isAmIPlayingKaraokeSoundEffectLD.value}, " +
                    "speakingLD = ${speakingLD.value}"
        return result
    }

    override fun onCreate() {
        super.onCreate()
        // Seeded from the global player state without checking the seat. This is harmless because
        // checkShowRipple reads this flag only for my own seat.
        isAmIPlayingKaraokeLD.setValueSafely(MusicPlayerManager.getInstance().isPlaying)
    }

    /**
     * Stores false when there is no seat data or the seat belongs to another user, so a value from
     * an earlier occupant does not linger.
     */
    override fun setPlayingKaraoke(isPlaying: Boolean) {
        this.isAmIPlayingKaraokeLD.setValueSafely(
            currentJaldeVikData?.let {
                myUid == it.uid && isPlaying
            } ?: false
        )
    }

    /**
     * Follows the same ownership rule as setPlayingKaraoke, for the sound-effect flag.
     */
    override fun setPlayingKaraokeSoundEffect(isPlaying: Boolean) {
        isAmIPlayingKaraokeSoundEffectLD.setValueSafely(
            currentJaldeVikData?.let {
                myUid == it.uid && isPlaying
            } ?: false
        )
    }
}
