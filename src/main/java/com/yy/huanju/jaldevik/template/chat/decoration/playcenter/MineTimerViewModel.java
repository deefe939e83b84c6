/*
 * Routes mine-game events for a seat into four LiveData fields. showMine publishes the mine id.
 * playBombEffect raises both the bomb visibility flag and the bomb effect flag. clearMine
 * publishes whether the clear comes from leaving. The cap, number and truth-or-dare callbacks do
 * nothing here.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.MineGameView;

public final class MineTimerViewModel extends BaseDecorateViewModel implements MineGameView {
    /**
     * Holds the id passed to showMine; no countdown is kept in this class.
     */
    private final SafeLiveData<Integer> mMineTimerLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> mMineBombVisibilityLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> mMineBombEffectLD = new SafeLiveData<>();
    private final SafeLiveData<Boolean> mMineClearLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMMineBombEffectLD() {
        return this.mMineBombEffectLD;
    }

    public final SafeLiveData<Boolean> getMMineBombVisibilityLD() {
        return this.mMineBombVisibilityLD;
    }

    public final SafeLiveData<Boolean> getMMineClearLD() {
        return this.mMineClearLD;
    }

    public final SafeLiveData<Integer> getMMineTimerLD() {
        return this.mMineTimerLD;
    }

    @Override
    public void showCap(String capUrl) {
    }

    @Override
    public void showNumeric(int uid, int num) {
    }

    @Override
    public void showTruthOrDare(boolean isShow) {
    }

    @Override
    public void showTruthOrDareMarquee(boolean isShow) {
    }

    @Override
    public void clearMine(boolean isLeave) {
        this.mMineClearLD.setValue(Boolean.valueOf(isLeave));
    }

    @Override
    public void playBombEffect() {
        // Visibility is set before the effect. Neither flag is set back to false in this class, so
        // each call simply sets true again.
        this.mMineBombVisibilityLD.setValue(Boolean.TRUE);
        this.mMineBombEffectLD.setValue(Boolean.TRUE);
    }

    @Override
    public void showMine(int mineId) {
        this.mMineTimerLD.setValue(Integer.valueOf(mineId));
    }
}
