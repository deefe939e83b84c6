/*
 * Wraps a ConstraintLayout root, its action button and a divider view as typed fields. The
 * constructor stores the views it is given without any lookup, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.ImageTextButton;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageTextButton actionButton;

    @NonNull
    public final View dividerView;

    /**
     * The caller passes views it has already found, and nothing here checks them for null.
     */
    public ButtonBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageTextButton actionButton,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
