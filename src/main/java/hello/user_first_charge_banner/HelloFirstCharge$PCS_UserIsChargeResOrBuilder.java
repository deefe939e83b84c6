/*
 * Read-only accessors for seqid, result code and flag, shared by the message and its Builder.
 */
package hello.user_first_charge_banner;

import com.google.protobuf.MessageLite;

public interface HelloFirstCharge$PCS_UserIsChargeResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFlag();

    HelloFirstCharge$Rescode getRescode();

    int getRescodeValue();

    int getSeqid();

    boolean isInitialized();
}
