package com.yy.huanju.util

/**
 * The voice changer's recording switch: with recordingMode 1 a tap on the record button neither
 * starts nor stops a recording (VoiceChangerViewModel.toggleRecordingState); 0, the default, records
 * on a tap. No config in the tree sets it.
 */
object ChatRoomSwitches {
    @JvmStatic
    var recordingMode = 0
}
