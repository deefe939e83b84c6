/*
 * Wraps a FrameLayout root and two text views passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ContainerTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The names cross over: the second argument, subtitle, becomes titleText, and the third,
     * title, becomes subtitleText, so views must be passed by position.
     */
    public ContainerTextBinding(@NonNull FrameLayout rootView,
            @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.titleText = subtitle;
        this.subtitleText = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
