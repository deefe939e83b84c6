/*
 * Callback that leaves LoginActivity for MainActivity, which starts as the root of a new, cleared
 * task. The login activity is then finished.
 */
package app.login.nav;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.MainActivity;
import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.commonView.BaseActivity;

public final class LoginHomeAction implements Function0 {
    public final LoginActivity activity;

    public LoginHomeAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        // Because of the cleared task, Back from MainActivity cannot return to the login screens.
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
