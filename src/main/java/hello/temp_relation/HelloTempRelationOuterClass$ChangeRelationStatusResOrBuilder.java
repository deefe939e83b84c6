/*
 * Read accessors shared by the response message and its builder.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$ChangeRelationStatusResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    long getSeqId();

    boolean isInitialized();
}
