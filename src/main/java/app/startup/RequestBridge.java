/*
 * Adapts the tunnel's sender interface to ProtoSourceHelper: push callbacks are registered with
 * it, and requests go through ensureSend with options read from an optional string map.
 */
package app.startup;

import java.util.Map;

import app.ipc.client.ProtoSourceHelper;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;
import app.tunnel.TunnelSender;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public final class RequestBridge implements TunnelSender {
    @Override
    public <E extends ProtoMessage> boolean addPushCallback(PushCallBack<E> pushCallBack) {
        return ProtoSourceHelper.getInstance().registerPush(pushCallBack);
    }

    @Override
    public <E extends ProtoMessage> boolean sendRequest(ProtoMessage request, RequestCallback<E> requestCallback, int requestType, Map<String, String> map) {
        // A missing map or missing key falls back to opt 0, the default timeout, 2 resends, no
        // multi-response and no quick resend. For example, key_timeout=5000 with
        // key_multi_res=true sends with timeout 5000 and multiRes true. Non-numeric number text
        // throws NumberFormatException, and boolean text other than true in any case reads as
        // false.
        boolean defaultQuickResend = false;
        int timeout = TimeoutConfig.getTimeout(false);
        int defaultResendCount = 2;
        boolean quickResend;
        int opt;
        int resendCount;
        boolean multiRes;
        if (map != null) {
            String optValue = map.get("key_opt");
            opt = optValue != null ? Integer.parseInt(optValue) : 0;
            String timeoutValue = map.get("key_timeout");
            timeout = timeoutValue != null ? Integer.parseInt(timeoutValue) : TimeoutConfig.getTimeout(false);
            String resendValue = map.get("key_resend_count");
            resendCount = resendValue != null ? Integer.parseInt(resendValue) : defaultResendCount;
            String multiResValue = map.get("key_multi_res");
            multiRes = multiResValue != null ? Boolean.parseBoolean(multiResValue) : false;
            String quickResendValue = map.get("key_quick_resend");
            quickResend = quickResendValue != null ? Boolean.parseBoolean(quickResendValue) : defaultQuickResend;
        } else {
            opt = 0;
            resendCount = 2;
            multiRes = false;
            quickResend = false;
        }
        return ProtoSourceHelper.getInstance().ensureSend(request, requestCallback, opt, timeout, resendCount, multiRes, quickResend, requestType);
    }
}
