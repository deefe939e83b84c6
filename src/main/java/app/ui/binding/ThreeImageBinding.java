package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and three icons under a constraint root.
 */
public final class ThreeImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    /**
     * The three icons share one type, so the argument order alone maps each one to iconOne,
     * iconTwo or iconThree.
     */
    public ThreeImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                              @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
                              @NonNull ImageView iconThree) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
