package com.yy.huanju.voicechanger.viewmodel

/**
 * State of the my-recording page and of its recording list.
 */
enum class MyRecordingPageStatus {
    LOADING,
    LOADING_RECORDING,
    SUCCESS,
    HAVE_RECORDING,
    NO_RECORDING,
    EMPTY,
    NETWORK_ERROR
}
