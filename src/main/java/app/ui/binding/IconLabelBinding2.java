/*
 * Wraps a ConstraintLayout root holding three image views and two text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconLabelBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView badge;

    /**
     * Five of the six arguments are stored. The parameter named icon is dropped, the icon field
     * takes iconTwo, badge takes iconThree, and title becomes titleText.
     */
    public IconLabelBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull ImageView iconTwo,
            @NonNull TextView label,
            @NonNull ImageView iconThree) {
        this.rootView = rootView;
        this.titleText = title;
        this.icon = iconTwo;
        this.label = label;
        this.badge = iconThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
