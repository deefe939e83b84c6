/*
 * Holds two static session slots plus a switch that picks between them. reportSession flattens the
 * chosen VoiceChangerStatInfo into a string map and sends it as a stat event. useCurrent starts
 * true, so the current slot is read until something sets it to false.
 */
package app.voicechanger.stat;

import app.livestats.StatisManager;
import kotlin.Metadata;

import java.util.HashMap;

@Metadata
public final class VoiceChangerStatReporter {
    public static VoiceChangerStatInfo currentSession;
    public static VoiceChangerStatInfo fallbackSession;
    public static long startTs;
    public static boolean useCurrent;

    static {
        useCurrent = true;
    }

    public static final VoiceChangerStatInfo getActiveSession() {
        // Returns null when the selected slot is unset, even if the other slot holds a session.
        return useCurrent ? currentSession : fallbackSession;
    }

    public static final void reportSession() {
        VoiceChangerStatInfo session = getActiveSession();
        // Nothing is sent when no session is active.
        if (session != null) {
            HashMap<String, String> output = new HashMap<>();
            output.put("startTs", String.valueOf(session.startTs));
            output.put("audioDuration", String.valueOf(session.audioDuration));
            output.put("source", String.valueOf(session.source));
            output.put("stage", String.valueOf(session.stage));
            output.put("timbreId", String.valueOf(session.timbreId));
            output.put("modelId", String.valueOf(session.modelId));
            output.put("voiceId", String.valueOf(session.voiceId));
            output.put("uploadAudioTimeConsuming", String.valueOf(session.uploadAudioTimeConsuming));
            // URLs are put in as stored; a session built with the no-arg constructor has empty
            // strings here.
            output.put("originalAudioUrl", session.originalAudioUrl);
            output.put("changeAudioUrl", session.changeAudioUrl);
            output.put("submitTaskRespTimeConsuming", String.valueOf(session.submitTaskRespTimeConsuming));
            output.put("gainVoiceChangerResultTimeConsuming", String.valueOf(session.gainVoiceChangerResultTimeConsuming));
            output.put("totalTimeConsuming", String.valueOf(session.totalTimeConsuming));
            output.put("resCode", String.valueOf(session.resCode));
            // Action 2 tells this event apart from AppRecordNumMonitorTask's report, which uses
            // the same event id with action 8.
            output.put("action", "2");
            String message = "send voiceChangerSession stat : " + output;
            StatisManager.InstanceHolder.instance.reportEvent("0501038", output);
        }
    }
}
