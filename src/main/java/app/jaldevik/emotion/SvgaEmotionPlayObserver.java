/*
 * Plays each emitted SVGA URL in the decor's emotion view: it stops any current animation, shows
 * the view, installs a fresh decor callback and only then hands over the URL.
 */
package app.jaldevik.emotion;

import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.SvgaEmotionDecor;

import app.apm.util.AppUtils2;

public final class SvgaEmotionPlayObserver implements Observer {
    public final SvgaEmotionDecor decor;

    public SvgaEmotionPlayObserver(SvgaEmotionDecor svgaEmotionDecor) {
        this.decor = svgaEmotionDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SvgaEmotionDecor decor = this.decor;
        String url = (String) obj;
        SVGAImageView view = decor.getSvgaEmotionView();
        // Ends any running animation before the next one is requested, using the view's own
        // clear-after-stop setting.
        view.stopAnimation(view.getClearsAfterStop());
        AppUtils2.setVisibility(decor.getSvgaEmotionView(), 0);
        // A new SvgaCallback bound to this decor is attached on every play, and because this
        // happens before setUrl it is already in place when the URL is handed over.
        decor.getSvgaEmotionView().setCallback(decor.new SvgaCallback());
        decor.getSvgaEmotionView().setUrl(url);
    }
}
