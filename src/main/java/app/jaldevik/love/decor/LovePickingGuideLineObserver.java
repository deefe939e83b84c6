/*
 * Observer that shows or removes the decor's guide line from a Boolean value.
 */
package app.jaldevik.love.decor;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LovePickingGuideLine;

import app.apm.util.AppUtils2;

public final class LovePickingGuideLineObserver implements Observer {
    public final LovePickingGuideLine guideLineDecor;

    public LovePickingGuideLineObserver(LovePickingGuideLine lovePickingGuideLine) {
        this.guideLineDecor = lovePickingGuideLine;
    }

    @Override
    public final void onChanged(Object obj) {
        LovePickingGuideLine lovePickingGuideLine = this.guideLineDecor;
        Boolean bool = (Boolean) obj;
        View view = (View) lovePickingGuideLine.getGuideLine();
        // true maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden guide line takes
        // no layout space.
        AppUtils2.setVisibilitySafe(view, bool.booleanValue() ? 0 : 8);
    }
}
