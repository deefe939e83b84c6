package com.draravik.chatroom.internal;

import android.widget.Toast;

import app.share.contacts.ShareDispatcher;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

/**
 * Result of a reward share started from a ShareActivity: a finished share claims the reward task
 * through reportShare, a failed one shows the share-failed toast. A cancel claims nothing, and a
 * missing app was already told to the user by the share handler.
 */
public class RewardShareListener implements ShareDispatcher.ShareListener {
    private final ShareActivity activity;
    private final int taskId;

    public RewardShareListener(ShareActivity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onShareSuccess() {
        activity.reportShare(taskId);
    }

    @Override
    public void onShareError() {
        if (!activity.isFinishing()) {
            HelloToast.showResToastAt(R.string.bf7, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onShareCancel() {
    }

    @Override
    public void onUninstall() {
    }
}
