/*
 * Implements the receiver callbacks by ignoring every response and push, returning false from
 * each.
 */
package ipc.localsocket.client;

import ipc.bridge.aidl.IClientReceiver;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;

public class NoopClientReceiver implements IClientReceiver {
    @Override
    public boolean handleResponse(IPCResponseEntity entity) {
        return false;
    }

    @Override
    public boolean handlePush(IPCPushEntity entity) {
        return false;
    }
}
