package app.main.core.webcomponent.jsnative;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.chat.EmptyMessageListener;
import app.jsbridge.ListenerHub;
import app.logging.Logger;
import app.message.ipc.MessageIpcUtils;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * "showMessageNotifier": while a page listens, tells it how many chat messages just arrived
 * ({"count": n}) so it can show them; only the count leaves the app, never who sent what.
 */
public final class ShowMessageNotifier extends ListenerHub {

    private final EmptyMessageListener messageListener = new EmptyMessageListener() {
        @Override
        public void onMessageReceived(BigoMessage bigoMessage) {
            if (bigoMessage != null) {
                notifyPage(1);
            }
        }

        @Override
        public void onMessagesReceived(List<BigoMessage> list) {
            if (list != null && !list.isEmpty()) {
                notifyPage(list.size());
            }
        }
    };

    @Override
    public String getName() {
        return "showMessageNotifier";
    }

    @Override
    public void onActive() {
        MessageIpcUtils.dispatchCallbackDefault(messageListener);
    }

    @Override
    public void release() {
        MessageIpcUtils.dispatchCallback(messageListener);
    }

    private void notifyPage(int count) {
        JSONObject event = new JSONObject();
        try {
            event.put("count", count);
        } catch (JSONException e) {
            Logger.error("ShowMessageNotifier", e.toString());
            return;
        }
        dispatchEvent(event);
    }
}
