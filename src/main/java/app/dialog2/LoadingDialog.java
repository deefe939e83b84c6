/*
 * Replaces the stock progress dialog content with a custom layout that holds an optional hint text
 * and a spinning view, on a transparent window sized to its content. setMessage only stores the
 * text. onCreate, which runs during the first show(), puts that text on screen and starts the
 * spinner, and dismiss stops the spinner.
 */
package app.dialog2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.huanju.widget.CustomRotateView;

import dora.voice.changer.R;

public class LoadingDialog extends ProgressDialog {

    public CharSequence message;
    public CustomRotateView rotateView;

    @Override
    public void setMessage(CharSequence message) {
        // Not passed to the superclass, so a message set after the first show() does not reach the
        // hint view.
        this.message = message;
    }

    public static LoadingDialog createAndShow(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(null);
        dialog.show();
        return dialog;
    }

    public LoadingDialog(Context context) {
        super(context, R.style.fr);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public void dismiss() {
        // Null until onCreate has run, so dismissing a dialog that was never shown skips the stop.
        if (rotateView != null) {
            rotateView.stopRotation();
        }

        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because this runs after any setCancelable call made before show(), the dialog ends
        // non-cancelable even when createAndShow was given true.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.tk);

        if (getWindow() != null) {
            // Color 0 is fully transparent, so only the layout's own drawing is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }

        TextView textView = (TextView) findViewById(R.id.hintMessage);
        if (message != null && !TextUtils.isEmpty(message)) {
            textView.setText(message);
            textView.setVisibility(View.VISIBLE);
        }

        rotateView = (CustomRotateView) findViewById(R.id.rotateView);
        rotateView.startRotation();
    }

    public void show() {
        super.show();
    }
}
