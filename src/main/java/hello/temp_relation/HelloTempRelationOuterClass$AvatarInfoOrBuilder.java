/*
 * Read accessors for the two avatar URL strings, shared by the message and its Builder.
 */
package hello.temp_relation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloTempRelationOuterClass$AvatarInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getUrl();

    /**
     * The message builds fresh UTF-8 bytes each call.
     */
    ByteString getUrlBytes();

    String getUrlT();

    ByteString getUrlTBytes();

    boolean isInitialized();
}
