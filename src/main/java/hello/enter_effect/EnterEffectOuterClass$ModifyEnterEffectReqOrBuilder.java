/*
 * Read-only view of the request's fields, shared by the message and its Builder, so callers can
 * read values from either without knowing which one they hold.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$ModifyEnterEffectReqOrBuilder {
    int getDealType();

    MessageLite getDefaultInstanceForType();

    int getEffectId();

    int getEffectType();

    String getOpId();

    /**
     * The message encodes the opId string to UTF-8 anew on each call.
     */
    ByteString getOpIdBytes();

    int getPermanent();

    long getRoomId();

    int getSeqid();

    int getStartTime();

    long getUid();

    int getValidator();

    boolean isInitialized();
}
