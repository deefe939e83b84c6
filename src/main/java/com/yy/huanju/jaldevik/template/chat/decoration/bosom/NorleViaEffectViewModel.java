/*
 * Relays seat events into two live-data streams for a view to observe. showBosomEffect publishes
 * an effect URL to show, and a seat update for an empty seat publishes a hide signal. Mic-disable
 * changes are ignored.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.BosomEffectView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class NorleViaEffectViewModel extends BaseDecorateViewModel implements BosomEffectView, JaldeVikUpdateView {

    /**
     * Holds the last effect URL passed to showBosomEffect.
     */
    private final SafeLiveData<String> mShowBosomEffectLD = new SafeLiveData<>();

    /**
     * Only ever set to TRUE, and only when a seat update reports the seat as unoccupied.
     */
    private final SafeLiveData<Boolean> mHideBosomEffectLD = new SafeLiveData<>();

    public final SafeLiveData<String> getMShowBosomEffectLD() {
        return this.mShowBosomEffectLD;
    }

    public final SafeLiveData<Boolean> getMHideBosomEffectLD() {
        return this.mHideBosomEffectLD;
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public void showBosomEffect(String effectUrl) {
        Intrinsics.checkNotNullParameter(effectUrl, "effectUrl");
        this.mShowBosomEffectLD.setValue(effectUrl);
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        // An occupied seat leaves the effect as it is; only losing the occupant hides it.
        if (!jaldeVikData.isOccupied()) {
            this.mHideBosomEffectLD.setValue(Boolean.TRUE);
        }
    }
}
