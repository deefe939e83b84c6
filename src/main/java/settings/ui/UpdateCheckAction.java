/*
 * Zero-argument callback that asks the UpdateManager about the given AppVersion and shows a long
 * toast when checkUpdate returns true. The fragment's activity is fetched for each call and may be
 * null if the fragment is detached.
 */
package settings.ui;

import app.update.UpdateManager;

import com.yy.huanju.settings.AboutFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.config.AppVersion;

public final class UpdateCheckAction implements kotlin.jvm.functions.Function0 {
    public final AboutFragment fragment;
    public final UpdateManager updateManager;
    public final AppVersion appVersion;

    public UpdateCheckAction(AboutFragment fragment, UpdateManager updateManager, AppVersion appVersion) {
        this.fragment = fragment;
        this.updateManager = updateManager;
        this.appVersion = appVersion;
    }

    @Override // b0.s.a.a
    public final Object invoke() {
        AboutFragment aboutFragment = this.fragment;
        UpdateManager updateManager = this.updateManager;
        AppVersion appVersion = this.appVersion;
        // Because && short-circuits, the second checkUpdate runs only when the first returns true,
        // and the toast needs both calls to return true.
        if (updateManager.checkUpdate(aboutFragment.getActivity(), appVersion)
                && updateManager.checkUpdate(aboutFragment.getActivity(), appVersion)) {
            HelloToast.showToast(dora.voice.changer.R.string.a1l, 1);
        }
        return null;
    }
}
