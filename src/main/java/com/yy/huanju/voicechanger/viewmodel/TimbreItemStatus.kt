package com.yy.huanju.voicechanger.viewmodel

/**
 * What a timbre item is doing: playing its example or changed audio, or changing the recording.
 */
enum class TimbreItemStatus {
    PREPARE_PLAY_EXAMPLE_AUDIO,
    PREPARE_CHANGE_AUDIO,
    CHANGING_AUDIO,
    PREPARE_PLAY_CHANGE_AUDIO,
    PLAYING_AUDIO
}
