package app.apm.core.memory.hprof;

import hprof.HeapValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value paired with two long values.
 */
public final class HeapField {

    public final long low;
    public final long high;
    public final HeapValue value;

    /**
     * Stores low and high as given, with no check of their order. Only value is required to be
     * non-null.
     */
    public HeapField(long low, long high, HeapValue value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.low = low;
        this.high = high;

        this.value = value;
    }

}
