package com.yy.huanju.audiodebug

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The media-debug config a type 11 push carries as JSON: the debug task's id, which names the
 * uploaded archives and their upload tasks, and whether the recorded audio is uploaded too.
 */
@Parcelize
data class RaldaLiaConfig(
    val taskId: String = "",
    val uploadAudio: Boolean = false
) : Parcelable {
    /** A config without a task id cannot name its uploads. */
    fun isValid(): Boolean = taskId.isNotEmpty()
}
