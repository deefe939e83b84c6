/*
 * On a long press, puts the item's message text on the clipboard as plain text and shows a toast
 * with the outcome. Unlike a nullable-view variant, this handler takes a non-null View.
 */
package app.chat.item

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.chatroom.gift.ChatRoomTxtMsgItem
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.core.AppState

class CopyTextLongClickListener(private val item: ChatRoomTxtMsgItem) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val msg = item.msg.toString()
        if (!TextUtils.isEmpty(msg)) {
            // Any exception from the clipboard service or setPrimaryClip falls to the failure
            // toast. Nothing happens for an empty message.
            try {
                val clipboard = AppState.getSystemService2(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val textCd = ClipData.newPlainText("hello room msg", msg)
                clipboard.setPrimaryClip(textCd)
                HelloToast.showResToast(R.string.p4, 0)
            } catch (e: Exception) {
                HelloToast.showResToast(R.string.p5, 0)
            }
        }
        // Returning false does not consume the event.
        return false
    }
}
