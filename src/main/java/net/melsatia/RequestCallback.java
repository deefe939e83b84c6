package net.melsatia;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A ProgressResponseCallback whose failure code (what senders pass to onProgress) arrives as onError.
 */
@SuppressWarnings("rawtypes")
public abstract class RequestCallback<E extends GeneratedMessageLite> extends ProgressResponseCallback<E> {

    public abstract void onError(int code);

    @Override
    public void onProgress(int code) {
        onError(code);
    }

    @Override
    public abstract void onResponse(final E response);
}
