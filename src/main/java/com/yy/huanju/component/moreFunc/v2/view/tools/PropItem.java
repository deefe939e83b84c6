/*
 * Declares the prop tile's id and a click listener that wraps the tile and reaches the activity
 * through getBaseActivity.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.view.View;

import chatroom.morefunc.click.PropItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

public final class PropItem extends MoreFuncItem {

    public BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public int getId() {
        return R.id.more_func_tool_prop;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return new PropItemClickListener(this);
    }

    protected PropItem() {
        // Uses the four-argument parent constructor with a null context and sets no field, title,
        // icon or listener, so baseActivity stays null here.
        super(null, null, 0, false);
    }
}
