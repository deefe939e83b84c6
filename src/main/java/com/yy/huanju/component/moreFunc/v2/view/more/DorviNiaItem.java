/*
 * Builds one tile of the more-function panel with a fixed title string and icon. It attaches a
 * click listener that is given the tile itself, so the listener can read the hosting activity back
 * through getBaseActivity.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.chatroom.morefunc.listener.DorviNiaClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class DorviNiaItem extends MoreFuncBigItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public DorviNiaItem(BaseActivity<?, ?> baseActivity) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_lottery_party));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_lottery_party));
        // A new listener is made on each getOnClickListener call, and only the one built here is
        // attached to itemLayout.
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_more_lottery_party;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return new DorviNiaClickListener(this);
    }
}
