/*
 * Same adapter shape: any Boolean? update, including null, just reruns the audition-tips check.
 */
package com.yy.huanju.ixrilio.data

class VoiceItemDataCallback2(
    private val checkIfShowEnableAuditionTips:() -> Unit
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        checkIfShowEnableAuditionTips()
    }
}
