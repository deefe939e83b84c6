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

}
