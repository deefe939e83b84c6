package com.client.app.common;

import app.update.UpdateManager;
import com.yy.huanju.commonView.BaseActivity$8;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.config.AppVersion;

import dora.voice.changer.R;

import kotlin.jvm.functions.Function0;

/**
 * Deferred action: when an update is available, it shows a toast instead of opening a screen.
 */
public final class UpdateToastNotifier implements Function0 {
    public final BaseActivity$8 callback;
    public final UpdateManager checker;
    public final AppVersion version;

    public UpdateToastNotifier(BaseActivity$8 callback, UpdateManager checker, AppVersion appVersion) {
        this.callback = callback;
        this.checker = checker;
        this.version = appVersion;
    }

    @Override
    public final Object invoke() {
        BaseActivity$8 callback = this.callback;
        UpdateManager checker = this.checker;
        AppVersion appVersion = this.version;
        if (checker.checkUpdate(callback.this$0, appVersion)) {
            // The second argument is passed to showResToastAt as given.
            HelloToast.showResToastAt(R.string.a1l, 1);
        }
        return null;
    }
}
