/*
 * Builds the playground tile with a fixed title and icon, and keeps the activity, a BoxInfo and a
 * room id in public mutable fields. The click listener reads them back through the tile's getters.
 */
package com.yy.huanju.component.moreFunc.v2.view.more;

import android.annotation.SuppressLint;
import android.view.View;

import app.chatroom.morefunc.listener.PlaygroundClickListener;
import app.treasurebox.TreasureBoxBean.BoxInfo;
import app.apm.util.AppUtils2;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncBigItem;

import dora.voice.changer.R;

import sg.bigo.core.base.BaseActivity;

/**
 * Tile in the "more" panel for the playground page; it keeps the BoxInfo (type 1) given at construction for its
 * click listener.
 */
@SuppressLint("ViewConstructor")
public final class PlaygroundItem extends MoreFuncBigItem {

    /**
     * Not final, so code holding the tile can swap these values after construction; the getters
     * return whatever is current, not what was passed in.
     */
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
        return this.roomId;
    }

    /**
     * Each call creates a fresh listener over this tile, and the constructor attaches the first
     * one.
     */
    public final View.OnClickListener getOnClickListener() {
        return new PlaygroundClickListener(this);
    }

    public PlaygroundItem(BaseActivity<?, ?> baseActivity, BoxInfo boxInfo, long roomId) {
        // mask 14: attrs, defStyle and the flag take their defaults, as NobelItem's
        super(baseActivity, null, 0, false, 14);
        this.baseActivity = baseActivity;
        this.backgroundBean = boxInfo;
        // All three fields are set before the listener is attached, so the listener is built over
        // a fully filled tile.
        this.roomId = roomId;
        getBinding().titleText.setText(AppUtils2.getString(R.string.l1));
        getBinding().iconView.setBackground(AppUtils2.getDrawable(R.drawable.ic_more_func_playground));
        getBinding().itemLayout.setOnClickListener(getOnClickListener());
    }
}
