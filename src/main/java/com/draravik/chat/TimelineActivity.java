package com.draravik.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yy.huanju.chat.message.TimelineFragment;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.moreaction.MoreActionModel;

import dora.voice.changer.R;

import java.util.List;

import app.chat.EmptyMessageListener;
import app.emotion.util.ChatUtil;
import app.message.ipc.MessageIpcUtils;
import app.timeline.TimelineBackClickListener;
import app.timeline.TimelineRefreshAction;
import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * One chat: hosts a TimelineFragment for the chat id it was started with.
 */
public class TimelineActivity extends BaseActivity {
    private static final String EXTRA_CHAT_ID = TimelineFragment.KEY_CHAT_ID;

    private long mChatId;
    private TimelineFragment mFragment;
    /** Told by the message store (MessageNotifier) of the messages it files, received or sent: the chat reads them again. */
    private final EmptyMessageListener mMessageListener = new EmptyMessageListener() {
        @Override
        public void onMessagesReceived(List<BigoMessage> messages) {
            new TimelineRefreshAction(TimelineActivity.this).invoke();
        }
    };

    public static void startTimeLineActivity(Context context, long chatId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TimelineActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        // A non-activity context (application, service) needs a new task to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startTimeLineActivityNewTask(Context context, long chatId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TimelineActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline);
        mChatId = getIntent().getLongExtra(EXTRA_CHAT_ID, 0L);
        findViewById(R.id.iv_back).setOnClickListener(new TimelineBackClickListener(this));
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (existing instanceof TimelineFragment) {
            mFragment = (TimelineFragment) existing;
        } else {
            mFragment = TimelineFragment.newInstance(mChatId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment).commitAllowingStateLoss();
        }
        MessageIpcUtils.dispatchCallbackDefault(mMessageListener);
    }

    @Override
    protected void onDestroy() {
        MessageIpcUtils.dispatchCallback(mMessageListener);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        long chatId = intent.getLongExtra(EXTRA_CHAT_ID, mChatId);
        // Started again for another chat: show that chat in place of the current one.
        if (chatId != mChatId) {
            setIntent(intent);
            mChatId = chatId;
            mFragment = TimelineFragment.newInstance(mChatId);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment).commitAllowingStateLoss();
        }
    }

    public long chatId() {
        return mChatId;
    }

    public void refresh() {
        if (mFragment != null && mFragment.isAdded()) {
            mFragment.pullRefresh(null);
        }
    }

    /**
     * A row of the chat's more-action dialog was picked (its TimelineCallback hands the row on with the
     * callback's flag): the row's action id is the link it opens, through the deep-link page, as the
     * chat's menu entries (MenuJumpClickListener) open theirs.
     */
    public void onMoreActionClick(boolean flag, MoreActionModel model) {
        if (model == null || android.text.TextUtils.isEmpty(model.getActionId())) {
            return;
        }
        ChatUtil.goToDeepLinkActivity(this, model.getActionId(), (byte) 1);
    }
}
