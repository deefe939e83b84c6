/*
 * Resource that may wrap a ResourceImpl held in the impl field. Each URL accessor first asks
 * hasImpl. With no impl set, getOriginalUrl and getUrl return null and getUrls returns Kotlin's
 * shared empty list. getUniqueId always returns 0.
 */
package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ResourceHolder implements Resource {
    public ResourceImpl impl;

    /**
     * True once impl has been assigned; each URL accessor branches on this before it reads impl.
     */
    public final boolean hasImpl() {
        return this.impl != null;
    }

    @Override
    public String getOriginalUrl() {
        if (!hasImpl()) {
            return null;
        }
        ResourceImpl resourceImpl = this.impl;
        if (resourceImpl != null) {
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("impl");
        throw null;
    }

    @Override
    public String getUrl() {
        if (!hasImpl()) {
            return null;
        }
        ResourceImpl resourceImpl = this.impl;
        if (resourceImpl != null) {
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("impl");
        throw null;
    }

    @Override
    public List<String> getUrls() {
        if (!hasImpl()) {
            // Returns Kotlin's EmptyList singleton rather than null, so callers can iterate the
            // result without a null check.
            return EmptyList.INSTANCE;
        }
        ResourceImpl resourceImpl = this.impl;
        if (resourceImpl != null) {
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("impl");
        throw null;
    }

    @Override
    public int getUniqueId() {
        return 0;
    }
}
