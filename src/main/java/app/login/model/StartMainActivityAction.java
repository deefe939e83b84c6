package app.login.model;

import android.content.Context;
import android.content.Intent;

import com.draravik.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of a login that needs no further step: the main screen opens in a fresh task, so the
 * login pages are gone from the back stack.
 */
public final class StartMainActivityAction implements Function0<Unit> {
    public final LoginVerifyUserInfoHelper helper;
    public final Context context;

    public StartMainActivityAction(LoginVerifyUserInfoHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
