package com.yy.huanju.audiodebug

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The media-debug push's config (JSON in the push, a parcel in the debug broadcast): the debug
 * task's id, which names the archives and uploads, and whether the recorded audio goes up with the
 * logs.
 */
@Parcelize
data class RaldaLiaConfig(
    val taskId: String = "",
    val uploadAudio: Boolean = false
) : Parcelable {

    /** A config without a task id cannot name its uploads. */
    fun isValid() = taskId.isNotEmpty()
}
