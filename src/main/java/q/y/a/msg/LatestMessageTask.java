/*
 * Finds the single newest message across all chats in the map and converts it to a YYMessage. If
 * that message is strictly newer than the manager's pending message, it replaces it under
 * manager.lock. Every successful conversion then pushes the manager's checkTask back to run 500 ms
 * later, so a burst of runs ends in one check. The post-execute step does nothing.
 */
package q.y.a.msg;

import java.util.List;
import java.util.Map;

import sg.bigo.sdk.message.datatype.BigoMessage;

import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.im.MyMessageManager;

import app.base.net.svc.thread.HandlerUtils;
import app.helper.AppHelper;

public final class LatestMessageTask extends BackgroundTask<Void> {
    public final Map<Long, List<BigoMessage>> messagesByChat;
    public final MyMessageManager manager;

    public LatestMessageTask(Map<Long, ? extends List<? extends BigoMessage>> map, MyMessageManager manager) {
        // The double cast only changes the generic type seen by the compiler; the field refers to
        // the caller's map itself.
        this.messagesByChat = (Map<Long, List<BigoMessage>>) (Map) map;
        this.manager = manager;
    }

    @Override
    public Void doInBackground() {
        Map<Long, List<BigoMessage>> messagesByChat = this.messagesByChat;

        // 初始化latestMsg为null，并遍历messagesByChat中的所有键
        BigoMessage latestMsg = null;
        for (Long chatId : messagesByChat.keySet()) {
            List<BigoMessage> messages = messagesByChat.get(chatId);
            // A chat id whose list is null is skipped, so a map of only null lists leaves
            // latestMsg null and the task ends without touching the manager.
            if (messages == null) {
                continue; // 如果当前聊天的消息列表为null，跳过此次迭代
            }

            // 遍历当前聊天的消息列表，找出最新的消息
            for (BigoMessage message : messages) {
                // Strict less-than keeps the first message seen when times tie; which one that is
                // depends on the map's key order and the list order.
                if (latestMsg == null || latestMsg.time < message.time) {
                    latestMsg = message;
                }
            }
        }

        // 如果找到了最新的消息，将其转换为YYMessage对象
        YYMessage convertedMsg = null;
        if (latestMsg != null) {
            convertedMsg = AppHelper.toYYMessage(latestMsg);
        }

        // 如果转换成功，则更新pendingMessage
        if (convertedMsg != null) {
            MyMessageManager manager = this.manager;
            Object lock = manager.lock;
            synchronized (lock) {
                // 更新挂起的消息（仅当新消息更新时）
                YYHistoryItem pendingMessage = manager.pendingMessage;
                // Example: pending time 100 and converted time 100 leaves pending unchanged;
                // converted time 101 replaces it.
                if (pendingMessage == null || pendingMessage.time < convertedMsg.time) {
                    manager.pendingMessage = convertedMsg;
                }
            }

            // 取消已有的检查任务，并重新安排一个
            HandlerUtils.getHandler().removeCallbacks(manager.checkTask);
            // This reschedule runs whenever a message was converted, even when the pending message
            // was kept.
            HandlerUtils.getHandler().postDelayed(manager.checkTask, 500L);
        }

        // 任务完成，不需要返回值
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        return;
    }
}
