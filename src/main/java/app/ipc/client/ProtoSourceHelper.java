/*
 * Sends protocols, hands out sequence ids and manages push registration and send removal. Each
 * call uses the in-process ConnectionService in sProtoSource if it is set, and only otherwise the
 * IpcClient in sIpcClient. When neither is set, sending, id and removal calls log and return false
 * or 0. Push registration and unregistration instead fall back to the IpcClient singleton, so
 * callbacks are kept until a bridge exists.
 */
package app.ipc.client;

import app.logging.Logger;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class ProtoSourceHelper {
    /**
     * Static and set from outside this class; when set, it takes precedence over sIpcClient in
     * every method.
     */
    public static ConnectionService sProtoSource;
    public static volatile ProtoSourceHelper sInstance = null;
    public static IpcClient sIpcClient;

    public static ProtoSourceHelper getInstance() {
        if (sInstance == null) {
            synchronized (ProtoSourceHelper.class) {
                if (sInstance == null) {
                    sInstance = new ProtoSourceHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * mode becomes the entity's priority. resClz is the callback's response class name, or null
     * without a callback, in which case IpcClient keeps no pending entry.
     */
    public final <E extends ProtoMessage> boolean sendInternal(ProtoMessage request, RequestCallback<E> callback, int mode, int timeout, int retry, boolean multiResponse, boolean compress, int forceGiveUpPcsSeq) {
        int timeoutMs = timeout;
        int retryTimes = retry;
        int priority = mode;
        String resClz = null;
        if (callback != null) {
            resClz = callback.getResClzName();
        }
        return sIpcClient.sendRequest(new IPCRequestEntity(request, priority, timeoutMs, retryTimes, multiResponse, compress, resClz, forceGiveUpPcsSeq), callback);
    }

    public <E extends ProtoMessage> boolean send(ProtoMessage request, RequestCallback<E> callback) {
        // Defaults: mode 0, the timeout from TimeoutConfig.getTimeout(false), 2 retries, a single
        // response, no compression and force-give-up seq 0.
        return sendWithOptions(request, callback, 0, TimeoutConfig.getTimeout(false), 2, false, false);
    }

    public <E extends ProtoMessage> boolean sendWithOptions(ProtoMessage request, RequestCallback<E> callback, int mode, int timeout, int retry, boolean multiResponse, boolean compress) {
        return ensureSend(request, callback, mode, timeout, retry, multiResponse, compress, 0);
    }

    /**
     * The in-process path ignores mode and returns true without any result from
     * sendRequestWithRetry.
     */
    public <E extends ProtoMessage> boolean ensureSend(ProtoMessage request, RequestCallback<E> callback, int mode, int timeout, int retry, boolean multiResponse, boolean compress, int forceGiveUpPcsSeq) {
        if (sProtoSource != null) {
            sProtoSource.sendRequestWithRetry(request, callback, timeout, retry, multiResponse, compress, forceGiveUpPcsSeq);
            return true;
        } else if (sIpcClient != null) {
            return sendInternal(request, callback, mode, timeout, retry, multiResponse, compress, forceGiveUpPcsSeq);
        } else {
            Logger.error("ProtoSourceHelper", "ensureSend with empty sProtoSource and empty sIpcClient");
            return false;
        }
    }

    public <E extends ProtoMessage> boolean sendWithTimeout(ProtoMessage request, RequestCallback<E> callback, int timeout, int retry, boolean multiResponse, boolean compress) {
        return sendWithOptions(request, callback, 0, timeout, retry, multiResponse, compress);
    }

    /**
     * Same as getSeqId: both return a fresh id from getNextSeqId rather than a current one.
     */
    public int nextSeqId() {
        return getNextSeqId();
    }

    public int getSeqId() {
        return getNextSeqId();
    }

    /**
     * Returns 0 when no route is set, the same value IpcClient uses for a failed or missing
     * generator.
     */
    public int getNextSeqId() {
        if (sProtoSource != null) {
            return sProtoSource.nextSeq();
        }
        if (sIpcClient != null) {
            return sIpcClient.getNextSeqId();
        }
        Logger.error("ProtoSourceHelper", "getNextSeqId with empty sProtoSource and empty sIpcClient");
        return 0;
    }

    public <E extends ProtoMessage> boolean registerPush(PushCallBack<E> callBack) {
        if (sProtoSource != null) {
            sProtoSource.registerPush(callBack);
            return true;
        } else if (sIpcClient != null) {
            // The callback code is the callback's hashCode, matching the key IpcClient stores it
            // under and the code unRegisterPush sends later.
            return sIpcClient.registerPush(new IPCRegPushEntity(callBack.getResClzName(), callBack.hashCode()), callBack);
        } else {
            return IpcClient.getInstance().registerPush(new IPCRegPushEntity(callBack.getResClzName(), callBack.hashCode()), callBack);
        }
    }

    public boolean removeSendWithoutSeq(int callbackCode) {
        if (sProtoSource != null) {
            sProtoSource.setMode(callbackCode);
            return true;
        } else if (sIpcClient != null) {
            // Removal type byte 0 with seq 0. This goes through the static IpcClient.sIpcRemote,
            // which must be set even though only sIpcClient is checked.
            return IpcClient.sIpcRemote.removeSend(new IPCRemoveSendEntity((byte) 0, callbackCode, 0));
        } else {
            Logger.error("ProtoSourceHelper", "removeSendWithoutSeq with empty sProtoSource and empty sIpcClient");
            return false;
        }
    }

    public boolean removeSendWithSeq(int callbackCode, int seqid) {
        if (sProtoSource != null) {
            sProtoSource.configure(callbackCode, seqid);
            return true;
        } else if (sIpcClient != null) {
            // Removal type byte 1 carries the given seqid.
            return IpcClient.sIpcRemote.removeSend(new IPCRemoveSendEntity((byte) 1, callbackCode, seqid));
        } else {
            Logger.error("ProtoSourceHelper", "removeSendWithSeq with empty sProtoSource and empty sIpcClient");
            return false;
        }
    }

    public boolean sendWithoutCallback(ProtoMessage data) {
        if (sProtoSource != null) {
            return sProtoSource.send(data);
        }
        if (sIpcClient != null) {
            // Over the bridge: no callback, 0 retries, single response, no compression.
            return sendInternal(data, null, 0, TimeoutConfig.getTimeout(false), 0, false, false, 0);
        }
        Logger.error("ProtoSourceHelper", "send with empty sProtoSource and empty sIpcClient");
        return false;
    }

    public <E extends ProtoMessage> boolean unRegisterPush(PushCallBack<E> callBack) {
        if (sProtoSource != null) {
            sProtoSource.unregisterPush(callBack);
            return true;
        } else if (sIpcClient != null) {
            // Uses the callback's hashCode, the same code that registerPush registered.
            return sIpcClient.unRegisterPush(new IPCUnRegPushEntity(callBack.hashCode()));
        } else {
            return IpcClient.getInstance().unRegisterPush(new IPCUnRegPushEntity(callBack.hashCode()));
        }
    }

    public <E extends ProtoMessage> boolean ensureSend(ProtoMessage request, RequestCallback<E> callback) {
        // Two-argument form: the same defaults as send.
        return send(request, callback);
    }
}
