package app.startup;

import app.login.YYGlobals;
import app.network.keepalive.ActionCallback;

/**
 * Gets the actions the network keep-alive code raises (the reconnect alarm) and hands them to the
 * client core, as KeepLiveReceiver does.
 */
public final class MessageCallback implements ActionCallback {
    public final BaseApplication2 application;

    public MessageCallback(BaseApplication2 application) {
        this.application = application;
    }

    @Override
    public void onAction(String action) {
        YYGlobals.forwardToService(action);
    }
}
