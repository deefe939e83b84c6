package net.melsatia;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The same reflective parsing applies; onProgress is an added hook.
 */
@SuppressWarnings({"rawtypes", "unused"})
public abstract class ProgressResponseCallback<E extends GeneratedMessageLite> extends ProtoCallback {

    public abstract void onProgress(int progress);

    public void onResponse(final E response) {
        onSuccess(response);
    }

    /** Some subclasses take the parsed answer here instead of overriding onResponse. */
    public void onSuccess(final E response) {
    }

}
