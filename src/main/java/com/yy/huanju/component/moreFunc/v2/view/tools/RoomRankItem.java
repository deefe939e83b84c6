/*
 * Declares the room rank tool tile, whose label switches between two strings depending on whether
 * the rank is shown. It also supplies the tile's id and a click listener over the tile.
 */
package com.yy.huanju.component.moreFunc.v2.view.tools;

import android.annotation.SuppressLint;
import android.view.View;

import chatroom.morefunc.click.RoomRankItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import sg.bigo.core.base.BaseActivity;

@SuppressLint("ViewConstructor")
public final class RoomRankItem extends MoreFuncItem {

    public BaseActivity<?, ?> baseActivity;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public int getId() {
        return R.id.more_func_tool_room_rank;
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final View.OnClickListener getOnClickListener() {
        return new RoomRankItemClickListener(this);
    }

    /**
     * true picks the close-rank string and false the plain rank string, so updateRankText(true)
     * sets the close text; the label is replaced on each call.
     */
    public final void updateRankText(boolean rankShown) {
        String text;
        if (rankShown) {
            text = AppUtils2.getString(R.string.chat_room_bottom_more_close_rank);
        } else {
            text = AppUtils2.getString(R.string.chat_room_bottom_more_rank);
        }
        setText(text);
    }

    protected RoomRankItem() {
        super(null, null, 0, false);
    }
}
