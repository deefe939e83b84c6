package app.ui.gift

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text span drawn in the given color, underlined only when asked; a click runs onClick.
 */
class LinkSpan(private val color: Int, private val underline: Boolean = false, onClick: () -> Unit) : ClickableSpan() {

    private val action = onClick

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
