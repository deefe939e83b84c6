/*
 * Tab page that inflates a FrameLayout root, pads it for the status bar and puts an
 * IxriLioFragment into its container, then passes onHidden, onHiddenChanged and onVisible on to
 * that child. The binding field is set in onCreateView and read in onViewCreated, so it depends on
 * the lifecycle calling them in that order; reading it while unset throws an
 * uninitialized-property exception.
 */
package com.yy.huanju.module.ixrilio.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.ixrilio.view.IxriLioFragment;

import dora.voice.changer.R;

import java.util.Objects;

import app.media.transfer.StatusBarUtils;
import app.ui.binding.FrameBinding;

@Metadata
public final class IxriLioTabContainerFragment extends BaseFragment {
    /**
     * Null until onCreateView runs; after onDestroyView it still points at the old views until the
     * next onCreateView replaces it.
     */
    private FrameBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the layout's root must be a FrameLayout or the cast below
        // throws ClassCastException.
        View rootView = inflater.inflate(R.layout.fragment_voice_package_tab_container, null, false);
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout rootLayout = (FrameLayout) rootView;
        FrameBinding inflate = new FrameBinding(rootLayout, rootLayout);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        // inflate comes straight from a constructor and so cannot be null; this branch is always
        // taken and the throw after it is not reached.
        if (inflate != null) {
            FrameLayout frameLayout = inflate.rootView;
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
        FrameBinding frameBinding = this.binding;
        if (frameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = frameBinding.rootView;
        // Padding is applied to the root before the child transaction is queued, using the current
        // activity.
        StatusBarUtils.addStatusBarPaddingForActivity(frameLayout, getActivity());
        // A new IxriLioFragment replaces any previous child each time the view is created.
        // The commit may be lost after state saving, and it is not applied immediately.
        getChildFragmentManager().beginTransaction().replace(R.id.voice_package_tab_container, new IxriLioFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // onHidden is forwarded only to a IxriLioFragment found in the container; any other
        // child, or none, is ignored.
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_package_tab_container);
        IxriLioFragment ixriLioFragment = findFragmentById instanceof IxriLioFragment ? (IxriLioFragment) findFragmentById : null;
        if (ixriLioFragment == null) {
            return;
        }
        ixriLioFragment.onHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_package_tab_container);
        // Same lookup as onHidden: only an IxriLioFragment in the container receives the new
        // hidden flag.
        BaseFragment baseFragment = findFragmentById instanceof IxriLioFragment ? (IxriLioFragment) findFragmentById : null;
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
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.voice_package_tab_container);
        // Visibility reaches the child only when it is an IxriLioFragment; otherwise the method
        // ends after super.onVisible.
        BaseFragment baseFragment = findFragmentById instanceof IxriLioFragment ? (IxriLioFragment) findFragmentById : null;
        if (baseFragment == null) {
            return;
        }
        baseFragment.onVisible();
    }
}
