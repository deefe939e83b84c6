/*
 * Client end of the bridge. It forwards requests, cancellations and push subscriptions to the
 * server handler, and hands the responses and pushes the server sends back to an IpcClient. The
 * constructor registers this stub with the server, which gives the server a handler to call back
 * on. Each outgoing method first checks that the server's binder is alive and reports failure as
 * false rather than throwing.
 */
package ipc.bridge.impl;

import android.os.RemoteException;

import app.logging.Logger;
import app.ipc.client.IpcClient;
import ipc.bridge.aidl.IClientAidlHandler;
import ipc.bridge.aidl.IClientBridge;
import ipc.bridge.aidl.IPushCallback;
import ipc.bridge.aidl.IServerAidlHandler;
import app.util.CommonUtils;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;

public class ClientBridgeImpl extends IClientAidlHandler.ClientAidlStub implements IClientBridge {
    //callback,接收server发过来的push和response
    public IPushCallback clientCallback;


    /**
     * Target of every outgoing call; isServerAlive treats null as unreachable.
     */
    public IServerAidlHandler serverHandler;

    public ClientBridgeImpl(IPushCallback clientReceiver, IServerAidlHandler serverHandler) {
        this.clientCallback = clientReceiver;
        this.serverHandler = serverHandler;

        // serverHandler must be non-null here. A RemoteException is only logged, which leaves this
        // object built but never registered, so ServerBridgeImpl has no client to deliver to.
        try {
            //里面简单的塞了一个IClientAidlHandler
            serverHandler.registerClient(this);
        } catch (RemoteException e) {
            Logger.errorWithThrowable("IPCClientBridgeAidlImpl", "server handler regIPCClientHandler got RemoteException", e);
        }
    }

    @Override
    public boolean sendRequest(IPCRequestEntity sendEnt)
    {
        // A null or dead server gives false without any call, the same result as a failed call.
        if(!isServerAlive())
        {
            return false;
        }
        try
        {
            serverHandler.sendRequest(sendEnt);
            // true only means the call returned without throwing; a one-way proxy does not wait
            // for the server to act.
            return true;
        }
        catch(Exception e)
        {
            // Catching Exception covers runtime errors from the call as well as RemoteException,
            // and only the message is logged.
            Logger.error("IPCClientBridgeAidlImpl", CommonUtils.newBuilderStr("sendRequest got Exception ").append(e.getMessage()).toString());
            return false;
        }
    }

    @Override
    public boolean regPush(IPCRegPushEntity pushEnt)
    {
        if(!isServerAlive())
        {
            return false;
        }
        try
        {
            serverHandler.regPush(pushEnt);
            return true;
        }
        catch(Exception e)
        {
            Logger.error("IPCClientBridgeAidlImpl", CommonUtils.newBuilderStr("regPush got Exception, callbackCode is ").append(pushEnt.callbackCode).append(", ").append(e.getMessage()).toString());
            return false;
        }
    }

    @Override
    public boolean removeSend(IPCRemoveSendEntity removeSendEntity)
    {
        if(!isServerAlive())
        {
            return false;
        }
        try
        {
            serverHandler.removeSend(removeSendEntity);
            return true;
        }
        catch(Exception e)
        {
            Logger.error("IPCClientBridgeAidlImpl", CommonUtils.newBuilderStr("removeSend got Exception ").append(e.getMessage()).toString());
            return false;
        }
    }

    /**
     * Called by the stub when the server pushes; clientCallback must be an IpcClient or the cast
     * throws ClassCastException.
     */
    @Override
    public void handlePush(IPCPushEntity pushEnt)
    {
        ((IpcClient) clientCallback).handlePush(pushEnt);
    }

    @Override
    public boolean unRegPush(IPCUnRegPushEntity ent)
    {
        if(!isServerAlive())
        {
            return false;
        }
        try
        {
            serverHandler.unRegPush(ent);
            return true;
        }
        catch(Exception e)
        {
            Logger.error("IPCClientBridgeAidlImpl", CommonUtils.newBuilderStr("unRegPush got Exception ").append(e.getMessage()).toString());
            return false;
        }
    }

    @Override
    public void handleResponse(IPCResponseEntity responseEnt) {
        ((IpcClient) clientCallback).handleResponse(responseEnt);
    }

    public final boolean isServerAlive() {
        // For a proxy this checks that the server process is still alive; a local Binder object
        // always counts as alive.
        return null != serverHandler && serverHandler.asBinder().isBinderAlive();
    }
}
