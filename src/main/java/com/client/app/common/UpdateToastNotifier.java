/*
 * Function0 that runs the same update check as UpdateProgressLauncher. On a true result it shows a
 * string-resource toast instead of opening a screen, and in every case it returns null.
 */
package com.client.app.common;

import app.update.UpdateManager;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.config.AppVersion;

import dora.voice.changer.R;

import kotlin.jvm.functions.Function0;

public final class UpdateToastNotifier implements Function0 {
    public final BaseActivity callback;
    public final UpdateManager checker;
    public final AppVersion version;

    public UpdateToastNotifier(BaseActivity callback, UpdateManager checker, AppVersion appVersion) {
        this.callback = callback;
        this.checker = checker;
        this.version = appVersion;
    }

    @Override
    public final Object invoke() {
        BaseActivity callback = this.callback;
        UpdateManager checker = this.checker;
        AppVersion appVersion = this.version;
        // A false result leaves the UI untouched and shows no toast.
        if (checker.checkUpdate(callback, appVersion)) {
            HelloToast.showResToastAt(R.string.a1l, 1);
        }
        return null;
    }
}
