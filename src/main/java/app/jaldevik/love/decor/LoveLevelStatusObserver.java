/*
 * Observer that shows or removes the decor's level text from a Boolean value.
 */
package app.jaldevik.love.decor;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.love.decoration.LoveLevelStatusDecor;

import app.apm.util.AppUtils2;

public final class LoveLevelStatusObserver implements Observer {
    public final LoveLevelStatusDecor decor;

    public LoveLevelStatusObserver(LoveLevelStatusDecor loveLevelStatusDecor) {
        this.decor = loveLevelStatusDecor;
    }

    @Override
    public final void onChanged(Object obj) {
        LoveLevelStatusDecor loveLevelStatusDecor = this.decor;
        Boolean bool = (Boolean) obj;
        TextView textView = (TextView) loveLevelStatusDecor.getLevelView();
        // 0 is View.VISIBLE and 8 is View.GONE. A false value therefore also frees the text's
        // layout space instead of leaving a blank gap.
        AppUtils2.setVisibilitySafe(textView, bool.booleanValue() ? 0 : 8);
    }
}
