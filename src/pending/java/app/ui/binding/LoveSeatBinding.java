package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.jaldevik.template.love.LoveSeatOwnerView;
import com.yy.huanju.jaldevik.template.love.LoveSeatView;

/**
 * Binding for the love seat layout. It holds eight numbered LoveSeatViews plus a separate
 * LoveSeatOwnerView, which is not part of the numbered set.
 */
public final class LoveSeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoveSeatLayout;

    @NonNull
    public final View marginTopView;

    @NonNull
    public final BigoSvgaView loveSeatSvgView;

    @NonNull
    public final TextView loveTitleNameView;

    @NonNull
    public final ConstraintLayout loveLoverLayout;

    /**
     * seat1 through seat8 are separate fields, not an array. Code that walks the seats has to name
     * each one.
     */
    @NonNull
    public final LoveSeatView seat1;

    @NonNull
    public final LoveSeatView seat2;

    @NonNull
    public final LoveSeatView seat3;

    @NonNull
    public final LoveSeatView seat4;

    @NonNull
    public final LoveSeatView seat5;

    @NonNull
    public final LoveSeatView seat6;

    @NonNull
    public final LoveSeatView seat7;

    @NonNull
    public final LoveSeatView seat8;

    @NonNull
    public final TextView loveMainSpeakerView;

    @NonNull
    public final LoveSeatOwnerView seatOwner;

    @NonNull
    public final TextView loveCloseView;

    /**
     * This is a nested binding object, not a View. Reach its views through its own fields.
     */
    @NonNull
    public final LoveSeatBottomBinding loveSeatBottomSheetBg;

    /**
     * The eighteen positional arguments include eight same-typed seats. The order seat1 to seat8
     * must match the constructor's parameter order, or seats are silently swapped.
     */
    public LoveSeatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLoveSeatLayout, @NonNull View marginTopView, @NonNull BigoSvgaView loveSeatSvgView, @NonNull TextView loveTitleNameView, @NonNull ConstraintLayout loveLoverLayout, @NonNull LoveSeatView seat1, @NonNull LoveSeatView seat2, @NonNull LoveSeatView seat3, @NonNull LoveSeatView seat4, @NonNull LoveSeatView seat5, @NonNull LoveSeatView seat6, @NonNull LoveSeatView seat7, @NonNull LoveSeatView seat8, @NonNull TextView loveMainSpeakerView, @NonNull LoveSeatOwnerView seatOwner, @NonNull TextView loveCloseView, @NonNull LoveSeatBottomBinding loveSeatBottomSheetBg) {
        this.rootView = rootView;
        this.clLoveSeatLayout = clLoveSeatLayout;
        this.marginTopView = marginTopView;
        this.loveSeatSvgView = loveSeatSvgView;
        this.loveTitleNameView = loveTitleNameView;
        this.loveLoverLayout = loveLoverLayout;
        this.seat1 = seat1;
        this.seat2 = seat2;
        this.seat3 = seat3;
        this.seat4 = seat4;
        this.seat5 = seat5;
        this.seat6 = seat6;
        this.seat7 = seat7;
        this.seat8 = seat8;
        this.loveMainSpeakerView = loveMainSpeakerView;
        this.seatOwner = seatOwner;
        this.loveCloseView = loveCloseView;
        this.loveSeatBottomSheetBg = loveSeatBottomSheetBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
