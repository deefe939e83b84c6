/*
 * Runs one protocol request over an LBS session and routes its outcome to an LbsRequestCallback.
 * The constructor fixes a sequence number. getMaxRetry does the actual send: it marks session and
 * proto stats, then hands the client a callback that reports success to the operation before
 * forwarding decoded or raw replies to the caller's callback. A timeout ends the operation through
 * finishOperation, and onAllFinished turns the final failure into the caller's onTimeout.
 * getRequest builds an empty reply object by reflecting on the callback's type argument, and the
 * send callback uses it when it needs a fresh instance.
 */
package sg.bigo.sdk.network.lbs;

import android.content.Context;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;

import app.logging.Logger;
import app.lbs.LbsSession;
import app.lbs.LbsOperation;
import k0.a.x.session.stat.SessionStatManager;
import net.selsatia.stat.NetStatReporter;
import net.selsatia.stat.ProtoStatMonitor;
import app.core3.ProtoMessage;
import com.yy.sdk.config2.RequestParams;
import app.util.CommonUtils;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCProtocolBaseEntity;
import sg.bigo.svcapi.LbsRequestCallback;
import sg.bigo.svcapi.RequestCallback;

public class LbsNormalReq<E extends ProtoMessage> extends LbsOperation {
    public LbsRequestCallback<E> callback;
    /**
     * The reply class found by getRequest and reused on later calls; if lookup fails it stays null
     * and is searched for again on the next call.
     */
    public Class resultClass;
    public ProtoMessage request;

    public LbsNormalReq(String key, Context context, LbsSession connection, RequestParams params, ProtoMessage request, LbsRequestCallback<E> callback) {
        super(key, context, connection);
        // The request is kept by reference, so setting seq below also changes the caller's
        // message.
        this.request = request;
        this.callback = callback;
        // Assign a fresh sequence number when the caller left it unset
        if (request.seq() == 0) {
            this.request.setSeq(this.connection.nextSeq());
        }
    }

