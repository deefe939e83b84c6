package dl.voice_store;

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

public final class DlVoiceStore$VoicePkgInfo extends GeneratedMessageLite<DlVoiceStore$VoicePkgInfo, DlVoiceStore$VoicePkgInfo.Builder> implements DlVoiceStore$VoicePkgInfoOrBuilder {
    private int count_;
    private long voicePkgId_;
    private boolean isUnlock_;
    private int status_;
    private int unlockType_;
    private int validityPeriodBegin_;
    private int validityPeriodEnd_;
    private int voiceCouponNum_;
    private int weights_;
    private int createTime_;
    private int updateTime_;
    public static final int VOICE_PKG_ID_FIELD_NUMBER = 1;
    public static final int COVER_PIC_FIELD_NUMBER = 2;
    public static final int VOICE_PKG_NAME_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 5;
    public static final int IS_UNLOCK_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int UNLOCK_TYPE_FIELD_NUMBER = 8;
    public static final int VALIDITY_PERIOD_BEGIN_FIELD_NUMBER = 9;
    public static final int VALIDITY_PERIOD_END_FIELD_NUMBER = 10;
    public static final int VOICE_COUPON_NUM_FIELD_NUMBER = 11;
    public static final int WEIGHTS_FIELD_NUMBER = 12;
    public static final int CREATE_TIME_FIELD_NUMBER = 13;
    public static final int UPDATE_TIME_FIELD_NUMBER = 14;
    public static final int VOICE_PKG_ID_STR_FIELD_NUMBER = 15;
    private static volatile Parser<DlVoiceStore$VoicePkgInfo> PARSER;
    private static final DlVoiceStore$VoicePkgInfo DEFAULT_INSTANCE = new DlVoiceStore$VoicePkgInfo();
    private String coverPic_ = "";
    private String voicePkgName_ = "";
    private String icon_ = "";
    private String voicePkgIdStr_ = "";

