/*
 * Read-only view of the image-selection options shared by the message and its builder: session id,
 * source, selection limit and pop flag.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$SelectImageOptionOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getMaxSelectCount();

    boolean getPopToRoot();

    String getSessionId();

    ByteString getSessionIdBytes();

    int getSource();

    boolean isInitialized();
}
