package app.apm.core.memory.hprof;

import shark.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance field's value, with the class that declares it and the id of its name string.
 */
public final class HeapField {

    public final long declaringClassId;
    public final long nameStringId;
    public final ValueHolder value;

    /**
     * Stores the ids as given. Only value is required to be non-null.
     */
    public HeapField(long declaringClassId, long nameStringId, ValueHolder value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.declaringClassId = declaringClassId;
        this.nameStringId = nameStringId;

        this.value = value;
    }

}
