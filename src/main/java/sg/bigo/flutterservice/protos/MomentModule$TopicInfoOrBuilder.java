/*
 * Topic id and name accessors shared by message and builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface MomentModule$TopicInfoOrBuilder {
    MessageLite getDefaultInstanceForType();

    long getTopicId();

    String getTopicName();

    /**
     * Name encoded as UTF-8 bytes.
     */
    ByteString getTopicNameBytes();

    boolean isInitialized();
}
