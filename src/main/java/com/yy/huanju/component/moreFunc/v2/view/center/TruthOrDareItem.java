/*
 * Center-panel cell that sets its caption and icon. It keeps the view model, activity, room id and
 * numerical game config, all readable through getters, and registers a
 * TruthOrDareItemClickListener built from this item as the root's click handler.
 */
package com.yy.huanju.component.moreFunc.v2.view.center;

import android.view.View;

import app.aldevia.moreFunc.v2.item.TruthOrDareItemClickListener;
import app.chatroom.ralvolor.template.JaldeVikViewModel;

import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public final class TruthOrDareItem extends MoreFuncItem {
    public static final int itemIndex = 0;
    public final BaseActivity<?, ?> baseActivity;
    public final long roomId;
    public final T_NumericalGameConfig truthOrDareGameConfig;
    public final JaldeVikViewModel viewModel;

    public TruthOrDareItem(JaldeVikViewModel viewModel, BaseActivity<?, ?> baseActivity, long roomId, T_NumericalGameConfig truthOrDareGameConfig) {
        // Mask 14 sets bits 2, 4 and 8, so the base uses style 0 and showLabel false and the label
        // image is hidden.
        super(baseActivity, null, 0, false, 14);
        new LinkedHashMap<>();
        this.viewModel = viewModel;
        this.baseActivity = baseActivity;
        this.roomId = roomId;
        this.truthOrDareGameConfig = truthOrDareGameConfig;
        getBinding().tvText.setText(AppUtils2.getString(R.string.l8));
        getBinding().ivIcon.setBackground(AppUtils2.getDrawable(R.drawable.a54));
        // Attached after every field is assigned, so the listener is handed a complete item. Each
        // getOnClickListener call yields a new listener.
        getBinding().root.setOnClickListener(getOnClickListener());
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        return this.baseActivity;
    }

    /**
     * Returns a constant id that the base constructor's setId(getId()) writes onto the view, so
     * MoreFuncSection can look this cell up and show or hide it per role.
     */
    @Override
    public int getId() {
        return R.id.more_func_center_true_or_dare;
    }

    public final View.OnClickListener getOnClickListener() {
        return new TruthOrDareItemClickListener(this);
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final T_NumericalGameConfig getTruthOrDareGameConfig() {
        return this.truthOrDareGameConfig;
    }

    public final JaldeVikViewModel getViewModel() {
        return this.viewModel;
    }
}
