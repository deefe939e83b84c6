/*
 * Clickable text span that keeps the superclass link styling but turns off the underline;
 * subclasses supply onClick.
 */
package app.music.list2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
