package app.main.tasks;

import android.app.Activity;
import android.content.Intent;

import com.draravik.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a login screen does once an ordinary (not visitor) login succeeds: open the main page on a
 * fresh task, so Back does not return to the login screens, and close the login screen.
 */
public final class LoginSuccessAction implements Function0<Unit> {
    public final Activity activity;

    public LoginSuccessAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
