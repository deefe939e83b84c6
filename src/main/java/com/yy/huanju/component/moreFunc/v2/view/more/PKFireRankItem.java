/*
 * Declares the PK fire rank tile's id and a click listener that wraps the tile; its activity
 * getter returns null every time.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.view.View;

import app.chatroom.morefunc.listener.PkFireRankClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

public final class PKFireRankItem extends MoreFuncBigItem {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getId() {
        return R.id.more_func_more_pk_fire_rank;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return null;
    }

    public final View.OnClickListener getOnClickListener() {
        return new PkFireRankClickListener(this);
    }

    protected PKFireRankItem() {
        // Passes a null context and mask 0, and sets no title, icon or listener on the binding.
        super(null, null, 0, false, 0);
    }
}
