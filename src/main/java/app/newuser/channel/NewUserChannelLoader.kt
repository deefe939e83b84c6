/*
 * Pulls new-user channel info after the service binds: right away if logged in, otherwise once the
 * link connection reports state 2. The bound listener removes itself on its first call, and
 * unregisterListener(this) runs before the later pull.
 */
package app.newuser.channel

import app.login.YYGlobals
import app.threading.isLoggedIn
import app.threading.unregisterListener
import com.yy.huanju.fgservice.NewUserChannelFetcher
import net.renvatec.listener.LinkdConnListener

object NewUserChannelLoader : YYGlobals.ServiceBoundListener, LinkdConnListener {
    override fun onYYServiceBound(bound: Boolean) {
        YYGlobals.removeBoundListener(this)
        if (isLoggedIn()) {
            NewUserChannelFetcher.pullNewUserChannelInfo()
        } else {
            YYGlobals.linkdClient.addListener(this)
        }
    }

    override fun onLinkdConnStat(state: Int) {
        if (state != 2) return
        unregisterListener(this)
        NewUserChannelFetcher.pullNewUserChannelInfo()
    }

    override fun onLinkdConnCookieChanged(code: Int, cookie: ByteArray?) {}
}
