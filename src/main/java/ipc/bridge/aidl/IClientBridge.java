/*
 * Client-side entry for sending requests, cancelling sends, and adding or removing push
 * subscriptions. ClientBridgeImpl implements each method and returns false on failure.
 */
package ipc.bridge.aidl;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;

public interface IClientBridge {
    boolean sendRequest(IPCRequestEntity sendEnt);

    boolean regPush(IPCRegPushEntity pushEnt);

    boolean removeSend(IPCRemoveSendEntity removeSendEntity);

    boolean unRegPush(IPCUnRegPushEntity ent);
}
