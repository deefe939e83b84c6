/*
 * An immutable value holding a cover image URL and its pixel width and height. Equality, hashing
 * and the text form all use all three fields.
 */
package app.video.playback;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CoverData {
    public final String coverUrl;
    public final int height;
    public final int width;

    public CoverData(String coverUrl, int width, int height) {
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverData)) {
            return false;
        }
        CoverData coverData = (CoverData) obj;
        // The URL is compared in a null-safe way, so two covers with null URLs and the same size
        // are equal.
        return Intrinsics.areEqual(this.coverUrl, coverData.coverUrl) && this.width == coverData.width && this.height == coverData.height;
    }

    public int hashCode() {
        String url = this.coverUrl;
        // A null URL hashes as 0. For example, a null URL with width 2 and height 3 gives
        // (0*31+2)*31+3 = 65.
        return ((((url == null ? 0 : url.hashCode()) * 31) + this.width) * 31) + this.height;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("CoverData(coverUrl=");
        newBuilderStr.append(this.coverUrl);
        newBuilderStr.append(", width=");
        newBuilderStr.append(this.width);
        newBuilderStr.append(", height=");
        return CommonUtils.appendIntCharTwo(newBuilderStr, this.height, ')');
    }
}
