/*
 * Observer that switches the picking status image between two resource URIs from a Boolean.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingStatusDecor;

public final class LovePickingStatusImageObserver implements Observer {
    public final LovePickingStatusDecor decor;

    public LovePickingStatusImageObserver(LovePickingStatusDecor lovePickingStatusDecor) {
        this.decor = lovePickingStatusDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LovePickingStatusDecor lovePickingStatusDecor = this.decor;
        Boolean bool = (Boolean) obj;
        HelloImageView lovePickingStatusView = lovePickingStatusDecor.getLovePickingStatusView();
        lovePickingStatusView.setImageUrl(bool.booleanValue() ? "res://com.yy.huanju/2131232568" : "res://com.yy.huanju/2131232570");
    }
}
