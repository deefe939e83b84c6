/*
 * Server end of the bridge. Requests, send cancellations and push subscriptions arriving from the
 * client are applied to the IpcServer's protoSource, while responses and pushes go to the one
 * client handler that registered. Incoming methods log and drop null entities instead of throwing,
 * and outgoing ones return false when no live client is registered. Push subscriptions are kept in
 * the server's pushCallbacks map keyed by callback code, so regPush and unRegPush pair up only
 * through matching codes.
 */
package ipc.bridge.impl;

import android.os.RemoteException;
import android.text.TextUtils;

import app.log.Log2;
import app.logging.Logger;
import app.ipc.client.IpcServer;
import ipc.bridge.aidl.IClientAidlHandler;
import ipc.bridge.aidl.IClientReceiver;
import ipc.bridge.aidl.IServerAidlHandler;
import ipc.bridge.aidl.IServerCoreRef;
import app.util.CommonUtils;

import sg.bigo.sdk.network.ipc.IPCServer$1;
import sg.bigo.sdk.network.ipc.IPCServer$2;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;
import sg.bigo.svcapi.PushCallBack;

public class ServerBridgeImpl extends IServerAidlHandler.ServerAidlStub implements IClientReceiver
{
    /**
     * Every method that uses it casts it to IpcServer, so it must be an IpcServer instance.
     */
    public IServerCoreRef serverCore;
    /**
     * Set only by registerClient and null until the client registers, so earlier pushes and
     * responses are dropped with false.
     */
    public IClientAidlHandler clientHandler;

    public ServerBridgeImpl(IServerCoreRef serverCore)
    {
        this.serverCore = serverCore;
    }

    @Override
    public void removeSend(IPCRemoveSendEntity removeSendEntity) throws RemoteException
    {
        IpcServer server = (IpcServer) serverCore;
        if(removeSendEntity == null)
        {
            Logger.error("IPCServer", "handleRemoveSend got null removeSendEntity");
        }
        else
        {
            // mode 0 removes by uri only, mode 1 by uri and seq
            byte mode = removeSendEntity.mode;
            if(mode == 0)
            {
                // ConnectionService.setMode(int) is the cancel-by-uri call in its implementations.
                server.protoSource.setMode(removeSendEntity.uri);
            }
            else if(mode == 1)
            {
                // ConnectionService.configure(int, int) cancels the send with this uri and seq.
                server.protoSource.configure(removeSendEntity.uri, removeSendEntity.seq);
            }
            else
            {
                Logger.error("IPCServer", "handleRemoveSend wiht error mode");
            }
        }
    }

    @Override
    public void sendRequest(IPCRequestEntity requestEnt) throws RemoteException
    {
        IpcServer server = (IpcServer) serverCore;
        if(requestEnt == null)
        {
            Logger.error("IPCServer", "handleRequest got null requestEntity");
        }
        else
        {
            int callbackCode = requestEnt.callbackCode;
            String resClzName = requestEnt.resClzName;
            boolean multiRes = requestEnt.multiRes;
            // The callback exists only when a response class name is given; for example, an empty
            // resClzName sends the request with a null callback.
            IPCServer$1 callback = !TextUtils.isEmpty(resClzName) ? new IPCServer$1(server, callbackCode, multiRes, resClzName)
                    : null;
            // A request without raw data is dropped with no log.
            if(requestEnt.getRawData() != null)
            {
                server.protoSource.sendRequest(requestEnt.getRawData(), requestEnt.getSeq(), callback, requestEnt.opt, requestEnt.timeout,
                        requestEnt.resendCount, requestEnt.multiRes, requestEnt.quickResend, requestEnt.statReqUri);
            }
        }
    }

    @Override
    public boolean handlePush(IPCPushEntity pushEnt)
    {
        // False when no client has registered yet or its process has died; the push is then only
        // logged, not queued.
        if(isClientAlive())
        {
            try
            {
                clientHandler.handlePush(pushEnt);
                return true;
            }
            catch(Exception e)
            {
                Logger.error("IPCServerBridgeAidlImpl", CommonUtils.newBuilderStr("client handlePush Exception ").append(e.getMessage()).toString());
                return false;
            }
        }
        else
        {
            Logger.error("IPCServerBridgeAidlImpl", "client handlePush while client is null");
            return false;
        }
    }

    public final boolean isClientAlive()
    {
        // asBinder is the client binder read in registerClient; for a proxy this reflects whether
        // the client process is alive.
        return null != clientHandler && clientHandler.asBinder().isBinderAlive();
    }

    @Override
    public boolean handleResponse(IPCResponseEntity responseEnt)
    {
        if(isClientAlive())
        {
            try
            {
                clientHandler.handleResponse(responseEnt);
                return true;
            }
            catch(Exception e)
            {
                Logger.error("IPCServerBridgeAidlImpl", CommonUtils.newBuilderStr("client handleResponse RemoteException ").append(e.getMessage()).toString());
                return false;
            }
        }
        else
        {
            Logger.error("IPCServerBridgeAidlImpl", "client handleResponse while client is null");
            return false;
        }
    }

    @Override
    public void regPush(IPCRegPushEntity pushEnt) throws RemoteException
    {
        IpcServer server = (IpcServer) serverCore;
        if(pushEnt == null)
        {
            Logger.error("IPCServer", "handleRegPush got null regPushEntity");
        }
        else
        {
            int callbackCode = pushEnt.callbackCode;
            String resClzName = pushEnt.resClzName;
            // The callback is built on every call but used only when the code is new.
            IPCServer$2 callback = new IPCServer$2(server, callbackCode, resClzName);
            // Deduplicates by callbackCode: registering code 7 twice registers one callback with
            // protoSource, and the second resClzName shows up only in the log.
            if(!server.pushCallbacks.containsKey(callbackCode))
            {
                server.protoSource.registerPush(callback);
                // unRegPush later removes this map entry and unregisters its callback.
                server.pushCallbacks.put(callbackCode, callback);
            }
            Log2.info("IPCServer", "IPCServer regpush clzname " + resClzName + ", callback code " + callbackCode);
        }
    }

    @Override
    public void registerClient(IClientAidlHandler handler) throws RemoteException
    {
        // Overwrites any earlier client, so only the last registered handler receives pushes and
        // responses; a null handler clears it.
        clientHandler = handler;
    }

    @Override
    public void unRegPush(IPCUnRegPushEntity ent) throws RemoteException
    {
        IpcServer server = (IpcServer) serverCore;
        if(ent == null)
        {
            Logger.error("IPCServer", "handleUnRegPush got null unRegPushEntity");
        }
        else
        {
            // Removing first makes a repeated unRegPush harmless: for code 7, the first call
            // unregisters its callback, and the second finds nothing and only logs.
            PushCallBack callback = server.pushCallbacks.remove(Integer.valueOf(ent.callbackCode));
            if(callback != null)
            {
                server.protoSource.unregisterPush(callback);
            }
            CommonUtils.appendIntAndLog(CommonUtils.newBuilderStr("IPCServer unregpush callback code "), ent.callbackCode, "IPCServer");
        }
    }
}
