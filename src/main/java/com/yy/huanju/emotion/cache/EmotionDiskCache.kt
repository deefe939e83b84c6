/*
 * Stores the user's own emotion packages, the ids of deleted packages and a server time as one
 * record that GsonUtils turns into JSON. @Keep stops shrinking from renaming the fields that
 * reflection-based JSON relies on.
 */
package com.yy.huanju.emotion.cache

import androidx.annotation.Keep
import app.logging.Logger
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo
import com.yy.huanju.util.GsonUtils

/**
 * 我的表情本地缓存信息
 */
@Keep
data class EmotionDiskCache(
    val userNewPkgs: MutableList<HelloUserEmotionPkgInfo> = mutableListOf(),
    val delPkgs: MutableList<Int> = mutableListOf(),
    var serverTime: Long = 0
) {
    companion object {
        private const val TAG = "EmotionPackage-EmotionDiskCache"
    }

    /**
     * 返回本地表情包的文本，转成分行之后的 string 文本
     */
    fun toLog() : String {
        // Gives one line per package and an empty string when userNewPkgs is empty. Expire time
        // and buy duration come from extraInfo by key.
        return buildString {
            userNewPkgs.forEach {
                append("HelloUserEmotionPkgInfo{")
                append("pkgId=${it.pkgId}")
                append(",type=${it.type}")
                append(",pkgStatus=${it.pkgStatus}")
                append(",userStatus=${it.userStatus}")
                append(",version=${it.version}")
                append(",name=${it.name}")
                append(",expireTime=${it.extraInfo["expire_time"]}")
                append(",buyDuration=${it.extraInfo["buy_duration"]}")
                append("}")
                append("\n")
            }
        }
    }
    fun toJson(): String {
        // A serialization failure is logged and an empty string is returned instead of throwing.
        return try {
            GsonUtils.toJson(this)
        } catch (e: Exception) {
            Logger.e(TAG, "toJson error", e)
            ""
        }
    }
}
