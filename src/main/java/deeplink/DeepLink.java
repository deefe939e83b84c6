/*
 * Value pair of a deep-link URI string and an optional Bundle of extras, with equality, hashing
 * and a readable string form.
 */
package deeplink;

import android.os.Bundle;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DeepLink {
    public final String uri;
    /**
     * May be null; equals and hashCode both treat null explicitly.
     */
    public final Bundle extra;

    public DeepLink(String uri, Bundle extra) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("DeepLink{uri=").append(uri).append(", extra=").append(extra).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLink)) {
            return false;
        }
        DeepLink deepLink = (DeepLink) other;
        if (!Intrinsics.areEqual(uri, deepLink.uri)) {
            return false;
        }
        // Bundle keeps Object identity equality, so extras match only when both are null or are
        // the same instance.
        if (!Intrinsics.areEqual(extra, deepLink.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int j = uri.hashCode();
        Bundle localBundle = extra;
        int i;
        if (localBundle == null) {
            i = 0;
        } else {
            i = localBundle.hashCode();
        }
        // With a null extra the hash is just uri.hashCode() * 31.
        return i + j * 31;
    }
}
