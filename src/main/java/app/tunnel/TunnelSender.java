package app.tunnel;

import androidx.annotation.Nullable;

import java.util.Map;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

/**
 * Sends requests and registers push callbacks.
 */
public interface TunnelSender {

    /**
     * Send request
     *
     * @param request  the ProtoMessage
     * @param callback request result receiver
     * @param <E>      Generic for ProtoMessage
     */
    <E extends ProtoMessage> boolean sendRequest(ProtoMessage request, RequestCallback<E> callback, int type, @Nullable Map<String, String> metrics);

    /**
     * Add push callback listener
     *
     * @param <E>      type of the pushed message
     * @param listener the push request listener
     */
    <E extends ProtoMessage> boolean addPushCallback(PushCallBack<E> listener);
}
