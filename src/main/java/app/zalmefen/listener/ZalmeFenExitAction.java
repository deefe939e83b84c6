/*
 * Wraps leaving this flow as a no-argument function: invoke starts the main activity with the
 * given intent flags, finishes the held activity and returns Unit.
 */
package app.zalmefen.listener;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.login.zalmefen.view.BaseZalmeFenActivity;

import java.util.Objects;

public final class ZalmeFenExitAction implements Function0 {
    public final BaseZalmeFenActivity activity;

    public ZalmeFenExitAction(BaseZalmeFenActivity activity) {
        this.activity = activity;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        BaseActivity activity = this.activity;
        // A null activity throws here, before any navigation.
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        // Open the main page as a fresh task and close this screen
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        // finish runs after startActivity, so the main page is already requested when this screen
        // closes.
        activity.finish();
        return Unit.INSTANCE;
    }
}
