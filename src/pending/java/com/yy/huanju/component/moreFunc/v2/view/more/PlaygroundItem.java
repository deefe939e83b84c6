package com.yy.huanju.component.moreFunc.v2.view.more;

import android.annotation.SuppressLint;
import android.view.View;

import app.chatroom.morefunc.listener.PlaygroundClickListener;
import app.treasurebox.TreasureBoxBean.BoxInfo;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

/**
 * Fields are public and mutable and only the no-argument constructor exists, so callers must
 * assign them; until then they hold null and 0.
 */
@SuppressLint("ViewConstructor")
public final class PlaygroundItem extends MoreFuncBigItem {

    public BaseActivity<?, ?> baseActivity;

    public BoxInfo backgroundBean;

    public static final int DEFAULT_INDEX = 0;


    public long roomId;

    @Override
    public int getId() {
        return R.id.more_func_more_playground;
    }

    public final BoxInfo getBackgroundBean() {
        return this.backgroundBean;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final long getRoomId() {
        // Returns 0 until roomId is assigned.
        return this.roomId;
    }

    public final View.OnClickListener getOnClickListener() {
        return new PlaygroundClickListener(this);
    }

    protected PlaygroundItem() {
        super(null, null, 0, false, 0);
    }
}
