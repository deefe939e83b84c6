/*
 * Turns lucky-bag events into a Boolean LiveData for a seat decoration: onLuckyBagShow sets it
 * true, and a seat update reporting the seat as not occupied sets it false.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.gift;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.LuckyBagView2;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public final class LuckyBagViewModel extends BaseDecorateViewModel implements LuckyBagView2, JaldeVikUpdateView {
    /**
     * Starts with no value, and only the two callbacks below write it, so the flag stays true
     * until an empty seat is reported.
     */
    private final SafeLiveData<Boolean> mLuckyBagLD = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMLuckyBagLD() {
        return this.mLuckyBagLD;
    }

    @Override
    public void onLuckyBagShow() {
        this.mLuckyBagLD.setValue(Boolean.TRUE);
    }

    @Override
    public void showMicDisable(boolean isManager) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        if (!micInfo.isOccupied()) {
            this.mLuckyBagLD.setValue(Boolean.FALSE);
        }
    }
}
