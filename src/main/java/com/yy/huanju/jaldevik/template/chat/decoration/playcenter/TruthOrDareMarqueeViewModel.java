/*
 * Mirrors the truth-or-dare marquee show flag into a Boolean LiveData, and every other mine-game
 * callback is a no-op.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.MineGameView;

public final class TruthOrDareMarqueeViewModel extends BaseDecorateViewModel implements MineGameView {
    private final SafeLiveData<Boolean> mMarqueeShowLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMMarqueeShowLD() {
        return this.mMarqueeShowLD;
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
    public void showTruthOrDare(boolean isShow) {
    }

    @Override
    public void showCap(String capUrl) {
    }

    @Override
    public void showTruthOrDareMarquee(boolean isShow) {
        // The value is published as given, so a false from the caller turns the flag off. Unlike
        // the seat-based view models, this class gets no seat updates, so nothing here clears the
        // flag when a seat empties.
        this.mMarqueeShowLD.setValue(Boolean.valueOf(isShow));
    }
}
