/*
 * Builds the music tile in the tools group with a fixed title and icon. It attaches a click
 * listener that is handed the tile, so the listener can read the hosting activity through
 * getBaseActivity.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.view.View;

import chatroom.morefunc.click.MusicItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class MusicItem extends MoreFuncItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public MusicItem(BaseActivity<?, ?> baseActivity) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        // Set before getOnClickListener runs, so the listener wraps a tile whose activity field is
        // already filled.
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_music));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_music));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_tool_music;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Each call returns a new listener.
     */
    public final View.OnClickListener getOnClickListener() {
        return new MusicItemClickListener(this);
    }
}
