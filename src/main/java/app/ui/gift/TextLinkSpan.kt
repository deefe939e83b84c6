package app.ui.gift

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Draws a stretch of text as a link (the text view's link colour, underlined); the click is a
 * separate span laid over the same range.
 */
class TextLinkSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.color = tp.linkColor
        tp.isUnderlineText = true
    }
}
