/*
 * Builds a more-function tile with a fixed title and icon that carries the activity and a room id,
 * both final. It attaches a click listener built over the tile so the listener can read them back.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.chatroom.morefunc.listener.SyviNexClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class SyviNexItem extends MoreFuncBigItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public final long roomId;

    public SyviNexItem(BaseActivity<?, ?> baseActivity, long roomId) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        this.baseActivity = baseActivity;
        // roomId is stored as given; zero or negative values are not checked here.
        this.roomId = roomId;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_dress_up));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_dress_up));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_more_syvinex;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    /**
     * A new listener wrapping this tile is made on each call, and the constructor attaches one to
     * itemLayout.
     */
    public final View.OnClickListener getOnClickListener() {
        return new SyviNexClickListener(this);
    }
}
