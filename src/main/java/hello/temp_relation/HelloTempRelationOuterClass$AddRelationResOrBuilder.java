/*
 * Read accessors shared by the response message and its Builder, so either can be read.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$AddRelationResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getOrderId();

    /**
     * The message builds a fresh UTF-8 encoding of the order id on each call.
     */
    ByteString getOrderIdBytes();

    int getResCode();

    long getSeqId();

    boolean isInitialized();
}
