/*
 * RxJava Consumer that drops each emitted value and forwards every emission as a click on the
 * stored view to LoginPasswordActivity.onClick.
 */
package app.login.nav;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.draravik.loginNew.LoginPasswordActivity;

public final class LoginPasswordClickConsumer implements Consumer {
    public final LoginPasswordActivity activity;
    public final View view;

    public LoginPasswordClickConsumer(LoginPasswordActivity loginPasswordActivity, View clickedView) {
        this.activity = loginPasswordActivity;
        this.view = clickedView;
    }

    @Override
    public final void accept(Object value) {
        this.activity.onClick(this.view);
    }
}
