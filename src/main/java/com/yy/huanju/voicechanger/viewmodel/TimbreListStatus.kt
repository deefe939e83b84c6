package com.yy.huanju.voicechanger.viewmodel

/**
 * Loading state of the timbre list.
 */
enum class TimbreListStatus {
    LOADING_TIMBRE,
    LOADING_TIMBRE_SUCCESS,
    NETWORK_ERROR
}
