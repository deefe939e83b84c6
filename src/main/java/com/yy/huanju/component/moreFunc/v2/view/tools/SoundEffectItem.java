/*
 * Builds the sound effect tile in the tools group with a fixed title and icon, passing the
 * caller's badge flag to the parent. It attaches a click listener built over the tile so the
 * listener can reach its activity.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.annotation.SuppressLint;
import android.view.View;

import chatroom.morefunc.click.SoundEffectItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

@SuppressLint("ViewConstructor")
public final class SoundEffectItem extends MoreFuncItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public SoundEffectItem(BaseActivity<?, ?> baseActivity, boolean showBadge) {
        // mask 6: attrs and defStyle take their defaults
        super(baseActivity, null, 0, showBadge, 6);
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_sound_effect));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_sound_effect));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_tool_sound_effect;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * A new listener is created on each call.
     */
    public final View.OnClickListener getOnClickListener() {
        return new SoundEffectItemClickListener(this);
    }
}
