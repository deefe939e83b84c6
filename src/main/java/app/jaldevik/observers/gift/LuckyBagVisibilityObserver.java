/*
 * Shows the lucky bag view when the observed value is true and sets it to GONE when false, both
 * through the setVisibilitySafe helper.
 */
package app.jaldevik.observers.gift;

import android.view.View;

import androidx.lifecycle.Observer;

import com.yy.huanju.jaldevik.template.chat.decoration.gift.LuckyBagView;

import app.apm.util.AppUtils2;

/**
 * 福袋装饰显示控制
 */
public final class LuckyBagVisibilityObserver implements Observer<Boolean> {

    /**
     * 福袋装饰
     */
    public final LuckyBagView view;

    public LuckyBagVisibilityObserver(LuckyBagView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(final Boolean t) {
        final LuckyBagView view = this.view;
        Boolean it = (Boolean)t;
        // booleanValue unboxes the value, so the observed data must carry a non-null Boolean.
        if (it.booleanValue()) {
            AppUtils2.setVisibilitySafe(view.getLuckyBagView(), View.VISIBLE);
        } else {
            AppUtils2.setVisibilitySafe(view.getLuckyBagView(), View.GONE);
        }
    }
}
