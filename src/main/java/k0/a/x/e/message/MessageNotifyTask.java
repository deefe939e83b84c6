package k0.a.x.e.message;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.message.ipc.MessageIpcUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * Runnable that inserts a batch of messages into storage for the uid read at creation; posted
 * to the worker handler so the insert runs off the caller's thread.
 */
public class MessageNotifyTask implements Runnable {
    public final BigoMessage[] messages;
    public final MessageController sender;
    private final int uid;

    public MessageNotifyTask(MessageController sender, BigoMessage[] messages) {
        this.sender = sender;
        this.messages = messages;
        this.uid = sender.uidProvider.getUid();
    }

    @Override
    public void run() {
        List msgList = Arrays.asList(messages);
        Context context = sender.context;
        // The uid is read when the task is created, so the messages stay with the account that
        // received them.
        int uid = this.uid;

        MessageIpcUtils.bulkInsertMessages(context, uid, msgList);
    }
}
