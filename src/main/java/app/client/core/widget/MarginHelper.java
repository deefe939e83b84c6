package app.client.core.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Exposes a view's top margin as the "marginTop" property, so an ObjectAnimator can animate it.
 */
public final class MarginHelper {
    public final View view;

    public MarginHelper(View view) {
        this.view = view;
    }

    public int getMarginTop() {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }

    public void setMarginTop(int marginTop) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = marginTop;
        view.setLayoutParams(params);
    }
}
