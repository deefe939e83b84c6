package bigo.HelloVipCardPrivilege;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloVipCardPrivilege$VipCardConfig extends GeneratedMessageLite<HelloVipCardPrivilege$VipCardConfig, HelloVipCardPrivilege$VipCardConfig.Builder> implements HelloVipCardPrivilege$VipCardConfigOrBuilder {
    public static final int ALL_MIC_GIFT_HIGH_LIMIT_FIELD_NUMBER = 11;
    public static final int ALL_MIC_GIFT_LOW_LIMIT_FIELD_NUMBER = 10;
    public static final int BG_URL_FIELD_NUMBER = 3;
    public static final int CARD_ID_FIELD_NUMBER = 1;
    public static final int CHAT_ICON_URL_FIELD_NUMBER = 6;
    public static final int CONSUME_LIMIT_FIELD_NUMBER = 16;
    public static final int DEFAULT_VALID_DAYS_FIELD_NUMBER = 12;
    private static final HelloVipCardPrivilege$VipCardConfig DEFAULT_INSTANCE;
    public static final int ENTRANCE_ID_FIELD_NUMBER = 7;
    public static final int IS_CARD_MAX_LIMIT_FIELD_NUMBER = 13;
    public static final int MIC_ICON_URL_FIELD_NUMBER = 4;
    public static final int NAME_COLOR_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NOTIFY_BG_TEXT_COLOR_FIELD_NUMBER = 19;
    public static final int NOTIFY_BG_URL_FIELD_NUMBER = 17;
    public static final int NOTIFY_TEXT_COLOR_FIELD_NUMBER = 18;
    public static final int OWNER_GIFT_HIGH_LIMIT_FIELD_NUMBER = 9;
    public static final int OWNER_GIFT_LOW_LIMIT_FIELD_NUMBER = 8;
    private static volatile Parser<HelloVipCardPrivilege$VipCardConfig> PARSER;
    public static final int PREMIUM_ICON_URL_FIELD_NUMBER = 15;
    public static final int PREMIUM_ID_FIELD_NUMBER = 5;
    private int allMicGiftHighLimit_;
    private int allMicGiftLowLimit_;
    private String bgUrl_;
    private int cardId_;
    private String chatIconUrl_;
    private int consumeLimit_;
    private int defaultValidDays_;
    private int entranceId_;
    private int isCardMaxLimit_;
    private String micIconUrl_;
    private String name_;
    private String nameColor_;
    private String notifyBgTextColor_;
    private String notifyBgUrl_;
    private String notifyTextColor_;
    private int ownerGiftHighLimit_;
    private int ownerGiftLowLimit_;
    private String premiumIconUrl_;
    private int premiumId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$VipCardConfig, Builder> implements HelloVipCardPrivilege$VipCardConfigOrBuilder {
        public int getAllMicGiftHighLimit() {
            return this.instance.getAllMicGiftHighLimit();
        }

        public int getAllMicGiftLowLimit() {
            return this.instance.getAllMicGiftLowLimit();
        }

        public String getBgUrl() {
            return this.instance.getBgUrl();
        }

        public ByteString getBgUrlBytes() {
            return this.instance.getBgUrlBytes();
        }

        public int getCardId() {
            return this.instance.getCardId();
        }

        public String getChatIconUrl() {
            return this.instance.getChatIconUrl();
        }

        public ByteString getChatIconUrlBytes() {
            return this.instance.getChatIconUrlBytes();
        }

        public int getConsumeLimit() {
            return this.instance.getConsumeLimit();
        }

        public int getDefaultValidDays() {
            return this.instance.getDefaultValidDays();
        }

        public int getEntranceId() {
            return this.instance.getEntranceId();
        }

        public int getIsCardMaxLimit() {
            return this.instance.getIsCardMaxLimit();
        }

        public String getMicIconUrl() {
            return this.instance.getMicIconUrl();
        }

        public ByteString getMicIconUrlBytes() {
            return this.instance.getMicIconUrlBytes();
        }

        public String getName() {
            return this.instance.getName();
        }

        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public String getNameColor() {
            return this.instance.getNameColor();
        }

        public ByteString getNameColorBytes() {
            return this.instance.getNameColorBytes();
        }

        public String getNotifyBgTextColor() {
            return this.instance.getNotifyBgTextColor();
        }

        public ByteString getNotifyBgTextColorBytes() {
            return this.instance.getNotifyBgTextColorBytes();
        }

        public String getNotifyBgUrl() {
            return this.instance.getNotifyBgUrl();
        }

        public ByteString getNotifyBgUrlBytes() {
            return this.instance.getNotifyBgUrlBytes();
        }

        public String getNotifyTextColor() {
            return this.instance.getNotifyTextColor();
        }

        public ByteString getNotifyTextColorBytes() {
            return this.instance.getNotifyTextColorBytes();
        }

        public int getOwnerGiftHighLimit() {
            return this.instance.getOwnerGiftHighLimit();
        }

        public int getOwnerGiftLowLimit() {
            return this.instance.getOwnerGiftLowLimit();
        }

        public String getPremiumIconUrl() {
            return this.instance.getPremiumIconUrl();
        }

        public ByteString getPremiumIconUrlBytes() {
            return this.instance.getPremiumIconUrlBytes();
        }

        public int getPremiumId() {
            return this.instance.getPremiumId();
        }

        private Builder() {
            super(HelloVipCardPrivilege$VipCardConfig.DEFAULT_INSTANCE);
        }

        public Builder setCardId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setCardId(i);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setBgUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setBgUrl(str);
            return this;
        }

        public Builder setBgUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setBgUrlBytes(byteString);
            return this;
        }

        public Builder setMicIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setMicIconUrl(str);
            return this;
        }

        public Builder setMicIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setMicIconUrlBytes(byteString);
            return this;
        }

        public Builder setChatIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setChatIconUrl(str);
            return this;
        }

        public Builder setChatIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setChatIconUrlBytes(byteString);
            return this;
        }

        public Builder setPremiumIconUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setPremiumIconUrl(str);
            return this;
        }

        public Builder setPremiumIconUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setPremiumIconUrlBytes(byteString);
            return this;
        }

        public Builder setNameColor(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNameColor(str);
            return this;
        }

        public Builder setNameColorBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNameColorBytes(byteString);
            return this;
        }

        public Builder setPremiumId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setPremiumId(i);
            return this;
        }

        public Builder setEntranceId(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setEntranceId(i);
            return this;
        }

        public Builder setOwnerGiftLowLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setOwnerGiftLowLimit(i);
            return this;
        }

        public Builder setOwnerGiftHighLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setOwnerGiftHighLimit(i);
            return this;
        }

        public Builder setAllMicGiftLowLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setAllMicGiftLowLimit(i);
            return this;
        }

        public Builder setAllMicGiftHighLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setAllMicGiftHighLimit(i);
            return this;
        }

        public Builder setDefaultValidDays(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setDefaultValidDays(i);
            return this;
        }

        public Builder setIsCardMaxLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setIsCardMaxLimit(i);
            return this;
        }

        public Builder setConsumeLimit(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setConsumeLimit(i);
            return this;
        }

        public Builder setNotifyBgUrl(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyBgUrl(str);
            return this;
        }

        public Builder setNotifyBgUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyBgUrlBytes(byteString);
            return this;
        }

        public Builder setNotifyTextColor(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyTextColor(str);
            return this;
        }

        public Builder setNotifyTextColorBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyTextColorBytes(byteString);
            return this;
        }

        public Builder setNotifyBgTextColor(String str) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyBgTextColor(str);
            return this;
        }

        public Builder setNotifyBgTextColorBytes(ByteString byteString) {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).setNotifyBgTextColorBytes(byteString);
            return this;
        }

        public Builder clearCardId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearCardId();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearName();
            return this;
        }

        public Builder clearBgUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearBgUrl();
            return this;
        }

        public Builder clearMicIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearMicIconUrl();
            return this;
        }

        public Builder clearChatIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearChatIconUrl();
            return this;
        }

        public Builder clearPremiumIconUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearPremiumIconUrl();
            return this;
        }

        public Builder clearNameColor() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearNameColor();
            return this;
        }

        public Builder clearPremiumId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearPremiumId();
            return this;
        }

        public Builder clearEntranceId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearEntranceId();
            return this;
        }

        public Builder clearOwnerGiftLowLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearOwnerGiftLowLimit();
            return this;
        }

        public Builder clearOwnerGiftHighLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearOwnerGiftHighLimit();
            return this;
        }

        public Builder clearAllMicGiftLowLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearAllMicGiftLowLimit();
            return this;
        }

        public Builder clearAllMicGiftHighLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearAllMicGiftHighLimit();
            return this;
        }

        public Builder clearDefaultValidDays() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearDefaultValidDays();
            return this;
        }

        public Builder clearIsCardMaxLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearIsCardMaxLimit();
            return this;
        }

        public Builder clearConsumeLimit() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearConsumeLimit();
            return this;
        }

        public Builder clearNotifyBgUrl() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearNotifyBgUrl();
            return this;
        }

        public Builder clearNotifyTextColor() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearNotifyTextColor();
            return this;
        }

        public Builder clearNotifyBgTextColor() {
            copyOnWrite();
            ((HelloVipCardPrivilege$VipCardConfig) this.instance).clearNotifyBgTextColor();
            return this;
        }
    }

    public int getAllMicGiftHighLimit() {
        return this.allMicGiftHighLimit_;
    }

    public int getAllMicGiftLowLimit() {
        return this.allMicGiftLowLimit_;
    }

    public int getCardId() {
        return this.cardId_;
    }

    public int getConsumeLimit() {
        return this.consumeLimit_;
    }

    public int getDefaultValidDays() {
        return this.defaultValidDays_;
    }

    public int getEntranceId() {
        return this.entranceId_;
    }

    public int getIsCardMaxLimit() {
        return this.isCardMaxLimit_;
    }

    public int getOwnerGiftHighLimit() {
        return this.ownerGiftHighLimit_;
    }

    public int getOwnerGiftLowLimit() {
        return this.ownerGiftLowLimit_;
    }

    public int getPremiumId() {
        return this.premiumId_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0013\0\0\u0001\u0013\u0013\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u0208\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u0208\u000f\u0208\u0010\u000b\u0011\u0208\u0012\u0208\u0013\u0208", new Object[]{"cardId_", "name_", "bgUrl_", "micIconUrl_", "premiumId_", "chatIconUrl_", "entranceId_", "ownerGiftLowLimit_", "ownerGiftHighLimit_", "allMicGiftLowLimit_", "allMicGiftHighLimit_", "defaultValidDays_", "isCardMaxLimit_", "nameColor_", "premiumIconUrl_", "consumeLimit_", "notifyBgUrl_", "notifyTextColor_", "notifyBgTextColor_"});
            case 3:
                return new HelloVipCardPrivilege$VipCardConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$VipCardConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$VipCardConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getBgUrl() {
        return this.bgUrl_;
    }

    public ByteString getBgUrlBytes() {
        return ByteString.copyFromUtf8(this.bgUrl_);
    }

    static {
        HelloVipCardPrivilege$VipCardConfig helloVipCardPrivilege$VipCardConfig = new HelloVipCardPrivilege$VipCardConfig();
        DEFAULT_INSTANCE = helloVipCardPrivilege$VipCardConfig;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$VipCardConfig.class, helloVipCardPrivilege$VipCardConfig);
    }

    private HelloVipCardPrivilege$VipCardConfig() {
        String str = "";
        this.name_ = str;
        this.bgUrl_ = str;
        this.micIconUrl_ = str;
        this.chatIconUrl_ = str;
        this.nameColor_ = str;
        this.premiumIconUrl_ = str;
        this.notifyBgUrl_ = str;
        this.notifyTextColor_ = str;
        this.notifyBgTextColor_ = str;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getNameColor() {
        return this.nameColor_;
    }

    public ByteString getNameColorBytes() {
        return ByteString.copyFromUtf8(this.nameColor_);
    }

    public String getPremiumIconUrl() {
        return this.premiumIconUrl_;
    }

    public ByteString getPremiumIconUrlBytes() {
        return ByteString.copyFromUtf8(this.premiumIconUrl_);
    }

    public String getChatIconUrl() {
        return this.chatIconUrl_;
    }

    public ByteString getChatIconUrlBytes() {
        return ByteString.copyFromUtf8(this.chatIconUrl_);
    }

    public String getMicIconUrl() {
        return this.micIconUrl_;
    }

    public ByteString getMicIconUrlBytes() {
        return ByteString.copyFromUtf8(this.micIconUrl_);
    }

    public String getNotifyBgUrl() {
        return this.notifyBgUrl_;
    }

    public ByteString getNotifyBgUrlBytes() {
        return ByteString.copyFromUtf8(this.notifyBgUrl_);
    }

    public String getNotifyTextColor() {
        return this.notifyTextColor_;
    }

    public ByteString getNotifyTextColorBytes() {
        return ByteString.copyFromUtf8(this.notifyTextColor_);
    }

    public String getNotifyBgTextColor() {
        return this.notifyBgTextColor_;
    }

    public ByteString getNotifyBgTextColorBytes() {
        return ByteString.copyFromUtf8(this.notifyBgTextColor_);
    }

    private void setCardId(int i) {
        this.cardId_ = i;
    }

    private void clearCardId() {
        this.cardId_ = 0;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setBgUrl(String str) {
        str.getClass();
        this.bgUrl_ = str;
    }

    private void clearBgUrl() {
        this.bgUrl_ = getDefaultInstance().getBgUrl();
    }

    private void setBgUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bgUrl_ = byteString.toStringUtf8();
    }

    private void setMicIconUrl(String str) {
        str.getClass();
        this.micIconUrl_ = str;
    }

    private void clearMicIconUrl() {
        this.micIconUrl_ = getDefaultInstance().getMicIconUrl();
    }

    private void setMicIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.micIconUrl_ = byteString.toStringUtf8();
    }

    private void setChatIconUrl(String str) {
        str.getClass();
        this.chatIconUrl_ = str;
    }

    private void clearChatIconUrl() {
        this.chatIconUrl_ = getDefaultInstance().getChatIconUrl();
    }

    private void setChatIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.chatIconUrl_ = byteString.toStringUtf8();
    }

    private void setPremiumIconUrl(String str) {
        str.getClass();
        this.premiumIconUrl_ = str;
    }

    private void clearPremiumIconUrl() {
        this.premiumIconUrl_ = getDefaultInstance().getPremiumIconUrl();
    }

    private void setPremiumIconUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.premiumIconUrl_ = byteString.toStringUtf8();
    }

    private void setNameColor(String str) {
        str.getClass();
        this.nameColor_ = str;
    }

    private void clearNameColor() {
        this.nameColor_ = getDefaultInstance().getNameColor();
    }

    private void setNameColorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nameColor_ = byteString.toStringUtf8();
    }

    private void setPremiumId(int i) {
        this.premiumId_ = i;
    }

    private void clearPremiumId() {
        this.premiumId_ = 0;
    }

    private void setEntranceId(int i) {
        this.entranceId_ = i;
    }

    private void clearEntranceId() {
        this.entranceId_ = 0;
    }

    private void setOwnerGiftLowLimit(int i) {
        this.ownerGiftLowLimit_ = i;
    }

    private void clearOwnerGiftLowLimit() {
        this.ownerGiftLowLimit_ = 0;
    }

    private void setOwnerGiftHighLimit(int i) {
        this.ownerGiftHighLimit_ = i;
    }

    private void clearOwnerGiftHighLimit() {
        this.ownerGiftHighLimit_ = 0;
    }

    private void setAllMicGiftLowLimit(int i) {
        this.allMicGiftLowLimit_ = i;
    }

    private void clearAllMicGiftLowLimit() {
        this.allMicGiftLowLimit_ = 0;
    }

    private void setAllMicGiftHighLimit(int i) {
        this.allMicGiftHighLimit_ = i;
    }

    private void clearAllMicGiftHighLimit() {
        this.allMicGiftHighLimit_ = 0;
    }

    private void setDefaultValidDays(int i) {
        this.defaultValidDays_ = i;
    }

    private void clearDefaultValidDays() {
        this.defaultValidDays_ = 0;
    }

    private void setIsCardMaxLimit(int i) {
        this.isCardMaxLimit_ = i;
    }

    private void clearIsCardMaxLimit() {
        this.isCardMaxLimit_ = 0;
    }

    private void setConsumeLimit(int i) {
        this.consumeLimit_ = i;
    }

    private void clearConsumeLimit() {
        this.consumeLimit_ = 0;
    }

    private void setNotifyBgUrl(String str) {
        str.getClass();
        this.notifyBgUrl_ = str;
    }

    private void clearNotifyBgUrl() {
        this.notifyBgUrl_ = getDefaultInstance().getNotifyBgUrl();
    }

    private void setNotifyBgUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.notifyBgUrl_ = byteString.toStringUtf8();
    }

    private void setNotifyTextColor(String str) {
        str.getClass();
        this.notifyTextColor_ = str;
    }

    private void clearNotifyTextColor() {
        this.notifyTextColor_ = getDefaultInstance().getNotifyTextColor();
    }

    private void setNotifyTextColorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.notifyTextColor_ = byteString.toStringUtf8();
    }

    private void setNotifyBgTextColor(String str) {
        str.getClass();
        this.notifyBgTextColor_ = str;
    }

    private void clearNotifyBgTextColor() {
        this.notifyBgTextColor_ = getDefaultInstance().getNotifyBgTextColor();
    }

    private void setNotifyBgTextColorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.notifyBgTextColor_ = byteString.toStringUtf8();
    }

    public static HelloVipCardPrivilege$VipCardConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$VipCardConfig helloVipCardPrivilege$VipCardConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloVipCardPrivilege$VipCardConfig);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$VipCardConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<HelloVipCardPrivilege$VipCardConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
