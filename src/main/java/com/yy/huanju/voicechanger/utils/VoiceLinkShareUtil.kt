/*
 * Shares a web link to a voice clip through WeChat or QQ. The work runs in the app scope on the UI
 * dispatcher. It chooses a share handler from the type code, formats the voice id into the page
 * url and shortens that url. It then picks one title and summary pair at random and passes the
 * assembled content to ShareManager. An unknown type code or an empty short link ends the call
 * without sharing.
 */
package com.yy.huanju.voicechanger.utils

import android.app.Activity
import android.graphics.BitmapFactory
import solrilin.ServerConfigHelper as WebUrlUtils
import app.share.contacts.QqShareHandler
import app.share.contacts.ShareManager
import app.share.contacts.WeChatShareHandler
import app.voicechanger.share.ShareListenerAdapter
import app.apm.util.AppUtils2
import com.yy.huanju.utils.ShortLinkUtils
import dora.voice.changer.R
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

object VoiceLinkShareUtil {
    /**
     * Each pair holds a title resource and a summary resource. Only the title at index 4 takes the
     * voice name as a format argument.
     */
    private val shareOptions = listOf(
        R.string.cae to R.string.ca_,
        R.string.caf to R.string.caa,
        R.string.cag to R.string.cab,
        R.string.cah to R.string.cac,
        R.string.cai to R.string.cad,
    )

    fun shareVoiceLink(activity: Activity?, shareType: String, voiceId: Long, voiceName: String) {
        activity ?: return
        appScope.launch(AppDispatchers.UI) {
            // Only the codes "1", "2", "4" and "5" produce a handler; any other code ends the
            // coroutine without sharing.
            val shareHandler = when (shareType) {
                "1" -> WeChatShareHandler(false)
                "2" -> WeChatShareHandler(true)
                "4" -> QqShareHandler(true)
                "5" -> QqShareHandler(false)
                else -> return@launch
            }
            val rawLink = WebUrlUtils.resolveUrl("https://h5-static.voice-share.example/live/act-57863-C6qaJk/index.html?id=%d#/")
            // The %d in the resolved url is replaced by the voice id, so id 42 gives
            // ...index.html?id=42#/.
            val link = String.format(rawLink, voiceId)
            val shortLink = ShortLinkUtils.getShortLink(link)
            if (shortLink.isNullOrEmpty()) return@launch
            // The index is drawn uniformly from 0 to 4, so the title and summary vary between
            // shares.
            val choice = shareOptions.indices.random()
            val shareRes = shareOptions[choice]
            val shareTitle = if (choice == 4) {
                AppUtils2.getString(shareRes.first, voiceName)
            } else {
                AppUtils2.getString(shareRes.first)
            }
            val shareContentText = AppUtils2.getString(shareRes.second)
            val title = shareTitle to shareContentText
            val content = ShareManager.ShareContent().apply {
                this.title = title.first
                this.summary = title.second
                this.targetUrl = shortLink
            this.imageUrl="https://cdn.voice-share.example/ktv/1c2/2QcOEB.png"
                this.thumbnail = BitmapFactory.decodeResource(
                    AppUtils2.getResources(),
                    R.drawable.aji
                )
            }
            shareHandler.setShareContent(content)
            activity?.let {
                ShareManager.getInstance().share(
                    it,
                    "1",
                    shareHandler,
                    ShareListenerAdapter()
                )
            }
        }
    }
}
