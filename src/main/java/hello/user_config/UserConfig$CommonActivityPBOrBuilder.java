/*
 * Read accessors shared by the activity message and its builder: id and type ints, plus title, img
 * and link strings, each also readable as UTF-8 bytes.
 */
package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserConfig$CommonActivityPBOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getId();

    String getImg();

    ByteString getImgBytes();

    String getLink();

    ByteString getLinkBytes();

    String getTitle();

    ByteString getTitleBytes();

    int getType();

    boolean isInitialized();
}
