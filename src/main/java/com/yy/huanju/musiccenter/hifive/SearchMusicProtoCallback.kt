/*
 * Passes music search outcomes to MusicSearchCallback, each inside an AppUtils2.post block. A
 * progress error is logged and sent to onError. Any response, even a null one, goes to onResult
 * unchanged, so the callback must handle null and check res.code itself.
 */
package com.yy.huanju.musiccenter.hifive

import app.music.callback.MusicSearchCallback
import app.apm.util.AppUtils2
import app.util.CommonUtils
import bigo.server.music_search.`MusicSearch$SearchMusicNewRes` as SearchMusicNewRes
import net.melsatia.ProgressResponseCallback

class SearchMusicProtoCallback(private val callback: MusicSearchCallback) : ProgressResponseCallback<SearchMusicNewRes>() {
    override fun onProgress(error: Int) {
        AppUtils2.post {
            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("search failed error="), error, "HelloMusic-MusicProtoHelper")
            callback.onError(error)
        }
    }

    override fun onResponse(response: SearchMusicNewRes?) {
        val res = response as SearchMusicNewRes?
        AppUtils2.post {
            if (res != null) {
                val logInfo = CommonUtils.newBuilderStr("SearchMusicNewRes(")
                    .append("resCode=${res.code}, ")
                    .append("size=${res.infosList.size}, ")
                    .append("helloOffset=${res.helloOffset}, ")
                    .append("hifivePage=${res.hifivePage}, ")
                    .append("isFinish=${res.isFinish}")
                    .append(")").toString()
            }
            // This runs whether or not res is null, and res.code is never checked here, so failed
            // searches also arrive as results.
            callback.onResult(res)
        }
    }
}
