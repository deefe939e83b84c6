/*
 * Process-wide entry point for protobuf requests and listener registration, which forwards to the
 * PbPushDispatcher held in delegate. The shared instance comes from getInstance and is created
 * during class initialization, after the static block loads the zstd-jni native library. Listener
 * changes are wrapped in AddPbListenerTask or RemovePbListenerTask and passed to AppExecutors with
 * TaskType.BACKGROUND, so the maps change when those tasks run. Sends go through
 * delegate.sendPbRequest, or straight to delegate.sender for bytes that are already encoded.
 */
package app.tunnel;

import androidx.annotation.Nullable;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Map;
import java.util.Objects;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.tunnel.compress.ByteBufferDrainer;
import app.tunnel.compress.InflaterState;
import net.melsatia.ProgressResponseCallback;
import net.melsatia.ResponseCallback;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import app.tunnel.callback.PbResponseListener;
import app.tunnel.callback.TunnelResultListener;

public class TunnelDelegate {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Every method below reads this field. registerListener and unregisterListener throw
     * NullPointerException when it is null, while sendPbWithHeaders reports code 15 instead.
     */
    public PbPushDispatcher delegate;

    /**
     * Each instance gets its own drainer and an InflaterState whose Inflater starts null.
     */
    public final ByteBufferDrainer pushBuffer = new ByteBufferDrainer();
    public final InflaterState inflaterState = new InflaterState();

    public TunnelDelegate() {
    }

    public <E extends GeneratedMessageLite> void registerListener(final String topic, ResponseCallback callback) {
        PbPushDispatcher dispatcher = delegate;
        // The null check runs on the caller's thread, before the task is created, so a missing
        // dispatcher fails the call itself.
        Objects.requireNonNull(dispatcher);
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new AddPbListenerTask(dispatcher, topic, callback)), null, null);
    }

    public <E extends GeneratedMessageLite> void unregisterListener(final String topic, ResponseCallback callback) {
        PbPushDispatcher dispatcher = delegate;
        Objects.requireNonNull(dispatcher);
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new RemovePbListenerTask(dispatcher, topic, callback)), null, null);
    }

    /**
     * profilingMap may be null; callback must not be, since the not-initialized path calls it
     * directly.
     */
    public boolean sendPbWithHeaders(String sUri, GeneratedMessageLite request, @Nullable Map<String, String> profilingMap, final ProgressResponseCallback<?> callback) {
        if (delegate == null) {
            callback.onProgress(15);
            Logger.log("MultiProtocolTypeSendingDelegate", "sendLinkdPB error, because not init");
            return false;
        }
        return delegate.sendPbRequest(sUri, request, profilingMap, callback);
    }

    public boolean sendPb(String sUri, GeneratedMessageLite request, final ProgressResponseCallback<?> callback) {
        // Same as sendPbWithHeaders with a null profilingMap, but without the delegate check.
        return delegate.sendPbRequest(sUri, request, null, callback);
    }

    public static class InstanceHolder {
        public static final TunnelDelegate INSTANCE = TunnelDelegate.instance;
    }

    static {
        // Runs during class initialization, before the instance field below is created.
        AppUtils2.loadLibrarySafely("zstd-jni");
    }

    public static TunnelDelegate getInstance() {
        // Reading InstanceHolder.INSTANCE initializes InstanceHolder, which copies
        // TunnelDelegate.instance.
        return InstanceHolder.INSTANCE;
    }

    // Made here, not read from InstanceHolder: a first use through a holder would otherwise read the holder's field
    // while it is still being set and leave this one null.
    public static final TunnelDelegate instance = new TunnelDelegate();

    public static final class Holder {
        /**
         * Two more names for the same singleton.
         */
        public static final TunnelDelegate INSTANCE = InstanceHolder.INSTANCE;
        public static final TunnelDelegate instance = INSTANCE;
    }

    /** Same as sendPb, under the name the RPC helpers call. */
    public boolean send(String sUri, GeneratedMessageLite request, final ProgressResponseCallback<?> callback) {
        return sendPb(sUri, request, callback);
    }

    /** Same as sendPb, under the name the effect settings call. */
    public boolean sendProto(String sUri, GeneratedMessageLite request, final ProgressResponseCallback<?> callback) {
        return sendPb(sUri, request, callback);
    }

    /** Sends already encoded protobuf bytes; the listener gets the raw answer or the failure code. */
    public boolean sendPbAsync(String sUri, byte[] data, final PbResponseListener listener) {
        // No parsing and no profiling map: the listener gets the sender's raw bytes or failure
        // code, and it must be non-null.
        return delegate.sender.send(sUri, data, "PROTOBUF", new TunnelResultListener() {
            @Override
            public void onSuccess(String uri, byte[] response) {
                listener.onResponse(response);
            }

            @Override
            public void onFail(String uri, int code) {
                listener.onError(code);
            }
        }, null);
    }
}
