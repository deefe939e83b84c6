/*
 * Routes pushes whose message type is "JSON" to JsonPushListeners by topic. The constructor adds
 * jsonPushListener to the sender's listeners. For each push with a non-empty type and topic it
 * builds a Runnable and passes it to AppExecutors with TaskType.BACKGROUND; that Runnable decodes
 * the bytes and calls each listener registered under the topic in listeners.
 */
package app.tunnel;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tunnel.callback.JsonPushListener;
import app.tunnel.callback.RawPushListener;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.network.pb.TunnelProtocolSender;

public class JsonPushDispatcher {

    public final Map<String, List<JsonPushListener>> listeners;

    public final TunnelProtocolSender sender;

    public final RawPushListener jsonPushListener = new RawPushListener() {
        @Override
        public void onRawPush(String msgType, final String topic, final byte[] data) {
            // Pushes with an empty type or topic, or any other type such as "PROTOBUF", are
            // ignored here.
            if (!TextUtils.isEmpty(msgType) && !TextUtils.isEmpty(topic)) {
                if ("JSON".equals(msgType)) {
                    AppExecutors executors = AppExecutors.k();
                    executors.h(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.containsKey(topic)) {
                                List<JsonPushListener> tmp = listeners.get(topic);
                                if (tmp != null) {
                                    for (JsonPushListener listener : tmp) {
                                        if (listener != null) {
                                            // new String(data) uses the platform default charset,
                                            // and the string is built again for each listener.
                                            listener.onJsonPush(topic, new String(data));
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

    public JsonPushDispatcher(TunnelProtocolSender sender) {
        listeners = new HashMap<>();
        this.sender = sender;
        this.sender.listeners.add(jsonPushListener);
    }

}
