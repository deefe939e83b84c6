package com.yy.huanju.voicechanger.viewmodel

/**
 * State of the my-recording page and of its recording list.
 */
enum class MyRecordingPageStatus {
    LOADING_RECORDING,
    HAVE_RECORDING,
    NO_RECORDING,
    NETWORK_ERROR
}
