/*
 * Memberless type; ServerBridgeImpl stores its server core as one and casts it to IpcServer.
 */
package ipc.bridge.aidl;

public interface IServerCoreRef {
}
