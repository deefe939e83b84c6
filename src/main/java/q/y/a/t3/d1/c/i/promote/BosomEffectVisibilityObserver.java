/*
 * Lifecycle observer that calls AppUtils.stopSvga with View.GONE on the decoration's effect view
 * whenever any Boolean is emitted.
 */
package q.y.a.t3.d1.c.i.promote;

import android.view.View;

import androidx.lifecycle.Observer;

import app.misc.AppUtils;

import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaEffectDecor;

public final class BosomEffectVisibilityObserver implements Observer<Boolean> {
    /**
     * Decoration whose effect view is looked up again on every change.
     */
    public final NorleViaEffectDecor decor;

    public BosomEffectVisibilityObserver(NorleViaEffectDecor norleViaEffectDecor) {
        this.decor = norleViaEffectDecor;
    }

    @Override
    public final void onChanged(Boolean value) {
        NorleViaEffectDecor norleViaEffectDecor = this.decor;
        // The value is ignored; the effect view is always hidden.
        AppUtils.stopSvga(norleViaEffectDecor.getBosomEffectView(), View.GONE);
    }
}
