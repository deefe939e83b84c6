/*
 * Exposes, for one CP battle seat, whether the diamond count is visible and how many diamonds the
 * seated user has received. onSeatUpdate reads the count from the shared
 * RalvolorUtils.currentRalvolorInfo and writes 0 for an empty seat. onRalvolorDataNotify uses the
 * info it is handed, always updates visibility, and updates the count only when that info has a
 * relation type.
 */
package com.yy.huanju.ralvolor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ralvolor.config.RoomCpPkInfo;
import ralvolor.listener.RalvolorDataListener;
import app.main.core.game.ext.RoomCpPkInfoExtKt;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.ralvolor.RalvolorUtils;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import java.util.Map;

/**
 * CP大战麦位上代表钻石数的ViewModel
 */
public final class RalvolorMicDiamondViewModel extends BaseDecorateViewModel implements RalvolorDataListener, JaldeVikUpdateView {
    private final MutableLiveData<Boolean> micDiamondVisibleLD = new MutableLiveData<>();
    private final MutableLiveData<Long> micDiamondValueLD = new MutableLiveData<>();

    public final MutableLiveData<Long> getMicDiamondValueLD() {
        return this.micDiamondValueLD;
    }

    public final MutableLiveData<Boolean> getMicDiamondVisibleLD() {
        return this.micDiamondVisibleLD;
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        // The seat must be occupied and have a non-zero uid. For example, uid 1001 with a map
        // entry 1001→520 posts 520, while a missing entry posts 0.
        if (micInfo.isOccupied() && micInfo.getUid() != 0) {
            MutableLiveData<Long> mutableLiveData = this.micDiamondValueLD;
            long diamonds = 0;
            // The value is read from the shared RalvolorUtils state and may be null before any data
            // arrives; a missing entry counts as 0.
            RoomCpPkInfo currentRalvolorInfo = RalvolorUtils.currentRalvolorInfo;
            if (currentRalvolorInfo != null) {
                Map<Integer, Long> map = currentRalvolorInfo.uid2ReceiveDiamond;
                if (map != null) {
                    Long received = map.get(Integer.valueOf(micInfo.getUid()));
                    if (received != null) {
                        diamonds = received.longValue();
                    }
                }
            }
            mutableLiveData.setValue(Long.valueOf(diamonds));
            return;
        }
        this.micDiamondValueLD.setValue(0L);
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public void onRalvolorDataNotify(RoomCpPkInfo ralvolorInfo) {
        // Visibility is posted on every notification, before the relation check, so it updates
        // even when the count does not.
        boolean isTypeOne = false;
        if (RoomCpPkInfoExtKt.isTypeOne(ralvolorInfo)) {
            isTypeOne = true;
        }
        this.micDiamondVisibleLD.setValue(Boolean.valueOf(isTypeOne));
        // Without a relation type, the diamond value is left unchanged.
        if (!RoomCpPkInfoExtKt.hasRelationType(ralvolorInfo)) {
            return;
        }
        // The uid comes from the view model's current seat rather than from the notification. A
        // missing seat or uid 0 resets the count to 0.
        JaldeVikData currentJaldeVikData = getCurrentJaldeVikData();
        Integer num = null;
        if (currentJaldeVikData != null) {
            num = Integer.valueOf(currentJaldeVikData.getUid());
        }
        if (num == null || num.intValue() == 0) {
            this.micDiamondValueLD.setValue(0L);
            return;
        }
        MutableLiveData<Long> mutableLiveData = this.micDiamondValueLD;
        Long l = ralvolorInfo.uid2ReceiveDiamond.get(num);
        if (l == null) {
            l = 0L;
        }
        mutableLiveData.setValue(l);
    }
}
