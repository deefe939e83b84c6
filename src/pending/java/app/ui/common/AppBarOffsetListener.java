package app.ui.common;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.impl.AppBarStateHolder;
import app.ui.listener.AppBarStateListener;

/**
 * An OnOffsetChangedListener implementation for AppBarLayout that records on its
 * target whether the app bar is fully expanded and whether it is fully collapsed.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarStateListener target;

    public AppBarOffsetListener(AppBarStateListener target) {
        this.target = target;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and falls to -getTotalScrollRange() when fully
        // collapsed. Both flags can be true when the scroll range is 0.
        boolean done = verticalOffset >= 0;
        boolean atMin = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        // The target must also be an AppBarStateHolder, or this cast throws ClassCastException.
        AppBarStateHolder holder = (AppBarStateHolder) target;
        holder.expanded = done;
        holder.collapsed = atMin;
    }

}
