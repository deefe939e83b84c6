/*
 * Immutable record of a moment picture: a position, a timestamp and the PictureInfo.
 */
package app.common.core.anonymous.endofchat.data;

import app.picture.PictureInfo;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MomentPictureData {

    public final int position;

    public final long timestamp;

    public final PictureInfo momentPictureAfter;

    public MomentPictureData(int position, long timestamp, PictureInfo momentPictureAfter) {
        // A null picture throws at once; position and timestamp are stored without checks.
        Intrinsics.checkNotNullParameter(momentPictureAfter, "momentPictureAfter");
        this.position = position;
        this.timestamp = timestamp;
        this.momentPictureAfter = momentPictureAfter;
    }
}
