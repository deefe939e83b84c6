/*
 * Holds the seat views of a voice live layout: a ConstraintLayout root, a content layout, eight
 * seat views, a seat layout and an owner seat. Each is reachable under two field names. The
 * constructor stores the views it is given without lookup. Every alias field gets the same object
 * as its primary field, so mic3 and seatThree, for example, always refer to one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.voicelive.jaldevik.VoiceLiveOwnerSeatView;
import com.yy.huanju.voicelive.jaldevik.VoiceLiveSeatView;

public final class VoiceLiveMicSeatsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final VoiceLiveSeatView seatOne;

    @NonNull
    public final VoiceLiveSeatView seatTwo;

    @NonNull
    public final VoiceLiveSeatView seatThree;

    @NonNull
    public final VoiceLiveSeatView seatFour;

    @NonNull
    public final VoiceLiveSeatView seatFive;

    @NonNull
    public final VoiceLiveSeatView seatSix;

    @NonNull
    public final VoiceLiveSeatView seatSeven;

    @NonNull
    public final VoiceLiveSeatView seatEight;

    @NonNull
    public final ConstraintLayout seatLayout;

    @NonNull
    public final VoiceLiveOwnerSeatView ownerSeat;
    /**
     * Same object as ownerSeat.
     */
    public final VoiceLiveOwnerSeatView ownerMic;
    /**
     * mic1 to mic8 alias seatOne to seatEight one for one, so mic1 is seatOne and mic8 is
     * seatEight.
     */
    public final VoiceLiveSeatView mic1;
    public final VoiceLiveSeatView mic2;
    public final VoiceLiveSeatView mic3;
    public final VoiceLiveSeatView mic4;
    public final VoiceLiveSeatView mic5;
    public final VoiceLiveSeatView mic6;
    public final VoiceLiveSeatView mic7;
    public final VoiceLiveSeatView mic8;
    /**
     * Same object as contentLayout.
     */
    public final ConstraintLayout micContainerIncludeOwner;
    /**
     * Same object as seatLayout.
     */
    public final ConstraintLayout jaldeVikContainer;

    /**
     * The arguments are positional, and eight seat views of one type sit in a row, so callers must
     * pass them in seat order. A swap compiles, and it swaps both the seat field and its mic
     * alias.
     */
    public VoiceLiveMicSeatsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull VoiceLiveSeatView seatOne,
            @NonNull VoiceLiveSeatView seatTwo,
            @NonNull VoiceLiveSeatView seatThree,
            @NonNull VoiceLiveSeatView seatFour,
            @NonNull VoiceLiveSeatView seatFive,
            @NonNull VoiceLiveSeatView seatSix,
            @NonNull VoiceLiveSeatView seatSeven,
            @NonNull VoiceLiveSeatView seatEight,
            @NonNull ConstraintLayout seatLayout,
            @NonNull VoiceLiveOwnerSeatView ownerSeat) {
        this.rootView = rootView;
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.seatOne = seatOne;
        this.seatTwo = seatTwo;
        this.seatThree = seatThree;
        this.seatFour = seatFour;
        this.seatFive = seatFive;
        this.seatSix = seatSix;
        this.seatSeven = seatSeven;
        this.seatEight = seatEight;
        this.seatLayout = seatLayout;
        this.ownerSeat = ownerSeat;
        this.ownerMic = ownerSeat;
        this.mic1 = seatOne;
        this.mic2 = seatTwo;
        this.mic3 = seatThree;
        this.mic4 = seatFour;
        this.mic5 = seatFive;
        this.mic6 = seatSix;
        this.mic7 = seatSeven;
        this.mic8 = seatEight;
        this.micContainerIncludeOwner = contentLayout;
        this.jaldeVikContainer = seatLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
