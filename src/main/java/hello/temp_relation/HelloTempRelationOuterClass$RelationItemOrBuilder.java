/*
 * Declares the read accessors that RelationItem and its Builder both implement; each Bytes getter
 * there returns the UTF-8 encoding of its string field.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloTempRelationOuterClass$RelationItemOrBuilder {
    String getCpImgUrl();

    ByteString getCpImgUrlBytes();

    MessageLite getDefaultInstanceForType();

    String getImgUrl();

    ByteString getImgUrlBytes();

    int getPeerFront();

    long getRelationId();

    int getRemainTime();

    int getStatus();

    boolean isInitialized();

    String getConnectUrl();

    ByteString getConnectUrlBytes();

    String getContents(int i);

    ByteString getContentsBytes(int i);

    int getContentsCount();

    /**
     * The message returns its own list, while the Builder wraps it as unmodifiable.
     */
    List<String> getContentsList();
}
