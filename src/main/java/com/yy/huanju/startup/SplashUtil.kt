package com.yy.huanju.startup

import solrilin.AppUtils
import app.core.AppVersion2
import app.gameplay.proto.PullActivityConfigReq
import app.ipc.client.ProtoSourceHelper

/**
 * Asks the server for the splash ad configs; `SplashUtil$pullSplashAdConfig$1$1` stores whether any
 * came back and loads them.
 */
object SplashUtil {
    /** Activity config type of the splash ads (3 and 9 are the hot-activity and more-play lists). */
    private const val SPLASH_CONFIG_TYPE = 1

    @JvmStatic
    fun pullSplashAdConfig() {
        val req = PullActivityConfigReq()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.type = SPLASH_CONFIG_TYPE
        req.platform = 1
        req.opType = 0
        req.appId = 110
        req.version = AppVersion2.getVersionCode()
        req.channel = AppUtils.channel
        ProtoSourceHelper.getInstance().send(req, `SplashUtil$pullSplashAdConfig$1$1`())
    }
}
