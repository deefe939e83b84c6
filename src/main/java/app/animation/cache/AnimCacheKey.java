package app.animation.cache;

import android.net.Uri;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.facebook.cache.common.CacheKey;

import app.util.CommonUtils;

@Metadata
public final class AnimCacheKey implements CacheKey {
    public final String uriString;

    public AnimCacheKey(int hash) {
        this.uriString = CommonUtils.concatStrInt("anim://", hash);
    }

    @Override
    public String getUriString() {
        return this.uriString;
    }

    @Override
    public boolean containsUri(Uri uri) {
        // Matches any uri whose string form begins with this key, case-sensitively; a null uri
        // becomes the text "null" through String.valueOf and so never matches.
        return StringsKt.startsWith(String.valueOf(uri), this.uriString, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AnimCacheKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.uriString, ((AnimCacheKey) obj).uriString);
    }

    @Override
    public int hashCode() {
        return this.uriString.hashCode();
    }

    /** The key is a uri string, not a resource id (Fresco's CacheKey asks this). */
    @Override
    public boolean isResourceIdForDebugging() {
        return false;
    }
}
