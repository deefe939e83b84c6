/*
 * Tab page whose FrameLayout root gets status-bar padding and whose container holds a
 * VoiceChangerFragment, to which onHidden, onHiddenChanged and onVisible are relayed. onCreateView
 * stores the binding and onViewCreated reads it, so the two must run in that order, as the
 * fragment lifecycle does; an unset binding makes onViewCreated throw an uninitialized-property
 * exception.
 */
package com.yy.huanju.module.voicechanger.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.voicechanger.view.VoiceChangerFragment;

import dora.voice.changer.R;

import java.util.Objects;

import app.media.transfer.StatusBarUtils;
import app.ui.binding.FrameContainerBinding;

@Metadata
public final class VoiceChangerTabContainerFragment extends BaseFragment {
    /**
     * Set in onCreateView and not cleared in onDestroyView, so it keeps the previous root until
     * the view is created again.
     */
    private FrameContainerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent, and its root must be a FrameLayout for the cast
        // below to succeed.
        View rootView = inflater.inflate(R.layout.fragment_voice_changer_tab_container, null, false);
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout rootLayout = (FrameLayout) rootView;
        FrameContainerBinding inflate = new FrameContainerBinding(rootLayout, rootLayout);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // A freshly constructed object is never null, so the root is always returned from here.
        if (inflate != null) {
            FrameLayout frameLayout = inflate.rootFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FrameContainerBinding frameContainerBinding = this.binding;
        if (frameContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = frameContainerBinding.rootFrame;
        StatusBarUtils.addStatusBarPaddingForActivity(frameLayout, getActivity());
        // Each onViewCreated queues a new VoiceChangerFragment that replaces the container's
        // current child; commitAllowingStateLoss does not throw after state is saved, but the
        // change can then be dropped.
        getChildFragmentManager().beginTransaction().replace(R.id.voice_changer_tab_container, new VoiceChangerFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_changer_tab_container);
        // Only a VoiceChangerFragment child is told of onHidden; an empty container or another
        // type returns early.
        VoiceChangerFragment voiceChangerFragment = findFragmentById instanceof VoiceChangerFragment ? (VoiceChangerFragment) findFragmentById : null;
        if (voiceChangerFragment == null) {
            return;
        }
        voiceChangerFragment.onHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_changer_tab_container);
        // Forwarded only when the container holds a VoiceChangerFragment, with the same hidden
        // value this fragment received.
        BaseFragment baseFragment = findFragmentById instanceof VoiceChangerFragment ? (VoiceChangerFragment) findFragmentById : null;
        if (baseFragment == null) {
            return;
        }
        baseFragment.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_changer_tab_container);
        // As in onHidden, a missing or differently typed child makes this stop after
        // super.onVisible.
        BaseFragment baseFragment = findFragmentById instanceof VoiceChangerFragment ? (VoiceChangerFragment) findFragmentById : null;
        if (baseFragment == null) {
            return;
        }
        baseFragment.onVisible();
    }
}
