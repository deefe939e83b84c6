/*
 * Memberless type; ClientBridgeImpl stores its callback as one and casts it to IpcClient.
 */
package ipc.bridge.aidl;

public interface IPushCallback {
}
