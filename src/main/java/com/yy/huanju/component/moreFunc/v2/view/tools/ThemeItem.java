/*
 * Builds the theme tile in the tools group with a fixed title and icon. It attaches a click
 * listener that receives the tile, so the listener can read the activity back through
 * getBaseActivity.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.annotation.SuppressLint;
import android.view.View;

import chatroom.morefunc.click.ThemeItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

@SuppressLint("ViewConstructor")
public final class ThemeItem extends MoreFuncItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public ThemeItem(BaseActivity<?, ?> baseActivity) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        // Stored before the listener is built and attached, so the tile the listener wraps already
        // holds the activity.
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_theme));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_theme));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_tool_theme;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Returns a new listener on each call; only the first, made in the constructor, is attached.
     */
    public final View.OnClickListener getOnClickListener() {
        return new ThemeItemClickListener(this);
    }
}
