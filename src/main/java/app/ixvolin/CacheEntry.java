/*
 * One cached value with the time it was stored and its lifetime in milliseconds; IpcCaches.get
 * treats a lifetime of zero or less as never expiring.
 */
package app.ixvolin;

import app.util.CommonUtils;

@kotlin.Metadata
public final class CacheEntry {
    public Object cacheObj;
    public long duration;
    public long startCacheTime;

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("cacheObj=");
        sb.append(this.cacheObj);
        sb.append(", startCacheTime=");
        sb.append(this.startCacheTime);
        sb.append(", duration=");
        sb.append(this.duration);
        return sb.toString();
    }
}
