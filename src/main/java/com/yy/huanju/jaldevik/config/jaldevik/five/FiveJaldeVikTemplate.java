/*
 * Provides a chat template with one owner seat and four member seats. onCreateView inflates the
 * layout and looks up each required child in order, then stores them in a SeatGridBinding.
 * bindSeatViews copies those views into the seat map, with the owner at key 0 and mic_1 to mic_4
 * at keys 1 to 4. The view accessors return null until onCreateView has run, but bindSeatViews
 * throws in that case, so onCreateView must come first.
 */
package com.yy.huanju.jaldevik.config.jaldevik.five;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;
import com.yy.huanju.jaldevik.template.chat.DefaultSeatOwnerView;
import com.yy.huanju.jaldevik.template.chat.DefaultSeatView;

import dora.voice.changer.R;

import app.ui.binding.SeatGridBinding;
import q.y.a.t3.template.source.listener.JaldeVikView;

public final class FiveJaldeVikTemplate extends BaseJaldeVikChatTemplate<JaldeVikView, BaseJaldeVikChatTemplateViewModel> {

    private SeatGridBinding binding;

    @Override public View getOwnerJaldeVikView() {
        if (binding == null) {
            return null;
        }
        // ownerSeat was itself found by R.id.owner_mic, and View.findViewById checks the view it
        // is called on first, so this returns ownerSeat itself.
        return binding.ownerSeat.findViewById(R.id.owner_mic);
    }

    @Override public View getMicContainerIncludeOwner() {
        if (binding == null) {
            return null;
        }
        return binding.seatContainer;
    }

    @Override public View getMicMemberContainer() {
        if (binding == null) {
            return null;
        }
        // This returns ownerContainer, not seatContainer, so it differs from
        // getMicContainerIncludeOwner.
        return binding.ownerContainer;
    }

    @Override public void bindSeatViews() {
        SeatGridBinding binding = this.binding;
        if (binding == null) {
            // This throws the Kotlin uninitialized-property error. The following throw null is
            // never reached and only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Seat keys follow the layout ids: 0 is the owner, and 1 to 4 match mic_1 to mic_4.
        getMSeatViews().put(0,binding.ownerSeat);
        getMSeatViews().put(1,binding.seatOne);
        getMSeatViews().put(2,binding.seatTwo);
        getMSeatViews().put(3,binding.seatThree);
        getMSeatViews().put(4,binding.seatFour);
    }

    @Override public Class<BaseJaldeVikChatTemplateViewModel> getViewModelClz() {
        return BaseJaldeVikChatTemplateViewModel.class;
    }

    @Override public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The view is inflated with no parent and not attached, so the container argument goes
        // unused.
        View view = inflater.inflate(R.layout.gx, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Id of the child that is looked up, reported if it is missing
        int missingId = R.id.mic_1;
        // Each lookup first sets missingId to the id it is about to check, so the first absent
        // child is the one reported. For example, if mic_3 is missing, missingId is R.id.mic_3
        // when the exception is built.
        DefaultSeatView seatOne = (DefaultSeatView) ViewBindings.findChildViewById(view, R.id.mic_1);
        if (seatOne != null) {
            missingId = R.id.mic_2;
            DefaultSeatView seatTwo = (DefaultSeatView) ViewBindings.findChildViewById(view, R.id.mic_2);
            if (seatTwo != null) {
                missingId = R.id.mic_3;
                DefaultSeatView seatThree = (DefaultSeatView) ViewBindings.findChildViewById(view, R.id.mic_3);
                if (seatThree != null) {
                    missingId = R.id.mic_4;
                    DefaultSeatView seatFour = (DefaultSeatView) ViewBindings.findChildViewById(view, R.id.mic_4);
                    if (seatFour != null) {
                        missingId = R.id.mic_seat_container;
                        ConstraintLayout ownerContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.mic_seat_container);
                        if (ownerContainer != null) {
                            missingId = R.id.owner_mic;
                            DefaultSeatOwnerView ownerSeat = (DefaultSeatOwnerView) ViewBindings.findChildViewById(view,
                                    R.id.owner_mic);
                            if (ownerSeat != null) {
                                // The inflated ConstraintLayout is passed as both of the first two
                                // arguments.
                                SeatGridBinding inflate = new SeatGridBinding(layout, layout, seatOne, seatTwo,
                                        seatThree, seatFour, ownerContainer, ownerSeat);
                                Intrinsics.checkNotNullExpressionValue(inflate,"inflate(inflater)");
                                this.binding = inflate;
                                ConstraintLayout root = inflate.rootView;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its "package:type/name" form for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
