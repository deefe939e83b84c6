package app.ui.gift;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines the given view as an oval over its current size, for clipping its children.
 */
public final class OvalOutlineProvider extends ViewOutlineProvider {
    public final View target;

    public OvalOutlineProvider(View target) {
        this.target = target;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, target.getWidth(), target.getHeight());
    }
}
