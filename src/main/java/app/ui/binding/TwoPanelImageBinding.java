package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the panel views of this layout. Every argument is stored, so each view passed in stays
 * reachable through a field.
 */
public final class TwoPanelImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView closeIcon;

    /**
     * Argument order must match the field meaning. All parameters except the root are views of the
     * same few types, so a swapped pair would still compile.
     */
    public TwoPanelImageBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout panelLayout,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull TextView labelText,
        @NonNull ImageView topIcon,
        @NonNull ImageView bottomIcon,
        @NonNull ImageView closeIcon
    ) {
        this.root = root;
        this.panelLayout = panelLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.closeIcon = closeIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the constraint layout root.
        return root;
    }

}
