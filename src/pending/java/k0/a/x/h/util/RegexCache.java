package k0.a.x.h.util;

import kotlin.text.Regex;

import m.e.f;

public final class RegexCache {
    public static final RegexCache instance = null;
    public static final f<String, Regex> patterns = new f<>(8);
}
