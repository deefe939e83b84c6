package app.media.transfer;

import android.content.Intent;

import com.yy.huanju.commonView.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Opens the system settings screen from the given activity.
 */
public final class OpenSettingsAction implements Function0<Object> {
    public final BaseActivity activity;

    public OpenSettingsAction(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity activity = this.activity;
        String tag = NavigationHelper.TAG;
        activity.startActivity(new Intent("android.settings.SETTINGS"));
        return null;
    }
}
