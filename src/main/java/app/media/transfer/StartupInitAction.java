/*
 * A Function0 whose invoke opens the nearby Flutter page through NavigationHelper, then returns
 * null.
 */
package app.media.transfer;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class StartupInitAction implements Function0 {
    public final Context $context;

    public StartupInitAction(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        NavigationHelper.openNearbyFlutterPage();
        return null;
    }
}
