package com.yy.huanju.prinolia.effect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.RennoRexUtils
import app.livedata.BaseViewModel
import hello.gift_wall_effect.`PrinoLiaEffect$prinoLiaEffectResource` as prinoLiaEffectResource
import kotlinx.coroutines.CoroutineScope

/**
 * A singleton, so every observer shares one effect state for the whole process.
 */
object MyPrinoLiaEffectViewModel : BaseViewModel() {
    /**
     * Typed read-only for observers; every write goes through updateEffect.
     */
    val effectLiveData: LiveData<LocalPrinoLiaEffect> = MutableLiveData()

    // Loads the current user's effect and publishes it, or clears it when there is none.
    val fetchMyEffect: suspend CoroutineScope.() -> Unit = {
        val effect: prinoLiaEffectResource? = fetchUsingEffect(RennoRexUtils.getUid())
        if (effect == null) {
            updateEffect(null)
        } else {
            // Only the id, first frame and mp4 url are kept locally.
            updateEffect(LocalPrinoLiaEffect(effect.effectId, effect.effectFirstFrame, effect.effectMp4Url, "", "", ""))
        }
    }

    // Turns the effect off; the local effect is cleared only when that succeeds.
    suspend fun closeEffectStatus(effectId: Int): Boolean {
        // When the update fails, the published effect stays as it was.
        if (changeEffectStatus(false, effectId)) {
            updateEffect(null)
            return true
        }
        return false
    }

    // Turns the effect on; it becomes the local effect only when that succeeds.
    suspend fun openEffectStatus(effect: LocalPrinoLiaEffect): Boolean {
        if (changeEffectStatus(true, effect.eId)) {
            updateEffect(effect)
            return true
        }
        return false
    }

    /**
     * Serialises writers, since fetch, open and close may all publish at once.
     */
    @Synchronized
    fun updateEffect(effect: LocalPrinoLiaEffect?) {
        setLiveDataValue(effectLiveData, effect)
    }
}
