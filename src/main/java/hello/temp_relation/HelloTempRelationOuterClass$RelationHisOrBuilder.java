/*
 * Read-only accessors implemented by both the message and its builder, exposing the relation ID,
 * image URL and name.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$RelationHisOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getImgUrl();

    ByteString getImgUrlBytes();

    String getName();

    ByteString getNameBytes();

    long getRelationId();

    boolean isInitialized();
}
