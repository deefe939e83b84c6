/*
 * Immutable description of one video (cover and stream URLs, size, long-video flag and optional
 * offset) with value-style equals, hashCode and toString. All three use the same six fields and
 * ignore labels. As a result, two videos that differ only in labels compare equal and hash the
 * same.
 */
package app.video.playback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

@Metadata
public final class VideoData {
    public final String coverUrl;
    public final boolean isLongVideo;
    /**
     * Mutable, insertion-ordered map created empty for every instance. Because equality ignores
     * it, editing it never changes equals or hashCode.
     */
    public final Map<Integer, String> labels;
    public final Long offset;
    public final int width;
    public final String url;
    public final int height;

    public VideoData(String coverUrl, String url, int width, int height, boolean isLongVideo, Long offset) {
        this.coverUrl = coverUrl;
        this.url = url;
        this.width = width;
        this.height = height;
        this.isLongVideo = isLongVideo;
        this.offset = offset;
        this.labels = new LinkedHashMap<>();
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("VideoData[coverUrl=").append(this.coverUrl).append(",url=").append(this.url).append(",width=").append(this.width).append(",height=").append(this.height).append(",isLongVideo=").append(this.isLongVideo).append(",offset=").append(this.offset).append(']').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoData)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a cover URL missing on both sides
        // passes this check.
        if (!Intrinsics.areEqual(this.coverUrl, ((VideoData)other).coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((VideoData)other).url)) {
            return false;
        }
        if (this.width != ((VideoData)other).width) {
            return false;
        }
        if (this.height != ((VideoData)other).height) {
            return false;
        }
        if (this.isLongVideo != ((VideoData)other).isLongVideo) {
            return false;
        }
        return Intrinsics.areEqual(this.offset, ((VideoData)other).offset);
    }

    @Override
    public int hashCode() {
        String coverUrl = this.coverUrl;
        // Each field is added and then multiplied by 31, with null strings and a null offset
        // counting as 0.
        int result = (coverUrl == null ? 0 : coverUrl.hashCode()) * 0x1F;
        String url = this.url;
        result = (((result + (url == null ? 0 : url.hashCode())) * 0x1F + this.width) * 0x1F + this.height) * 0x1F;
        int longVideo = this.isLongVideo ? 1 : 0;
        // The boolean contributes 1 or 0. For example, with all other fields null or 0,
        // isLongVideo true hashes to (0 + 1) * 31 = 31, and false hashes to 0.
        result = (result + (longVideo != 0 ? 1 : longVideo)) * 0x1F;
        Long offset = this.offset;
        return result + (offset != null ? offset.hashCode() : 0);
    }
}
