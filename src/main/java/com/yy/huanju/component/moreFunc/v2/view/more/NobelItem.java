/*
 * Builds the noble tile of the more-function panel with a fixed title and icon. It stores the
 * activity and a BoxInfo, and the click listener receives the tile and reads them back through the
 * getters. jumpToChatRoom is a separate helper that passes an event id, an id map and the chat
 * room activity to AppUtils.reportEvent.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.AppUtils;
import app.chatroom.morefunc.listener.NobelClickListener;
import app.treasurebox.TreasureBoxBean.BoxInfo;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import java.util.HashMap;

import app.core.AppState;
import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class NobelItem extends MoreFuncBigItem {

    public final BaseActivity<?, ?> baseActivity;

    public final BoxInfo nobelBean;

    public static final int DEFAULT_INDEX = 0;


    public NobelItem(BaseActivity<?, ?> baseActivity, BoxInfo boxInfo) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        this.baseActivity = baseActivity;
        // Stored as given, including null; this class never reads it except to hand it out through
        // getNobelBean.
        this.nobelBean = boxInfo;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_nobel));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_nobel));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_more_nobel;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final BoxInfo getNobelBean() {
        return this.nobelBean;
    }

    public final View.OnClickListener getOnClickListener() {
        return new NobelClickListener(this);
    }

    /**
     * Reports eventId with a one-entry map whose key "id" holds id in decimal, so id 7 gives
     * {"id": "7"}. The chat room activity's class and its simple name are passed along with it.
     */
    public final void jumpToChatRoom(String eventId, int id) {
        HashMap hashMap = new HashMap<>();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(id);
        hashMap.put("id", sb2.toString());
        AppUtils.reportEvent(AppState.getContext(), eventId, ChatRoomActivity.class, ChatRoomActivity.class.getSimpleName(), hashMap);
    }
}
