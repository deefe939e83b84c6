package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root with its icon and the relative info layout with its three texts.
 */
public final class RelativeInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;

    /**
     * All six arguments are stored, in the same order as the fields.
     */
    public RelativeInfoBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconView,
        @NonNull RelativeLayout infoLayout,
        @NonNull TextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView countText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the constraint layout root.
        return root;
    }

}
