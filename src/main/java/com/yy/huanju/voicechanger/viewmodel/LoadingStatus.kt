package com.yy.huanju.voicechanger.viewmodel

/**
 * Loading shown over the voice changer page; NO_LOADING hides it.
 */
enum class LoadingStatus {
    NO_LOADING,
    IDENTIFYING,
    CHANGING,
    SAVING
}
