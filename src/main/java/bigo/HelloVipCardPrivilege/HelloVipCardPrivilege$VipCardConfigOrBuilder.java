/*
 * Declares read access to one card configuration: integer values and string values, each string
 * paired with a ByteString getter, plus the MessageLite default-instance and initialization
 * checks.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$VipCardConfigOrBuilder {
    /**
     * The low and high limits come in pairs (all-mic gift, owner gift); this interface declares no
     * check that a low limit stays below its high limit.
     */
    int getAllMicGiftHighLimit();

    int getAllMicGiftLowLimit();

    String getBgUrl();

    ByteString getBgUrlBytes();

    int getCardId();

    String getChatIconUrl();

    ByteString getChatIconUrlBytes();

    int getConsumeLimit();

    /**
     * Typed as MessageLite, so a caller needs a cast to reach these config getters on the returned
     * default.
     */
    MessageLite getDefaultInstanceForType();

    int getDefaultValidDays();

    int getEntranceId();

    int getIsCardMaxLimit();

    String getMicIconUrl();

    ByteString getMicIconUrlBytes();

    String getName();

    ByteString getNameBytes();

    String getNameColor();

    ByteString getNameColorBytes();

    String getNotifyBgTextColor();

    ByteString getNotifyBgTextColorBytes();

    String getNotifyBgUrl();

    ByteString getNotifyBgUrlBytes();

    String getNotifyTextColor();

    ByteString getNotifyTextColorBytes();

    int getOwnerGiftHighLimit();

    int getOwnerGiftLowLimit();

    String getPremiumIconUrl();

    ByteString getPremiumIconUrlBytes();

    int getPremiumId();

    boolean isInitialized();
}
