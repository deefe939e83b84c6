package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the constraint root and its title only; the other views passed in are not retained.
 */
public final class ConstraintTextBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * content, negative and positive are not stored, and negative is a PlayerCardBinding rather
     * than a view.
     */
    public ConstraintTextBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView title,
                                   @NonNull TextView content, @NonNull PlayerCardBinding negative,
                                   @NonNull TextView positive) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
