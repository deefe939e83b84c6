/*
 * Stops the decor's SVGA emotion animation and hides its view whenever the observed value changes,
 * ignoring the value itself.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.SvgaEmotionDecor;

import app.apm.util.AppUtils2;

public final class SvgaEmotionHideObserver implements Observer {
    public final SvgaEmotionDecor decor;

    public SvgaEmotionHideObserver(SvgaEmotionDecor svgaEmotionDecor) {
        this.decor = svgaEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SvgaEmotionDecor decor = this.decor;
        SVGAImageView view = decor.getSvgaEmotionView();
        // Passing the view's own getClearsAfterStop keeps its configured choice of whether the
        // current frame is cleared when the animation stops.
        view.stopAnimation(view.getClearsAfterStop());
        AppUtils2.setVisibility(decor.getSvgaEmotionView(), 8);
    }
}
