/*
 * Binds a layout under a ConstraintLayout root that has a title text, six seat views, a seat
 * layout and a nested footer binding. Both inflate forms create the layout detached, add it to the
 * parent only on request, and pass it to bind. bind looks up each id in turn and stops at the
 * first missing one with a NullPointerException naming it. It builds the footer through that
 * binding's own bind before constructing this object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.rennorex.jaldevik.RennoRexSeatView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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

    /**
     * The seatLayout field is filled from the background argument, and subtitle becomes titleText.
     * The seats keep their positions, from seat1 to seat6.
     */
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
        this.titleText = subtitle;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        this.seatLayout = background;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RennoRexSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, so the new layout is not attached and no
        // parent is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RennoRexSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means parent supplies only layout params; addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.renno_rex_seat_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RennoRexSeatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just tried, so the message names
        // the first missing view and later ids are skipped.
        missingId: {
            id = R.id.seat_layout;
            ConstraintLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.seat1;
            RennoRexSeatView seat1 = ViewBindings.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }
            id = R.id.seat2;
            RennoRexSeatView seat2 = ViewBindings.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }
            id = R.id.seat3;
            RennoRexSeatView seat3 = ViewBindings.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }
            id = R.id.seat4;
            RennoRexSeatView seat4 = ViewBindings.findChildViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }
            id = R.id.seat5;
            RennoRexSeatView seat5 = ViewBindings.findChildViewById(rootView, id);
            if (seat5 == null) {
                break missingId;
            }
            id = R.id.seat6;
            RennoRexSeatView seat6 = ViewBindings.findChildViewById(rootView, id);
            if (seat6 == null) {
                break missingId;
            }
            // seat_layout is searched a second time on the same unchanged tree, so background
            // receives the same view as seatLayout. Whichever of the two feeds the field, it holds
            // that view.
            id = R.id.seat_layout;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The nested bind runs only after the footer view is found; any exception it throws
            // passes straight out of this method.
            RennoRexBinding2 footer = RennoRexBinding2.bind(footerView);
            // The root is cast rather than looked up, so the layout's root must be a
            // ConstraintLayout.
            return new RennoRexSeatBinding((ConstraintLayout) rootView, seatLayout, subtitle, seat1, seat2, seat3, seat4, seat5, seat6, background, footer);
        }
        // getResourceName converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
