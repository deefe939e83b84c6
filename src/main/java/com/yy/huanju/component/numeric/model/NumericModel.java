/*
 * Model half of the numeric-game MVP pair, which only passes the lifecycle and presenter to
 * BaseMode and rejects a null presenter.
 */
package com.yy.huanju.component.numeric.model;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.presenter.NumericPresenter;

import sg.bigo.core.mvp.mode.BaseMode;

public final class NumericModel extends BaseMode<NumericPresenter> {
    public NumericModel(final Lifecycle lifecycle, NumericPresenter numericPresenter) {
        super(lifecycle, numericPresenter);
        Intrinsics.checkNotNullParameter(numericPresenter, "mPresenter");
    }
}
