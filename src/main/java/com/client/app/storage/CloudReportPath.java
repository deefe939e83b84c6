/*
 * Gson-mapped record of one storage location to report. Area picks the base directory and path is
 * appended to it. toFile resolves the location, and equals, hashCode and toString cover all four
 * fields in declaration order.
 */
package com.client.app.storage;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CloudReportPath {
    @SerializedName("area")
    private String area;
    @SerializedName("key")
    private String key;
    @SerializedName("path")
    private String path;
    @SerializedName("depth")
    private int depth;

    /**
     * Area is matched case-insensitively. "in" uses the parent of getFilesDir, "ex" the parent of
     * getExternalFilesDir(null), and any other area an empty base, so path is used as given.
     * Example: area "IN", files dir /data/data/x/files and path "/cache" give /data/data/x/cache.
     */
    public final File toFile(Context context) {
        String baseDir = null;
        if (StringsKt.equals("in", this.area, true)) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                File parentFile = filesDir.getParentFile();
                if (parentFile != null) {
                    baseDir = parentFile.getAbsolutePath();
                }
            }
        } else if (StringsKt.equals("ex", this.area, true)) {
            // A null type asks for the app's top-level external files directory.
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                File parentFile2 = externalFilesDir.getParentFile();
                if (parentFile2 != null) {
                    baseDir = parentFile2.getAbsolutePath();
                }
            }
        } else {
            baseDir = "";
        }
        // Base and path are joined by plain string concatenation, so path must carry its own
        // leading separator.
        return new File(baseDir + this.path);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getDepth() {
        return this.depth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudReportPath)) {
            return false;
        }
        CloudReportPath cloudReportPath = (CloudReportPath) obj;
        // Strings are compared with Kotlin's null-aware equality; depth is compared last, as a
        // primitive.
        if (!Intrinsics.areEqual(this.area, cloudReportPath.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, cloudReportPath.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, cloudReportPath.path)) {
            return false;
        }
        return this.depth == cloudReportPath.depth;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over area, key, path, then depth.
        int hashCode = this.area.hashCode() * 31;
        int hashCode2 = (hashCode + this.key.hashCode()) * 31;
        return ((hashCode2 + this.path.hashCode()) * 31) + this.depth;
    }

    @Override
    public String toString() {
        return "CloudReportPath(area=" + this.area + ", key=" + this.key + ", path=" + this.path
                + ", depth=" + this.depth + ')';
    }
}
