/*
 * Declares the protocol channel as a Terra module. It covers listener registration, connection and
 * pending-count queries, and per-uri cancel and remove. Raw bytes are sent with a PushCallback.
 * Action lists go out through sendPush without a callback, or through sendWithCallback with a
 * timeout and a ProtoListCallback.
 */
package terra.proto.callback;

import bridge.module.TerraModule;

import java.util.List;
import java.util.Map;

public interface ProtoService extends TerraModule {
    void registerListener(ProtoMarker listener);

    public int getPendingCount();

    public void cancel(String uri);

    public void sendBytes(String uri, byte[] bytes, PushCallback callback);

    public void remove(String uri);

    public void setRetry(int time, int count);

    public boolean isConnected();

    public void sendPush(int model, int uri, List<? extends Map<String, ? extends Object>> actions, Map<String, ? extends List<? extends Map<String, ? extends Object>>> marshallableActions);

    public void sendWithCallback(int model, List<? extends Map<String, ? extends Object>> actions, int timeout, List<? extends Map<String, ? extends Object>> extraOptions, Map<String, ? extends List<? extends Map<String, ? extends Object>>> marshallableActions, ProtoListCallback callback);
}
