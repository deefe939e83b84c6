/*
 * Resizes the welcome-message editor with its input's focus: on focus it shows the remaining-words
 * counter, fills it with the current length and the limit 50, and raises the input's bottom margin
 * to 25dp; on blur it hides the counter and sets 16dp.
 */
package app.chatroom.welcome

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yy.huanju.R.id
import com.yy.huanju.chatroom.screenmanage.WelcomeMessageEditView
import com.yy.huanju.widget.compat.CompatEditText
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.DensityUtils

class WelcomeMessageFocusListener(val editView: WelcomeMessageEditView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        editView.apply {
            findViewById<TextView>(R.id.tvWelcomeMessageRemainingWords).visibility = if (hasFocus) View.VISIBLE else View.GONE
            findViewById<CompatEditText>(R.id.etWelcomeMessage).run {
                var lp = layoutParams
                var params = lp as ConstraintLayout.LayoutParams
                // This is the margin for the unfocused case, overwritten below on focus, so each
                // call sets the margin afresh.
                params.bottomMargin = DensityUtils.dpToPx(16f)
                if (hasFocus) {
                    // show the current text length against the limit
                    var tv = editView.findViewById<TextView>(R.id.tvWelcomeMessageRemainingWords)
                    tv.text = AppUtils2.getFormattedString(R.string.a21, editView.etWelcomeMessage?.length ?: 0, 50)
                    params.bottomMargin = DensityUtils.dpToPx(25f)
                }
                // Reassigning the params requests a new layout so the changed margin takes effect.
                layoutParams = params
            }
        }
    }
}
