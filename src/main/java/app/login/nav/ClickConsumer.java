/*
 * RxJava Consumer that ignores the emitted value. For each emission it calls
 * SetNewPwdActivity.onClick with the view captured at construction.
 */
package app.login.nav;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.draravik.loginNew.SetNewPwdActivity;

public final class ClickConsumer implements Consumer {
    public final SetNewPwdActivity activity;
    public final View view;

    public ClickConsumer(SetNewPwdActivity setNewPwdActivity, View clickedView) {
        this.activity = setNewPwdActivity;
        this.view = clickedView;
    }

    @Override
    public final void accept(Object value) {
        this.activity.onClick(this.view);
    }
}
