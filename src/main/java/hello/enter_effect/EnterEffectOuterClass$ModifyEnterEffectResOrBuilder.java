/*
 * Read-only accessors shared by the ModifyEnterEffectRes message and its Builder, so either can be
 * read the same way.
 */
package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface EnterEffectOuterClass$ModifyEnterEffectResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getMsg();

    /**
     * Both shown implementations return the UTF-8 encoding of getMsg.
     */
    ByteString getMsgBytes();

    String getOpId();

    ByteString getOpIdBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
