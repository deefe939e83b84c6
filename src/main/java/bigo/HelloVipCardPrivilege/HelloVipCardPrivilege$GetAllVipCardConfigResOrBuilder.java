/*
 * Read accessors shared by the response message and its builder: sequence id, result code, and
 * card configs keyed by integer id.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloVipCardPrivilege$GetAllVipCardConfigResOrBuilder {
    boolean containsCardConfigs(int i);

    @Deprecated
    Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs();

    int getCardConfigsCount();

    /**
     * Both shown implementations wrap the map in an unmodifiable view.
     */
    Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap();

    HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int i, HelloVipCardPrivilege$VipCardConfig defaultValue);

    /**
     * Implementations throw IllegalArgumentException when the key is absent, unlike
     * getCardConfigsOrDefault.
     */
    HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int i);

    MessageLite getDefaultInstanceForType();

    int getResCode();

    int getSeqId();

    boolean isInitialized();
}
