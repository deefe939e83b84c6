/*
 * Callback that takes the user from BindPhoneActivity to MainActivity as the root of a new task
 * and then finishes the binding screen.
 */
package app.login.bind.home;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.MainActivity;
import com.draravik.login.bindphone.view.BindPhoneActivity;
import com.yy.huanju.commonView.BaseActivity;

public final class BindPhoneHomeAction implements Function0 {
    public final BindPhoneActivity activity;

    public BindPhoneHomeAction(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
