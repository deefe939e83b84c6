/*
 * Callback that reports a label removal with the flag false for the captured track id, returning
 * null.
 */
package app.music.sort;

import kotlin.jvm.functions.Function0;

import app.login.dispatch.ProtoHelper;

public final class TrackReportAction implements Function0 {
    public final String trackId;

    public TrackReportAction(String trackId) {
        this.trackId = trackId;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        ProtoHelper.reportRemoveLabel(false, this.trackId);
        return null;
    }
}
