/*
 * Observer that shows or removes the picking status image from a Boolean value.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingStatusDecor;

import app.apm.util.AppUtils2;

public final class LovePickingStatusVisibilityObserver implements Observer {
    public final LovePickingStatusDecor decor;

    public LovePickingStatusVisibilityObserver(LovePickingStatusDecor lovePickingStatusDecor) {
        this.decor = lovePickingStatusDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LovePickingStatusDecor lovePickingStatusDecor = this.decor;
        Boolean bool = (Boolean) obj;
        HelloImageView lovePickingStatusView = lovePickingStatusDecor.getLovePickingStatusView();
        // true gives View.VISIBLE (0) and false gives View.GONE (8). The status view and the image
        // observer share the same view from the decor.
        AppUtils2.setVisibilitySafe(lovePickingStatusView, bool.booleanValue() ? 0 : 8);
    }
}
