/*
 * Wraps one effect record for preview, holding its status in a LiveData that setActive switches
 * between 1 and 0 and isActive checks for 1; the other values are read straight from the record.
 */
package app.prinolia.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hello.gift_wall_effect.`PrinoLiaEffect$prinoLiaEffect` as prinoLiaEffect

data class PreViewEffect(val effect: prinoLiaEffect) {
    val progressVisible: LiveData<Boolean> = MutableLiveData(false)
    val statusLive: LiveData<Int> = MutableLiveData(effect.status)
    /**
     * This is set once at construction, so later setActive calls leave it unchanged.
     */
    val isExpired: Boolean = effect.status == 2
    val expireTime: Long = effect.expireTime

    fun isActive(): Boolean {
        val status = statusLive.value
        return status != null && status == 1
    }

    fun getEffectId(): Int {
        return effect.effectId
    }

    fun getEffectMp4(): String {
        return effect.effectMp4Opaque
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            (statusLive as MutableLiveData<Int>).value = 1
        } else {
            (statusLive as MutableLiveData<Int>).value = 0
        }
    }
}
