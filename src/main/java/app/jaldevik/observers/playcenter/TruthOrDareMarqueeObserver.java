/*
 * Controls the truth-or-dare marquee SVGA view from a Boolean: true makes it visible, and false
 * passes it to AppUtils.stopSvga with GONE.
 */
package app.jaldevik.observers.playcenter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.TruthOrDareMarqueeView;

import app.apm.util.AppUtils2;
import app.misc.AppUtils;

/**
 * 真心话大冒险跑马灯显示控制
 */
public final class TruthOrDareMarqueeObserver implements Observer<Boolean> {

    /**
     * 真心话大冒险跑马灯
     */
    public final TruthOrDareMarqueeView view;

    public TruthOrDareMarqueeObserver(TruthOrDareMarqueeView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Boolean visible) {
        TruthOrDareMarqueeView view = this.view;
        Boolean it = visible;
        // As with the mine bomb view, showing only changes visibility while hiding goes through
        // stopSvga rather than setVisibilitySafe.
        if (it.booleanValue()) {
            AppUtils2.setVisibilitySafe(view.getNumericMarqueeSvgaView(), View.VISIBLE);
        } else {
            AppUtils.stopSvga(view.getNumericMarqueeSvgaView(), View.GONE);
        }
    }

}
