package com.client.app.common;

import android.content.Intent;

import app.update.UpdateManager;
import com.yy.huanju.settings.update.UpdateProgressActivity;
import com.yy.huanju.commonView.BaseActivity$8;
import com.yy.sdk.config.AppVersion;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action: when an update is available, it opens the update progress screen from the
 * enclosing activity.
 */
public final class UpdateProgressLauncher implements Function0 {
    public final BaseActivity$8 callback;
    public final UpdateManager checker;
    public final AppVersion version;

    public UpdateProgressLauncher(BaseActivity$8 callback, UpdateManager checker, AppVersion appVersion) {
        this.callback = callback;
        this.checker = checker;
        this.version = appVersion;
    }

    @Override
    public final Object invoke() {
        BaseActivity$8 callback = this.callback;
        UpdateManager checker = this.checker;
        AppVersion appVersion = this.version;
        // callback.this$0 is the activity that owns the callback; it serves as the context for
        // both the check and the Intent.
        if (checker.checkUpdate(callback.this$0, appVersion)) {
            Intent intent = new Intent(callback.this$0, UpdateProgressActivity.class);
            callback.this$0.startActivity(intent);
        }
        return null;
    }
}
