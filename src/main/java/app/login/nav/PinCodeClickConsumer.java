/*
 * RxJava Consumer that ignores what is emitted. For each emission it calls PinCodeActivity.onClick
 * with the view given at construction.
 */
package app.login.nav;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.draravik.loginNew.PinCodeActivity;

public final class PinCodeClickConsumer implements Consumer {
    public final PinCodeActivity activity;
    public final View view;

    public PinCodeClickConsumer(PinCodeActivity pinCodeActivity, View clickedView) {
        this.activity = pinCodeActivity;
        this.view = clickedView;
    }

    @Override
    public final void accept(Object value) {
        this.activity.onClick(this.view);
    }
}
