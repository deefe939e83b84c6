/*
 * Stores the ids of packages whose expiry reminder was already shown, and serializes them as JSON.
 */
package com.yy.huanju.emotion.cache

import androidx.annotation.Keep
import app.logging.Logger
import com.yy.huanju.util.GsonUtils

/**
 * 我的表情包过期提醒本地缓存信息
 */
@Keep
data class EmotionExpiredCache(
    val alreadyRemindPkgId: MutableList<Int> = mutableListOf()
) {
    companion object {
        private const val TAG = "EmotionPackage-EmotionExpiredCache"
    }

    fun toJson(): String {
        // On failure it logs and returns an empty string.
        val packJson = try {
            GsonUtils.toJson(this)
        } catch (e: Exception) {
            Logger.e(TAG, "toJson error", e)
            ""
        }
        return packJson
    }
}
