/*
 * Observer that shows or removes the picking image from a Boolean value.
 */
package app.jaldevik.love.decor;

import androidx.lifecycle.Observer;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.jaldevik.template.love.decoration.LovePickingDecor;

import app.apm.util.AppUtils2;

public final class LovePickingVisibilityObserver implements Observer {
    public final LovePickingDecor decor;

    public LovePickingVisibilityObserver(LovePickingDecor lovePickingDecor) {
        this.decor = lovePickingDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LovePickingDecor lovePickingDecor = this.decor;
        Boolean bool = (Boolean) obj;
        HelloImageView lovePickingView = lovePickingDecor.getLovePickingView();
        // true gives View.VISIBLE (0) and false gives View.GONE (8), so the hidden picking view
        // takes no layout space.
        AppUtils2.setVisibilitySafe(lovePickingView, bool.booleanValue() ? 0 : 8);
    }
}
