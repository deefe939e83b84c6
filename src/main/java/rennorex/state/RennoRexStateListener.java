/*
 * Callbacks for an elimination animation ending, lead music progress, lead lyrics readiness with a
 * success flag, and a timer result.
 */
package rennorex.state;

import kotlin.Metadata;

import app.rennorex.model.LeadLrcContent;

/**
 * 抢唱状态回调
 */
@Metadata
public interface RennoRexStateListener {
    void onEliminateAnimFinished();
    void onLeadMusicProgress(long progress);
    void onRobMicLeadAudioLrcReady(LeadLrcContent leadLrcContent, boolean success);
    void onSingStateTimerResult(boolean result);
}
