/*
 * Suspending form of the short-link request: it builds the request, awaits the reply through
 * ensureSendCoroutine, and returns the short URL only on code 200.
 */
package com.yy.huanju.utils

import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.notch.proto.GetShortLink
import app.notch.proto.GetShortLinkRes
import app.logging.Logger

/**
 * 生成短链接工具类
 */
object ShortLinkUtils {
    suspend fun getShortLink(longUrl: String): String? {
        val req = GetShortLink().apply {
            appId = 110
            this.longUrl = longUrl
            type = 1
        }.also { Logger.e("ShortLinkUtils", "getShortLink req = $it") }

        val res = ensureSendCoroutine<GetShortLinkRes>(req)
        Logger.e("ShortLinkUtils", "getShortLink res = $res")

        return if (res?.resCode == 200) {
            res.shortUrl
        } else {
            null
        }
    }
}
