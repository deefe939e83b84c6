/*
 * Relays every text change of the password field to the owning LoginPwdTextView's optional
 * loginTextWatcher. onTextChanged first shows or hides the clear and switch icons based on the new
 * text.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.yy.huanju.loginNew.LoginPwdTextView;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginPwdTextView textView;

    public PasswordTextWatcher(LoginPwdTextView loginPwdTextView) {
        this.textView = loginPwdTextView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The watcher is read on each event, so it can be set or cleared after this object is
        // attached; when it is null, nothing is forwarded.
        LoginPwdTextView.LoginTextWatcher loginTextWatcher = this.textView.loginTextWatcher;
        if (loginTextWatcher != null) {
            loginTextWatcher.afterTextChanged(editable);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        LoginPwdTextView.LoginTextWatcher loginTextWatcher = this.textView.loginTextWatcher;
        if (loginTextWatcher != null) {
            loginTextWatcher.beforeTextChanged(charSequence, start, count, after);
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // With text present, the clear icon is VISIBLE (0) and the switch icon is VISIBLE only for
        // password input, otherwise GONE (8). Typing "a" into a non-password field shows just the
        // clear icon. Null or empty text hides both icons.
        if (charSequence != null && charSequence.length() > 0) {
            this.textView.clearIcon.setVisibility(0);
            LoginPwdTextView loginPwdTextView = this.textView;
            loginPwdTextView.switchIcon.setVisibility(loginPwdTextView.isPasswordInput ? 0 : 8);
        } else {
            this.textView.clearIcon.setVisibility(8);
            this.textView.switchIcon.setVisibility(8);
        }
        LoginPwdTextView.LoginTextWatcher loginTextWatcher = this.textView.loginTextWatcher;
        if (loginTextWatcher != null) {
            loginTextWatcher.onTextChanged(charSequence, start, before, count);
        }
    }
}
