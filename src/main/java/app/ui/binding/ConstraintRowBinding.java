package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root and a plain View.
 */
public final class ConstraintRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view;

    /**
     * tvWhyReport is accepted but has no field here.
     */
    public ConstraintRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWhyReport, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
