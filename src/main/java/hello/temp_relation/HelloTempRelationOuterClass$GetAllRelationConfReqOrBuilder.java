/*
 * Read-only view shared by the request message and its builder, exposing one seqId.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$GetAllRelationConfReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getSeqId();

    boolean isInitialized();
}
