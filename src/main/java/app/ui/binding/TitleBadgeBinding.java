package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a title, an icon and a count label.
 */
public final class TitleBadgeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    /**
     * The badge parameter is accepted but not stored, so only the title, icon and count are
     * reachable from this binding.
     */
    public TitleBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull ImageView badge,
            @NonNull TextView countText) {
        this.root = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
