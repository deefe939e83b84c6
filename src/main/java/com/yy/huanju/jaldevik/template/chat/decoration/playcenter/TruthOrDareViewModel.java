/*
 * Mirrors the truth-or-dare show flag from the mine-game listener into a Boolean LiveData, and the
 * other callbacks of that listener do nothing.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.MineGameView;

public final class TruthOrDareViewModel extends BaseDecorateViewModel implements MineGameView {
    private final SafeLiveData<Boolean> mTruthOrDareShowLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMTruthOrDareShowLD() {
        return this.mTruthOrDareShowLD;
    }

    @Override
    public void clearMine(boolean isLeave) {
    }

    @Override
    public void playBombEffect() {
    }

    @Override
    public void showMine(int mineId) {
    }

    @Override
    public void showNumeric(int uid, int num) {
    }

    @Override
    public void showTruthOrDareMarquee(boolean isShow) {
    }

    @Override
    public void showCap(String capUrl) {
    }

    @Override
    public void showTruthOrDare(boolean isShow) {
        // Both true and false pass straight through. Because this class gets no seat updates, this
        // callback is the only writer of the flag.
        this.mTruthOrDareShowLD.setValue(Boolean.valueOf(isShow));
    }
}
