/*
 * Styles and handles a clickable text range. When drawn, it paints the text in the stored color
 * and underlines it if the flag is set. When clicked, it forwards to an optional no-argument
 * callback.
 */
package app.ui.gift;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableLinkSpan extends ClickableSpan {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public int color;
    public boolean underline = true;
    public ClickableLinkSpan.SpanClickListener listener;

    public ClickableLinkSpan(ClickableLinkSpan.SpanClickListener listener) {
        this.listener = listener;
        // The one-argument form draws in -1, which as an ARGB color int is opaque white, with
        // underline on.
        this.color = -1;
    }

    public ClickableLinkSpan(ClickableLinkSpan.SpanClickListener listener, int color, boolean underline) {
        this.listener = listener;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        // When underline is false, the paint's underline setting is left as the incoming TextPaint
        // had it.
        if (this.underline) {
            ds.setUnderlineText(true);
        }
    }

    public interface SpanClickListener {
        void onClick();
    }
}
