/*
 * LiveData observer for LoginVerifyActivity. It shows a progress indicator with the R.string.alv
 * text when it receives true and hides it when it receives false.
 */
package app.login.verify;

import androidx.lifecycle.Observer;

import com.draravik.login.zalmefen.view.LoginVerifyActivity;
import com.yy.huanju.commonView.BaseActivity;

import dora.voice.changer.R;

public final class LoginVerifyProgressObserver implements Observer {
    public final LoginVerifyActivity activity;

    public LoginVerifyProgressObserver(LoginVerifyActivity loginVerifyActivity) {
        this.activity = loginVerifyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        // The value must be a non-null Boolean, because unboxing null throws a
        // NullPointerException.
        Boolean showing = (Boolean) obj;
        if (showing) {
            activity.showProgress(R.string.alv);
        } else {
            activity.hideProgress();
        }
    }
}
