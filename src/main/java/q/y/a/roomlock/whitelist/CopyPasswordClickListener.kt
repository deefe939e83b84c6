/*
 * Copies the password shown in the password panel's display layout to the system clipboard when
 * clicked. One toast follows a successful copy and another any exception.
 */
package q.y.a.roomlock.whitelist

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView
import android.view.View
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.core.AppState

class CopyPasswordClickListener(val lockView: PasswordRoomLockView) : View.OnClickListener {
    override fun onClick(view: View) {
        val password:String = lockView.passwordLayout.showLayout.findViewById<TextView>(com.yy.huanju.R.id.password).text.toString()
        // An empty shown password skips copying, and no toast appears.
        if(password.isNotEmpty()) {
            // Failures while getting the clipboard service or setting the clip are caught here and
            // reported only by the second toast.
            try {
                (AppState.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("hello room msg", password))
                HelloToast.show(R.string.p4, 0)
            } catch(e: Exception){
                HelloToast.show(R.string.p5, 0)
            }
        }
    }
}
