/*
 * Read-only view shared by the UidTypeInfo message and its Builder, so the four fields read the
 * same from either.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserConfig$UidTypeInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getIconPic();

    /**
     * The message builds a fresh UTF-8 ByteString from the stored string on each call.
     */
    ByteString getIconPicBytes();

    String getName();

    ByteString getNameBytes();

    int getType();

    int getWeight();

    boolean isInitialized();
}
