/*
 * Turns a HiFive music URL response into HiFiveUrlCallback calls. A progress error or a failed
 * response goes to onError, and a response with errcode 200 passes its musicUrl to onUrlReady.
 * Both paths run inside an AppUtils2.post block rather than on the caller's stack.
 */
package com.yy.huanju.musiccenter.hifive

import app.logging.Logger
import app.music.callback.HiFiveUrlCallback
import app.apm.util.AppUtils2
import app.util.CommonUtils
import hello.server.`Music$GetHiFiveMusicUrlResp` as GetHiFiveMusicUrlResp
import net.melsatia.ProgressResponseCallback

class ReqHifiveMusicUrlCallback(private val callback: HiFiveUrlCallback) :
    ProgressResponseCallback<GetHiFiveMusicUrlResp>() {
    override fun onProgress(error: Int) {
        AppUtils2.post {
            callback.onError(error)
        }
    }

    override fun onResponse(response: GetHiFiveMusicUrlResp?) {
        val res = response as GetHiFiveMusicUrlResp?
        AppUtils2.post {
            if (res == null || res.errcode != 200) {
                Logger.error(
                    "HelloMusic-MusicProtoHelper",
                    CommonUtils.newBuilderStr("GetHiFiveMusicUrlResp(resCode=").append(res?.errcode).append(')').toString()
                )
                // A null response has no code, so onError gets 500; an errcode of 404 is passed on
                // as 404.
                val code = res?.errcode ?: 500
                callback.onError(code)
            } else {
                val logInfo = CommonUtils.newBuilderStr("GetHiFiveMusicUrlResp(url=").append(res.musicUrl).append(')').toString()
                val url = res.musicUrl
                callback.onUrlReady(url)
            }
        }
    }
}
