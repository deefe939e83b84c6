/*
 * Immutable, serializable summary of one class in the filtered heap results: its name, how many
 * instances were counted, and their retained size. HeapComponents sorts these by retained size to
 * pick its filtered-instance tag, and Gson serializes them field by field.
 */
package sg.bigo.apm.hprof.stat;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Keep
public final class FilteredHeapInstance implements Serializable {

    public FilteredHeapInstance(String className, int count, int retainedSize) {
        Intrinsics.checkParameterIsNotNull(className, "className");
        this.className = className;
        this.count = count;
        this.retainedSize = retainedSize;
    }
    private final String className;
    private final int count;
    private final int retainedSize;
    public final String getClassName() {
        return this.className;
    }
    public final int getCount() {
        return this.count;
    }
    public final int getRetainedSize() {
        return this.retainedSize;
    }
    @Override
    public String toString() {
        return "FilteredHeapInstance(className='" + this.className + "', count=" + this.count + ", retainedSize=" + this.retainedSize + ')';
    }
}
