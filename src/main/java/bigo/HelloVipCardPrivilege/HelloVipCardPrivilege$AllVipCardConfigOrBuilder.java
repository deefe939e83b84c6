/*
 * Read-only access to the int-keyed card config map, implemented by both the message and its
 * builder: key checks, lookups, a count and an unmodifiable map view.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface HelloVipCardPrivilege$AllVipCardConfigOrBuilder {
    boolean containsCardConfigs(int i);

    @Deprecated
    Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs();

    int getCardConfigsCount();

    Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap();

    HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int i, HelloVipCardPrivilege$VipCardConfig defaultValue);

    /**
     * Both shown implementations throw IllegalArgumentException when the key is absent.
     */
    HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int i);

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
