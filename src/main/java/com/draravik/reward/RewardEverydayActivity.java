/*
 * Daily reward screen: onCreate sets the layout and top-bar title, and onYYCreate sends a reward
 * request for the current uid and app version name.
 */
package com.draravik.reward;

import android.os.Bundle;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.topbar.MutilWidgetRightTopbar;

import dora.voice.changer.R;

import app.core.AppVersion2;

import app.callbacks.RennoRexUtils;
import app.callbacks.RewardRequests;
import app.reward.DefaultRewardListener;

/**
 * 每日奖励
 */
public class RewardEverydayActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c5);

        MutilWidgetRightTopbar topbar = findViewById(R.id.rewardEverdyTopbar);
        topbar.setTitle(getString(R.string.be5));
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // request reward
        RewardRequests.requestRewardByName(RennoRexUtils.getMyUid(), AppVersion2.getVersionName(), new DefaultRewardListener() {
        });
    }
}
