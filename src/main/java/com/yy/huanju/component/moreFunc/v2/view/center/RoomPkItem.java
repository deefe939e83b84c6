/*
 * Center-panel cell that sets its caption and icon and attaches a RoomPkItemClickListener built
 * from this item to the root. It holds just the activity, with no room id or config.
 */
package com.yy.huanju.component.moreFunc.v2.view.center;

import android.view.View;

import app.aldevia.moreFunc.v2.item.RoomPkItemClickListener;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public final class RoomPkItem extends MoreFuncItem {
    public static final int itemIndex = 0;
    public final BaseActivity<?, ?> baseActivity;

    public RoomPkItem(BaseActivity<?, ?> baseActivity) {
        // Mask 14 means a style of 0 and a hidden label in the base.
        super(baseActivity, null, 0, false, 14);
        new LinkedHashMap<>();
        this.baseActivity = baseActivity;
        getBinding().tvText.setText(AppUtils2.getString(R.string.l4));
        getBinding().ivIcon.setBackground(AppUtils2.getDrawable(R.drawable.a50));
        getBinding().root.setOnClickListener(getOnClickListener());
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Fixed id that the base constructor stores on the view, so a section can match this cell
     * against its role lists.
     */
    @Override
    public int getId() {
        return R.id.more_func_center_room_pk;
    }

    public final View.OnClickListener getOnClickListener() {
        return new RoomPkItemClickListener(this);
    }
}
