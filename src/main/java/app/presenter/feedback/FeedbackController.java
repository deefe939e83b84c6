/*
 * Implements Feedback on top of a weakly held Activity: each dialog show or hide call first looks
 * the activity up and does nothing when it is missing or finishing. Progress dialogs are built
 * lazily, kept in fields while in use, then dropped on hide so the next show builds a fresh one.
 * Alert overloads resolve resource ids to strings and all end in showAlertDialog, which keeps the
 * dialog only when it should be dismissable through hideAlert. Toasts go straight to HelloToast
 * and need no activity. activityRef must be set by the owner before any dialog call can take
 * effect.
 */
package app.presenter.feedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.apm.util.AppUtils2;
import app.dialog2.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

public class FeedbackController implements Feedback {

    /**
     * Starts as a reference to null, so until the owner replaces it every activity-guarded method
     * returns without effect; the weak reference lets the activity be collected while this
     * controller lives on.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    /**
     * Lazily created by ensureProgressDialog and set back to null by hideProgress.
     */
    public LoadingDialog progressDialog;

    /**
     * Holds only alerts created with onDestroyDismiss set; hideAlert and isAlertDlgShowing see
     * nothing else.
     */
    public CommonDialogV3 alertDialog;
    // 不需要附加文案的进度
    public LoadingDialog progressOnlyDialog;

    /**
     * Fetched from the first activity that needs it and then reused, even if activityRef later
     * points to another activity.
     */
    public InputMethodManager inputMethodManager;

    public final Activity getActivity() {
        // Null when either the reference field or its target is null.
        return activityRef != null ? activityRef.get() : null;
    }

    public final LoadingDialog ensureProgressDialog() {
        if (progressDialog == null) {
            // Built against whatever getActivity returns at this moment; every show method in this
            // class checks that the activity exists and is not finishing before getting here.
            progressDialog = new LoadingDialog(getActivity());
            progressDialog.setCancelable(false);
        }

        return progressDialog;
    }

    public final LoadingDialog ensureProgressOnlyDialog() {
        if (progressOnlyDialog == null) {
            // Unlike ensureProgressDialog, passes a theme resource to the constructor, so the two
            // dialogs are configured separately.
            progressOnlyDialog = new LoadingDialog(getActivity(), R.style.g8);
            progressOnlyDialog.setCancelable(false);
        }

        return progressOnlyDialog;
    }


