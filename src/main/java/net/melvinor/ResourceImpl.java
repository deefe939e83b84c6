/*
 * Resource implementation that also carries the Marker tag; getUniqueId returns 0 and getUrls
 * returns null.
 */
package net.melvinor;

import java.util.List;

public final class ResourceImpl implements Resource, Marker {
    @Override
    public String getOriginalUrl() {
        throw null;
    }

    @Override
    public String getUrl() {
        throw null;
    }

    @Override
    public int getUniqueId() {
        return 0;
    }

    @Override
    public List<String> getUrls() {
        return null;
    }
}
