package platform.sdk.common;

import app.core.AppState;

/**
 * Facts about the running application.
 */
public final class AppInfo {

    public static String getPackageName() {
        return AppState.getContext().getPackageName();
    }
}
