/*
 * Read-only view shared by the response message and its builder: a seqId plus an indexed list of
 * RelationConf entries.
 */
package hello.temp_relation;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$GetAllRelationConfResOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloTempRelationOuterClass$RelationConf getRelationConf(int i);

    int getRelationConfCount();

    List<HelloTempRelationOuterClass$RelationConf> getRelationConfList();

    long getSeqId();

    boolean isInitialized();
}
