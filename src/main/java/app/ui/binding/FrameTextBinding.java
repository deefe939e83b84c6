/*
 * Wraps a frame-layout root and one text view, stored as label from the tvNoRealName parameter;
 * getRoot returns the frame so it can be placed in a hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView label;

    public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoRealName) {
        this.rootView = rootView;
        this.label = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
