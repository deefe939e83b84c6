/*
 * Hides the decor's SVGA emotion view and detaches its controller on each change; the emitted
 * value is ignored.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.emotion.SvgaEmotionDecor;

import app.apm.util.AppUtils2;

public final class SvgaEmotionClearObserver implements Observer {
    public final SvgaEmotionDecor decor;

    public SvgaEmotionClearObserver(SvgaEmotionDecor svgaEmotionDecor) {
        this.decor = svgaEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SvgaEmotionDecor decor = this.decor;
        AppUtils2.setVisibility(decor.getSvgaEmotionView(), 8);
        // The controller is dropped only after hiding, so the view is already gone when its
        // controller is set to null.
        decor.getSvgaEmotionView().setController(null);
    }
}
