/*
 * Pairs a request value with the job to run for it; this is the unit queued in
 * Multiplexer.multiplexers. Equality and hashing use both fields, so the same job queued for two
 * requests gives two distinct tasks.
 */
package app.producer;

import kotlin.jvm.internal.Intrinsics;

public final class MultiplexTask<R> {
    public final R request;
    public final NamedJob multiplexer;

    public MultiplexTask(R r, NamedJob multiplexer) {
        // Only the job must be non-null; the request may be null.
        Intrinsics.checkParameterIsNotNull(multiplexer, "multiplexer");
        this.request = r;
        this.multiplexer = multiplexer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MultiplexTask) {
                MultiplexTask multiplexTask = (MultiplexTask) obj;
                // areEqual treats two nulls as equal, so two tasks with null requests and the same
                // job compare equal.
                if (Intrinsics.areEqual(this.request, multiplexTask.request) && Intrinsics.areEqual(this.multiplexer, multiplexTask.multiplexer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        R r = this.request;
        int i = 0;
        // The hash is 31 × hash(request) + hash(job). For example, a request hash of 2 and a job
        // hash of 5 give 67.
        int hashCode = (r != null ? r.hashCode() : 0) * 31;
        NamedJob namedJob = this.multiplexer;
        if (namedJob != null) {
            i = namedJob.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "MultiplexTask(request=" + this.request + ", multiplexer=" + this.multiplexer + ")";
    }
}
