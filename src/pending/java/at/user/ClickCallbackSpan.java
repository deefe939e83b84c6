package at.user;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import b0.Metadata;
import b0.Unit;
import b0.s.a.Function0;
import b0.s.b.Intrinsics;

@Metadata
public final class ClickCallbackSpan extends ClickableSpan {

    public Function0<Unit> clickCallback;

    public ClickCallbackSpan(Function0<Unit> clickCallback) {
        Intrinsics.f(clickCallback, "clickCallback");
        this.clickCallback = clickCallback;
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.f(p0, "p0");
        clickCallback.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.f(ds, "ds");
        // Only the underline is turned off; colour and other paint settings stay as the base span
        // sets them.
        ds.setUnderlineText(false);
    }
}
