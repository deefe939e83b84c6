/*
 * Read-only view of the relation response fields, implemented by the message and its Builder, so a
 * caller reads the seq id, infos list, result code, paging offset, total size and background URL
 * from either.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$GetRelationResOrBuilder {
    String getDefaultBackgroundUrl();

    ByteString getDefaultBackgroundUrlBytes();

    MessageLite getDefaultInstanceForType();

    HelloTempRelationOuterClass$RelationWithPeer getInfos(int i);

    int getInfosCount();

    List<HelloTempRelationOuterClass$RelationWithPeer> getInfosList();

    int getNextOffset();

    int getResCode();

    long getSeqId();

    int getTotalSize();

    boolean isInitialized();
}
