/*
 * Callback that tells LockScreenManager the lock-screen guide was confirmed, using the held
 * context. A null context makes it do nothing, and it returns null.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.chatroom.lockscreen.LockScreenManager;

import kotlin.jvm.functions.Function0;

public final class LockScreenAction2 implements Function0 {
    public final Context context;

    public LockScreenAction2(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        if (context != null) {
            LockScreenManager.onGuideConfirmed(context);
        }
        return null;
    }
}
