/*
 * Joins a linear-layout root with two nested bindings, an input section and a dual refresh
 * section, each reached through its own fields; getRoot returns the linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final InputBinding access;

    @NonNull
    public final DualRefreshBinding twoPanelContent;

    public TwoPanelBinding(@NonNull LinearLayout rootView, @NonNull InputBinding access, @NonNull DualRefreshBinding twoPanelContent) {
        this.rootView = rootView;
        this.access = access;
        this.twoPanelContent = twoPanelContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
