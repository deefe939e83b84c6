/*
 * Holds the cap image URL for one seat: showCap publishes the URL it receives, and an update for
 * an unoccupied seat resets it to an empty string. The other game and seat callbacks are empty, so
 * mine, number and truth-or-dare events do not touch this view model.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.playcenter;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.MineGameView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public final class CapViewModel extends BaseDecorateViewModel implements MineGameView, JaldeVikUpdateView {
    private final SafeLiveData<String> mCapUrlLD = new SafeLiveData<>();

    public final SafeLiveData<String> getMCapUrlLD() {
        return this.mCapUrlLD;
    }

    @Override
    public void clearMine(boolean isLeave) {
    }

    @Override
    public void playBombEffect() {
    }

    @Override
    public void showMicDisable(boolean isManager) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        if (!micInfo.isOccupied()) {
            // An empty string, not null, marks that no cap is shown.
            this.mCapUrlLD.setValue("");
        }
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
        this.mCapUrlLD.setValue(capUrl);
    }

    @Override
    public void showTruthOrDare(boolean isShow) {
    }
}
