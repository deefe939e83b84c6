/*
 * Opens the album view for the game bound to the holder at click time and does nothing if none is
 * bound; the view's context must be an Activity.
 */
package contactinfo.game.holder

import android.app.Activity
import android.view.View
import app.emotion.util.ChatUtil
import com.yy.huanju.contactinfo.display.baseinfo.adapter.ContactGameAdapter

/**
 * 游戏列表item点击事件
 */
class GameItemClickListener(val holder: ContactGameAdapter.ContactGameHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val gameInfo = holder.info
        gameInfo?.let {
            ChatUtil.openAlbumView(view.context as Activity, it.cacheUrl, 1, it.gameName)
        }
    }
}
