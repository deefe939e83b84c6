/*
 * Read-only accessors for seqid, the result code and the repeated banner-info list, shared by the
 * message and its Builder.
 */
package hello.user_first_charge_banner;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface HelloFirstCharge$PCS_BannerChargeResOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloFirstCharge$FirstChargeBannerInfo getFirstChargeBannerInfo(int i);

    int getFirstChargeBannerInfoCount();

    List<HelloFirstCharge$FirstChargeBannerInfo> getFirstChargeBannerInfoList();

    /**
     * Unknown stored numbers come back as UNRECOGNIZED, while getRescodeValue returns the raw int
     * unchanged.
     */
    HelloFirstCharge$Rescode getRescode();

    int getRescodeValue();

    int getSeqid();

    boolean isInitialized();
}
