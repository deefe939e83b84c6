/*
 * Audience-side processor that, on start, derives the current stage and round from the current
 * sing info. It then prepares resources for that stage. In the loading stage it preloads the first
 * song's lead audio. In the rob-mic stage it loads the lead resource and tries to play it. In the
 * prepare-rob-mic, rob-mic-result, waiting-score and show-score stages it calls
 * preloadNextResources. In the prepare stage, and any stage not listed, it does nothing.
 */
package rennorex.processor;

import app.callbacks.RennoRexUtils;
import rennorex.model.RennoRexContext;
import q.y.a.rennorex.proto.SongDetail;
import app.rennorex.model.RennoRexState;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.rennorex.download.RennoRexLeadAudioResManager;
import com.yy.huanju.rennorex.service.processor.BaseProcessor;

@Metadata
public final class AudienceStatusProcessor extends BaseProcessor {
    @Override
    public void start() {
        // The base start runs first, before any stage-specific loading.
        super.start();
        // This stage value goes into the context built for the rob-mic branch.
        RennoRexState stage = RennoRexUtils.getRennoRexStage(getNowSingInfo());
        // The round index is used in two places: in the rob-mic context and as the argument to
        // preloadNextResources.
        int nowRound = RennoRexUtils.getRoundIndex(getNowSingInfo());
        RennoRexState statusToCheck = RennoRexUtils.getRennoRexStage(getNowSingInfo());
        if (Intrinsics.areEqual(statusToCheck, RennoRexState.PrepareState.INSTANCE)) {
        } else if (Intrinsics.areEqual(statusToCheck, RennoRexState.LoadingState.INSTANCE)) {
            // take(..., 1) yields at most the first song, so an empty song list preloads nothing.
            for (SongDetail it : CollectionsKt.take(getSongList(), 1)) {
                // Preloads lead audio from the song's preUrl under its name.
                RennoRexLeadAudioResManager.Companion.preloadLeadAudio$default(RennoRexLeadAudioResManager.instance, it.preUrl, it.name, false, 4);
            }
        } else if (Intrinsics.areEqual(statusToCheck, RennoRexState.RobMicState.INSTANCE)) {
            // Hands the current stage and round to the base class, which loads the lead resource
            // and tries to start playback.
            loadLeadResourceAndTryPlaying(new RennoRexContext(stage, nowRound));
        } else if (Intrinsics.areEqual(statusToCheck, RennoRexState.PrepareRobMicState.INSTANCE) || Intrinsics.areEqual(statusToCheck, RennoRexState.RobMicResultState.INSTANCE) || Intrinsics.areEqual(statusToCheck, RennoRexState.WaitingScoreState.INSTANCE) || Intrinsics.areEqual(statusToCheck, RennoRexState.ShowScoreState.INSTANCE)) {
            // Passes the current round, with the flag false, to preloadNextResources.
            preloadNextResources(nowRound, false);
        }
    }

    @Override // com.yy.huanju.rennorex.service.processor.BaseProcessor
    public String getLogTag() {
        return "RennoRex-AudienceStatusProcessor";
    }
}
