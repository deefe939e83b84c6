/*
 * Provides a two-seat chat template with one owner seat and one guest seat. onCreateView inflates
 * the layout, checks for mic_1 and then owner_mic, and stores both in a TwoSeatBinding.
 * bindSeatViews puts the owner at key 0 and the guest at key 1. Both container accessors return
 * the same seatLayout view, and all accessors return null until onCreateView has run.
 */
package com.yy.huanju.jaldevik.config.jaldevik.two;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import dora.voice.changer.R;

import app.ui.binding.TwoSeatBinding;
import q.y.a.t3.template.source.listener.JaldeVikView;

public final class TwoJaldeVikTemplate extends BaseJaldeVikChatTemplate<JaldeVikView, BaseJaldeVikChatTemplateViewModel> {

    private TwoSeatBinding binding;

    @Override public View getOwnerJaldeVikView() {
        if (binding == null) {
            return null;
        }
        // owner_mic is the id ownerSeatView was found by, and findViewById matches the view it is
        // called on first, so the result is ownerSeatView itself.
        return binding.ownerSeatView.findViewById(R.id.owner_mic);
    }

    @Override public View getMicContainerIncludeOwner() {
        if (binding == null) {
            return null;
        }
        return binding.seatLayout;
    }

    @Override public View getMicMemberContainer() {
        if (binding == null) {
            return null;
        }
        // This layout has no separate member container, so this and getMicContainerIncludeOwner
        // return the same view.
        return binding.seatLayout;
    }

    @Override public void bindSeatViews() {
        if (binding == null) {
            // Calling this before onCreateView throws the Kotlin uninitialized-property error
            // rather than silently skipping the seats.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        getMSeatViews().put(0,binding.ownerSeatView);
        getMSeatViews().put(1,binding.seatView);
    }

    @Override public Class<BaseJaldeVikChatTemplateViewModel> getViewModelClz() {
        return BaseJaldeVikChatTemplateViewModel.class;
    }

    @Override public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The container argument is ignored because the layout is inflated with no parent.
        View view = inflater.inflate(R.layout.a43, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Id of the child that is looked up, reported if it is missing
        int missingId = R.id.mic_1;
        // Lookup order is mic_1 and then owner_mic, and missingId tracks the id being checked so a
        // failure names the first absent child.
        TwoSeatView seatView = (TwoSeatView) ViewBindings.findChildViewById(view, R.id.mic_1);
        if (seatView != null) {
            missingId = R.id.owner_mic;
            TwoSeatOwnerView ownerSeatView = (TwoSeatOwnerView) ViewBindings.findChildViewById(view, R.id.owner_mic);
            if (ownerSeatView != null) {
                TwoSeatBinding inflate = new TwoSeatBinding(layout, layout, seatView, ownerSeatView);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                this.binding = inflate;
                ConstraintLayout root = inflate.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // The message names the child resource in its "package:type/name" form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
