package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the vertical two-button dialog: title, message, the positive and negative button rows
 * with their labels, and the close icon. The root also stands as rootLayout.
 */
public final class VerticalButtonDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clNegative;
    @NonNull
    public final ConstraintLayout clPositive;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNegative;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvTitle;

    public VerticalButtonDialogBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clNegative,
            @NonNull ConstraintLayout clPositive, @NonNull ImageView ivClose, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvMessage, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.clNegative = clNegative;
        this.clPositive = clPositive;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
