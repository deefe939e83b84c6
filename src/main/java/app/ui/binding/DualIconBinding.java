/*
 * Wraps a ConstraintLayout root with two images and a text label. The constructor stores each
 * argument under two names, so leftIcon and ivOther, rightIcon and ivSelf, and label and tvOption
 * each refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView label;
    /**
     * These three fields carry no annotation but are never null when the arguments are non-null.
     * Changing a view through one name also changes its partner field's view.
     */
    public final TextView tvOption;
    public final ImageView ivSelf;
    public final ImageView ivOther;

    public DualIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView left,
            @NonNull ImageView right,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.leftIcon = left;
        this.rightIcon = right;
        this.label = text;
        this.tvOption = text;
        this.ivSelf = right;
        this.ivOther = left;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
