/*
 * Observer that swaps the picking image between its selected and normal drawables from a Boolean.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingDecor;

import dora.voice.changer.R;

public final class LovePickingImageObserver implements Observer {
    public final LovePickingDecor decor;

    public LovePickingImageObserver(LovePickingDecor lovePickingDecor) {
        this.decor = lovePickingDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LovePickingDecor lovePickingDecor = this.decor;
        Boolean bool = (Boolean) obj;
        SimpleDraweeView lovePickingView = lovePickingDecor.getLovePickingView();
        // true loads love_picking_selected and false loads love_picking_normal, both set directly
        // as resources on the drawee view.
        lovePickingView.setActualImageResource(bool.booleanValue() ? R.drawable.love_picking_selected : R.drawable.love_picking_normal);
    }
}
