package com.draravik.chatroom.internal;

import android.content.Intent;

import app.AppUtils;
import app.share.contacts.QqShareHandler;
import app.share.contacts.ShareManager;

/**
 * Reward task 4: shares the reward image to QQ. QQ answers through onActivityResult, which
 * ShareManager hands to the pending handler; a finished share claims the task.
 */
public class ChatRoomShareQqActivity extends ShareActivity {
    /** Task id of the QQ share in the reward task list that RewardFragment reads. */
    public static final int TASK_ID = 4;

    @Override
    public void startFeed() {
        ShareManager.ShareContent content = new ShareManager.ShareContent();
        // QQ shares a file, so the downloaded share image is passed by its path.
        content.localImagePath = AppUtils.getShareImagePath();
        QqShareHandler handler = new QqShareHandler(true);
        handler.setShareContent(content);
        // Channel "2" shares the image itself rather than a link.
        ShareManager.getInstance().share(this, "2", handler, new RewardShareListener(this, TASK_ID));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
