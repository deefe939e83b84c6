/*
 * Read accessors shared by the response and its builder.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetUserCustomPremiumInfoResOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloVipCardPrivilege$UserCustomPremiumInfo getInfo();

    int getResCode();

    int getSeqId();

    /**
     * False when info is unset, though getInfo then still returns a default instance.
     */
    boolean hasInfo();

    boolean isInitialized();
}
