/*
 * Value holder for a gallery insert: the target content Uri, which must be non-null, and an
 * optional FileOutputStream used to write to it. equals, hashCode and toString compare, hash and
 * print all three fields, and the descriptor field is always null.
 */
package app.media.transfer;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class OutputHolder {
    /**
     * May be null; ImageSaver treats a null stream as a failed save.
     */
    public final FileOutputStream fileOutputStream;
    public final Uri uri;
    public final ParcelFileDescriptor descriptor;

    public OutputHolder(Uri uri2, FileOutputStream fileOutputStream2, ParcelFileDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(uri2, "uri");
        this.uri = uri2;
        this.fileOutputStream = fileOutputStream2;
        // the descriptor argument is not kept
        this.descriptor = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutputHolder)) {
            return false;
        }
        OutputHolder outputHolder = (OutputHolder) other;
        // Fields are compared with null-tolerant equality, so two holders with the same Uri and
        // null streams are equal.
        if (!Intrinsics.areEqual(this.uri, outputHolder.uri) || !Intrinsics.areEqual(this.fileOutputStream, outputHolder.fileOutputStream) || !Intrinsics.areEqual(this.descriptor, outputHolder.descriptor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined with a multiplier of 31, and a null field counts as 0. A uri hash of
        // 7 and a stream hash of 5 give (7*31+5)*31+0 = 6882.
        int hashCode = this.uri.hashCode() * 31;
        FileOutputStream fileOutputStream2 = this.fileOutputStream;
        int hashCode2 = (hashCode + (fileOutputStream2 == null ? 0 : fileOutputStream2.hashCode())) * 31;
        ParcelFileDescriptor descriptor2 = this.descriptor;
        return hashCode2 + (descriptor2 != null ? descriptor2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InsertData(uri=");
        sb.append(this.uri);
        sb.append(", fileOutputStream=");
        sb.append(this.fileOutputStream);
        sb.append(", descriptor=");
        sb.append(this.descriptor);
        sb.append(')');
        return sb.toString();
    }
}
