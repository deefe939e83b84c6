package k0.a.x.h.util;

import kotlin.text.Regex;

import androidx.collection.LruCache;

public final class RegexCache {
    public static final RegexCache instance = null;
    public static final LruCache<String, Regex> patterns = new LruCache<>(8);
}
