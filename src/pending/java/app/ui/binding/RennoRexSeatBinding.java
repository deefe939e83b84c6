package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.rennorex.jaldevik.RennoRexSeatView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a title, six seat views, their container and a nested footer binding. The footer is a
 * separate binding object rather than a view.
 */
public final class RennoRexSeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RennoRexSeatView seat1;

    @NonNull
    public final RennoRexSeatView seat2;

    @NonNull
    public final RennoRexSeatView seat3;

    @NonNull
    public final RennoRexSeatView seat4;

    @NonNull
    public final RennoRexSeatView seat5;

    @NonNull
    public final RennoRexSeatView seat6;

    @NonNull
    public final ConstraintLayout seatLayout;

    @NonNull
    public final RennoRexBinding2 footer;

    public RennoRexSeatBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout seatLayout,
            @NonNull TextView subtitle,
            @NonNull RennoRexSeatView seat1,
            @NonNull RennoRexSeatView seat2,
            @NonNull RennoRexSeatView seat3,
            @NonNull RennoRexSeatView seat4,
            @NonNull RennoRexSeatView seat5,
            @NonNull RennoRexSeatView seat6,
            @NonNull ConstraintLayout background,
            @NonNull RennoRexBinding2 footer) {
        this.rootView = rootView;
        // The third argument is stored as titleText, and the tenth argument, not the second, is
        // stored as seatLayout. The second argument is accepted but never kept.
        this.titleText = subtitle;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        // The tenth argument is the one kept as seatLayout.
        this.seatLayout = background;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
