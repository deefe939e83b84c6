/*
 * Classifies a source Uri once, at construction, as network, local asset, local file or unknown.
 * HTTP URLs are checked first, then the asset scheme, then the file scheme; a null Uri or any
 * other scheme stays SOURCE_TYPE_UNKNOWN. flags starts at zero.
 */
package app.config;

import android.net.Uri;

import com.opensource.svgaplayer.datasource.SourceUriType;

import app.release.queue.UriUtilsKt;

public final class SourceInfo {

    public final Uri uri;
    public int flags;
    public SourceUriType type;

    public SourceInfo(Uri uri) {
        this.uri = uri;
        this.type = SourceUriType.SOURCE_TYPE_UNKNOWN;
        Uri sourceUri = this.uri;
        if (sourceUri != null) {
            if (UriUtilsKt.isHttpUrl(sourceUri)) {
                this.type = SourceUriType.SOURCE_TYPE_NETWORK;
            } else {
                if ("asset".equals(UriUtilsKt.getScheme(sourceUri))) {
                    this.type = SourceUriType.SOURCE_TYPE_LOCAL_ASSET;
                } else {
                    if ("file".equals(UriUtilsKt.getScheme(sourceUri))) {
                        this.type = SourceUriType.SOURCE_TYPE_LOCAL_FILE;
                    }
                }
            }
        }
    }
}
