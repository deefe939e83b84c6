/*
 * Function0 that runs an update check with its stored manager and version. When the check returns
 * true, it opens UpdateProgressActivity from the same activity. It returns null whether or not the
 * check passes, so callers cannot read the result from it.
 */
package com.client.app.common;

import android.content.Intent;

import app.update.UpdateManager;
import com.yy.huanju.settings.update.UpdateProgressActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.sdk.config.AppVersion;

import kotlin.jvm.functions.Function0;

public final class UpdateProgressLauncher implements Function0 {
    public final BaseActivity callback;
    public final UpdateManager checker;
    public final AppVersion version;

    /**
     * All three arguments are kept as they are and read only when invoke runs, so the check
     * happens at call time, not at construction.
     */
    public UpdateProgressLauncher(BaseActivity callback, UpdateManager checker, AppVersion appVersion) {
        this.callback = callback;
        this.checker = checker;
        this.version = appVersion;
    }

    @Override
    public final Object invoke() {
        BaseActivity callback = this.callback;
        UpdateManager checker = this.checker;
        AppVersion appVersion = this.version;
        // callback is the activity the check runs from; it serves as the context for
        // both the check and the Intent.
        if (checker.checkUpdate(callback, appVersion)) {
            // An explicit Intent to UpdateProgressActivity; it is started from the activity
            // itself, so no new-task flag is needed.
            Intent intent = new Intent(callback, UpdateProgressActivity.class);
            callback.startActivity(intent);
        }
        return null;
    }
}
