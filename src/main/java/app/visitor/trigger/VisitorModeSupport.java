/*
 * Sends a visitor to login and brings them back afterwards. Outside visitor mode, withLoginCheck
 * runs the action at once. Otherwise it stores the current page's class in the shared
 * triggerPageClz and opens the login screen with an extra marking a visitor origin. onLoginSuccess
 * acts only when the account settings' visitorLoginPending flag is set: it reopens the stored
 * page, reports the idle state to each visitor-state listener, posts a login-success event, and
 * then clears both triggerPageClz and the flag.
 */
package app.visitor.trigger;

import android.app.Activity;
import android.content.Intent;

import app.account.config.AccountConfig;
import app.login.YYGlobals;
import app.logging.Logger;
import app.visitor.VisitorStateListener;
import app.visitor.VisitorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.draravik.loginNew.LoginActivity;
import com.yy.huanju.commonModel.CommonExceptionHandler;
import com.yy.huanju.visitor.VisitorStateManager;

import java.util.Iterator;

import app.core.AppState;
import app.channel.EventBus;

@kotlin.Metadata
public final class VisitorModeSupport {
    /** 触发登录时所在的页面，登录成功后回到该页面 */
    public static Class<Activity> triggerPageClz;

    public static final void onLoginSuccess(Activity activity, Function0<Unit> notVisitorLogin) {
        String configName = AccountConfig.CONFIG_NAME;
        // Without a pending visitor login, only the caller's own callback runs, and none of the
        // state below is touched.
        if (!AccountConfig.Holder.INSTANCE.settings.visitorLoginPending) {
            notVisitorLogin.invoke();
            return;
        }
        Logger.e("VisitorModeSupport", "onLoginSuccess");
        if (activity == null) {
            activity = AppState.getCurrentActivity();
        }
        if (activity == null) {
            Logger.e("VisitorModeSupport", "onLoginSuccess: can't detect active activity!");
            // Returning here leaves triggerPageClz and the pending flag set, so a later call can
            // still finish the return trip.
            return;
        }
        if (VisitorModeSupport.triggerPageClz == null) {
            // A missing page goes to the debug handler but does not stop the method; listeners and
            // the event bus are still notified below.
            CommonExceptionHandler.INSTANCE.getDebugExceptionHandler().invoke(new IllegalArgumentException("triggerPageClz shouldn't be null"));
        }
        Class pageClz = VisitorModeSupport.triggerPageClz;
        if (pageClz != null) {
            Logger.e("VisitorModeSupport", "backToTriggerPage = " + pageClz);
            Intent intent = new Intent(activity, pageClz);
            intent.setFlags(603979776);
            activity.startActivity(intent);
        }
        VisitorStateManager stateManager = VisitorStateManager.INSTANCE;
        VisitorState newState = VisitorState.IdleState.instance;
        Iterator<VisitorStateListener> iterator = VisitorStateManager.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onVisitorStateChange(newState);
        }
        EventBus.shared.dispatch("flutter://bridge/general/notifyLoginSuccess", null);
        // Both values are cleared only after navigation and notification, so listeners run while
        // the pending flag is still set.
        VisitorModeSupport.triggerPageClz = null;
        AccountConfig.Holder.INSTANCE.settings.visitorLoginPending = false;
    }

    public static final void withLoginCheck(Activity activity, VisitorTriggerSource triggerSource, Function0<Unit> onChecked) {
        if (!YYGlobals.visitorMode) {
            onChecked.invoke();
            return;
        }
        Logger.e("VisitorModeSupport", "trigger login with source = " + triggerSource);
        Activity currentActivity;
        if (activity == null) {
            currentActivity = AppState.getCurrentActivity();
        } else {
            currentActivity = activity;
        }
        // With no activity to start from, nothing happens: neither onChecked nor the login screen
        // runs.
        if (currentActivity == null) {
            Logger.e("VisitorModeSupport", "withLoginCheck: can't detect active activity!");
            return;
        }
        // This overwrites any page stored by an earlier trigger, so the most recent trigger
        // decides where login returns to.
        triggerPageClz = (Class<Activity>) currentActivity.getClass();
        Intent intent = new Intent(currentActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("is_from_visitor_login", true);
        currentActivity.startActivity(intent);
    }

    /** 默认参数版本：mask 第 1 位置位时使用当前页面 */
    public static void runAfterVisitorCheck(Activity activity, VisitorTriggerSource triggerSource, Function0 onChecked, int mask) {
        // Bit 1 of mask chooses the current page over the given activity: mask 1 uses AppState's
        // current activity, while mask 0 or 2 passes activity through. withLoginCheck also falls
        // back to the current page itself when given null.
        withLoginCheck((mask & 1) != 0 ? AppState.getCurrentActivity() : activity, triggerSource, onChecked);
    }
}
