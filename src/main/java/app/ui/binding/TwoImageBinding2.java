/*
 * Holds a ConstraintLayout root with two image views and a divider view as final fields, assigned
 * once by the constructor from views that already exist. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> ImageView; second -> ImageView; third -> TextView; fourth -> View; fifth -> TextView
 */
public final class TwoImageBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final View divider;

    /**
     * Arguments follow the child order in the class comment: two images, a text view, the divider,
     * then another text view.
     */
    public TwoImageBinding2(@NonNull final ConstraintLayout root,
                            @NonNull final ImageView firstImage,
                            @NonNull final ImageView secondImage,
                            @NonNull final TextView unuseTextView,
                            @NonNull final View divider,
                            @NonNull final TextView unuseTextView2) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
