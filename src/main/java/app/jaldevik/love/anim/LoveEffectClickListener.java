/*
 * Click handler that tears down the love effect view by calling its release method on any click.
 */
package app.jaldevik.love.anim;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.love.anim.LoveEffectView;

public final class LoveEffectClickListener implements View.OnClickListener {
    public final LoveEffectView effectView;

    public LoveEffectClickListener(LoveEffectView loveEffectView) {
        this.effectView = loveEffectView;
    }

    @Override
    public final void onClick(View view) {
        LoveEffectView loveEffectView = this.effectView;
        int i = LoveEffectView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(loveEffectView, "this$0");
        // The clicked view argument is ignored, and release always acts on the view captured at
        // construction, whichever child was tapped.
        loveEffectView.release();
    }
}
