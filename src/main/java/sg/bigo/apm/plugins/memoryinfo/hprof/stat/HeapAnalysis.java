/*
 * Base for heap-dump analysis results that are turned into string maps: createMap writes the
 * shared id, file_size and analyze_duration keys and then the extras, and each subclass toMap adds
 * its own keys after that.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.apm.plugin.PluginTag;

@Keep
public abstract class HeapAnalysis implements Serializable, PluginTag {

    /**
     * Filled by callers through getExtras and merged after the shared keys, so an extra named id,
     * file_size or analyze_duration replaces that value.
     */
    private final Map<String, String> extras = new LinkedHashMap<>();

    public final Map<String, String> createMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", String.valueOf(getId()));
        map.put("file_size", String.valueOf(getHeapDumpFileSize()));
        map.put("analyze_duration", String.valueOf(getAnalyzeDuration()));
        map.putAll(extras);
        return map;
    }

    public abstract long getId();

    public abstract long getHeapDumpFileSize();

    public abstract long getAnalyzeDuration();

    /**
     * Returns the field itself, so entries put into it show up in every later createMap call.
     */
    public final Map<String, String> getExtras() {
        return extras;
    }

    public abstract Map<String, String> toMap();
}
