/*
 * Builds the binding for a seat panel with an owner seat, eight member seats, an animated logo,
 * three action texts and a nested bottom bar. inflate creates the layout and hands the root to
 * bind. bind finds each child in a fixed order, binds the bottom bar through its own binding and
 * constructs this object. A missing child ends the search and raises a NullPointerException naming
 * that child's resource, and no binding is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.jaldevik.template.love.LoveSeatOwnerView;
import com.yy.huanju.jaldevik.template.love.LoveSeatView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LoveSeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout allJaldeVikContainer;

    @NonNull
    public final View logoClickArea;

    @NonNull
    public final BigoSvgaView loveLogo;

    @NonNull
    public final TextView manageButton;

    @NonNull
    public final ConstraintLayout memberJaldeVikContainer;

    @NonNull
    public final LoveSeatView mic1;

    @NonNull
    public final LoveSeatView mic2;

    @NonNull
    public final LoveSeatView mic3;

    @NonNull
    public final LoveSeatView mic4;

    @NonNull
    public final LoveSeatView mic5;

    @NonNull
    public final LoveSeatView mic6;

    @NonNull
    public final LoveSeatView mic7;

    @NonNull
    public final LoveSeatView mic8;

    @NonNull
    public final TextView operateButton;

    @NonNull
    public final LoveSeatOwnerView ownerMic;

    @NonNull
    public final TextView submitSelectButton;

    /**
     * viewProcessBar is a whole nested binding rather than a view, so its children are reached
     * through viewProcessBar's own fields and its root through getRoot.
     */
    @NonNull
    public final LoveSeatBottomBinding viewProcessBar;

    /**
     * Parameters are positional. Their names follow the layout ids, while the fields use other
     * names: seat1 becomes mic1, loveSeatSvgView becomes loveLogo and loveCloseView becomes
     * submitSelectButton.
     */
    public LoveSeatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoveSeatLayout, @NonNull View marginTopView, @NonNull BigoSvgaView loveSeatSvgView, @NonNull TextView loveTitleNameView, @NonNull ConstraintLayout loveLoverLayout, @NonNull LoveSeatView seat1, @NonNull LoveSeatView seat2, @NonNull LoveSeatView seat3, @NonNull LoveSeatView seat4, @NonNull LoveSeatView seat5, @NonNull LoveSeatView seat6, @NonNull LoveSeatView seat7, @NonNull LoveSeatView seat8, @NonNull TextView loveMainSpeakerView, @NonNull LoveSeatOwnerView seatOwner, @NonNull TextView loveCloseView, @NonNull LoveSeatBottomBinding loveSeatBottomSheetBg) {
        this.rootView = rootView;
        this.allJaldeVikContainer = clLoveSeatLayout;
        this.logoClickArea = marginTopView;
        this.loveLogo = loveSeatSvgView;
        this.manageButton = loveTitleNameView;
        this.memberJaldeVikContainer = loveLoverLayout;
        // mic1 to mic8 keep the order of seat1 to seat8, so code that picks seats by number
        // depends on this order matching the layout ids.
        this.mic1 = seat1;
        this.mic2 = seat2;
        this.mic3 = seat3;
        this.mic4 = seat4;
        this.mic5 = seat5;
        this.mic6 = seat6;
        this.mic7 = seat7;
        this.mic8 = seat8;
        this.operateButton = loveMainSpeakerView;
        this.ownerMic = seatOwner;
        this.submitSelectButton = loveCloseView;
        this.viewProcessBar = loveSeatBottomSheetBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoveSeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps the returned view as the new root.
        // With attachToRoot true the inflater would return the parent, and bind would search that
        // instead. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.love_seat_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveSeatBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in layout order, and each one sets id first. Breaking out leaves id on the
        // failing lookup, so for a layout lacking seat5 the message names seat5 even though seat1
        // to seat4 were found.
        missingId: {
            id = R.id.cl_love_seat_layout;
            ConstraintLayout clLoveSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLoveSeatLayout == null) {
                break missingId;
            }
            id = R.id.margin_top_view;
            View marginTopView = ViewBindings.findChildViewById(rootView, id);
            if (marginTopView == null) {
                break missingId;
            }
            id = R.id.love_seat_svg_view;
            // findChildViewById infers its return type from the variable, so a view of another
            // class under this id fails here with ClassCastException rather than returning null.
            BigoSvgaView loveSeatSvgView = ViewBindings.findChildViewById(rootView, id);
            if (loveSeatSvgView == null) {
                break missingId;
            }
            id = R.id.love_title_name_view;
            TextView loveTitleNameView = ViewBindings.findChildViewById(rootView, id);
            if (loveTitleNameView == null) {
                break missingId;
            }
            id = R.id.love_lover_layout;
            ConstraintLayout loveLoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (loveLoverLayout == null) {
                break missingId;
            }
            id = R.id.seat1;
            LoveSeatView seat1 = ViewBindings.findChildViewById(rootView, id);
            if (seat1 == null) {
                break missingId;
            }
            id = R.id.seat2;
            LoveSeatView seat2 = ViewBindings.findChildViewById(rootView, id);
            if (seat2 == null) {
                break missingId;
            }
            id = R.id.seat3;
            LoveSeatView seat3 = ViewBindings.findChildViewById(rootView, id);
            if (seat3 == null) {
                break missingId;
            }
            id = R.id.seat4;
            LoveSeatView seat4 = ViewBindings.findChildViewById(rootView, id);
            if (seat4 == null) {
                break missingId;
            }
            id = R.id.seat5;
            LoveSeatView seat5 = ViewBindings.findChildViewById(rootView, id);
            if (seat5 == null) {
                break missingId;
            }
            id = R.id.seat6;
            LoveSeatView seat6 = ViewBindings.findChildViewById(rootView, id);
            if (seat6 == null) {
                break missingId;
            }
            id = R.id.seat7;
            LoveSeatView seat7 = ViewBindings.findChildViewById(rootView, id);
            if (seat7 == null) {
                break missingId;
            }
            id = R.id.seat8;
            LoveSeatView seat8 = ViewBindings.findChildViewById(rootView, id);
            if (seat8 == null) {
                break missingId;
            }
            id = R.id.love_main_speaker_view;
            TextView loveMainSpeakerView = ViewBindings.findChildViewById(rootView, id);
            if (loveMainSpeakerView == null) {
                break missingId;
            }
            id = R.id.seat_owner;
            LoveSeatOwnerView seatOwner = ViewBindings.findChildViewById(rootView, id);
            if (seatOwner == null) {
                break missingId;
            }
            id = R.id.love_close_view;
            TextView loveCloseView = ViewBindings.findChildViewById(rootView, id);
            if (loveCloseView == null) {
                break missingId;
            }
            // The bottom sheet is first checked for presence as a plain View, and only then passed
            // to LoveSeatBottomBinding.bind. A missing sheet is therefore reported under this
            // class's message with the love_seat_bottom_sheet_bg name.
            id = R.id.love_seat_bottom_sheet_bg;
            View loveSeatBottomSheetBgView = ViewBindings.findChildViewById(rootView, id);
            if (loveSeatBottomSheetBgView == null) {
                break missingId;
            }
            LoveSeatBottomBinding loveSeatBottomSheetBg = LoveSeatBottomBinding.bind(loveSeatBottomSheetBgView);
            // The cast assumes the layout's root is a ConstraintLayout; any other root type makes
            // this line throw ClassCastException after all the lookups have passed.
            return new LoveSeatBinding((ConstraintLayout) rootView, clLoveSeatLayout, marginTopView, loveSeatSvgView, loveTitleNameView, loveLoverLayout, seat1, seat2, seat3, seat4, seat5, seat6, seat7, seat8, loveMainSpeakerView, seatOwner, loveCloseView, loveSeatBottomSheetBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
