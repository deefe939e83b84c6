/*
 * Lifecycle observer that, for each emitted string, makes the decoration's effect view visible and
 * hands it that string as the svga url.
 */
package q.y.a.t3.d1.c.i.promote;

import android.view.View;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaEffectDecor;

import app.apm.util.AppUtils2;

public final class BosomEffectSvgaObserver implements Observer<String> {
    public final NorleViaEffectDecor decor;

    public BosomEffectSvgaObserver(NorleViaEffectDecor norleViaEffectDecor) {
        this.decor = norleViaEffectDecor;
    }

    @Override
    public final void onChanged(String svgaUrl) {
        // The view is fetched from the decoration on each call, and the string is passed on with
        // no null check.
        NorleViaEffectDecor norleViaEffectDecor = this.decor;
        // Show the effect view and play the received svga.
        AppUtils2.setViewVisibility(norleViaEffectDecor.getBosomEffectView(), View.VISIBLE);
        norleViaEffectDecor.getBosomEffectView().setUrl(svgaUrl);
    }
}
