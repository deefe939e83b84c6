/*
 * Starts audio diagnosis with the given upload config by handing it to AudioDiagnosisHelper.
 */
package com.yy.huanju.chatroom.debug

import com.yy.huanju.audiodiagnostic.AudioDiagnosisHelper
import com.yy.sdk.protocol.AudioUploadConfig

internal suspend fun startAudioDiagnostic(config: AudioUploadConfig) {
    AudioDiagnosisHelper.startDiagnosis(config)
}
