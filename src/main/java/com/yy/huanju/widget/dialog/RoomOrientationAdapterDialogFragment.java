package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.emotion.util.ChatUtil;

/**
 * Room panel that follows the screen orientation: in portrait it sits at the bottom, full width
 * and getPortraitHeight high; in landscape at the end edge, full height and getLandScapeWidth
 * wide. getDialogStyle may name the dialog theme.
 */
public class RoomOrientationAdapterDialogFragment extends SafeDialogFragment {

    /**
     * Theme of the dialog; 0 keeps the default one.
     */
    public int getDialogStyle() {
        return 0;
    }

    public int getLandScapeWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getPortraitHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getDialogStyle();
        if (style != 0) {
            setStyle(STYLE_NO_TITLE, style);
        }
    }

    @Override
    public void setUpWindow(Dialog dialog) {
        super.setUpWindow(dialog);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        placeWindow(dialog, window);
    }

    /** The window's decor, made after onCreateDialog, sizes a floating window to its content; so it is placed again once shown. */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            placeWindow(dialog, dialog.getWindow());
        }
    }

    private void placeWindow(Dialog dialog, Window window) {
        if (ChatUtil.isPortrait(dialog.getContext())) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPortraitHeight());
        } else {
            window.setGravity(Gravity.END);
            window.setLayout(getLandScapeWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
