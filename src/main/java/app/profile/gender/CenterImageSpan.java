/*
 * Text span that draws a drawable resource in place of its characters, centred vertically on the
 * text line. getSize and draw each fetch the drawable through loadDrawable, which keeps it in a
 * weak reference and reloads it from resources once it has been collected. getSize reserves space
 * for the drawable; draw shifts the canvas so the image's middle meets the middle of the line.
 */
package app.profile.gender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.logging.Logger;

public class CenterImageSpan extends ReplacementSpan {
    public WeakReference<Drawable> drawableRef;
    public Context context;

    @DrawableRes
    public int drawableRes;

    public CenterImageSpan(@NonNull Context context, @DrawableRes int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }

    /**
     * Returns the cached drawable when the weak reference still holds it; otherwise loads the
     * resource and sets its bounds to the intrinsic size with the top-left corner at 0,0, which
     * getSize and draw depend on.
     */
    public final Drawable loadDrawable() {
        Drawable d = drawableRef != null ? drawableRef.get() : null;
        if (d == null) {
            try {
                d = context.getResources().getDrawable(drawableRes);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            } catch (Exception e) {
                Logger.e("CenterImageSpan", "Unable to find resource: " + drawableRes);
            }
            // The weak reference lets the drawable be collected while the span lives on; the next
            // call then loads it again.
            drawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, @IntRange(from = 0L) int start, @IntRange(from = 0L) int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = loadDrawable();
        // Saving before the translate and restoring after keeps the shift out of whatever the
        // canvas draws next.
        canvas.save();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        float transY = (y + y + metrics.descent + metrics.ascent) / 2 - (drawable.getBounds().bottom / 2);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, @IntRange(from = 0L) int start, @IntRange(from = 0L) int end,
                       Paint.FontMetricsInt fm) {

        Drawable drawable = loadDrawable();
        Rect rect = drawable.getBounds();
        // fm is null when only the width is asked for; when given, the line reserves the
        // drawable's full height above the baseline and nothing below. A 24 by 30 drawable sets
        // ascent and top to -30 and returns width 24.
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // The bounds start at x 0, so right equals the width.
        return rect.right;
    }
}
