package bridge.module.connection.api;

import java.util.List;
import java.util.Map;

import bridge.module.TerraModule;

/**
 * The linkd connection as the Flutter side uses it: requests laid out by action lists, protobuf
 * requests, and server pushes it subscribes to.
 */
public interface TerraConnection extends TerraModule {
    boolean isConnected();

    void registerCallback(ConnectionCallback callback);

    int getSourceId();

    void ensureSend(int reqType, List<Map<String, Object>> reqActions, int resType, List<Map<String, Object>> resActions,
                    Map<String, List<Map<String, Object>>> resMarshallableActions, SendCallback callback);

    void subscribe(String uri);

    void unsubscribe(String uri);

    void regPushHandler(int callbackId, int resType, List<Map<String, Object>> resActions,
                        Map<String, List<Map<String, Object>>> resMarshallableActions);

    void unregPushHandler(int callbackId, int resType);

    void sendPB(String uri, byte[] req, PbCallback callback);
}
