/*
 * Shows or hides the elimination tag on one seat depending on whether that seat is in the rob
 * state. It registers itself as a game-state listener on the main thread in onCreate and removes
 * itself from the observers in onDestroy.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import android.os.Handler;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.rennorex.jaldevik.decor.base.BaseRennoRexDecorViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import q.y.a.eventcenter.EventRegistry;
import app.rennorex.model.LeadLrcContent;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import rennorex.state.RennoRexStateListener;

public final class RennoRexEliminateTagViewModel extends BaseRennoRexDecorViewModel implements RennoRexStateListener {
    @Override
    public void onCreate() {
        Handler handler = EventRegistry.mainHandler;
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void onLeadMusicProgress(long j) {
    }

    @Override
    public void onRennoRexDataNotify(HelloRennoRexInfo rennoRexInfo) {
        // Info that fails the gamer check always hides the tag, and otherwise the seat's rob state
        // decides.
        if (confirmGamer(rennoRexInfo)) {
            isDecorVisibleLD().setValue(RennoRexHelperKt.isSeatInRobState(rennoRexInfo, getMicIndex()));
        } else {
            isDecorVisibleLD().setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onEliminateAnimFinished() {
        // After the elimination animation, visibility is recomputed from the base class's latest
        // stored game info, because this callback carries no payload.
        isDecorVisibleLD().setValue(RennoRexHelperKt.isSeatInRobState(getLatestRennoRexInfo(), getMicIndex()));
    }

    public void onRobMicAnimFinished() {
    }

    @Override
    public void onRobMicLeadAudioLrcReady(LeadLrcContent leadLrcContent, boolean z) {
    }

    @Override
    public void onSingStateTimerResult(boolean z) {
    }

    @Override
    public void onDestroy() {
        EventRegistry.observers.remove(this);
    }
}
