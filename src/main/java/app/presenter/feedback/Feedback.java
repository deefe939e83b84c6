/*
 * Declares the UI feedback a presenter can ask for: alert dialogs, blocking progress dialogs,
 * toast messages and soft-keyboard control. The showAlert overloads differ in whether the message
 * comes as a resource id or as text, and in which buttons and listeners are supplied; in
 * FeedbackController they all end in one dialog builder. Kotlin Function0 listeners let Kotlin
 * lambdas be passed directly as button actions.
 */
package app.presenter.feedback;

import android.content.DialogInterface;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Feedback {
    void hideAlert();

    void hideKeyboard();

    void hideProgress();

    /**
     * Counterpart of showProgressOnly, which in FeedbackController uses its own dialog, separate
     * from the showProgress one.
     */
    void hideProgressOnly();

    boolean isAlertDlgShowing();

    /**
     * In FeedbackController this reports only the showProgress dialog, not the one from
     * showProgressOnly.
     */
    boolean isProgressDlgShowing();

    void showAlert(int titleId, int resId);

    void showAlert(
            int titleId,
            int msgId,
            int posi,
            int nega,
            Function0<Unit> posiListener,
            Function0<Unit> negaListener
    );

    void showAlert(
            int titleId,
            int msgId,
            int posi,
            int nega,
            Function0<Unit> posiListener,
            Function0<Unit> negaListener,
            DialogInterface.OnCancelListener listener
    );

    void showAlert(int titleId, int msgId, Function0<Unit> positiveClick);

    void showAlert(int titleId, CharSequence msg);

    void showAlert(int titleId, CharSequence msg, int posi, int nega, Function0<Unit> posiListener, Function0<Unit> negaListener);

    void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener);

    void showAlert(int titleId, CharSequence msg, int posi, Function0<Unit> posiListener, DialogInterface.OnCancelListener listener);

    void showAlert(int titleId, CharSequence msg, Function0<Unit> posiListener);

    void showAlert(CharSequence msg);

    void showKeyboard(View view);

    void showLongToast(int resId);

    void showLongToast(String msg);

    void showMessage(int resId, int length);

    void showMessage(CharSequence message, int length);

    void showProgress();

    void showProgress(int msg);

    void showProgress(int msg, int max, int progress);

    void showProgressOnly();

    void showShortToast(int resId);

    void showShortToast(String msg);

}
