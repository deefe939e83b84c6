/*
 * Holds a ConstraintLayout root and two TextViews, each exposed under two field names, all set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /** The two texts as the add-widget dialog's buttons. */
    public final TextView confirmButton;
    /**
     * Setting a listener or text on cancelButton also affects secondText, since both hold
     * cpFuncSecondTv.
     */
    public final TextView cancelButton;

    /**
     * cpFuncFirstTv fills both firstText and confirmButton, and cpFuncSecondTv fills both
     * secondText and cancelButton, so each pair refers to one view.
     */
    public TwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView cpFuncFirstTv,
                             @NonNull TextView cpFuncSecondTv, @NonNull TextView cpRemoveCpContent,
                             @NonNull ImageView cpRemoveIcon, @NonNull ImageView cpRemoveLTag,
                             @NonNull TextView cpRemoveTitle, @NonNull TextView cpTitle) {
        this.rootView = rootView;
        this.firstText = cpFuncFirstTv;
        this.secondText = cpFuncSecondTv;
        this.confirmButton = cpFuncFirstTv;
        this.cancelButton = cpFuncSecondTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
