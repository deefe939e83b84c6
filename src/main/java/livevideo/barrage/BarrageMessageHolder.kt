/*
 * Barrage view holder for chat room text items. It binds a StrokeTextView from its layout, clears
 * the text on recycle so a reused view shows no old message, and declares its layout id and a
 * fixed priority of 8.
 */
package livevideo.barrage

import android.view.View
import app.chatroom.gift.ChatRoomTxtMsgItem
import com.yy.huanju.livevideo.widget.BarrageViewV2
import com.yy.huanju.widget.textview.StrokeTextView
import dora.voice.changer.R

class BarrageMessageHolder : BarrageViewV2.BarrageViewHolder<ChatRoomTxtMsgItem?>() {
    var messageView: StrokeTextView? = null

    public override fun bindView(view: View) {
        messageView = view.findViewById<View>(R.id.tv_message) as StrokeTextView
    }

    override fun onRecycle() {
        messageView?.setText("")
    }

    override fun getLayoutId(): Int {
        return R.layout.z9
    }

    override fun getPriority(): Int {
        return 8
    }
}
