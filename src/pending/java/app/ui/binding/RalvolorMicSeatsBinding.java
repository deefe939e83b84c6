package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.yy.huanju.ralvolor.jaldevik.RalvolorSeatOwnerView;
import com.yy.huanju.ralvolor.jaldevik.RalvolorSeatView;
import com.yy.huanju.image.HelloAvatar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Holds the seat layout, six seat views plus an owner seat, and three nested bindings. Seat fields
 * run one to six in the order of the constructor arguments.
 */
public final class RalvolorMicSeatsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout seatLayout;

    @NonNull
    public final HelloAvatar ownerAvatar;

    @NonNull
    public final ConstraintLayout leftSeatLayout;

    @NonNull
    public final ConstraintLayout centerSeatLayout;

    @NonNull
    public final ConstraintLayout rightSeatLayout;

    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final RalvolorHeaderBinding headerBinding;

    @NonNull
    public final RalvolorSeatPairBinding seatBindingA;
    @NonNull
    public final RalvolorSeatPairBinding seatBindingB;

    @NonNull
    public final ConstraintLayout micLayout;

    @NonNull
    public final RalvolorSeatView seatOne;
    @NonNull
    public final RalvolorSeatView seatTwo;
    @NonNull
    public final RalvolorSeatView seatThree;
    @NonNull
    public final RalvolorSeatView seatFour;
    @NonNull
    public final RalvolorSeatView seatFive;
    @NonNull
    public final RalvolorSeatView seatSix;

    @NonNull
    public final RalvolorSeatOwnerView ownerSeat;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final HelloAvatar avatarOne;
    @NonNull
    public final HelloAvatar avatarTwo;

    @NonNull
    public final TextView nameOne;
    @NonNull
    public final TextView nameTwo;

    /**
     * The seat row, guideline and frame overlay arguments are not stored. Keep the argument order
     * in step with the field assignments, since many views share the same type.
     */
    public RalvolorMicSeatsBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout seatLayout,
        @NonNull HelloAvatar ownerAvatar,
        @NonNull ConstraintLayout leftSeatLayout,
        @NonNull ConstraintLayout centerSeatLayout,
        @NonNull ConstraintLayout rightSeatLayout,
        @NonNull ConstraintLayout seatRow,
        @NonNull Guideline guideline,
        @NonNull ImageView bgImage,
        @NonNull ImageView frameImage,
        @NonNull ImageView frameOverlay,
        @NonNull RalvolorHeaderBinding headerBinding,
        @NonNull RalvolorSeatPairBinding seatBindingA,
        @NonNull RalvolorSeatPairBinding seatBindingB,
        @NonNull ConstraintLayout micLayoutView,
        @NonNull RalvolorSeatView seatOne,
        @NonNull RalvolorSeatView seatTwo,
        @NonNull RalvolorSeatView seatThree,
        @NonNull RalvolorSeatView seatFourView,
        @NonNull RalvolorSeatView seatFive,
        @NonNull RalvolorSeatView seatSix,
        @NonNull RalvolorSeatOwnerView ownerSeat,
        @NonNull ConstraintLayout bottomLayout,
        @NonNull HelloAvatar avatarOne,
        @NonNull HelloAvatar avatarTwo,
        @NonNull TextView nameOne,
        @NonNull TextView nameTwo
    ) {
        this.root = root;
        this.seatLayout = seatLayout;
        this.ownerAvatar = ownerAvatar;
        this.leftSeatLayout = leftSeatLayout;
        this.centerSeatLayout = centerSeatLayout;
        this.rightSeatLayout = rightSeatLayout;
        this.bgImage = bgImage;
        this.frameImage = frameImage;
        this.headerBinding = headerBinding;
        this.seatBindingA = seatBindingA;
        this.seatBindingB = seatBindingB;
        // The parameter micLayoutView is stored as micLayout.
        this.micLayout = micLayoutView;
        this.seatOne = seatOne;
        this.seatTwo = seatTwo;
        this.seatThree = seatThree;
        // The parameter seatFourView is stored as seatFour, keeping the one to six order.
        this.seatFour = seatFourView;
        this.seatFive = seatFive;
        this.seatSix = seatSix;
        this.ownerSeat = ownerSeat;
        this.bottomLayout = bottomLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.nameOne = nameOne;
        this.nameTwo = nameTwo;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the outermost constraint layout, not the seat or mic layout.
        return root;
    }

    @NonNull
    public static RalvolorMicSeatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RalvolorMicSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ralvolor_mic_seats_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RalvolorMicSeatsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.seat_layout;
            ConstraintLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatLayout == null) {
                break missingId;
            }
            id = R.id.owner_avatar;
            HelloAvatar ownerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ownerAvatar == null) {
                break missingId;
            }
            id = R.id.left_seat_layout;
            ConstraintLayout leftSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftSeatLayout == null) {
                break missingId;
            }
            id = R.id.center_seat_layout;
            ConstraintLayout centerSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerSeatLayout == null) {
                break missingId;
            }
            id = R.id.right_seat_layout;
            ConstraintLayout rightSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightSeatLayout == null) {
                break missingId;
            }
            id = R.id.seat_row;
            ConstraintLayout seatRow = ViewBindings.findChildViewById(rootView, id);
            if (seatRow == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.bg_image;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.frame_image;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            id = R.id.frame_overlay;
            ImageView frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay == null) {
                break missingId;
            }
            id = R.id.header_binding;
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            RalvolorHeaderBinding headerBinding = RalvolorHeaderBinding.bind(headerBindingView);
            id = R.id.seat_binding_a;
            View seatBindingAView = ViewBindings.findChildViewById(rootView, id);
            if (seatBindingAView == null) {
                break missingId;
            }
            RalvolorSeatPairBinding seatBindingA = RalvolorSeatPairBinding.bind(seatBindingAView);
            id = R.id.seat_binding_b;
            View seatBindingBView = ViewBindings.findChildViewById(rootView, id);
            if (seatBindingBView == null) {
                break missingId;
            }
            RalvolorSeatPairBinding seatBindingB = RalvolorSeatPairBinding.bind(seatBindingBView);
            id = R.id.mic_layout;
            ConstraintLayout micLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (micLayoutView == null) {
                break missingId;
            }
            id = R.id.seat_one;
            RalvolorSeatView seatOne = ViewBindings.findChildViewById(rootView, id);
            if (seatOne == null) {
                break missingId;
            }
            id = R.id.seat_two;
            RalvolorSeatView seatTwo = ViewBindings.findChildViewById(rootView, id);
            if (seatTwo == null) {
                break missingId;
            }
            id = R.id.seat_three;
            RalvolorSeatView seatThree = ViewBindings.findChildViewById(rootView, id);
            if (seatThree == null) {
                break missingId;
            }
            id = R.id.seat_four;
            RalvolorSeatView seatFourView = ViewBindings.findChildViewById(rootView, id);
            if (seatFourView == null) {
                break missingId;
            }
            id = R.id.seat_five;
            RalvolorSeatView seatFive = ViewBindings.findChildViewById(rootView, id);
            if (seatFive == null) {
                break missingId;
            }
            id = R.id.seat_six;
            RalvolorSeatView seatSix = ViewBindings.findChildViewById(rootView, id);
            if (seatSix == null) {
                break missingId;
            }
            id = R.id.owner_seat;
            RalvolorSeatOwnerView ownerSeat = ViewBindings.findChildViewById(rootView, id);
            if (ownerSeat == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.avatar_one;
            HelloAvatar avatarOne = ViewBindings.findChildViewById(rootView, id);
            if (avatarOne == null) {
                break missingId;
            }
            id = R.id.avatar_two;
            HelloAvatar avatarTwo = ViewBindings.findChildViewById(rootView, id);
            if (avatarTwo == null) {
                break missingId;
            }
            id = R.id.name_one;
            TextView nameOne = ViewBindings.findChildViewById(rootView, id);
            if (nameOne == null) {
                break missingId;
            }
            id = R.id.name_two;
            TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
            if (nameTwo == null) {
                break missingId;
            }
            return new RalvolorMicSeatsBinding((ConstraintLayout) rootView, seatLayout, ownerAvatar, leftSeatLayout, centerSeatLayout, rightSeatLayout, seatRow, guideline, bgImage, frameImage, frameOverlay, headerBinding, seatBindingA, seatBindingB, micLayoutView, seatOne, seatTwo, seatThree, seatFourView, seatFive, seatSix, ownerSeat, bottomLayout, avatarOne, avatarTwo, nameOne, nameTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
