/*
 * Toggles the SVGA gift effect view between VISIBLE and GONE to follow each Boolean the observed
 * data emits, through setVisibilitySafe.
 */
package app.jaldevik.observers.gift;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.gift.SvgaGiftView;

import app.apm.util.AppUtils2;

/**
 * SVGA礼物装饰显示控制
 */
public final class SvgaGiftVisibilityObserver implements Observer<Boolean> {

    /**
     * SVGA礼物装饰
     */
    public final SvgaGiftView view;

    public SvgaGiftVisibilityObserver(SvgaGiftView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Boolean t) {
        final SvgaGiftView view = this.view;
        Boolean it = (Boolean)t;
        if (it.booleanValue()) {
            // Only visibility changes here; unlike the mine bomb and marquee observers, hiding
            // does not go through stopSvga.
            AppUtils2.setVisibilitySafe(view.getSvgaGiftEffect(), View.VISIBLE);
        } else {
            AppUtils2.setVisibilitySafe(view.getSvgaGiftEffect(), View.GONE);
        }
    }

}
