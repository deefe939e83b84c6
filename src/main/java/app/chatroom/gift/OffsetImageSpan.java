/*
 * Widens an image span by a fixed margin on both sides: getSize reserves the extra width, and draw
 * shifts the image into it.
 */
package app.chatroom.gift;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.facebook.widget.text.span.BetterImageSpan;

/**
 * Image span that adds {@code offset} pixels of horizontal space on each side of the image.
 */
public final class OffsetImageSpan extends BetterImageSpan {
    public final int offset;

    public OffsetImageSpan(Drawable drawable, int offset, int verticalAlignment) {
        super(drawable, verticalAlignment);
        this.offset = offset;
    }

    @Override // com.facebook.widget.text.span.BetterImageSpan
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Shifting the canvas by offset places the image inside the widened slot; the matching
        // shift back keeps later drawing on the same canvas in place.
        canvas.translate((float) this.offset, 0.0f);
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        canvas.translate(-((float) this.offset), 0.0f);
    }

    @Override // com.facebook.widget.text.span.BetterImageSpan
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Example: an offset of 4 with a base width of 20 reports 28 pixels.
        return (this.offset * 2) + super.getSize(paint, text, start, end, fontMetricsInt);
    }
}
