/*
 * Deferred task that moves focus to an EditText and then asks the BaseActivity to show the soft
 * keyboard for it.
 */
package contact;

import android.widget.EditText;

import com.yy.huanju.commonView.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusKeyboardRunnable implements Runnable {
    public final BaseActivity activity;
    public final EditText editText;

    public FocusKeyboardRunnable(EditText editText, BaseActivity baseActivity) {
        this.editText = editText;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        EditText editText = this.editText;
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(editText, "$this_requestFocusDynamically");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        editText.requestFocus();
        // The keyboard is skipped once the activity is finished or finishing, because the task may
        // run after the activity has closed; focus is still requested.
        if (!activity.isFinishedOrFinishing()) {
            activity.showKeyboard(editText);
        }
    }
}
