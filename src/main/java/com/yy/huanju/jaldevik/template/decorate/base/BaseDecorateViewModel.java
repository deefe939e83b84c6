/*
 * Holds the lifecycle and mic seat index for a decoration view model, and resolves that index to
 * the matching seat data from JaldeVikManager.
 */
package com.yy.huanju.jaldevik.template.decorate.base;

import androidx.lifecycle.Lifecycle;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.base.BaseLifecycleViewModel;

import app.jaldevik.helper.JaldeVikManager;

public class BaseDecorateViewModel extends BaseLifecycleViewModel {
    private Lifecycle lifecycle;
    private int micIndex;

    public void doInit(Lifecycle lifecycle, int index) {
        this.lifecycle = lifecycle;
        this.micIndex = index;
    }

    public final JaldeVikData getCurrentJaldeVikData() {
        // Valid indices run from 0 to 8. Index 0 maps to ownerSeat, 1 to 8 go to getSeatData, and
        // anything else returns null. micIndex stays 0 until doInit or setMicIndex runs.
        if (!(this.micIndex >= 0 && this.micIndex <= 8)) {
            return null;
        }
        if (this.micIndex == 0) {
            return JaldeVikManager.getInstance().ownerSeat;
        }
        return JaldeVikManager.getInstance().getSeatData(this.micIndex);
    }

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    public final int getMicIndex() {
        return this.micIndex;
    }

    public final void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void setMicIndex(int index) {
        this.micIndex = index;
    }
}
