package app.media.transfer;

import android.content.Context;

import b0.s.a.Function0;

public final class StartupInitAction implements Function0 {
    public final Context $context;

    public StartupInitAction(Context context) {
        this.$context = context;
    }

    /**
     * Only opens the nearby page; the stored context is not used.
     */
    @Override
    public final Object invoke() {
        NavigationHelper.openNearbyFlutterPage();
        return null;
    }
}
