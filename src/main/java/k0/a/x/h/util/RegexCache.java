package k0.a.x.h.util;

import kotlin.text.Regex;

import androidx.collection.LruCache;

public final class RegexCache {
    public static final RegexCache instance = null;
    public static final LruCache<String, Regex> patterns = new LruCache<>(8);

    /** Whether the whole text matches the pattern; each pattern is compiled once into the cache. */
    public static boolean matches(String text, String pattern) {
        Regex regex = patterns.get(pattern);
        if (regex == null) {
            regex = new Regex(pattern);
            patterns.put(pattern, regex);
        }
        return regex.matches(text);
    }
}
