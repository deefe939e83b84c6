/*
 * Center-panel cell that sets its caption and icon, keeps the view model, activity and room id
 * behind getters (no game config), and gives the root a VoteItemClickListener built from this
 * item.
 */
package com.yy.huanju.component.moreFunc.v2.view.center;

import android.view.View;

import app.aldevia.moreFunc.v2.item.VoteItemClickListener;
import app.chatroom.ralvolor.template.JaldeVikViewModel;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public final class VoteItem extends MoreFuncItem {
    public static final int itemIndex = 0;
    public final BaseActivity<?, ?> baseActivity;
    public final long roomId;
    public final JaldeVikViewModel viewModel;

    public VoteItem(JaldeVikViewModel viewModel, BaseActivity<?, ?> baseActivity, long roomId) {
        // Mask 14 yields style 0 and showLabel false in the base, so the label is hidden.
        super(baseActivity, null, 0, false, 14);
        new LinkedHashMap<>();
        this.viewModel = viewModel;
        this.baseActivity = baseActivity;
        this.roomId = roomId;
        getBinding().tvText.setText(AppUtils2.getString(R.string.la));
        getBinding().ivIcon.setBackground(AppUtils2.getDrawable(R.drawable.a56));
        // The listener is created after the fields are set, so it receives a fully built item, and
        // each getOnClickListener call makes a new one.
        getBinding().root.setOnClickListener(getOnClickListener());
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Fixed id copied onto the view by the base constructor, so a section can find and filter this
     * cell by id.
     */
    @Override
    public int getId() {
        return R.id.more_func_center_vote;
    }

    public final View.OnClickListener getOnClickListener() {
        return new VoteItemClickListener(this);
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final JaldeVikViewModel getViewModel() {
        return this.viewModel;
    }
}
