/*
 * Base for named status values. It does not override equals, so statuses compare by identity and
 * only the shared instances match.
 */
package app.video.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VideoStatus {
    public final String statusName;

    public VideoStatus(String statusName, DefaultConstructorMarker defaultConstructorMarker) {
        this.statusName = statusName;
    }
}
