/*
 * Shows a face-packet animation URL for a seat and clears it after a fixed delay or when the seat
 * empties. The clear is a shared Runnable posted to the main handler. Each show cancels any
 * pending clear before posting a new one, so only the latest show's timer is active. The empty
 * string is the value meaning nothing is shown.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.emotion;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;

import app.core.MainThreadHandler;
import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.FacePacketView;
import q.y.a.t3.template.source.listener.JaldeVikUpdateView;

@Metadata
public final class FacePacketViewModel extends BaseDecorateViewModel implements FacePacketView, JaldeVikUpdateView {
    private final SafeLiveData<String> mFacePacketUrlLD = new SafeLiveData<>();
    /**
     * Held as a single instance so that removeCallbacks can find and cancel it.
     */
    private final Runnable mDelayHideTask = new Runnable() {
        @Override
        public final void run() {
            FacePacketViewModel.this.mFacePacketUrlLD.setValue("");
        }
    };

    public final SafeLiveData<String> getMFacePacketUrlLD() {
        return this.mFacePacketUrlLD;
    }

    @Override
    public void showFacePacket(String animUrl) {
        Intrinsics.checkNotNullParameter(animUrl, "animUrl");
        this.mFacePacketUrlLD.setValue(animUrl);
        // Cancelling first restarts the timer: a second packet shown 40 s after the first stays
        // for its own 60 s, not the 20 s left on the first.
        MainThreadHandler.MainHandler.removeCallbacks(this.mDelayHideTask);
        MainThreadHandler.MainHandler.postDelayed(this.mDelayHideTask, 60000L);
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        Intrinsics.checkNotNullParameter(jaldeVikData, "micInfo");
        if (!jaldeVikData.isOccupied()) {
            // Clears at once and drops the pending timer, which would have nothing left to clear.
            this.mFacePacketUrlLD.setValue("");
            MainThreadHandler.MainHandler.removeCallbacks(this.mDelayHideTask);
        }
    }

    @Override
    public void showMicDisable(boolean disable) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The main handler is shared and the task references this view model, so a pending clear
        // is removed here.
        MainThreadHandler.MainHandler.removeCallbacks(this.mDelayHideTask);
    }
}
