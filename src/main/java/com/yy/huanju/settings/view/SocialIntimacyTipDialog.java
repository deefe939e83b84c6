package com.yy.huanju.settings.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.core.DensityUtils;
import app.util.CommonUtils;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

/**
 * The tip the preference settings page shows for its social-intimacy switch (the "?" beside it):
 * one OK button that closes it; tapping outside or back closes it too. Built like the guard
 * priority tip beside it (VipCardTipDialog).
 */
public final class SocialIntimacyTipDialog extends SafeDialogFragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_social_intimacy_tip, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(DensityUtils.dp2px(303), ViewGroup.LayoutParams.WRAP_CONTENT);
            CommonUtils.setWindowColor(0, window);
        }
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.findViewById(R.id.ok).setOnClickListener(clicked -> dismissAllowingStateLoss());
    }
}
