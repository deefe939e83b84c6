/*
 * Kotlin no-argument function that opens the system settings screen from the captured activity and
 * returns Unit.
 */
package app.media.transfer;

import android.content.Intent;

import com.yy.huanju.commonView.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction implements Function0<Unit> {
    public final BaseActivity activity;

    public OpenSettingsAction(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final Unit invoke() {
        BaseActivity activity = this.activity;
        String tag = NavigationHelper.TAG;
        // startActivity throws ActivityNotFoundException if no activity handles the settings
        // action; that is not caught here.
        activity.startActivity(new Intent("android.settings.SETTINGS"));
        return Unit.INSTANCE;
    }
}
