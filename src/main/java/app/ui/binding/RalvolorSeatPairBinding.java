package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of one pair of seats included in RalvolorMicSeatsBinding; nothing reads views inside it, so it holds
 * the included root only.
 */
public final class RalvolorSeatPairBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    private RalvolorSeatPairBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RalvolorSeatPairBinding bind(@NonNull View rootView) {
        return new RalvolorSeatPairBinding(rootView);
    }
}
