/*
 * Invoking this callback opens the lock screen settings for the stored context through
 * LockScreenManager, skipping the call entirely when the context is null.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.chatroom.lockscreen.LockScreenManager;

import kotlin.jvm.functions.Function0;

public final class LockScreenShowAction implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        if (this.context != null) {
            LockScreenManager.openLockScreenSettings(this.context);
        }

        return null;
    }

    public LockScreenShowAction(Context context) {
        this.context = context;
    }
}
