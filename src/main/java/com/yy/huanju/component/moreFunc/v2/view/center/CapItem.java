/*
 * Center-panel cell that sets its caption and icon. It stores the view model, activity, room id
 * and numerical game config behind getters, and makes a CapItemClickListener built from this item
 * the root's click handler.
 */
package com.yy.huanju.component.moreFunc.v2.view.center;

import android.view.View;

import app.aldevia.moreFunc.v2.item.CapItemClickListener;
import app.chatroom.ralvolor.template.JaldeVikViewModel;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public final class CapItem extends MoreFuncItem {
    public static final int itemIndex = 0;
    public final BaseActivity<?, ?> baseActivity;
    public final T_NumericalGameConfig capGameConfig;
    public final long roomId;
    public final JaldeVikViewModel viewModel;

    public CapItem(JaldeVikViewModel viewModel, BaseActivity<?, ?> baseActivity, long roomId, T_NumericalGameConfig capGameConfig) {
        // Mask 14 sets bits 2, 4 and 8, so the base receives a style of 0 and showLabel false,
        // leaving the label image hidden.
        super(baseActivity, null, 0, false, 14);
        new LinkedHashMap<>();
        this.viewModel = viewModel;
        this.baseActivity = baseActivity;
        this.roomId = roomId;
        this.capGameConfig = capGameConfig;
        getBinding().tvText.setText(AppUtils2.getString(R.string.b4p));
        getBinding().ivIcon.setBackground(AppUtils2.getDrawable(R.drawable.a7d));
        // Wired last, once every field is assigned, so the listener receives a fully built item.
        // Each getOnClickListener call creates a new listener.
        getBinding().root.setOnClickListener(getOnClickListener());
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    public final T_NumericalGameConfig getCapGameConfig() {
        return this.capGameConfig;
    }

    /**
     * Returns a fixed id, which the base constructor's setId(getId()) copies onto the view so
     * MoreFuncSection can find and filter this cell by it.
     */
    @Override
    public int getId() {
        return R.id.more_func_center_cap;
    }

    public final View.OnClickListener getOnClickListener() {
        return new CapItemClickListener(this);
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final JaldeVikViewModel getViewModel() {
        return this.viewModel;
    }
}
