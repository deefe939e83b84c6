/*
 * Zero-argument callback that calls checkUpdate once for the given AppVersion and, if it returns
 * true, starts UpdateProgressActivity from the about fragment. Where UpdateCheckAction shows a
 * toast, this action opens a screen.
 */
package settings.ui;

import android.content.Intent;

import app.update.UpdateManager;

import com.yy.huanju.settings.update.UpdateProgressActivity;
import com.yy.huanju.settings.AboutFragment;
import com.yy.sdk.config.AppVersion;

public final class UpdateProgressAction implements kotlin.jvm.functions.Function0 {
    public final AboutFragment fragment;
    public final UpdateManager updateManager;
    public final AppVersion appVersion;

    public UpdateProgressAction(AboutFragment fragment, UpdateManager updateManager, AppVersion appVersion) {
        this.fragment = fragment;
        this.updateManager = updateManager;
        this.appVersion = appVersion;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        AboutFragment aboutFragment = this.fragment;
        UpdateManager updateManager = this.updateManager;
        AppVersion appVersion = this.appVersion;
        // getActivity is read separately for the check and for the Intent, and it returns null
        // whenever the fragment is detached.
        if (updateManager.checkUpdate(aboutFragment.getActivity(), appVersion)) {
            Intent intent = new Intent(aboutFragment.getActivity(), UpdateProgressActivity.class);
            // Fragment.startActivity throws IllegalStateException if the fragment is not attached
            // to an activity.
            aboutFragment.startActivity(intent);
        }
        return null;
    }
}
