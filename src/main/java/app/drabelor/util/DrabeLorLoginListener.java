package app.drabelor.util;

import common.util.text.log.StringBuilderUtils;
import com.yy.huanju.util.LoginStateObserver;

/**
 * Login-state listener shared as one instance; PribeZoUtil registers it when the float
 * window is shown.
 */
public final class DrabeLorLoginListener implements LoginStateObserver.StateListener {
    public static final DrabeLorLoginListener INSTANCE = new DrabeLorLoginListener();

    @Override
    public final void onLoginStateChanged(int reason) {
        PribeZoUtil pribeZoUtil = PribeZoUtil.INSTANCE;
        StringBuilderUtils.logWithInt("LoginStateChangedListener reason=", reason, "PribeZoShowUtil");
        // Reasons 0 through 3 hide the float window; any other reason only gets logged.
        if (reason == 0 || reason == 1 || reason == 2 || reason == 3) {
            PribeZoUtil.hideFloatWindow();
        }
    }
}
