package nimbus.client;

import b0.n.j_2;

import java.util.List;

public final class StaticResourceTypes {
    /**
     * Lowercase extensions without the dot; a contains lookup on this list is case-sensitive.
     */
    public static final List<String> extensions = j_2.E(new String[]{"js", "ico", "css", "png", "jpg", "jpeg", "bmp", "ttf", "woff", "woff2", "otf", "eot", "xml", "swf", "txt", "text", "conf", "webp", "json"});
}
