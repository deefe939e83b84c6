/*
 * Read accessors shared by the response message and its Builder; unset fields read as 0.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$ApplyCustomizePremiumResOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getModifyLimit();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
