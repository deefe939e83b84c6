/*
 * Turns SVGA gift events into a Boolean LiveData for a seat decoration: onSvgaGiftShow sets it
 * true, and an update reporting the seat unoccupied sets it false, so the gift flag is cleared
 * once the seat empties.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.gift;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.SvgaGiftView2;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public final class SvgaGiftViewModel extends BaseDecorateViewModel implements SvgaGiftView2, JaldeVikUpdateView {
    private final SafeLiveData<Boolean> mGiftLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMGiftLD() {
        return this.mGiftLD;
    }

    @Override
    public void showMicDisable(boolean isManager) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        // micInfo must not be null, and an occupied seat leaves the flag unchanged.
        if (!micInfo.isOccupied()) {
            this.mGiftLD.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onSvgaGiftShow() {
        this.mGiftLD.setValue(Boolean.TRUE);
    }
}
