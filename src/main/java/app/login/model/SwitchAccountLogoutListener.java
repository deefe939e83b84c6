/*
 * Continues a deferred login step once a logout finishes. On success it clears the switch-account
 * flag if built with true, broadcasts a logout with reason 4 to the observers of the login
 * LogoutListener event, and then runs the stored block. On failure it only logs, so the block is
 * never run.
 */
package app.login.model;

import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.login.session.LoginManager;
import app.login.ui.logout.LogoutListener;
import com.yy.huanju.event.Publisher;
import java.lang.reflect.Proxy;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 切换账号
 */
public final class SwitchAccountLogoutListener implements LogoutListener {

    /**
     * Set from the caller's switch-account flag. When true, that flag in the LoginManager's
     * LoginInfo is cleared after logout.
     */
    public final boolean isPhoneLogin;

    public final Function0<Unit> action;

    public SwitchAccountLogoutListener(boolean isPhoneLogin, Function0<Unit> block) {
        this.isPhoneLogin = isPhoneLogin;
        this.action = block;
    }

    @Override
    public void onLogoutSuccess(int logoutReason) {
        if (isPhoneLogin) {
            LoginManager.Holder.INSTANCE.loginInfo.isSwitchAccount = false;
        }
        // dispatch the logout event to all registered listeners through a proxy
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(app.login.listener.LogoutListener.class);
        // The publisher for the event interface is created and cached in EventRegistry on first
        // use, so later logouts reuse it. The proxy passes the call to that publisher, which
        // handles it as an invocation handler built with the registered observers. Reason 4 is
        // sent whatever logoutReason was received.
        if (publisher == null) {
            publisher = new Publisher<>(app.login.listener.LogoutListener.class, EventRegistry.observers);
            publishers.put(app.login.listener.LogoutListener.class, publisher);
        }
        ((app.login.listener.LogoutListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onLogoutSuccess(4);
        // run action
        action.invoke();
    }

    @Override
    public void onLogoutFailed(int logoutReason, int failedCode) {
        Logger.error("LoginModelExtension", "onLogoutFailed logoutReason = " + logoutReason + ", failedCode = " + failedCode);
    }
}
