/*
 * Immutable, serializable record of one heap object from an hprof analysis. It holds the class
 * name, whether the object is an instance, its retained size, its path to a GC root, the kind of
 * root, and its idom depth. The primary constructor rejects null for the three strings. The second
 * constructor, in Kotlin default-argument form, substitutes defaults chosen by mask bits and
 * delegates to the first. toString() renders every field for logs.
 */
package sg.bigo.apm.hprof.stat;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

@Keep
public final class BigoHeapObject implements Serializable {

    public BigoHeapObject(String className, boolean isInstance, int retainedSize,
                          String pathToGcRoot, String gcRoot, int idomDepth) {
        // Only the strings are checked, so a null className throws here instead of later in
        // sorting or tagging.
        Intrinsics.checkParameterIsNotNull(className, "className");
        Intrinsics.checkParameterIsNotNull(pathToGcRoot, "pathToGcRoot");
        Intrinsics.checkParameterIsNotNull(gcRoot, "gcRoot");
        this.className = className;
        this.isInstance = isInstance;
        this.retainedSize = retainedSize;
        this.pathToGcRoot = pathToGcRoot;
        this.gcRoot = gcRoot;
        this.idomDepth = idomDepth;
    }
    private final String className;
    private final boolean isInstance;
    private final int retainedSize;
    private final String pathToGcRoot;
    private final String gcRoot;
    private final int idomDepth;

    public final String getClassName() {
        return this.className;
    }
    public final boolean isInstance() {
        return this.isInstance;
    }
    public final int getRetainedSize() {
        return this.retainedSize;
    }
    public final String getPathToGcRoot() {
        return this.pathToGcRoot;
    }
    public final String getGcRoot() {
        return this.gcRoot;
    }
    public final int getIdomDepth() {
        return this.idomDepth;
    }

    @Override
    public String toString() {
        return "BigoHeapObject(className='"
            + this.className + "', isInstance="
            + this.isInstance + ", retainedSize="
            + this.retainedSize + ", pathToGcRoot='"
            + this.pathToGcRoot + "', gcRoot='"
            + this.gcRoot + "', idomDepth="
            + this.idomDepth + ')';
    }

    // Default-argument form: bit 0x10 defaults gcRoot to "", bit 0x20 defaults idomDepth to -1
    public BigoHeapObject(String className, boolean isInstance, int retainedSize, String pathToGcRoot,
                          String gcRoot, int idomDepth, int defaultsMask, DefaultConstructorMarker marker) {
        // Other mask bits have no effect. For example, mask 0x30 yields gcRoot "" and idomDepth -1
        // whatever values were passed, while mask 0 keeps the passed values.
        this(className, isInstance, retainedSize, pathToGcRoot, (defaultsMask & 0x10) != 0 ? "" : gcRoot,
                (defaultsMask & 0x20) != 0 ? -1 : idomDepth);
    }
}
