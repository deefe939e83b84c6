/*
 * A concrete restriction dialog whose view comes from a binding over a linear layout holding the
 * two toggle buttons that the base class looks up by ID. The binding exists only between
 * onCreateView and onDestroyView. show replaces any instance already showing under the same tag.
 */
package com.yy.huanju.component.roomManage.restrict.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.component.roomManage.restrict.RestrictBaseFragment;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DialogRestrictBinding;

public final class RestrictDialogFragmentV2 extends RestrictBaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "RestrictFragmentV2";
    private DialogRestrictBinding _binding;

    /**
     * Throws a NullPointerException when the binding is null, that is, when called outside the
     * view's lifetime.
     */
    private final DialogRestrictBinding getBinding() {
        DialogRestrictBinding dialogRestrictBinding = this._binding;
        if (dialogRestrictBinding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return dialogRestrictBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with no parent, so no container layout params are applied. i
        // tracks which ID is being looked up, so the error names the first missing button.
        View inflate = layoutInflater.inflate(R.layout.w9, (ViewGroup) null, false);
        int i = R.id.btn_disable_no_charge_chat;
        Button button = (Button) inflate.findViewById(R.id.btn_disable_no_charge_chat);
        if (button != null) {
            i = R.id.btn_disable_no_charge_mic;
            Button button2 = (Button) inflate.findViewById(R.id.btn_disable_no_charge_mic);
            if (button2 != null) {
                this._binding = new DialogRestrictBinding((LinearLayout) inflate, button, button2);
                LinearLayout linearLayout = getBinding().rootView;
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed. getBinding throws until
        // the next onCreateView.
        this._binding = null;
    }

    public final void show(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(TAG);
        // An existing instance under this tag is dismissed first, so this method leaves at most
        // one such dialog added.
        SafeDialogFragment safeDialogFragment = findFragmentByTag instanceof RestrictDialogFragmentV2 ? (RestrictDialogFragmentV2) findFragmentByTag : null;
        if (safeDialogFragment != null) {
            safeDialogFragment.dismissAllowingStateLoss();
        }
        super.show(fragmentManager, TAG);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
