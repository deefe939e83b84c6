/*
 * Read-only accessors for the official-flag message, shared by the message and its Builder, which
 * forwards every getter to its wrapped instance.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface UserModule$UserOfficialFlagInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean getHasFlag();

    String getIconUrl();

    ByteString getIconUrlBytes();

    String getName();

    ByteString getNameBytes();

    int getType();

    int getWeight();

    boolean isInitialized();
}
