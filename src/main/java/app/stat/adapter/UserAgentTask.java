/*
 * A Runnable singleton: when StatClientHelper has an HTTP sender, it builds a device key, logs it
 * and sets it as that sender's user agent. With no sender, it does nothing.
 */
package app.stat.adapter;

import com.yy.sdk.bigostat.v2.StatClientHelper;
import com.yy.sdk.bigostat.v2.StatReceiver;

import app.stat.core.log.LogHelper;
import sg.bigo.sdk.stat.sender.http.HttpSender;

public final class UserAgentTask implements Runnable {
    public static final UserAgentTask INSTANCE = new UserAgentTask();

    @Override
    public final void run() {
        int receiverCode = StatReceiver.DEFAULT_VALUE;
        HttpSender httpSender = StatClientHelper.httpSender;
        if (httpSender != null) {
            String deviceKey = StatClientHelper.INSTANCE.buildDeviceKey();
            // The message is passed as a lambda, so the string is built only if the logger
            // evaluates it.
            LogHelper.e(() -> "setUserAgent: " + deviceKey);
            httpSender.setUserAgent(deviceKey);
        }
    }
}
