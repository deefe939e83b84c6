/*
 * Recomputes a MediatorLiveData flag from two LiveData sources whenever invoked as a no-argument
 * callback.
 */
package com.yy.huanju.ixrilio.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class VoiceItemDataCheckEnableAuditionTips(
    private val thisApply:MediatorLiveData<Boolean>,
    private val isLockedLD: LiveData<Boolean>,
    private val isEnableAuditionLD: LiveData<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Null or unset sources count as false, so the flag is true only when both are true.
        thisApply.value = (isLockedLD.value == true) && (isEnableAuditionLD.value == true)
    }
}
