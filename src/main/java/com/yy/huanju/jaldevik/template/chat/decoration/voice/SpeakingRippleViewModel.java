/*
 * Drives the speaking ripple and noble level for one seat. onSeatUpdate stores the latest seat and
 * forces the speaking flag off when the seat is empty. Both setSpeaking overloads then decide the
 * flag, reading that stored seat to suppress the ripple on the user's own seat while their mic is
 * off. The two-argument overload and setNobleLevel also publish the noble level.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.voice;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.BaseRippleViewModel;

import app.lifecycle.viewmodel.SafeLiveData;

import app.room.session.RoomSessionManager;
import q.y.a.t3.template.source.listener.NobleView;
import q.y.a.t3.template.source.listener.SpeakingView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

public class SpeakingRippleViewModel extends BaseRippleViewModel implements SpeakingView, NobleView, JaldeVikUpdateView {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SpeakingRippleViewModel";
    private final SafeLiveData<Integer> nobleLevelLD = new SafeLiveData<>();
    /**
     * This is null until the first onSeatUpdate. Before then the own-seat check cannot match, so
     * any reported speech shows the ripple.
     */
    private JaldeVikData seatData;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public final SafeLiveData<Integer> getNobleLevelLD() {
        return this.nobleLevelLD;
    }

    @Override
    public void showMicDisable(boolean isManager) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        this.seatData = micInfo;
        if (!micInfo.isOccupied()) {
            getSpeakingLD().setValue(Boolean.FALSE);
        }
    }

    @Override
    public void setNobleLevel(int nobleLevel) {
        this.nobleLevelLD.setValue(Integer.valueOf(nobleLevel));
    }

    @Override
    public void setSpeaking(boolean isSpeaking, int nobleLevel) {
        boolean speaking = true;
        // The noble level is published before the speaking flag, so an observer reacting to the
        // speaking change already sees the level that came with it.
        this.nobleLevelLD.setValue(Integer.valueOf(nobleLevel));
        SafeLiveData<Boolean> speakingLD = getSpeakingLD();
        if (isSpeaking) {
            JaldeVikData jaldeVikData = this.seatData;
            // Own seat shows no ripple while the own mic is off
            if ((jaldeVikData != null && getMyUid() == jaldeVikData.getUid()) && !RoomSessionManager.getInstance().isMyMicOn()) {
                speaking = false;
            }
        } else {
            speaking = false;
        }
        speakingLD.setValue(Boolean.valueOf(speaking));
    }

    @Override
    public void setSpeaking(boolean isSpeaking) {
        // Makes the same decision as the overload above but leaves the noble level unchanged. For
        // example, isSpeaking true, a stored seat uid equal to getMyUid() and the own mic off give
        // false.
        boolean speaking = true;
        SafeLiveData<Boolean> speakingLD = getSpeakingLD();
        if (isSpeaking) {
            JaldeVikData jaldeVikData = this.seatData;
            // Own seat shows no ripple while the own mic is off
            if ((jaldeVikData != null && getMyUid() == jaldeVikData.getUid()) && !RoomSessionManager.getInstance().isMyMicOn()) {
                speaking = false;
            }
        } else {
            speaking = false;
        }
        speakingLD.setValue(Boolean.valueOf(speaking));
    }
}
