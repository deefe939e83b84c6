package net.melsatia;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The concrete E is what ProtoCallback.parseResponse reads by reflection.
 */
@SuppressWarnings("rawtypes")
public abstract class ResponseCallback<E extends GeneratedMessageLite> extends ProtoCallback{

    public abstract void onResponse(final E response);

}
