/*
 * Serves sequence ids to other processes. Each remote getNextSeqId transaction handled by the
 * SeqGeneratorStub base is answered from the wrapped ConnectionService's nextSeq. The constructor
 * also wraps this object in a ServerBridgeImpl kept as pushHandler.
 */
package app.ipc.client;

import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ipc.client.SeqGenerator.SeqGeneratorStub;
import ipc.bridge.aidl.IClientReceiver;
import ipc.bridge.aidl.IServerCoreRef;
import ipc.bridge.impl.ServerBridgeImpl;
import app.core3.ConnectionService;

import sg.bigo.svcapi.PushCallBack;

public class IpcServer extends SeqGeneratorStub implements IServerCoreRef {
    public ConnectionService protoSource;
    public IClientReceiver pushHandler;
    public Map<Integer, PushCallBack> pushCallbacks = new ConcurrentHashMap();

    public IpcServer(ConnectionService protoSource) {
        this.protoSource = protoSource;
        this.pushHandler = new ServerBridgeImpl(this);
    }

    public int getNextSeqId() throws RemoteException {
        return this.protoSource.nextSeq();
    }
}
