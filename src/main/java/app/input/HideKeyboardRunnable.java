/*
 * Runnable that hides the soft keyboard; it uses the dialog's context only to obtain the
 * InputMethodManager.
 */
package app.input;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.core.AppState;

public final class HideKeyboardRunnable implements Runnable {
    public final BindPhoneDialog owner;

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.owner.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // The window token comes from the top activity's decor view, not from the dialog's
            // window; a null at any step in that chain makes the run do nothing.
            Activity activity = AppState.getTopActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    }
                }
            }
        }
    }

    public HideKeyboardRunnable(BindPhoneDialog owner) {
        this.owner = owner;
    }
}
