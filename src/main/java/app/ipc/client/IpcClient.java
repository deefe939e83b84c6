/*
 * Routes protocol requests and push subscriptions from this process across a Binder bridge and
 * dispatches what comes back. sendRequest stores a PendingRequest under the request's callback
 * code before forwarding the entity through the static sIpcRemote. handleResponse later finds that
 * entry and delivers a response, timeout or removal. Pushes reach the callback that registerPush
 * stored under its hashCode, the same value sent to the remote side as the callback code.
 * sIpcRemote must be set before sendRequest or restorePushCallbacks, which call it without a null
 * check.
 */
package app.ipc.client;

import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.log.Log2;
import app.logging.Logger;
import ipc.bridge.aidl.IClientBridge;
import ipc.bridge.aidl.IPushCallback;
import app.core3.ProtoMessage;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class IpcClient implements IPushCallback {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    public static volatile IpcClient sInstance = null;
    /**
     * Static and set from outside this class; while it is null, getNextSeqId yields 0.
     */
    public static SeqGenerator sSeqGenerator;
    public static IClientBridge sIpcRemote;
    /**
     * Keyed by the request entity's callback code; entries go on a failed send, a single-response
     * result, a timeout or a removal result.
     */
    public Map<Integer, PendingRequest> pendingRequests = new ConcurrentHashMap();
    /**
     * Keyed by PushCallBack.hashCode(), which is also the callback code registered remotely, so
     * handlePush can find the callback from pushEntity.callbackCode.
     */
    public Map<Integer, PushCallBack> pushCallbacks = new ConcurrentHashMap();

    public static IpcClient getInstance() {
        if (sInstance == null) {
            synchronized (IpcClient.class) {
                if (sInstance == null) {
                    sInstance = new IpcClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns 0 both when no generator is set and when the Binder call throws, so sendRequest then
     * leaves the protocol's seq at 0.
     */
    public int getNextSeqId() {
        try {
            if (sSeqGenerator != null) {
                return sSeqGenerator.getNextSeqId();
            }
            Log2.error("IPCClient", "getNextSeqId but has null sSeqGenerator");
            return 0;
        } catch (RemoteException e) {
            Logger.errorWithCause("IPCClient", "getNextSeqId got remote exception", e);
            return 0;
        }
    }

    public void handlePush(IPCPushEntity pushEntity) {
        if (pushEntity == null) {
            Logger.error("IPCClient", "handlePush got null pushEntity");
            return;
        }
        // A push whose callback code has no registered callback is dropped without logging.
        PushCallBack pushCallBack = (PushCallBack) this.pushCallbacks.get(Integer.valueOf(pushEntity.callbackCode));
        if (pushCallBack != null) {
            ProtoMessage pushProto = pushEntity.getIProtocol();
            if (pushProto == null) {
                // Only raw bytes arrived, so raw2iProtocol is called with the callback and the
                // protocol is read again; if it is still null the else branch below logs it.
                pushEntity.raw2iProtocol(pushCallBack);
                pushProto = pushEntity.getIProtocol();
            }
            if (pushProto != null) {
                // Only onPush is timed; more than 100 ms of elapsed realtime is logged as a
                // warning.
                long start = SystemClock.elapsedRealtime();
				pushCallBack.onPush(pushProto);
				long now = SystemClock.elapsedRealtime();
				long interval = now - start;
				if(interval > 100){
					Logger.warn("IPCClient",
							"handleResponse cost too much time " + interval + ", " + pushCallBack.getResClzName());
				}
            } else {
                // True means the entity held neither a protocol nor raw bytes; false means raw
                // bytes were present but produced no protocol.
                boolean rawDataMissing;
                String tag = "IPCClient";
                StringBuilder append = new StringBuilder().append("handlePush unsupported IPCPushEntity null iprotocol and rawData is null? ");
                if (pushEntity.getRawData() == null) {
                    rawDataMissing = true;
                } else {
                    rawDataMissing = false;
                }
                Logger.error(tag, append.append(rawDataMissing).toString());
            }
        }
    }

    /**
     * resType picks the outcome: 1 delivers a response, 0 a timeout, and 2 or 3 a removed send.
     * Any other value leaves the pending entry in place.
     */
    public void handleResponse(IPCResponseEntity responseEntity) {
        if (responseEntity == null) {
            Logger.error("IPCClient", "handleResponse got null responseEntity");
            return;
        }
        PendingRequest pendingRequest = (PendingRequest) this.pendingRequests.get(Integer.valueOf(responseEntity.callbackCode));
        if (pendingRequest != null) {
            if (responseEntity.resType == (byte) 1) {
                boolean rawDataMissing;
                ProtoMessage response = responseEntity.getIProtocol();
                if (response == null) {
                    // Same decode fallback as handlePush, driven by the request's callback.
                    responseEntity.raw2iProtocol(pendingRequest.callback);
                    response = responseEntity.getIProtocol();
                }
                if (response != null) {
					long start = SystemClock.elapsedRealtime();
					pendingRequest.callback.onResponse(response);
					long now = SystemClock.elapsedRealtime();
					long interval = now - start;
					if(interval > 100){
						Logger.warn("IPCClient",
								"handleResponse cost too much time " + interval + ", " + pendingRequest.callback.getResClzName());
					}
                } else {
                    String tag = "IPCClient";
                    StringBuilder append = new StringBuilder().append("handleResponse unsupported IPCResponseEntity null iprotocol and rawData is null? ");
                    if (responseEntity.getRawData() == null) {
                        rawDataMissing = true;
                    } else {
                        rawDataMissing = false;
                    }
                    Logger.error(tag, append.append(rawDataMissing).toString());
                }
                // A multiRes entry stays so later responses with the same callback code reach the
                // same callback. Others are removed after the first one, even if decoding failed.
                if (!pendingRequest.multiRes) {
                    this.pendingRequests.remove(Integer.valueOf(responseEntity.callbackCode));
                }
            } else if (responseEntity.resType == (byte) 0) {
                // A timeout ends the request even when it expects multiple responses.
                pendingRequest.callback.onTimeout();
                this.pendingRequests.remove(Integer.valueOf(responseEntity.callbackCode));
            } else if (responseEntity.resType == (byte) 2 || responseEntity.resType == (byte) 3) {
                boolean removed;
                // Type 3 reports true to onRemoveSend and type 2 reports false.
                if (responseEntity.resType == (byte) 3) {
                    removed = true;
                } else {
                    removed = false;
                }
                pendingRequest.callback.onRemoveSend(removed);
                this.pendingRequests.remove(Integer.valueOf(responseEntity.callbackCode));
            }
        }
    }

    public boolean registerPush(IPCRegPushEntity regPushEntity, PushCallBack pushCallBack) {
        // Returns true without contacting the remote side when this callback's hashCode is already
        // registered.
        if (this.pushCallbacks.get(Integer.valueOf(pushCallBack.hashCode())) != null) {
            return true;
        }
        this.pushCallbacks.put(Integer.valueOf(pushCallBack.hashCode()), pushCallBack);
        // With no bridge yet, the callback waits in the map until restorePushCallbacks registers
        // it remotely.
        if (sIpcRemote == null) {
            return true;
        }
        boolean result = sIpcRemote.regPush(regPushEntity);
        if (result) {
            return result;
        }
        // Rolls back the entry added above, so a refused registration leaves no callback that
        // would receive pushes.
        this.pushCallbacks.remove(Integer.valueOf(pushCallBack.hashCode()));
        return result;
    }

    public final void restorePushCallbacks() {
        // Rebuilds each registration entity from the callback's class name and hashCode. A failure
        // is only logged and the entry is kept.
        for (PushCallBack pushCallBack : this.pushCallbacks.values()) {
            Logger.info("IPCClient", "restorePushCallback " + pushCallBack.getResClzName());
            if (!sIpcRemote.regPush(new IPCRegPushEntity(pushCallBack.getResClzName(), pushCallBack.hashCode()))) {
                Logger.error("IPCClient", "restorePushCallback " + pushCallBack.hashCode() + " failed");
            }
        }
    }

    public <E extends ProtoMessage> boolean sendRequest(IPCRequestEntity requestEntity, RequestCallback<E> callback) {
        int seq = requestEntity.getIProtocol().seq();
        // a protocol without a sequence id gets the next one
        if (seq == 0) {
            seq = getNextSeqId();
            requestEntity.getIProtocol().setSeq(seq);
        }
        if (callback != null) {
            // Stored before the remote call so a response that arrives quickly still finds its
            // entry. With a null callback nothing is tracked, and handleResponse ignores the
            // result.
            this.pendingRequests.put(requestEntity.getCallbackCode(), new PendingRequest(callback, requestEntity.multiRes, seq));
        }
        boolean result = sIpcRemote.sendRequest(requestEntity);
        if (!result) {
            this.pendingRequests.remove(Integer.valueOf(requestEntity.getCallbackCode()));
        }
        return result;
    }

    /**
     * Removes the local entry before telling the remote side and returns true when no bridge is
     * set. An unknown callback code is logged and returns false without any remote call.
     */
    public boolean unRegisterPush(IPCUnRegPushEntity unRegPushEntity) {
        if (this.pushCallbacks.get(Integer.valueOf(unRegPushEntity.callbackCode)) != null) {
            this.pushCallbacks.remove(Integer.valueOf(unRegPushEntity.callbackCode));
            if (sIpcRemote == null) {
                return true;
            }
            return sIpcRemote.unRegPush(unRegPushEntity);
        }
        Logger.error("IPCClient", "unRegPush remove callback failed, callbackCode is " + unRegPushEntity.callbackCode);
        return false;
    }

    /**
     * Holds one in-flight request's callback and whether more than one response is expected.
     */
    public class PendingRequest {
        public RequestCallback callback;
        public boolean multiRes;

        // seq is accepted but not kept
        public PendingRequest(RequestCallback callback, boolean multiRes, int seq) {
            this.callback = callback;
            this.multiRes = multiRes;
        }
    }
}
