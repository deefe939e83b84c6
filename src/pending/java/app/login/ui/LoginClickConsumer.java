/*
 * RxJava Consumer that ignores each emitted Unit and replays it as a click of the stored view
 * through the fragment's onClick.
 */
package app.login.ui;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import com.yy.huanju.loginNew.LoginFragment;

public final class LoginClickConsumer implements Consumer<Unit> {
    public final LoginFragment fragment;
    public final View view;

    public LoginClickConsumer(LoginFragment loginFragment, View view) {
        this.fragment = loginFragment;
        this.view = view;
    }

    @Override
    public final void accept(Unit unit) {
        this.fragment.onClick(this.view);
    }
}
