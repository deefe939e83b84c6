package com.yy.huanju.voicechanger.viewmodel

/**
 * Conversion of a recording to another timbre in the recording editor.
 */
enum class VoiceConversionStatus {
    PREPARE,
    CHANGING,
    FINISH
}
