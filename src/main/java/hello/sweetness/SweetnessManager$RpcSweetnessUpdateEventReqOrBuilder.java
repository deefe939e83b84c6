/*
 * Read-only field accessors implemented by both the request message and its Builder, so code can
 * read the same fields from a built message or one still being built.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public abstract interface SweetnessManager$RpcSweetnessUpdateEventReqOrBuilder {
    public abstract MessageLite getDefaultInstanceForType();

    public abstract String getOrderId();

    /**
     * In the message class this encodes the stored string to UTF-8 anew on each call.
     */
    public abstract ByteString getOrderIdBytes();

    public abstract String getRequestSource();

    public abstract ByteString getRequestSourceBytes();

    public abstract int getScore();

    public abstract int getSeqid();

    public abstract long getTs();

    public abstract int getType();

    public abstract long getUidMax();

    public abstract long getUidMin();

    public abstract boolean isInitialized();
}
