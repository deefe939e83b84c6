/*
 * Read-only getters implemented by both the response message and its builder, whose getters
 * delegate to the instance it wraps.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface SweetnessManager$RpcGetGiftInfoResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getDiscountTime();

    int getFreeGiftId();

    int getGiftId();

    String getInformation();

    /**
     * The message re-encodes the information string as UTF-8 on each call.
     */
    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    int getTimeRemaining();

    boolean isInitialized();
}
