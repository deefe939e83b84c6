/*
 * Sends protobuf requests over a TunnelProtocolSender and fans out its pushes by topic. The
 * constructor adds pushDispatcher to the sender's listeners. Each push of type "PROTOBUF" becomes
 * a Runnable that first parses the bytes for each ResponseCallback in requestListeners, then hands
 * the raw bytes to each PbPushListener in pushListeners. The listener tasks and the async add and
 * remove methods fill and empty both topic-keyed maps. sendPbRequest serializes a request and
 * turns the sender's result into parsed responses or progress codes.
 */
package app.tunnel;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.logging.Logger;
import app.tunnel.callback.PbPushListener;
import app.tunnel.callback.RawPushListener;
import app.tunnel.callback.TunnelResultListener;
import app.util.CommonUtils;
import net.melsatia.ProgressResponseCallback;
import net.melsatia.ResponseCallback;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.network.pb.TunnelProtocolSender;
import java.util.ArrayList;

public class PbPushDispatcher {

    /**
     * Callbacks that parse each push on their topic; AddPbListenerTask fills this map and
     * RemovePbListenerTask empties it.
     */
    public final ConcurrentHashMap<String, List<ResponseCallback>> requestListeners;

    /**
     * Listeners that get the unparsed bytes of each push on their topic.
     */
    public final ConcurrentHashMap<String, List<PbPushListener>> pushListeners;

    public final TunnelProtocolSender sender;

    public PbPushDispatcher(TunnelProtocolSender sender) {
        this.requestListeners = new ConcurrentHashMap<>();
        this.pushListeners = new ConcurrentHashMap<>();
        this.sender = sender;
        // pushDispatcher is already set at this point, because Java runs field initializers before
        // the constructor body, whatever their place in the source.
        this.sender.listeners.add(pushDispatcher);
    }


    public final RawPushListener pushDispatcher = new RawPushListener() {
        @Override
        public void onRawPush( String msgType, final String topic, final byte[] data) {
            if (!TextUtils.isEmpty(msgType) && !TextUtils.isEmpty(topic)) {
                if ("PROTOBUF".equals(msgType)) {
                    AppExecutors executors = AppExecutors.k();
                    executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new Runnable() {
                        @Override
                        public void run() {
                            // Request callbacks run before push listeners, in list order, inside
                            // the same Runnable.
                            if (requestListeners.containsKey(topic)) {
                                List<ResponseCallback> callbacks = requestListeners.get(topic);
                                if (callbacks != null) {
                                    for (ResponseCallback callback : callbacks) {

                                        GeneratedMessageLite response;
                                        try {
                                            // A callback that throws while parsing is logged and
                                            // skipped; the rest of the list still gets the push.
                                            response = callback.parseResponse(data);
                                        } catch (Exception e) {
                                            // parse exception;
                                            Logger.e("MultiProtocolTypeSendingDelegate", CommonUtils.newBuilderStr(
                                                    "onPush parse uri:").append(topic).append("exception:")
                                                    .append(e.toString()).toString());
                                            continue;
                                        }
                                        // onResponse receives whatever parseResponse returned,
                                        // null included.
                                        callback.onResponse(response);

                                    }
                                }
                            }

                            if (pushListeners.containsKey(topic)) {
                                List<PbPushListener> listeners = pushListeners.get(topic);
                                if (listeners != null) {
                                    for (PbPushListener listener : listeners) {
                                        if (listener != null) {
                                            // Each push listener gets the same array object the
                                            // sender delivered.
                                            listener.onPbPush(data);
                                        }
                                    }
                                }
                            }
                        }
                    }), null, null);
                }
            }
        }
    };

    /**
     * Returns false without sending when sUri is empty or request is null; otherwise returns what
     * sender.send returns. The callback may be null, in which case the results are dropped.
     */
    public <E extends GeneratedMessageLite> boolean sendPbRequest(String sUri, GeneratedMessageLite request, Map<String, String> profilingMap, final ProgressResponseCallback<E> callback) {
        if (TextUtils.isEmpty(sUri) || request == null) {

            Logger.e("MultiProtocolTypeSendingDelegate", "sendLinkdPB fail, sUri: " + sUri + ", request: " + request);

            if (callback != null) {
                // The same code 2 is reported below when a response cannot be parsed or parses to
                // null.
                callback.onProgress(2);
            }

            return false;
        }

        // The request is serialized once, before the send, so later changes to it do not affect
        // the bytes sent.
        final byte[] bytesData = request.toByteArray();


        TunnelResultListener l = new TunnelResultListener() {

            @Override
            public void onSuccess(String uri, byte[] data) {
                if (callback != null) {
                    E res;

                    // Example: parse throws, onProgress(2); parse returns null, onProgress(2);
                    // anything else goes to onResponse(res).
                    try {
                        res = (E) callback.parseResponse(data);
                    } catch (Exception e) {
                        callback.onProgress(2);
                        return;
                    }

                    if (res != null) {
                        callback.onResponse(res);
                    } else {
                        callback.onProgress(2);
                    }
                }
            }

            @Override
            public void onFail(String uri, int code) {
                if (callback != null) {
                    // A failure from the sender passes its code unchanged to onProgress.
                    callback.onProgress(code);
                }
            }
        };

        // "PROTOBUF" is the same message type the push path filters on.
        return sender.send(sUri, bytesData, "PROTOBUF", l, profilingMap);
    }




    /**
     * Adds a listener for the raw bytes of the topic's pushes. Like the parsing listeners, it is
     * added on a background task.
     */
    public void addPushListenerAsync(final String topic, final PbPushListener listener) {
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new Runnable() {
            @Override
            public void run() {
                // get first, then putIfAbsent: if another task stored a list for the topic in
                // between, that list is used so no listener is lost.
                List<PbPushListener> list = pushListeners.get(topic);
                if (list == null) {
                    // CopyOnWriteArrayList lets a push iterate the list while listeners are added
                    // or removed.
                    list = new CopyOnWriteArrayList<>();
                    List<PbPushListener> prev = pushListeners.putIfAbsent(topic, list);
                    if (prev != null) {
                        list = prev;
                    }
                }
                list.add(listener);
            }
        }), null, null);
    }

    public void removePushListenerAsync(final String topic, final PbPushListener listener) {
        AppExecutors executors = AppExecutors.k();
        executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new Runnable() {
            @Override
            public void run() {
                List<PbPushListener> list = pushListeners.get(topic);
                if (list != null) {
                    // Removes the first equal listener; the topic keeps its list even when it
                    // becomes empty.
                    list.remove(listener);
                }
            }
        }), null, null);
    }
}
