/*
 * Holds the container, the seat view and the owner seat view of a two-seat layout on a
 * ConstraintLayout root, and is built only through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.jaldevik.config.jaldevik.two.TwoSeatOwnerView;
import com.yy.huanju.jaldevik.config.jaldevik.two.TwoSeatView;

public final class TwoSeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout mSeatContainer;
    @NonNull
    public final TwoSeatView mSeatView;
    @NonNull
    public final TwoSeatOwnerView mSeatOwnerView;
    /**
     * ownerSeatView and seatView are the same objects as mSeatOwnerView and mSeatView, and
     * seatLayout below is the same object as mSeatContainer.
     */
    public final TwoSeatOwnerView ownerSeatView;
    public final TwoSeatView seatView;
    /** The seat container under the name the two-seat template reads. */
    public final ConstraintLayout seatLayout;

    public TwoSeatBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout mSeatContainer,
        @NonNull TwoSeatView mSeatView,
        @NonNull TwoSeatOwnerView mSeatOwnerView
    ) {
        // Each alias is assigned from the same argument as its m-prefixed field, so the two names
        // in a pair can never point at different views.
        this.rootView = rootView;
        this.mSeatContainer = mSeatContainer;
        this.mSeatView = mSeatView;
        this.mSeatOwnerView = mSeatOwnerView;
        this.ownerSeatView = mSeatOwnerView;
        this.seatView = mSeatView;
        this.seatLayout = mSeatContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