    private DlVoiceStore$VoicePkgInfo() {
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public long getVoicePkgId() {
        return this.voicePkgId_;
    }

    private void setVoicePkgId(long value) {
        this.voicePkgId_ = value;
    }

    private void clearVoicePkgId() {
        this.voicePkgId_ = 0L;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public String getCoverPic() {
        return this.coverPic_;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public ByteString getCoverPicBytes() {
        return ByteString.copyFromUtf8(this.coverPic_);
    }

    private void setCoverPic(String value) {
        value.getClass();
        this.coverPic_ = value;
    }

    private void clearCoverPic() {
        this.coverPic_ = getDefaultInstance().getCoverPic();
    }

    private void setCoverPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.coverPic_ = value.toStringUtf8();
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public String getVoicePkgName() {
        return this.voicePkgName_;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public ByteString getVoicePkgNameBytes() {
        return ByteString.copyFromUtf8(this.voicePkgName_);
    }

    private void setVoicePkgName(String value) {
        value.getClass();
        this.voicePkgName_ = value;
    }

    private void clearVoicePkgName() {
        this.voicePkgName_ = getDefaultInstance().getVoicePkgName();
    }

    private void setVoicePkgNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voicePkgName_ = value.toStringUtf8();
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public String getIcon() {
        return this.icon_;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public boolean getIsUnlock() {
        return this.isUnlock_;
    }

    private void setIsUnlock(boolean value) {
        this.isUnlock_ = value;
    }

    private void clearIsUnlock() {
        this.isUnlock_ = false;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getUnlockType() {
        return this.unlockType_;
    }

    private void setUnlockType(int value) {
        this.unlockType_ = value;
    }

    private void clearUnlockType() {
        this.unlockType_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getValidityPeriodBegin() {
        return this.validityPeriodBegin_;
    }

    private void setValidityPeriodBegin(int value) {
        this.validityPeriodBegin_ = value;
    }

    private void clearValidityPeriodBegin() {
        this.validityPeriodBegin_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getValidityPeriodEnd() {
        return this.validityPeriodEnd_;
    }

    private void setValidityPeriodEnd(int value) {
        this.validityPeriodEnd_ = value;
    }

    private void clearValidityPeriodEnd() {
        this.validityPeriodEnd_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getVoiceCouponNum() {
        return this.voiceCouponNum_;
    }

    private void setVoiceCouponNum(int value) {
        this.voiceCouponNum_ = value;
    }

    private void clearVoiceCouponNum() {
        this.voiceCouponNum_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getWeights() {
        return this.weights_;
    }

    private void setWeights(int value) {
        this.weights_ = value;
    }

    private void clearWeights() {
        this.weights_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public int getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(int value) {
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public String getVoicePkgIdStr() {
        return this.voicePkgIdStr_;
    }

    @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
    public ByteString getVoicePkgIdStrBytes() {
        return ByteString.copyFromUtf8(this.voicePkgIdStr_);
    }

    private void setVoicePkgIdStr(String value) {
        value.getClass();
        this.voicePkgIdStr_ = value;
    }

    private void clearVoicePkgIdStr() {
        this.voicePkgIdStr_ = getDefaultInstance().getVoicePkgIdStr();
    }

    private void setVoicePkgIdStrBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voicePkgIdStr_ = value.toStringUtf8();
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$VoicePkgInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$VoicePkgInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$VoicePkgInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$VoicePkgInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$VoicePkgInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$VoicePkgInfo, Builder> implements DlVoiceStore$VoicePkgInfoOrBuilder {
        private Builder() {
            super(DlVoiceStore$VoicePkgInfo.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public long getVoicePkgId() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoicePkgId();
        }

        public Builder setVoicePkgId(long value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoicePkgId(value);
            return this;
        }

        public Builder clearVoicePkgId() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearVoicePkgId();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public String getCoverPic() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getCoverPic();
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public ByteString getCoverPicBytes() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getCoverPicBytes();
        }

        public Builder setCoverPic(String value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setCoverPic(value);
            return this;
        }

        public Builder clearCoverPic() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearCoverPic();
            return this;
        }

        public Builder setCoverPicBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setCoverPicBytes(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public String getVoicePkgName() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoicePkgName();
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public ByteString getVoicePkgNameBytes() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoicePkgNameBytes();
        }

        public Builder setVoicePkgName(String value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoicePkgName(value);
            return this;
        }

        public Builder clearVoicePkgName() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearVoicePkgName();
            return this;
        }

        public Builder setVoicePkgNameBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoicePkgNameBytes(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getCount() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearCount();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public String getIcon() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getIcon();
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public ByteString getIconBytes() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getIconBytes();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setIcon(value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearIcon();
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setIconBytes(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public boolean getIsUnlock() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getIsUnlock();
        }

        public Builder setIsUnlock(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setIsUnlock(value);
            return this;
        }

        public Builder clearIsUnlock() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearIsUnlock();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getStatus() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearStatus();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getUnlockType() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getUnlockType();
        }

        public Builder setUnlockType(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setUnlockType(value);
            return this;
        }

        public Builder clearUnlockType() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearUnlockType();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getValidityPeriodBegin() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getValidityPeriodBegin();
        }

        public Builder setValidityPeriodBegin(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setValidityPeriodBegin(value);
            return this;
        }

        public Builder clearValidityPeriodBegin() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearValidityPeriodBegin();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getValidityPeriodEnd() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getValidityPeriodEnd();
        }

        public Builder setValidityPeriodEnd(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setValidityPeriodEnd(value);
            return this;
        }

        public Builder clearValidityPeriodEnd() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearValidityPeriodEnd();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getVoiceCouponNum() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoiceCouponNum();
        }

        public Builder setVoiceCouponNum(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoiceCouponNum(value);
            return this;
        }

        public Builder clearVoiceCouponNum() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearVoiceCouponNum();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getWeights() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getWeights();
        }

        public Builder setWeights(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setWeights(value);
            return this;
        }

        public Builder clearWeights() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearWeights();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getCreateTime() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getCreateTime();
        }

        public Builder setCreateTime(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearCreateTime();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public int getUpdateTime() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getUpdateTime();
        }

        public Builder setUpdateTime(int value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearUpdateTime();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public String getVoicePkgIdStr() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoicePkgIdStr();
        }

        @Override // dl.voice_store.DlVoiceStore$VoicePkgInfoOrBuilder
        public ByteString getVoicePkgIdStrBytes() {
            return ((DlVoiceStore$VoicePkgInfo) this.instance).getVoicePkgIdStrBytes();
        }

        public Builder setVoicePkgIdStr(String value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoicePkgIdStr(value);
            return this;
        }

        public Builder clearVoicePkgIdStr() {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).clearVoicePkgIdStr();
            return this;
        }

        public Builder setVoicePkgIdStrBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$VoicePkgInfo) this.instance).setVoicePkgIdStrBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names in the order the encoded schema string refers to them
                Object[] objects = {"voicePkgId_", "coverPic_", "voicePkgName_", "count_", "icon_", "isUnlock_",
                        "status_", "unlockType_", "validityPeriodBegin_", "validityPeriodEnd_", "voiceCouponNum_",
                        "weights_", "createTime_", "updateTime_", "voicePkgIdStr_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u000f\0\0\u0001\u000f\u000f\0\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0007\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u0208",
                        objects);
            }
            case 3:
                return new DlVoiceStore$VoicePkgInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceStore$VoicePkgInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$VoicePkgInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$VoicePkgInfo.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$VoicePkgInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$VoicePkgInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
