/*
 * ImageSpan for a drawable resource that always draws at a 20 dp square, whatever the drawable's
 * own size.
 */
package q.y.a.h2.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

import app.logging.ScreenUtils;

@kotlin.Metadata
public final class EmojiImageSpan extends ImageSpan {
    public EmojiImageSpan(Context context, @DrawableRes int resId) {
        // The 0 is ImageSpan's ALIGN_BOTTOM vertical alignment.
        super(context, resId, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan
    public Drawable getDrawable() {
        Drawable drawable = super.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "super.getDrawable()");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // Bounds are set on each call to the drawable the superclass returns, so its intrinsic
        // size never decides the span's size.
        drawable.setBounds(0, 0, ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f));
        return drawable;
    }
}
