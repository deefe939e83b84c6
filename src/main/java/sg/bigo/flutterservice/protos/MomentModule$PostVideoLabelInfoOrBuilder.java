/*
 * Read-only view shared by the label message and its builder, exposing bgUrl and title as both
 * String and UTF-8 ByteString.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$PostVideoLabelInfoOrBuilder {
    String getBgUrl();

    ByteString getBgUrlBytes();

    MessageLite getDefaultInstanceForType();

    String getTitle();

    ByteString getTitleBytes();

    boolean isInitialized();
}
