/*
 * Clickable text span that runs a supplied no-argument callback when tapped and draws without an
 * underline.
 */
package at.user;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class ClickCallbackSpan extends ClickableSpan {

    public Function0<Unit> clickCallback;

    public ClickCallbackSpan(Function0<Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        this.clickCallback = clickCallback;
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        clickCallback.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super.updateDrawState is not called, so besides removing the underline, the link color
        // is not applied either; the text keeps the paint's current color.
        ds.setUnderlineText(false);
    }
}
