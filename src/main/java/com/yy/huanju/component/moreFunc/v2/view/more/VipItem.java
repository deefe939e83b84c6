/*
 * Builds the VIP tile of the more-function panel with a fixed title and icon. Its click listener
 * is built over the tile, and through the tile the listener can reach the activity stored here.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.chatroom.morefunc.listener.VipClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

public final class VipItem extends MoreFuncBigItem {

    public final BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    public VipItem(BaseActivity<?, ?> baseActivity) {
        // mask 14: attrs, defStyle and the flag take their defaults
        super(baseActivity, null, 0, false, 14);
        // The activity is stored before the listener is built, so the tile passed to the listener
        // already returns it from getBaseActivity.
        this.baseActivity = baseActivity;
        getBinding().titleText.setText(AppUtils2.getString(R.string.chat_room_bottom_more_vip));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_vip));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }

    @Override
    public int getId() {
        return R.id.more_func_more_vip;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return new VipClickListener(this);
    }
}
