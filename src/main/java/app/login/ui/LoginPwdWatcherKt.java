/*
 * Both static methods take the watcher first and ignore every argument, so calling them has no
 * effect.
 */
package app.login.ui;

import android.text.Editable;

import com.yy.huanju.loginNew.LoginPwdTextView;

/* Empty default handlers for LoginTextWatcher. */
public final class LoginPwdWatcherKt {
    public static void afterTextChanged(LoginPwdTextView.LoginTextWatcher loginTextWatcher, Editable editable) {
    }

    public static void beforeTextChanged(LoginPwdTextView.LoginTextWatcher loginTextWatcher, CharSequence charSequence, int start, int count, int after) {
    }
}
