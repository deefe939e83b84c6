/*
 * In the UI process only, creates the message manager once, registers it for IPC and enables
 * callbacks on its listener. It then creates the ChatMessageUpgrader singleton with a fresh
 * MessageStub.
 */
package app.startup;

import android.content.Context;

import chat.message.upgrade.ChatMessageUpgrader;
import app.AppPrepareManager.AppStartTask;
import q.y.a.msg.MessageHelper;
import q.y.a.msg.MessageStub;
import com.yy.huanju.im.MyMessageManager;
import app.message.ipc.MessageIpcUtils;
import im.sdk.base.ImManager;

public final class MessageManagerInitTask extends AppStartTask {

    public final MainApplication mainApp;

    public MessageManagerInitTask(MainApplication mainApp) {
        super();
        this.mainApp = mainApp;
    }

    @Override
    public void execute() {
        Context appContext;
        appContext = mainApp.application.getApplicationContext();
        boolean isMainProcess = mainApp.isUiProcess;
        // Holding the MessageHelper class lock keeps concurrent runs from creating two managers.
        // The upgrader singleton has its own lock on its class.
        synchronized (MessageHelper.class) {
            // Creation is skipped when this is not the UI process, when ImManager already holds a
            // message manager, or when there is no context.
            if (isMainProcess &&
                (ImManager.messageManager != null ? true : false) == false &&
                appContext != null) {
                MessageIpcUtils.registerManager(MessageHelper.manager = new MyMessageManager(appContext.getApplicationContext()));
                MessageIpcUtils.dispatchCallbackWithFlag(MessageHelper.manager.messageListener, true);
                MessageStub stub = new MessageStub();
                synchronized (ChatMessageUpgrader.class) {
                    if (ChatMessageUpgrader.instance == null) {
                        ChatMessageUpgrader.instance = new ChatMessageUpgrader(appContext, stub);
                    }
                }
            }
        }
    }
}
