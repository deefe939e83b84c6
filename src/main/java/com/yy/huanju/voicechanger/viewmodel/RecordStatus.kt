package com.yy.huanju.voicechanger.viewmodel

/**
 * Recording state of the voice changer: PREPARE before a recording, START while recording,
 * END when it stopped, SAVE once the recording was kept.
 */
enum class RecordStatus {
    PREPARE,
    START,
    END,
    SAVE
}
