package app.core.main.diy3d

import com.yy.huanju.diy3dgift.HelloCocosView
import sg.bigo.android.cocos.BigoCocosView

/** Hears the play of gift [giftId]'s animation once: a finished play reports its frame rate. */
class PlayAnimListener(private val view: HelloCocosView, private val giftId: Int) : BigoCocosView.PlayListener {
    override fun onPlayDone() {
        view.playListener?.listeners?.remove(this)
        view.reportPlayDone(giftId, null)
    }

    override fun onPlayFail() {
        view.playListener?.listeners?.remove(this)
    }
}
