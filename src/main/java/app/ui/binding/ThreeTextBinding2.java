/*
 * Pairs a ConstraintLayout root with three text views in final fields, set once by the constructor
 * from existing views. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root: ConstraintLayout
 * Children: first -> TextView; second -> TextView; third -> TextView
 */
public final class ThreeTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextView parameters share a type, so their order decides which view lands in
     * firstText, secondText and thirdText.
     */
    public ThreeTextBinding2(@NonNull final ConstraintLayout root,
                             @NonNull final TextView firstText,
                             @NonNull final TextView secondText,
                             @NonNull final TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
