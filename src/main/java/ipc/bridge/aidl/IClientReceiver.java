/*
 * Server-side outlet for pushes and responses. ServerBridgeImpl returns false when no live client
 * takes them.
 */
package ipc.bridge.aidl;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;

public interface IClientReceiver {
    boolean handlePush(IPCPushEntity pushEnt);

    boolean handleResponse(IPCResponseEntity responseEnt);
}
