/*
 * Binds the mic seat screen: inflate builds the ralvolor_mic_seats_binding tree and passes its
 * root to bind, which looks up thirty-nine ids below that root in one fixed order. Plain views are
 * passed on as found. The header, the two seat pairs and the three lyCpNumber children go to the
 * bind methods of RalvolorHeaderBinding, RalvolorSeatPairBinding and CpNumberBinding, so the
 * result holds nested bindings. The first id not found ends bind with a NullPointerException
 * naming it. Otherwise every result goes positionally into the forty-parameter constructor, whose
 * arguments after the root follow the lookup order.
 */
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
 * Holds the seat layout, six mic seat views plus an owner mic, the CP layouts with their three
 * included score panels, and nested bindings. Mic fields run one to six in the order of the
 * constructor arguments.
 */
public final class RalvolorMicSeatsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; for a binding made by inflate it is the
     * top of the inflated tree.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * seat_layout is the first id bind checks, so a tree without it fails before any other view is
     * looked up.
     */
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
    /**
     * A nested binding, not a view: RalvolorHeaderBinding.bind builds it from the child found
     * under header_binding, so the header's parts are reached through this object.
     */
    @NonNull
    public final RalvolorHeaderBinding headerBinding;

    /**
     * seatBindingA and seatBindingB share one type and are told apart only by the ids
     * seat_binding_a and seat_binding_b they were bound from.
     */
    @NonNull
    public final RalvolorSeatPairBinding seatBindingA;
    @NonNull
    public final RalvolorSeatPairBinding seatBindingB;

    /**
     * Filled from the constructor parameter micLayoutView, which bind finds under mic_layout.
     */
    @NonNull
    public final ConstraintLayout micLayout;

    @NonNull
    public final RalvolorSeatView mic1;
    @NonNull
    public final RalvolorSeatView mic2;
    @NonNull
    public final RalvolorSeatView mic3;
    @NonNull
    public final RalvolorSeatView mic4;
    @NonNull
    public final RalvolorSeatView mic5;
    @NonNull
    public final RalvolorSeatView mic6;

    /**
     * The owner seat has its own type, RalvolorSeatOwnerView, so the compiler stops it from being
     * passed where one of the six RalvolorSeatView arguments goes. The six seats themselves can be
     * swapped among each other without a compile error.
     */
    @NonNull
    public final RalvolorSeatOwnerView ownerMic;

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
     * clCp1, clCp2 and clCp3 are all ConstraintLayout, as are clMvp, memberJaldeVikContainer and
     * rank, so only their position in the constructor call ties each field to its id.
     */
    @NonNull
    public final ConstraintLayout clCp1;
    @NonNull
    public final ConstraintLayout clCp2;
    @NonNull
    public final ConstraintLayout clCp3;
    @NonNull
    public final ConstraintLayout clMvp;
    @NonNull
    public final ImageView ivCpRules;
    @NonNull
    public final ConstraintLayout memberJaldeVikContainer;
    @NonNull
    public final ConstraintLayout rank;
    @NonNull
    public final HelloAvatar rankAvatar1;
    @NonNull
    public final HelloAvatar rankAvatar2;
    @NonNull
    public final TextView tvCountDown;
    /**
     * The three lyCpNumber fields are nested CpNumberBinding objects, bound in matching order from
     * the children under lyCpNumber1 to lyCpNumber3.
     */
    @NonNull
    public final CpNumberBinding lyCpNumber1;
    @NonNull
    public final CpNumberBinding lyCpNumber2;
    @NonNull
    public final CpNumberBinding lyCpNumber3;

    /**
     * Takes the root followed by the 39 results of bind, in lookup order. It does no checking of
     * its own, so views passed directly must come from one tree for the fields to describe the
     * same screen.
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
        @NonNull TextView nameTwo,
        @NonNull ConstraintLayout clCp1,
        @NonNull ConstraintLayout clCp2,
        @NonNull ConstraintLayout clCp3,
        @NonNull ConstraintLayout clMvp,
        @NonNull ImageView ivCpRules,
        @NonNull ConstraintLayout memberJaldeVikContainer,
        @NonNull ConstraintLayout rank,
        @NonNull HelloAvatar rankAvatar1,
        @NonNull HelloAvatar rankAvatar2,
        @NonNull TextView tvCountDown,
        @NonNull CpNumberBinding lyCpNumber1,
        @NonNull CpNumberBinding lyCpNumber2,
        @NonNull CpNumberBinding lyCpNumber3
    ) {
        // Every field is final and assigned once here. The binding never looks anything up again,
        // so a view later removed from or added to the tree is not reflected in these fields.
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
        this.micLayout = micLayoutView;
        this.mic1 = seatOne;
        this.mic2 = seatTwo;
        this.mic3 = seatThree;
        // The parameter seatFourView is stored as mic4, keeping the one to six order.
        this.mic4 = seatFourView;
        this.mic5 = seatFive;
        this.mic6 = seatSix;
        this.ownerMic = ownerSeat;
        this.bottomLayout = bottomLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.nameOne = nameOne;
        this.nameTwo = nameTwo;
        this.clCp1 = clCp1;
        this.clCp2 = clCp2;
        this.clCp3 = clCp3;
        this.clMvp = clMvp;
        this.ivCpRules = ivCpRules;
        this.memberJaldeVikContainer = memberJaldeVikContainer;
        this.rank = rank;
        this.rankAvatar1 = rankAvatar1;
        this.rankAvatar2 = rankAvatar2;
        this.tvCountDown = tvCountDown;
        this.lyCpNumber1 = lyCpNumber1;
        this.lyCpNumber2 = lyCpNumber2;
        this.lyCpNumber3 = lyCpNumber3;
    }

    /**
     * Returns the stored root ConstraintLayout. When the binding came from inflate with attaching,
     * this is the view that was added to the parent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes get no
     * LayoutParams from a parent and nothing is added anywhere.
     */
    @NonNull
    public static RalvolorMicSeatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RalvolorMicSeatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false. A non-null parent still lets
        // the inflater build LayoutParams for the root from the parent's type.
        View root = inflater.inflate(R.layout.ralvolor_mic_seats_binding, parent, false);
        // The add is done by hand here, which requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if bind throws for a missing view, the root has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static RalvolorMicSeatsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. After a break it holds the id that failed, and the
        // lines after the block turn it into a readable name.
        int id;
        // Every null check breaks out of this block, so control reaches the lines after it only
        // when a lookup failed; a full pass returns from inside the block.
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
            // seat_row, guideline and frame_overlay are required by the same null checks as every
            // other id, so removing any of them from the layout makes bind throw.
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
            // An included layout is found as a plain View and only then handed to its binding
            // class. The null check comes first, so a missing include is reported under
            // header_binding.
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            // The nested bind is given the child found under header_binding, not rootView.
            RalvolorHeaderBinding headerBinding = RalvolorHeaderBinding.bind(headerBindingView);
            id = R.id.seat_binding_a;
            View seatBindingAView = ViewBindings.findChildViewById(rootView, id);
            if (seatBindingAView == null) {
                break missingId;
            }
            // Both seat pairs use the same binding class, each bound from its own child view in
            // the order a, then b.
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
            // seat_one to seat_six are found in this order and passed in the same order, so each
            // ends up as the mic field with the same number; e.g. seat_three becomes mic3.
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
            // findChildViewById takes its type from this assignment, so a view of another type
            // under owner_seat throws ClassCastException here rather than being treated as
            // missing.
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
            // clCp1 to clCp3 and then clMvp are four ConstraintLayout lookups in a row. Keeping
            // their order here and in the constructor call is what ties each field to its id.
            id = R.id.clCp1;
            ConstraintLayout clCp1 = ViewBindings.findChildViewById(rootView, id);
            if (clCp1 == null) {
                break missingId;
            }
            id = R.id.clCp2;
            ConstraintLayout clCp2 = ViewBindings.findChildViewById(rootView, id);
            if (clCp2 == null) {
                break missingId;
            }
            id = R.id.clCp3;
            ConstraintLayout clCp3 = ViewBindings.findChildViewById(rootView, id);
            if (clCp3 == null) {
                break missingId;
            }
            id = R.id.clMvp;
            ConstraintLayout clMvp = ViewBindings.findChildViewById(rootView, id);
            if (clMvp == null) {
                break missingId;
            }
            id = R.id.ivCpRules;
            ImageView ivCpRules = ViewBindings.findChildViewById(rootView, id);
            if (ivCpRules == null) {
                break missingId;
            }
            id = R.id.memberJaldeVikContainer;
            ConstraintLayout memberJaldeVikContainer = ViewBindings.findChildViewById(rootView, id);
            if (memberJaldeVikContainer == null) {
                break missingId;
            }
            id = R.id.rank;
            ConstraintLayout rank = ViewBindings.findChildViewById(rootView, id);
            if (rank == null) {
                break missingId;
            }
            id = R.id.rankAvatar1;
            HelloAvatar rankAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar1 == null) {
                break missingId;
            }
            id = R.id.rankAvatar2;
            HelloAvatar rankAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (rankAvatar2 == null) {
                break missingId;
            }
            id = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }
            // The three lyCpNumber children follow the header's pattern: a null check under the
            // outer id, then CpNumberBinding.bind on the found child.
            id = R.id.lyCpNumber1;
            View lyCpNumber1View = ViewBindings.findChildViewById(rootView, id);
            if (lyCpNumber1View == null) {
                break missingId;
            }
            CpNumberBinding lyCpNumber1 = CpNumberBinding.bind(lyCpNumber1View);
            id = R.id.lyCpNumber2;
            View lyCpNumber2View = ViewBindings.findChildViewById(rootView, id);
            if (lyCpNumber2View == null) {
                break missingId;
            }
            CpNumberBinding lyCpNumber2 = CpNumberBinding.bind(lyCpNumber2View);
            id = R.id.lyCpNumber3;
            View lyCpNumber3View = ViewBindings.findChildViewById(rootView, id);
            if (lyCpNumber3View == null) {
                break missingId;
            }
            CpNumberBinding lyCpNumber3 = CpNumberBinding.bind(lyCpNumber3View);
            // The root must be a ConstraintLayout for this cast. Many of the 40 positional
            // arguments share a type, such as the six RalvolorSeatView seats and the
            // ConstraintLayout groups, so a swap compiles silently; this call must list its
            // arguments in exactly the constructor's order.
            return new RalvolorMicSeatsBinding((ConstraintLayout) rootView, seatLayout, ownerAvatar, leftSeatLayout, centerSeatLayout, rightSeatLayout, seatRow, guideline, bgImage, frameImage, frameOverlay, headerBinding, seatBindingA, seatBindingB, micLayoutView, seatOne, seatTwo, seatThree, seatFourView, seatFive, seatSix, ownerSeat, bottomLayout, avatarOne, avatarTwo, nameOne, nameTwo, clCp1, clCp2, clCp3, clMvp, ivCpRules, memberJaldeVikContainer, rank, rankAvatar1, rankAvatar2, tvCountDown, lyCpNumber1, lyCpNumber2, lyCpNumber3);
        }
        // Example: if only lyCpNumber2 is absent, the first 37 lookups succeed, including
        // lyCpNumber1 and its CpNumberBinding.bind. id is left at R.id.lyCpNumber2, and the
        // message is Missing required view with ID: followed by a package-qualified name ending in
        // id/lyCpNumber2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
