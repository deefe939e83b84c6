/*
 * Holds a LinearLayout root with a nested LinearLayout, a MutilWidgetRightTopbar and a
 * LightWebComponent, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.webcomponent.light.LightWebComponent;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

public final class WebComponentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final MutilWidgetRightTopbar topBar;

    @NonNull
    public final LightWebComponent webComponent;

    /**
     * wrapperLayout becomes innerLayout and topbarView becomes topBar; webComponent keeps its
     * name. rootView and wrapperLayout share a type, so their order matters.
     */
    public WebComponentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wrapperLayout,
                                @NonNull MutilWidgetRightTopbar topbarView,
                                @NonNull LightWebComponent webComponent) {
        this.rootView = rootView;
        this.innerLayout = wrapperLayout;
        this.topBar = topbarView;
        this.webComponent = webComponent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
