/*
 * Holds one failure record and flattens it into a string-keyed map for reporting, with an optional
 * extension object whose own map is merged in. toMap reads the fields and may blank some of them
 * first, while reset returns every scalar field to its default.
 */
package app.stats.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.tracking.LoginTracker;

public class FailureInfo<T extends MapSerializable> {
    /**
     * When true, toMap blanks the step, description and hosts text before building the map; only
     * reset sets it back to false.
     */
    public boolean dirty;
    public String failDesc = "";
    public String failHosts = "";
    public int failCode;
    public T failExt;
    public String failStep = "";
    public int failType;

    public Map<String, Object> toMap() {
        if (this.dirty) {
            this.failStep = "";
            this.failDesc = "";
            this.failHosts = "";
        }
        // A new map is built on each call, so callers may change the result without touching this
        // record.
        HashMap hashMap = new HashMap();
        hashMap.put("fail_type", Integer.valueOf(this.failType));
        hashMap.put("fail_code", Integer.valueOf(this.failCode));
        hashMap.put("fail_step", this.failStep);
        hashMap.put("fail_desc", this.failDesc);
        hashMap.put("fail_hosts", this.failHosts);
        T t = this.failExt;
        if (t != null) {
            // Merged last, so an extension key such as fail_code replaces the value put above.
            hashMap.putAll(t.toMap());
        }
        return hashMap;
    }

    public void reset() {
        this.dirty = false;
        this.failStep = "";
        this.failType = 0;
        this.failCode = 0;
        this.failDesc = "";
        this.failHosts = "";
        T t = this.failExt;
        if (t != null) {
            Objects.requireNonNull((LoginTracker) (Object) t);
        }
    }
}
