/*
 * Binds a game screen layout. Its ConstraintLayout root holds a content layout, title and status
 * texts, a progress bar, icon and avatar images, a game info card, and a seat layout with eight
 * seat views and an owner seat. It also holds a countdown text, an overlay view and svga_view.
 * inflate creates the view tree and hands its root to bind, which resolves twenty ids in a fixed
 * order. Every field is filled from the id of the same name, and any absent id stops binding with
 * a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.undercover.jaldevik.UndercoverSeatOwnerView;
import com.yy.huanju.undercover.jaldevik.UndercoverSeatView;
import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;
import com.yy.huanju.widget.SquareTraceProgressBar;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class UndercoverGameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as SquareTraceProgressBar, so a view of another class under R.id.progress_bar makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final SquareTraceProgressBar progressBar;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final HelloImageView avatarImage;

    /**
     * Game info card from R.id.game_info_card, found by searching the whole tree below the root.
     */
    @NonNull
    public final UndercoverGameInfoCardView gameInfoCard;

    /**
     * The seat views are looked up from the root, not from this layout, so they only need to sit
     * somewhere under the root.
     */
    @NonNull
    public final ConstraintLayout seatLayout;

    /**
     * seatOne to seatEight come from seat_one to seat_eight in that order. bind checks them one at
     * a time, so the exception names the first seat that is missing.
     */
    @NonNull
    public final UndercoverSeatView seatOne;

    @NonNull
    public final UndercoverSeatView seatTwo;

    @NonNull
    public final UndercoverSeatView seatThree;

    @NonNull
    public final UndercoverSeatView seatFour;

    @NonNull
    public final UndercoverSeatView seatFive;

    @NonNull
    public final UndercoverSeatView seatSix;

    @NonNull
    public final UndercoverSeatView seatSeven;

    @NonNull
    public final UndercoverSeatView seatEight;

    /**
     * The owner seat uses its own view class, separate from the eight ordinary seat views.
     */
    @NonNull
    public final UndercoverSeatOwnerView ownerSeat;

    @NonNull
    public final TextView countdownText;

    /**
     * A plain View, so any widget under R.id.overlay_view is accepted.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final BigoSvgaView svgaView;

    /**
     * The parameters are positional, and bind passes views in lookup order. Several share a type:
     * eight seat views, three TextViews, and two ConstraintLayouts besides the root. A reordering
     * would therefore compile and still swap views between fields.
     */
    public UndercoverGameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull SquareTraceProgressBar progressBar,
            @NonNull ImageView iconImage,
            @NonNull TextView statusText,
            @NonNull HelloImageView avatarImage,
            @NonNull UndercoverGameInfoCardView gameInfoCard,
            @NonNull ConstraintLayout seatLayout,
            @NonNull UndercoverSeatView seatOne,
            @NonNull UndercoverSeatView seatTwo,
            @NonNull UndercoverSeatView seatThree,
            @NonNull UndercoverSeatView seatFour,
            @NonNull UndercoverSeatView seatFive,
            @NonNull UndercoverSeatView seatSix,
            @NonNull UndercoverSeatView seatSeven,
            @NonNull UndercoverSeatView seatEight,
            @NonNull UndercoverSeatOwnerView ownerSeat,
            @NonNull TextView countdownText,
            @NonNull View overlayView,
            @NonNull BigoSvgaView svgaView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.gameInfoCard = gameInfoCard;
        this.seatLayout = seatLayout;
        this.seatOne = seatOne;
        this.seatTwo = seatTwo;
        this.seatThree = seatThree;
        this.seatFour = seatFour;
        this.seatFive = seatFive;
        this.seatSix = seatSix;
        this.seatSeven = seatSeven;
        this.seatEight = seatEight;
        this.ownerSeat = ownerSeat;
        this.countdownText = countdownText;
        this.overlayView = overlayView;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UndercoverGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UndercoverGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, and any attaching
        // happens next through addView. That way bind always receives this root and never the
        // parent.
        View root = inflater.inflate(R.layout.undercover_game_binding, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UndercoverGameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of this block
        // to the throw. For example, if seat_one to seat_four exist but seat_five does not, the
        // message names seat_five and none of the later ids are searched.
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches every descendant of rootView, not only direct children,
            // and returns null for an absent id. A match of another class throws
            // ClassCastException on assignment.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            SquareTraceProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.game_info_card;
            UndercoverGameInfoCardView gameInfoCard = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoCard == null) {
                break missingId;
            }
            id = R.id.seat_layout;
            ConstraintLayout seatLayout = ViewBindings.findChildViewById(rootView, id);
            if (seatLayout == null) {
                break missingId;
            }
            id = R.id.seat_one;
            UndercoverSeatView seatOne = ViewBindings.findChildViewById(rootView, id);
            if (seatOne == null) {
                break missingId;
            }
            id = R.id.seat_two;
            UndercoverSeatView seatTwo = ViewBindings.findChildViewById(rootView, id);
            if (seatTwo == null) {
                break missingId;
            }
            id = R.id.seat_three;
            UndercoverSeatView seatThree = ViewBindings.findChildViewById(rootView, id);
            if (seatThree == null) {
                break missingId;
            }
            id = R.id.seat_four;
            UndercoverSeatView seatFour = ViewBindings.findChildViewById(rootView, id);
            if (seatFour == null) {
                break missingId;
            }
            id = R.id.seat_five;
            UndercoverSeatView seatFive = ViewBindings.findChildViewById(rootView, id);
            if (seatFive == null) {
                break missingId;
            }
            id = R.id.seat_six;
            UndercoverSeatView seatSix = ViewBindings.findChildViewById(rootView, id);
            if (seatSix == null) {
                break missingId;
            }
            id = R.id.seat_seven;
            UndercoverSeatView seatSeven = ViewBindings.findChildViewById(rootView, id);
            if (seatSeven == null) {
                break missingId;
            }
            id = R.id.seat_eight;
            UndercoverSeatView seatEight = ViewBindings.findChildViewById(rootView, id);
            if (seatEight == null) {
                break missingId;
            }
            id = R.id.owner_seat;
            UndercoverSeatOwnerView ownerSeat = ViewBindings.findChildViewById(rootView, id);
            if (ownerSeat == null) {
                break missingId;
            }
            id = R.id.countdown_text;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.svga_view;
            BigoSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            // Runs only after all twenty lookups succeed. The cast requires the root itself to be
            // a ConstraintLayout.
            return new UndercoverGameBinding((ConstraintLayout) rootView, contentLayout, titleText, progressBar, iconImage, statusText, avatarImage, gameInfoCard, seatLayout, seatOne, seatTwo, seatThree, seatFour, seatFive, seatSix, seatSeven, seatEight, ownerSeat, countdownText, overlayView, svgaView);
        }
        // getResourceName gives the package:id/name form, and throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
