package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps a divider view and one TextView. The ImageView passed to the constructor is not stored in
 * a field.
 */
public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View lineThirdTopBar;

    @NonNull
    public final TextView mainPageThirdServiceTc;

    /**
     * mainPageServiceBtn is accepted to match the layout, but this binding offers no field for it.
     */
    public TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull View lineThirdTopBar, @NonNull ImageView mainPageServiceBtn, @NonNull TextView mainPageThirdServiceTc) {
        this.rootView = rootView;
        this.lineThirdTopBar = lineThirdTopBar;
        this.mainPageThirdServiceTc = mainPageThirdServiceTc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
