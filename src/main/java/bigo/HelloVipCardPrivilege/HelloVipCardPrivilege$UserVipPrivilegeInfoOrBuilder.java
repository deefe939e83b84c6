/*
 * Read-only view of the five string fields, implemented by both the message and its Builder; the
 * Builder's getters read its current instance, so either can be passed around.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$UserVipPrivilegeInfoOrBuilder {
    String getChatIconUrl();

    /**
     * Each Bytes getter re-encodes the stored string as UTF-8 on every call.
     */
    ByteString getChatIconUrlBytes();

    String getCustomBgUrl();

    ByteString getCustomBgUrlBytes();

    String getCustomPremiumText();

    ByteString getCustomPremiumTextBytes();

    MessageLite getDefaultInstanceForType();

    String getHaveCustomIconUrl();

    ByteString getHaveCustomIconUrlBytes();

    String getMicIconUrl();

    ByteString getMicIconUrlBytes();

    boolean isInitialized();
}
