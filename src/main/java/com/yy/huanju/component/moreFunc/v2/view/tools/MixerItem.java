/*
 * Builds the mixer tile in the tools group with a fixed title and icon, passing a caller-chosen
 * badge flag up to the parent, and attaches a click listener built over the tile.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.annotation.SuppressLint;
import android.view.View;

import chatroom.morefunc.click.MixerItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

@SuppressLint("ViewConstructor")
public final class MixerItem extends MoreFuncItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    /**
     * showBadge goes to the superclass unchanged, so each caller decides whether this tile shows a
     * badge.
     */
    public MixerItem(BaseActivity<?, ?> baseActivity, boolean showBadge) {
        // mask 6: attrs and defStyle take their defaults
        super(baseActivity, null, 0, showBadge, 6);
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_mixer));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_mixer));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_tool_mixer;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Makes a new listener over this tile on each call.
     */
    public final View.OnClickListener getOnClickListener() {
        return new MixerItemClickListener(this);
    }
}
