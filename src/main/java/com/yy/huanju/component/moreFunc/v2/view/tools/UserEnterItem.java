/*
 * Builds the user entry tile in the tools group with a fixed title and icon, and attaches a single
 * shared click listener that is not given the tile.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.view.View;

import chatroom.morefunc.click.UserEnterItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class UserEnterItem extends MoreFuncItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public UserEnterItem(BaseActivity<?, ?> baseActivity) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        // Stored and exposed by getBaseActivity, but the shared listener gets no reference to this
        // tile.
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_user_enter));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_user_enter));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_tool_user_enter;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        // Every UserEnterItem gets the same INSTANCE, unlike the other tiles, which each wrap
        // themselves in a new listener.
        return UserEnterItemClickListener.INSTANCE;
    }
}
