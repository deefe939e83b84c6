/*
 * Exposes two live-data streams for a seat's result medal: the drawable to show for a result code,
 * and a flag that tells the view to hide the medal.
 */
package com.yy.huanju.jaldevik.template.brateza.decoration;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import dora.voice.changer.R;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.BrateZaView;

public final class BrateZaResultViewModel extends BaseDecorateViewModel implements BrateZaView {
    public static final Companion Companion = new Companion();
    private static final String TAG = "BrateZaResultViewModel";
    private final SafeLiveData<Boolean> hideResultLD = new SafeLiveData<>();
    private final SafeLiveData<Integer> resultResLD = new SafeLiveData<>();

    public static final class Companion {
        public Companion() {
        }
    }

    public final SafeLiveData<Boolean> getHideResultLD() {
        return this.hideResultLD;
    }

    public final SafeLiveData<Integer> getResultResLD() {
        return this.resultResLD;
    }

    @Override
    public void onBrateZaResult(int result) {
        // Result 1 maps to axl and result 2 maps to axj. Any other code, including 0 or a negative
        // one, maps to axk.
        this.resultResLD.setValue(result != 1 ? result != 2 ? Integer.valueOf(R.drawable.axk) : Integer.valueOf(R.drawable.axj) : Integer.valueOf(R.drawable.axl));
    }

    @Override
    public void onHideResultMedal() {
        // Only true is ever posted. Nothing here resets the flag to false.
        this.hideResultLD.setValueSafely(Boolean.TRUE);
    }
}
