package app.chat.cache;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.chat.IMessageListener;
import app.chat.MessageNotifier;
import app.chat.MessageSink;
import app.log.Log2;
import im.sdk.base.ImManager;
import k0.a.x.e.message.IServiceMessageManager;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * Recalls one sent message on the IM thread, the recall counterpart of SendMessageTask. The recall
 * goes out as the same message (same uid and sendSeq) carrying op code 1, the mark by which
 * YYMessage.isRecallMessage and the timeline show a message as recalled by its sender. Once the
 * server acks it, the stored copy takes op code 1 too and the listeners hear onRecalled. The sink
 * gets the outcome on the main thread: the server's code on failure (26 timeout, 27 not found,
 * 28 not supported), -1 when the message cannot be recalled or the service cannot take it.
 */
public class RecallMessageTask implements Runnable {
    public final ChatManager chatManager;
    public final BigoMessage message;
    public final MessageSink sink;

    public RecallMessageTask(ChatManager chatManager, BigoMessage message, MessageSink sink) {
        this.chatManager = chatManager;
        this.message = message;
        this.sink = sink;
    }

    @Override
    public void run() {
        // Only a stored message that was given a sequence can be matched by the server.
        if (message.id <= 0 || message.sendSeq == 0) {
            Log2.error("imsdk-message", "ChatManager#recallMessage error, message not sent: " + message);
            postResult(false, -1);
            return;
        }
        final BigoMessage recall = message.clone();
        recall.setOpCode(1);
        boolean queued = false;
        try {
            IServiceMessageManager messageService = ImManager.getUserSettings();
            if (messageService != null) {
                queued = messageService.sendMessageWithListener(recall, (byte) 0, new IMessageListener.Stub() {
                    @Override
                    public void onAckReceived(long messageId, boolean ok, long timestamp, int code) throws RemoteException {
                        if (ok) {
                            chatManager.updateMessage(recall);
                            List<Long> ids = new ArrayList<>();
                            ids.add(recall.id);
                            MessageNotifier.INSTANCE.onRecalled(true, ids);
                            postResult(true, 0);
                        } else {
                            postResult(false, code);
                        }
                    }
                }, true);
            }
        } catch (Exception e) {
            Log2.exception("imsdk-message", "ChatManager#recallMessage error.", e);
        }
        if (!queued) {
            postResult(false, -1);
        }
    }

    private void postResult(final boolean success, final int errorCode) {
        if (sink == null) {
            return;
        }
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                sink.onRecallFinish(success, errorCode);
            }
        });
    }
}
