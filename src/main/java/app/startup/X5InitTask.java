/*
 * After privacy consent, passes TBS loader settings and initializes the X5 WebView environment.
 * The callback, on success, logs the isForceSystemWebview pref and switches to the system WebView
 * when that pref is true; on failure, it logs an error under the host's tag.
 */
package app.startup;

import app.AppPrepareManager.AppStartTask;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;
import app.logging.Logger;
import com.tencent.smtt.sdk.QbSdk;
import java.util.LinkedHashMap;
import java.util.Map;
import app.tools.outline.support.OutlineSupport;

public final class X5InitTask extends AppStartTask {

    public final MainApplication host;

    /**
     * Callback for the X5 environment setup; only the view result is acted on.
     */
    public static final class X5InitCallback implements QbSdk.PreInitCallback {
        public final MainApplication host;

        public X5InitCallback(MainApplication mainApp) {
            this.host = mainApp;
        }

        @Override
        public void onViewInitFinished(boolean flag) {
            // A true flag means view initialization succeeded, and only then is the force-system
            // choice applied.
            if (flag) {
                ConfigEntry value = Preferences.deviceIdProvider;
                Preferences.LaunchPrefHolder launchPrefHolder = null;
                boolean isForceSystemWebView = Preferences.LaunchPrefHolder.instance.isForceSystemWebview.getValue();
                OutlineSupport.logFlag("X5WebView has been initialized...,isForceSystemWebView=", isForceSystemWebView, host.tag);
                if (isForceSystemWebView) {
                    QbSdk.forceSysWebView();
                }
            } else {
                Logger.e(host.tag, "X5WebView initialize failed...");
            }
        }

        /**
         * Nothing is done when the core finishes.
         */
        @Override
        public void onCoreInitFinished() {
        }
    }

    public X5InitTask(MainApplication mainApp) {
        super();
        this.host = mainApp;
    }

    @Override
    public void execute() {
        Boolean privacyState = PrivacyState.agreed;
        if (PrivacyUtils.hasAgreed()) {
            // Both loader options are set to true and applied before initX5Environment runs.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("use_speedy_classloader", Boolean.TRUE);
            map.put("use_dexloader_service", Boolean.TRUE);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(host.application.getApplicationContext(), new X5InitCallback(host));
        }
    }
}
