/*
 * Cache key made from a source string and an integer version, with its hash computed once in the
 * constructor. Equality compares the cheap ints first, then the string. cacheKey() returns only
 * the string, so two versions of one source share that text but are different keys. lastUsed can
 * change and plays no part in equality.
 */
package app.config;

import app.svga.cache.CacheKey2;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleCacheKey2 implements CacheKey2 {

    public final int cachedHash;

    public final String sourceString;

    public final int version;

    public long lastUsed;

    @Override
    public String cacheKey() {
        return this.sourceString;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleCacheKey2)) {
            return false;
        } else {
            SimpleCacheKey2 cacheKey2 = (SimpleCacheKey2) o;
            return cachedHash == cacheKey2.cachedHash && this.version == cacheKey2.version && Intrinsics.areEqual(this.sourceString, cacheKey2.sourceString);
        }
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }

    public SimpleCacheKey2(String sourceString, int version) {
        super();
        Intrinsics.checkNotNullParameter(sourceString, "mSourceString");
        this.sourceString = sourceString;
        this.version = version;
        Integer boxedVersion = version;
        int sourceHash = this.sourceString.hashCode();
        short prime = 31;
        int versionHash = boxedVersion != null ? boxedVersion.hashCode() : 0;
        // The hash is 31*(sourceHash+31)+version, because Integer.hashCode is the value itself.
        // For sourceHash 0 and version 2 it is 963. Overflow wraps.
        this.cachedHash = prime * (sourceHash + 31) + versionHash;
    }
}
