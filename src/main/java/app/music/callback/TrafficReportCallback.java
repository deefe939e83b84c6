/*
 * Response callback for a music traffic report request; it keeps the request id it was created
 * with and ignores progress updates.
 */
package app.music.callback;

import kotlin.Metadata;

import com.google.protobuf.GeneratedMessageLite;

import hello.server.Music$ReportHiFiveMusicTrafficResp;

import net.melsatia.ProgressResponseCallback;

@Metadata
public final class TrafficReportCallback extends ProgressResponseCallback {
    public final long requestId;

    public TrafficReportCallback(long requestId) {
        this.requestId = requestId;
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onProgress(int i) {
    }

    @Override // net.melsatia.ProgressResponseCallback
    public void onResponse(GeneratedMessageLite message) {
        // The cast throws ClassCastException if the message is not a traffic-report response.
        Music$ReportHiFiveMusicTrafficResp resp = (Music$ReportHiFiveMusicTrafficResp) message;
    }
}
