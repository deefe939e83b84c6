/*
 * Moves the full-screen effect's anchor view as the video player reports offsets, using negative
 * margins measured from the screen's vertical middle; for example, screen height 2000 and yOffset
 * 100 give a topMargin of -1100.
 */
package app.chatroom.effect

import android.view.ViewGroup
import app.logging.ScreenUtils
import com.yy.huanju.animation.player.VideoVapPlayer
import com.yy.huanju.chatroom.view.FullScreenInRoomVapView

class FullScreenVapListener(val view:FullScreenInRoomVapView) : VideoVapPlayer.OffsetListener {
    override fun onOffsetChanged(xOffset: Int, yOffset: Int) {
        ScreenUtils.refresh()
        val anchorYOffset = yOffset + (ScreenUtils.screenHeight / 2)
        view.anchorView?.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = -xOffset
                topMargin = -anchorYOffset
            }
            layoutParams = layoutParams
        }
    }

}
