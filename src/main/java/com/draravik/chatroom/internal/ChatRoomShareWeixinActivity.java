package com.draravik.chatroom.internal;

import app.share.contacts.ShareManager;
import app.share.contacts.WeChatShareHandler;

/**
 * Reward task 3: shares the reward image to the WeChat timeline. WXEntryActivity hands WeChat's
 * answer to the handler's listener, and a finished share claims the task.
 */
public class ChatRoomShareWeixinActivity extends ShareActivity {
    /** Task id of the WeChat share in the reward task list that RewardFragment reads. */
    public static final int TASK_ID = 3;

    @Override
    public void startFeed() {
        ShareManager.ShareContent content = new ShareManager.ShareContent();
        content.thumbnail = mShareBitmap;
        WeChatShareHandler handler = new WeChatShareHandler(false);
        handler.setShareContent(content);
        // Channel "2" shares the image itself rather than a link.
        ShareManager.getInstance().share(this, "2", handler, new RewardShareListener(this, TASK_ID));
    }
}
