/*
 * Maps a URL's lowercase ending to an image extension, checking .jpeg first; matching is
 * case-sensitive, so "x.PNG" gives an empty string, as any unknown ending does.
 */
package app.download2;

import kotlin.text.StringsKt;

public final class ImageExtensionKt {
    public static final String getImageExtension(String url) {
        return !StringsKt.endsWith(url, ".jpeg", false) ? StringsKt.endsWith(url, ".jpg", false) ? ".jpg" : StringsKt.endsWith(url, ".png", false) ? ".png" : StringsKt.endsWith(url, ".gif", false) ? ".gif" : StringsKt.endsWith(url, ".heif", false) ? ".heif" : StringsKt.endsWith(url, ".heic", false) ? ".heic" : StringsKt.endsWith(url, ".webp", false) ? ".webp" : "" : ".jpeg";
    }
}
