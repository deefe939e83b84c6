/*
 * Read accessors shared by the request message and its builder, so code can read the fields from
 * either alike.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$ChangeRelationStatusReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getPeerFront();

    long getRelationId();

    long getSeqId();

    int getStatus();

    long getUidPeer();

    long getUidSelf();

    boolean isInitialized();
}
