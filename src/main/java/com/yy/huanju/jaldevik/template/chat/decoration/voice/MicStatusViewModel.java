/*
 * Reflects whether a seat's mic is enabled into a Boolean LiveData, refreshed on every seat
 * update.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.voice;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public class MicStatusViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView {
    private final SafeLiveData<Boolean> micStatusLiveData = new SafeLiveData<>();

    public final SafeLiveData<Boolean> getMicStatusLiveData() {
        return this.micStatusLiveData;
    }

    @Override
    public void showMicDisable(boolean isManager) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        // Unlike the other seat view models, this writes on every update, occupied or not, so an
        // empty seat also reports its mic state.
        this.micStatusLiveData.setValue(Boolean.valueOf(micInfo.isMicEnable()));
    }
}
