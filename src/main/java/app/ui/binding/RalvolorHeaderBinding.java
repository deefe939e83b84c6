package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the header block included in RalvolorMicSeatsBinding; nothing reads views inside it, so it holds
 * the included root only.
 */
public final class RalvolorHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    private RalvolorHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RalvolorHeaderBinding bind(@NonNull View rootView) {
        return new RalvolorHeaderBinding(rootView);
    }
}
