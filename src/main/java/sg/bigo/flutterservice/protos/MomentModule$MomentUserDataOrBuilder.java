/*
 * Read-only view shared by the user-data message and its Builder, so callers can read uid, name,
 * icon and gender from either.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$MomentUserDataOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getGender();

    String getIcon();

    ByteString getIconBytes();

    int getUid();

    String getUserName();

    ByteString getUserNameBytes();

    boolean isInitialized();
}
