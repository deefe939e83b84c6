/*
 * Function0 that MiuiCompat passes to its notification-policy dialog; when invoked, it opens
 * notification settings through LockScreenManager.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.chatroom.lockscreen.LockScreenManager;

import kotlin.jvm.functions.Function0;

public final class LockScreenAction implements Function0 {
    public final Context $context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.$context;
        // A null context makes the call a no-op rather than a failure.
        if (context == null) {
            return null;
        }
        LockScreenManager.openNotificationSettings(context);
        return null;
    }

    public LockScreenAction(Context context) {
        this.$context = context;
    }
}
