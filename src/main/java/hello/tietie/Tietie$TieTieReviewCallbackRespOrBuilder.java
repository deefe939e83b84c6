/*
 * Read accessors that both the response message and its Builder implement, so either can be read
 * alike.
 */
package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface Tietie$TieTieReviewCallbackRespOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getErrmsg();

    ByteString getErrmsgBytes();

    int getRescode();

    int getSeqId();

    boolean isInitialized();
}
