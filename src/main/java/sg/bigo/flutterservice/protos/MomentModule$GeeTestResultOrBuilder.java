package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/**
 * Implemented by the message and its Builder; getMsgBytes encodes msg as UTF-8 on every call.
 */
public interface MomentModule$GeeTestResultOrBuilder {

    MessageLite getDefaultInstanceForType();

    /**
     * @return The type.
     */
    int getType();

    /**
     * @return The msg.
     */
    String getMsg();
    /**
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    boolean isInitialized();
}
