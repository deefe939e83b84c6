/*
 * Handles a route whose argument is a map carrying a deep link, passing the link and the remaining
 * parameters to DeepLinkRouter on the top activity instead of building an Intent.
 */
package app.route.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.AppState
import app.logging.Logger
import bridge.module.RouteTarget as IGameList
import deeplink.DeepLinkRouter
import java.io.Serializable

class DeeplinkRoute : IGameList(APP_SUB) {

    override fun createIntent(context: Context, o: Serializable?): Intent? {
        val map = o as? Map<*, *>
        if (map != null) {
            // The map must hold a String under deeplink, because a missing or non-String value
            // makes this cast throw.
            val deeplink = map["deeplink"] as String
            Logger.logDebug("flutter","RouteDeeplink=$deeplink")

            val uri = Uri.parse(deeplink)
            val scheme = uri.scheme
            // A scheme mismatch is only logged, and dispatch still goes ahead.
            if (scheme != "dorah") {
                Logger.logWarn("flutter", "flavor not match! native=dorah, flutter=$scheme")
            }

            val source = Bundle()
            // Every other entry is copied into the Bundle; its keys must be Strings and its values
            // Serializable, or the casts throw.
            for ((key, value) in map) {
                if (PARAM_DEEPLINK != key as String) {
                    source.putSerializable(key, value as Serializable)
                }
            }

            source.putByte("source_type", 4)
            val activity = AppState.getTopActivity()
            if (activity != null) {
                DeepLinkRouter.dispatch(activity, deeplink, source)
            }
        }

        // Always returns null, also when o is not a map or no activity is on top.
        return null
    }

    companion object {
        const val APP_SUB = "native://page/deeplink"

        const val PARAM_DEEPLINK = "deeplink"
    }
}
