/*
 * Declares the treasure shop tile's id and a listener that wraps the tile and reaches the activity
 * through getBaseActivity.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.chatroom.morefunc.listener.TreasureShopClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

public final class TreasureShopItem extends MoreFuncBigItem {

    /**
     * Not assigned anywhere in this class, so it holds null unless set from outside after
     * construction.
     */
    public BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public int getId() {
        return R.id.more_func_more_treasure_shop;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return new TreasureShopClickListener(this);
    }

    protected TreasureShopItem() {
        super(null, null, 0, false, 0);
    }
}
