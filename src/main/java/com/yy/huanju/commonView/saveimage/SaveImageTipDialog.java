package com.yy.huanju.commonView.saveimage;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

/**
 * Tip shown over the photo browser the first time a picture loads (once per source group, the
 * browser keeps the flags): a long press on a picture offers to save it.
 */
public class SaveImageTipDialog extends SafeDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.save_image_long_press_tip)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
