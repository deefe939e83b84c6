/*
 * Turns wearing and dress events into two live-data streams: whether the wearing status is shown,
 * and which drawable resource to use for the add-wear icon. Showing a dress picks one fixed
 * drawable and hiding it picks another, whatever the theme config or wear index.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.dress;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.sdk.module.theme.ThemeConfig;

import dora.voice.changer.R;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.WearingView;
import q.y.a.t3.template.source.listener.DressView;

@Metadata
public final class AddWearViewModel extends BaseDecorateViewModel implements WearingView, DressView {
    private final SafeLiveData<Boolean> mShowStatusLD = new SafeLiveData<>();
    private final SafeLiveData<Integer> mAddWearIconLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMShowStatusLD() {
        return this.mShowStatusLD;
    }

    public final SafeLiveData<Integer> getMAddWearIconLD() {
        return this.mAddWearIconLD;
    }

    @Override
    public void setWearing(boolean wearing) {
        // Boxed and published as it is, so false is published too.
        this.mShowStatusLD.setValue(Boolean.valueOf(wearing));
    }

    @Override
    public void showDress(ThemeConfig themeConfig, int wearIndex) {
        Intrinsics.checkNotNullParameter(themeConfig, "themeConfig");
        // The theme config is only checked for null here; the chosen icon does not depend on it.
        this.mAddWearIconLD.setValue(Integer.valueOf(R.drawable.afx));
    }

    @Override
    public void hideDress() {
        this.mAddWearIconLD.setValue(Integer.valueOf(R.drawable.a4n));
    }
}
