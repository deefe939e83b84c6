/*
 * Read-only view of a sequence id, an int result code and an indexed uid list, implemented by both
 * the response message and its Builder.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$CheckHasRelationResOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getHasRelationUids(int i);

    int getHasRelationUidsCount();

    List<Long> getHasRelationUidsList();

    int getResCode();

    long getSeqId();

    boolean isInitialized();
}
