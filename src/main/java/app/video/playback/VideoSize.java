/*
 * Immutable width and height pair with value equality: two sizes are equal only when both
 * dimensions match, and hashCode is width * 31 + height.
 */
package app.video.playback;

import kotlin.Metadata;

import app.util.CommonUtils;

@Metadata
public final class VideoSize {
    public final int height;
    public final int width;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSize)) {
            return false;
        }
        if (this.width != ((VideoSize)other).width) {
            return false;
        }
        return this.height == ((VideoSize)other).height;
    }

    @Override
    public int hashCode() {
        // Order matters: 1280x720 gives 1280 * 31 + 720 = 40400, while 720x1280 gives 23600.
        return this.width * 0x1F + this.height;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("VSize(width=").append(this.width).append(", height="), this.height, ')');
    }
}
