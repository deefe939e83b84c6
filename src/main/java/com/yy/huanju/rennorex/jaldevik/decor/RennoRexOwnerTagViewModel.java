/*
 * Owner-tag decoration whose seat-update and mic-disable callbacks have empty bodies, so it adds
 * no reaction of its own to seat changes.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public final class RennoRexOwnerTagViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView {
    @Override
    public void showMicDisable(boolean z) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
    }
}
