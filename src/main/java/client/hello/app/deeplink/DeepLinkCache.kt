package client.hello.app.deeplink

import android.os.Bundle

/**
 * A deep link kept until the main page can open it: its url and the extras it came with.
 */
data class DeepLinkCache(val url: String?, val source: Bundle?)
