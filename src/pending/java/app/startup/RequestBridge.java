package app.startup;

import java.util.Map;

import platform.base.linkd.client.protocol.ProtocolClient;
import platform.base.svc.IProtocol;
import app.core3.TimeoutConfig;
import app.tunnel.TunnelSender;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

/**
 * Sends tunnel pushes and requests through the shared ProtocolClient instance.
 */
public final class RequestBridge implements TunnelSender {
    @Override
    public <E extends IProtocol> boolean registerPush(PushCallBack<E> pushCallBack) {
        return ProtocolClient.getInstance().registerPush(pushCallBack);
    }

    @Override
    public <E extends IProtocol> boolean sendRequest(IProtocol request, RequestCallback<E> requestCallback, int requestType, Map<String, String> map) {
        boolean defaultQuickResend = false;
        int timeout = TimeoutConfig.getTimeout(false);
        int defaultResendCount = 2;
        boolean quickResend;
        int opt;
        int resendCount;
        boolean multiRes;
        if (map != null) {
            String optValue = map.get("key_opt");
            // Non-numeric values for opt, timeout or resend count throw NumberFormatException to
            // the caller.
            opt = optValue != null ? Integer.parseInt(optValue) : 0;
            String timeoutValue = map.get("key_timeout");
            timeout = timeoutValue != null ? Integer.parseInt(timeoutValue) : TimeoutConfig.getTimeout(false);
            String resendValue = map.get("key_resend_count");
            resendCount = resendValue != null ? Integer.parseInt(resendValue) : defaultResendCount;
            String multiResValue = map.get("key_multi_res");
            // parseBoolean gives true only for "true" in any letter case; any other value counts
            // as false.
            multiRes = multiResValue != null ? Boolean.parseBoolean(multiResValue) : false;
            String quickResendValue = map.get("key_quick_resend");
            quickResend = quickResendValue != null ? Boolean.parseBoolean(quickResendValue) : defaultQuickResend;
        } else {
            opt = 0;
            resendCount = 2;
            multiRes = false;
            quickResend = false;
        }
        return ProtocolClient.getInstance().sendRequest(request, requestCallback, opt, timeout, resendCount, multiRes, quickResend, requestType);
    }
}
