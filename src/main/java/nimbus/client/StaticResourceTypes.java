/*
 * Holds one shared list of nineteen lower-case file extensions written without a leading dot, such
 * as js, css, png and woff2.
 */
package nimbus.client;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StaticResourceTypes {
    public static final List<String> extensions = CollectionsKt.listOf(new String[]{"js", "ico", "css", "png", "jpg", "jpeg", "bmp", "ttf", "woff", "woff2", "otf", "eot", "xml", "swf", "txt", "text", "conf", "webp", "json"});
}
