/*
 * Drives the mine explosion SVGA view from a Boolean: true makes it visible, and false hands it to
 * AppUtils.stopSvga with GONE.
 */
package app.jaldevik.observers.playcenter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineBombView;

import app.apm.util.AppUtils2;
import app.misc.AppUtils;

/**
 * 排雷爆炸显示控制
 */
public final class MineBombVisibilityObserver implements Observer {

    /**
     * 排雷爆炸装饰
     */
    public final MineBombView view;

    public MineBombVisibilityObserver(MineBombView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Object t) {
        final MineBombView view = this.view;
        Boolean it = (Boolean)t;
        // Showing only changes visibility, while hiding goes through stopSvga with GONE instead of
        // setVisibilitySafe.
        if (it.booleanValue()) {
            AppUtils2.setVisibilitySafe(view.getNumericMineSvgaView(), View.VISIBLE);
        } else {
            AppUtils.stopSvga(view.getNumericMineSvgaView(), View.GONE);
        }
    }

}