    /**
     * Shared builder for all alerts: resolves non-zero resource ids for title and buttons (0 gives
     * an empty string), creates a CommonDialogV3 with the given listeners and cancel behaviour,
     * optionally remembers it for hideAlert, and shows it. canceable decides whether the dialog
     * can be cancelled; onDestroyDismiss decides whether it is tracked.
     */
    public void showAlertDialog(int titleId,
                                CharSequence message,
                                int posi,
                                int nega,
                                Function0<Unit> posiListener,
                                Function0<Unit> negaListener,
                                DialogInterface.OnCancelListener cancelListener,
                                boolean canceable,
                                boolean onDestroyDismiss
    ) {
        Activity activity = getActivity();

        boolean activityDestroy = false;
        // Finishing counts as gone, so no dialog is created while the activity is closing.
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;

        String title = "";
        if (titleId != 0)
            title = AppUtils2.getString2(titleId);

        String positive = "";
        if (posi != 0)
            positive = AppUtils2.getString2(posi);

        String negative = "";
        if (nega != 0) {
            negative = AppUtils2.getString2(nega);
        }

        // Arguments are positional; only title, message, the two button texts and listeners,
        // canceable and cancelListener come from the caller, the rest are fixed for every alert.
        CommonDialogV3 dialog =
                CommonDialogV3.Companion.newInstance(title, message, 17,
                        positive,
                        posiListener, true,
                        negative, negaListener, false,
                        null, false, null,
                        null, null, false,
                        null,
                        false, null,
                        canceable, cancelListener, true);


        // Untracked alerts are never dismissed by hideAlert; a tracked one replaces any earlier
        // tracked reference without dismissing the earlier dialog.
        if (onDestroyDismiss)
            alertDialog = dialog;

        // Showing needs a support FragmentManager; for a plain Activity the dialog is built but
        // never shown, yet a tracked one is still stored in alertDialog.
        if (activity instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /*
     * Dismiss AlertDialog
     */
    @Override
    public void hideAlert() {
        Activity activity = getActivity();
        boolean activityDestroy = false;
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;
        CommonDialogV3 dialog = this.alertDialog;
        if (dialog != null) {
            // Dismissing while allowing state loss avoids the exception a plain dismiss raises
            // after the activity has saved its state.
            dialog.dismissAllowingStateLoss();
            this.alertDialog = null;
        }
    }

    @Override
    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null)
            return;

        // The keyboard is hidden through the window token of the focused view, so with no focused
        // view nothing happens.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            if (inputMethodManager == null) {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            }

            inputMethodManager
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void hideProgress() {
        Activity activity = this.getActivity();
        boolean activityDestroy = false;
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;
        LoadingDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            // Progress is reset to 0 only for a dialog that is showing; the reference is dropped
            // either way, so the next showProgress builds a new dialog with default settings.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.setProgress(0);
            }
            this.progressDialog = null;
        }
    }

    @Override
    public void hideProgressOnly() {
        Activity activity = this.getActivity();
        boolean activityDestroy = false;
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;

        ProgressDialog progressDialog = this.progressOnlyDialog;
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                this.progressOnlyDialog.dismiss();
                this.progressOnlyDialog.setProgress(0);
            }
            this.progressOnlyDialog = null;
        }
    }

    @Override
    public boolean isAlertDlgShowing() {
        CommonDialogV3 dialog = this.alertDialog;

        // Reports false for untracked alerts, because only tracked ones are kept in alertDialog.
        return dialog != null && dialog.isShowing();
    }

    @Override
    public boolean isProgressDlgShowing() {
        ProgressDialog progressDialog = this.progressDialog;
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void showAlert(int titleId, int resId) {
        String msg = "";
        if (resId != 0)
            msg = AppUtils2.getString2(resId);

        // Routes through showAlert(int, CharSequence, Function0), which adds the default positive
        // button; a message id of 0 gives an empty message.
        this.showAlert(titleId, msg, (Function0<Unit>) null);
    }

    @Override
    public void showKeyboard(View view) {
        Activity activity = this.getActivity();

        if (activity == null)
            return;
        // A null view is ignored.
        if (view != null) {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            }
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    @Override
    public void showLongToast(int resId) {
        // HelloToast receives 1 here and 0 in showShortToast, the two lengths this class uses for
        // long and short toasts.
        HelloToast.showResToastAt(resId, 1);
    }

    @Override
    public void showMessage(CharSequence message, int length) {
        HelloToast.showTextToastAt(message, length);
    }

    @Override
    public void showProgress() {
        Activity activity = getActivity();
        boolean activityDestroy = false;
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;

        // Each ensureProgressDialog call returns the same cached dialog; if one is already
        // showing, it is shown again with its earlier message and progress settings.
        this.ensureProgressDialog().setCancelable(false);
        this.ensureProgressDialog().show();
    }

    @Override
    public void showProgressOnly() {
        Activity activity = getActivity();
        boolean activityDestroy = false;
        if (activity == null || activity.isFinishing()) {
            activityDestroy = true;
        }

        if (activityDestroy)
            return;

        this.ensureProgressOnlyDialog().setCancelable(false);
        this.ensureProgressOnlyDialog().show();
        // The content view is set after show: a ProgressDialog builds its own layout when first
        // shown, so setting it afterwards makes R.layout.x1 replace that layout instead of being
        // replaced by it.
        this.ensureProgressOnlyDialog().setContentView(R.layout.x1);
    }

    @Override
    public void showShortToast(int resId) {
        HelloToast.showResToastAt(resId, 0);
    }

    @Override
    public void showAlert(int titleId, int msgId, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener) {
        String msg = "";
        if (msgId != 0)
            msg = AppUtils2.getString2(msgId);

        // Forwards to the CharSequence overload, which makes the alert cancelable only when there
        // is no negative button and leaves it untracked.
        this.showAlert(titleId, msg, posi, nega, posiListener, negaListener);
    }

    @Override
    public void showAlert(int titleId, int msgId, Function0<Unit> positiveClick) {
        String msg = "";
        if (msgId != 0)
            msg = AppUtils2.getString2(msgId);

        // Ends in the CharSequence overload, which supplies the default positive button.
        this.showAlert(titleId, msg, positiveClick);
    }

    @Override
    public void showLongToast(String msg) {
        HelloToast.showTextToastAt(msg, 1);
    }

    @Override
    public void showMessage(int resId, int length) {
        HelloToast.showResToastAt(resId, length);
    }

    @Override
    public void showShortToast(String msg) {
        HelloToast.showTextToastAt(msg, 0);
    }

    @Override
    public void showAlert(
            int titleId,
            int msgId,
            int posi,
            int nega,
            Function0<Unit> posiListener,
            Function0<Unit> negaListener,
            DialogInterface.OnCancelListener listener
    ) {

        String message = "";
        if (msgId != 0) {
            message = AppUtils2.getString2(msgId);
        }

        // This path tracks the alert for hideAlert and always lets it be cancelled, reporting
        // cancellation to listener.
        showAlertDialog(
                titleId,
                message,
                posi,
                nega,
                posiListener,
                negaListener,
                listener,
                true,
                true
        );
    }

    @Override
    public void showAlert(CharSequence msg) {
        // Title id 0 resolves to an empty title.
        this.showAlert(0, msg, (Function0<Unit>) null);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg) {
        this.showAlert(titleId, msg, (Function0<Unit>) null);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener) {
        // Negative id 0 gives no negative text, and the rule nega == 0 downstream makes this alert
        // cancelable.
        this.showAlert(titleId, msg, posi, 0, posiListener, null);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, Function0<Unit> posiListener) {
        // R.string.b62 becomes the positive button text whenever the caller gives only a listener.
        this.showAlert(titleId, msg, R.string.b62, 0, posiListener, null);
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener) {

        // Example: nega = 0 gives a cancelable alert; any non-zero nega makes it non-cancelable.
        // These alerts are not tracked, so hideAlert cannot close them.
        this.showAlertDialog(titleId, msg, posi, nega, posiListener, negaListener, null, nega == 0, false);

    }

    @Override
    public void showProgress(int msg) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            this.ensureProgressDialog().setCancelable(false);
            // The message field is set directly on the dialog; activity.getText keeps any styling
            // in the string resource.
            this.ensureProgressDialog().message = activity.getText(msg);
            this.ensureProgressDialog().show();
        }
    }

    @Override
    public void showProgress(int msg, int max, int progress) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            // A max of 0 or less ignores the whole call: no dialog is created or shown.
            if (max <= 0)
                return;

            this.ensureProgressDialog().setCancelable(false);
            this.ensureProgressDialog().message = activity.getText(msg);
            this.ensureProgressDialog().setProgressStyle(1); // STYLE_HORIZONTAL
            this.ensureProgressDialog().setIndeterminate(false);
            // Style and max stay on the cached dialog until hideProgress drops it, so a later
            // showProgress() without arguments reuses the horizontal bar.
            this.ensureProgressDialog().setMax(max);
            this.ensureProgressDialog().setProgress(progress);
            this.ensureProgressDialog().show();
        }
    }

    @Override
    public void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener, DialogInterface.OnCancelListener listener) {
        // Tracked for hideAlert, has no negative button, and is passed canceable false.
        this.showAlertDialog(titleId, msg, posi, 0, posiListener, null, listener, false, true);
    }
}
