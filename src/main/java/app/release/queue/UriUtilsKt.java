/*
 * Null-safe Uri helpers that read the scheme and tell whether a Uri uses HTTP.
 */
package app.release.queue;

import android.net.Uri;
import android.provider.ContactsContract;

import kotlin.jvm.internal.Intrinsics;

public final class UriUtilsKt {
    public final static UriUtilsKt INSTANCE = null;

    static {
        Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");
    }

    public static final String getScheme(Uri $this$scheme) {
        return $this$scheme != null ? $this$scheme.getScheme() : null;
    }

    public static final boolean isHttpUrl(Uri $this$isHttpUrl) {
        String https;
        https = "https";
        String scheme = getScheme($this$isHttpUrl);
        // Intrinsics.areEqual compares null-safely, so a null Uri or a missing scheme yields
        // false; only exactly "http" or "https" match.
        return Intrinsics.areEqual(https, scheme) || Intrinsics.areEqual("http", scheme);
    }

}
