/*
 * Turns a short-link response into one string for the callback: on code 200 the short URL, and on
 * a timeout or any other code the original url as a fallback.
 */
package com.yy.huanju.utils

import app.notch.proto.GetShortLinkRes
import app.logging.Logger
import sg.bigo.svcapi.RequestUICallback

/**
 * 生成短链接的回调类
 */
class ShortLinkCallback(private val callback: (String) -> Unit, private val url: String) :
    RequestUICallback<GetShortLinkRes>() {

    override fun onUITimeout() {
        Logger.e("ShortLinkUtils", "onUITimeout")
        callback.invoke(url)
    }

    override fun onUIResponse(res: GetShortLinkRes?) {
        Logger.e("ShortLinkUtils", res.toString())
        if (res?.resCode == 200) {
            // A 200 response without a short URL yields an empty string, not the original url.
            if (res.shortUrl == null) callback.invoke("")
            else callback.invoke(res.shortUrl)
        } else {
            callback.invoke(url)
        }
    }
}
