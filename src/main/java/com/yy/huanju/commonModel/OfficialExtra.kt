/*
 * Carries an optional deep link and a title and serializes itself through SharedHolder.bridge,
 * with @Keep holding field names stable for that JSON.
 */
package com.yy.huanju.commonModel

import androidx.annotation.Keep
import app.holder.SharedHolder

@Keep
data class OfficialExtra(
    val deepLink: String?,
    val title: String,
) {
    fun toJson(): String {
        return SharedHolder.bridge.toJson(this)
    }

    companion object
}
