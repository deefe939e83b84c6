/*
 * Read-only accessors for the seqid, uid, equId and appId fields, shared by the message and its
 * Builder.
 */
package hello.user_first_charge_banner;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloFirstCharge$PCS_BannerChargeReqOrBuilder {
    int getAppId();

    MessageLite getDefaultInstanceForType();

    String getEquId();

    ByteString getEquIdBytes();

    int getSeqid();

    long getUid();

    boolean isInitialized();
}
