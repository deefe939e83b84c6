package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a panel with content and footer sections, a title, an icon and two dividers.
 */
public final class PanelLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View bottomDivider;

    /**
     * itemSubTitle, justIconIv, itemIconIv and itemTitle are accepted but not stored. Arguments
     * are matched by position, so reordering them here silently swaps views of the same type.
     */
    public PanelLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView itemSubTitle,
            @NonNull View divider, @NonNull TextView titleText,
            @NonNull ImageView justIconIv, @NonNull ImageView itemIconIv,
            @NonNull ConstraintLayout footerLayout, @NonNull TextView itemTitle,
            @NonNull ImageView iconView, @NonNull View bottomDivider) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
