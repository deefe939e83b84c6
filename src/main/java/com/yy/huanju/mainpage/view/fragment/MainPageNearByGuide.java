/*
 * Shows a full-screen dialog with one tip image, and closes it when the content is tapped.
 * `show()` adds the dialog to the activity's fragment manager under `TAG` only when nothing is
 * already registered there. A tap first writes the near-by guide preference flag and then
 * dismisses the dialog, allowing state loss. Cancelling by the back key or by touching outside
 * closes the dialog without writing the flag.
 */
package com.yy.huanju.mainpage.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.MyDialogFragment;

import dora.voice.changer.R;

import app.pref.Preferences;

public final class MainPageNearByGuide extends MyDialogFragment implements View.OnClickListener {
    public static final String TAG = "NearByGuide";

    public static boolean isNearByGuideShowing(FragmentManager fragmentManager) {
        // Without a manager the guide counts as showing, so none is added.
        if (fragmentManager == null) {
            return true;
        }
        // Any fragment found under `TAG` counts as a showing guide, and the lookup result is cast
        // to this class.
        return ((MainPageNearByGuide) fragmentManager.findFragmentByTag(TAG)) != null;
    }

    public static void show(@NonNull Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // The guide is skipped when the fragment is detached (no activity), when the activity is
        // finishing, or when a guide is already registered. Repeated calls therefore add one
        // dialog at most.
        if (activity == null || activity.isFinishing() || isNearByGuideShowing(activity.getSupportFragmentManager())) {
            return;
        }
        new MainPageNearByGuide().show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT for both width and height, so the dialog covers the screen. This
        // needs the dialog's window, which exists by the time this callback runs.
        window.setLayout(-1, -1);
    }

    @Override
    public void onClick(View view) {
        // The flag is written before the dismissal, so it is stored even if the dismissal happens
        // after state was saved.
        Preferences.appGuide.nearByGuide.setValue(true);
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 with the given theme is set here in `onCreate`, before `onCreateDialog` builds
        // the dialog that uses it.
        setStyle(1, R.style.h7);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCanceledOnTouchOutside(true);
        // Outside touches and back presses close the dialog through cancel, which does not run
        // `onClick`, so the guide flag stays unset in those cases.
        setCancelable(true);
        return onCreateDialog;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The view is inflated with attachToRoot false, because the dialog adds the returned view
        // itself; the view returned by super is not used.
        return layoutInflater.inflate(R.layout.jh, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tip);
        imageView.setImageResource(R.drawable.awv);
        // The listener is set on the root view, so a tap anywhere on the content that no child
        // consumes runs `onClick`.
        view.setOnClickListener(this);
    }
}
