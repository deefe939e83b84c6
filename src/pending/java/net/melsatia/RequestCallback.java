package net.melsatia;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A ResponseCallback that is also told when the request fails, with the failure code.
 */
@SuppressWarnings("rawtypes")
public abstract class RequestCallback<E extends GeneratedMessageLite> extends ResponseCallback<E> {

    public abstract void onError(int code);
}
