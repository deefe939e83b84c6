package app.login.ui;

import android.text.Editable;

import com.yy.huanju.loginNew.LoginPwdTextView;

/* Empty default handlers for LoginTextWatcher. */
public final class LoginPwdWatcherKt {
    /**
     * Both handlers do nothing, so a watcher that relies on them ignores these events.
     */
    public static void notifyAfterTextChanged(LoginPwdTextView.LoginTextWatcher loginTextWatcher, Editable editable) {
    }

    public static void notifyBeforeTextChanged(LoginPwdTextView.LoginTextWatcher loginTextWatcher, CharSequence charSequence, int start, int count, int after) {
    }
}
