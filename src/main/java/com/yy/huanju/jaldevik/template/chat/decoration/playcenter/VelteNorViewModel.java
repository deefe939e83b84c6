/*
 * Publishes the values given to showNumeric as a LiveData pair of uid and number, and all other
 * mine-game callbacks are empty.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter;

import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Pair;

import q.y.a.t3.template.source.listener.MineGameView;

public final class VelteNorViewModel extends BaseDecorateViewModel implements MineGameView {
    /**
     * Has no value until the first showNumeric call.
     */
    private final SafeLiveData<Pair<Integer, Integer>> mNumericDataLD = new SafeLiveData<>();

    public final SafeLiveData<Pair<Integer, Integer>> getMNumericDataLD() {
        return this.mNumericDataLD;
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
    public void showTruthOrDare(boolean isShow) {
    }

    @Override
    public void showTruthOrDareMarquee(boolean isShow) {
    }

    @Override
    public void showCap(String capUrl) {
    }

    @Override
    public void showNumeric(int uid, int num) {
        // first holds the uid and second the number. For example, showNumeric(1001, 7) emits
        // Pair(1001, 7), so observers must read them in that order.
        this.mNumericDataLD.setValue(new Pair<>(Integer.valueOf(uid), Integer.valueOf(num)));
    }
}