    @Override
    public int getMaxRetry() {
        CommonUtils.newBuilderStr("LbsNormalReq.doExecute, req:").append(this.request).toString();
        SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, this.request.uri(), this.request.size());
        ProtoStatMonitor.instance.markSend(this.request.uri(), this);
        this.connection.client.sendCallback(this.request, new RequestCallback<E>() {

            @Override
            public E createNewInstance() {
                // The callback's own instance is used first; if there is no callback or it returns
                // null, getRequest reflects one from the callback's type argument, which may still
                // be null.
                ProtoMessage req = LbsNormalReq.this.callback != null ? (ProtoMessage) LbsNormalReq.this.callback.createNewInstance() : null;
                return req == null ? LbsNormalReq.this.getRequest() : (E) req;
            }

            @Override
            public boolean needRawResponse() {
                LbsRequestCallback<E> reqCb = LbsNormalReq.this.callback;
                // Without a callback, the default from RequestCallback applies.
                return reqCb != null ? reqCb.needRawResponse() : super.needRawResponse();
            }

            @Override
            public void onResponse(E response) {
                LbsNormalReq lbsNormalReq = LbsNormalReq.this;
                // Every response, decoded or raw, passes through onOperationSuccess with code 1
                // before the callback sees it.
                lbsNormalReq.onOperationSuccess((byte) 1, response);
                ProtoStatMonitor.instance.markResponse(LbsNormalReq.this.request.uri(), LbsNormalReq.this);
                if (LbsNormalReq.this.callback != null) {
                    LbsNormalReq.this.callback.onResponse(response);
                }
            }

            @Override
            public void onResponse(ByteBuffer data, int uri, int seqId, String resClz) {
                // The raw bytes are decoded here only for onOperationSuccess; the caller's
                // callback still gets the undecoded buffer and the original arguments.
                IPCProtocolBaseEntity ipcEntity = new IPCProtocolBaseEntity(data, seqId, resClz, true);
                ipcEntity.raw2iProtocol();
                LbsNormalReq lbsNormalReq = LbsNormalReq.this;
                lbsNormalReq.onOperationSuccess((byte) 1, ipcEntity.getIProtocol());
                ProtoStatMonitor.instance.markResponse(LbsNormalReq.this.request.uri(), LbsNormalReq.this);
                if (LbsNormalReq.this.callback != null) {
                    LbsNormalReq.this.callback.onResponse(data, uri, seqId, resClz);
                }
            }

            @Override
            public void onTimeout() {
                LbsNormalReq lbsNormalReq = LbsNormalReq.this;
                // Ends the operation with code 1; the caller's callback is not told here, only in
                // onAllFinished.
                lbsNormalReq.finishOperation((byte) 1, true);
            }
        });
        NetStatReporter.getInstance().recordReceived(this.request.uri(), this.request.seq());
        return 0;
    }

    @Override
    public boolean checkResponse(ProtoMessage response) {
        // Passes any response to the callback without checking its type or uri, and returns true
        // only when a callback exists to take it.
        LbsRequestCallback<E> callback2 = this.callback;
        if (callback2 == null) {
            return false;
        }
        ((LbsRequestCallback) callback2).onResponse(response);
        return true;
    }

    @Override
    public boolean handleResult(Object result) {
        // Two requests match when both are LbsNormalReq with the same uri; sequence numbers are
        // not compared, so two pending requests for one uri match each other.
        if (!(result instanceof LbsNormalReq)) {
            return false;
        }
        LbsNormalReq req = (LbsNormalReq) result;
        int uri = req.request.uri();
        req.request.seq();
        if (uri != this.request.uri()) {
            return false;
        }
        return true;
    }

    @Override
    public ProtoMessage createRequest() {
        return this.request;
    }

    @Override
    public E getRequest() {
        // A null callback gives null without touching resultClass.
        LbsRequestCallback<E> callback2 = this.callback;
        if (callback2 == null) {
            Logger.error("LbsNormalReq", "newResInstance error. mCallback is null.");
            return null;
        }
        if (this.resultClass == null) {
            // Only the direct superclass is read, so the callback's class must itself name the
            // type, for example an anonymous class extending LbsRequestCallback<SomeRes>. Where
            // the direct superclass is not parameterized, the class stays null.
            Type type = callback2.getClass().getGenericSuperclass();
            Class clazz = null;
            if (type != null && (type instanceof ParameterizedType)) {
                try {
                    // Relies on the type's toString being "class a.b.C", taking the part after the
                    // space; a generic type or type variable does not parse and leaves null.
                    clazz = Class.forName(((ParameterizedType) type).getActualTypeArguments()[0].toString().split(" ")[1]);
                } catch (ClassNotFoundException | ArrayIndexOutOfBoundsException e) {
                    Logger.errorWithCause("LbsNormalReq", "getTargetActualTypeArgument failed ", e);
                }
            }
            this.resultClass = clazz;
        }
        if (this.resultClass == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; the two caught failures are logged and
            // give null.
            return (E) ((ProtoMessage) this.resultClass.newInstance());
        } catch (IllegalAccessException e2) {
            Logger.error("LbsNormalReq", CommonUtils.newBuilderStr("newResInstance illegal access ").append(LbsNormalReq.class.getSimpleName()).toString());
            return null;
        } catch (InstantiationException e3) {
            Logger.error("LbsNormalReq", CommonUtils.newBuilderStr("newResInstance instantiation fail ").append(LbsNormalReq.class.getSimpleName()).toString());
            return null;
        }
    }

    @Override
    public void onAllFinished() {
        // Runs once retries are done: the caller sees onTimeout, then the stat reporter is told
        // this seq is finished, matching the recordReceived call in getMaxRetry.
        Logger.error("LbsNormalReq", "LbsNormalReq.onAllFailed");
        LbsRequestCallback<E> callback2 = this.callback;
        if (callback2 != null) {
            callback2.onTimeout();
        }
        NetStatReporter.getInstance().onRequestDone(this.request.seq());
    }

    @Override
    public void onRetry() {
        // Each retry counts as a timeout for this uri in the proto monitor.
        ProtoStatMonitor.instance.reportTimeout(this.request.uri(), this);
    }

    @Override
    public int getMode() {
        return this.request.uri();
    }
}
