/*
 * Read-only accessors that the response message and its Builder both implement; each int getter
 * returns 0 until set or after clearing.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetCustomizePremiumCostResOrBuilder {
    int getApplyCost();

    MessageLite getDefaultInstanceForType();

    int getModifyCost();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
