/*
 * Immutable record of one media file to transfer, pairing its source and destination with an
 * optional already-open stream and file descriptor. equals and hashCode cover all seven fields, so
 * two records holding different stream objects differ even when their paths match.
 */
package app.media.transfer;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MediaFile {
    public final Uri uri;
    public final String name;
    public final int fileType;
    public final String destPath;
    public final InputStream inputStream;
    public final ParcelFileDescriptor descriptor;
    public final long fileId;

    public MediaFile(Uri uri, String name, int fileType, String destPath, InputStream inputStream, ParcelFileDescriptor descriptor, long fileId) {
        // Only uri, name and destPath are checked for null; the stream and descriptor may be null,
        // which hashCode handles by using 0.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(destPath, "destPath");
        this.uri = uri;
        this.name = name;
        this.fileType = fileType;
        this.destPath = destPath;
        this.inputStream = inputStream;
        this.descriptor = descriptor;
        this.fileId = fileId;
    }

    /**
     * The fileId is labelled id= in the text, unlike the other fields, which appear under their
     * own names.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaFile(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fileType=");
        sb.append(this.fileType);
        sb.append(", destPath=");
        sb.append(this.destPath);
        sb.append(", inputStream=");
        sb.append(this.inputStream);
        sb.append(", descriptor=");
        sb.append(this.descriptor);
        sb.append(", id=");
        return CommonUtils.appendLongCharTwo(sb, this.fileId, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        if (!Intrinsics.areEqual(this.uri, mediaFile.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mediaFile.name)) {
            return false;
        }
        if (this.fileType != mediaFile.fileType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destPath, mediaFile.destPath)) {
            return false;
        }
        // InputStream does not override equals, so this compares the two streams by identity.
        if (!Intrinsics.areEqual(this.inputStream, mediaFile.inputStream)) {
            return false;
        }
        return Intrinsics.areEqual(this.descriptor, mediaFile.descriptor) && this.fileId == mediaFile.fileId;
    }

    public int hashCode() {
        // Fields are folded in declaration order as h = h * 31 + fieldHash; with fileId 5 the last
        // step adds Long.hashCode(5), which is 5 because the high 32 bits are zero.
        int hashCode = ((((((this.uri.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.fileType)) * 31) + this.destPath.hashCode()) * 31;
        InputStream inputStream = this.inputStream;
        int hashCode2 = (hashCode + (inputStream == null ? 0 : inputStream.hashCode())) * 31;
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        return ((hashCode2 + (parcelFileDescriptor != null ? parcelFileDescriptor.hashCode() : 0)) * 31) + Long.hashCode(this.fileId);
    }
}
