/*
 * Holds the chat screen's state: whether it is active, whether history is loading, and the current
 * Draft whose chatId names the chat. LoadMessagesTask sets and clears the loading flag only while
 * its own chat is the current one.
 */
package app.chat.cache;

import sdk.core.message.impl.chat.Draft;

/**
 * 聊天页面的状态类文件，主要用于标识当前聊天列表的状态，如是否加载历史消息中等。
 */
public class ChatState {
    public boolean isActive;
    public boolean isLoadingHistory = false;
    public Draft currentChat = Draft.defaultDraft;

    public long getChatId() {
        /*
         * should we consider uid?
         */
        if (currentChat == null) {
            currentChat = Draft.defaultDraft;
        }
        return currentChat.chatId;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow: both states share the same Draft object.
        ChatState state = new ChatState();
        state.currentChat = currentChat;
        state.isLoadingHistory = isLoadingHistory;
        state.isActive = isActive;
        return state;
    }
}
