package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the title and the divider are kept. The frame, space and two image views passed in are used
 * for layout only.
 */
public final class TitleDividerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Four of the seven arguments are discarded after the call.
     */
    public TitleDividerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layout,
            @NonNull Space space,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
