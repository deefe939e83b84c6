package hello.dl_voice_core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceCore$VoiceInfo extends GeneratedMessageLite<DlVoiceCore$VoiceInfo, DlVoiceCore$VoiceInfo.Builder> implements DlVoiceCore$VoiceInfoOrBuilder {
    public static final int CONVERT_DOWNLOAD_URL_FIELD_NUMBER = 14;
    public static final int CONVERT_URL_FIELD_NUMBER = 4;
    public static final int COVER_PIC_FIELD_NUMBER = 11;
    public static final int COVER_PIC_IOS_FIELD_NUMBER = 13;
    public static final int CREATE_AT_FIELD_NUMBER = 8;
    private static final DlVoiceCore$VoiceInfo DEFAULT_INSTANCE;
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int MODEL_ID_FIELD_NUMBER = 12;
    public static final int ORIGINAL_URL_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceCore$VoiceInfo> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int TIMBRE_ID_FIELD_NUMBER = 2;
    public static final int TIMBRE_NAME_FIELD_NUMBER = 15;
    public static final int UID_FIELD_NUMBER = 10;
    public static final int UPDATE_AT_FIELD_NUMBER = 9;
    public static final int VOICE_ID_FIELD_NUMBER = 1;
    public static final int VOICE_TEXT_FIELD_NUMBER = 3;
    private int createAt_;
    private int duration_;
    private long modelId_;
    private int status_;
    private long timbreId_;
    private long uid_;
    private int updateAt_;
    private long voiceId_;
    private String voiceText_ = "";
    private String convertUrl_ = "";
    private String originalUrl_ = "";
    private String coverPic_ = "";
    private String coverPicIos_ = "";
    private String convertDownloadUrl_ = "";
    private String timbreName_ = "";

    private DlVoiceCore$VoiceInfo() {
    }

    private void clearVoiceId() {
        this.voiceId_ = 0;
    }

    private void setVoiceId(long value) {
        this.voiceId_ = value;
    }

    private void clearTimbreId() {
        this.timbreId_ = 0;
    }

    private void setTimbreId(long value) {
        this.timbreId_ = value;
    }

    public String getVoiceText() {
        return this.voiceText_;
    }

    public ByteString getVoiceTextBytes() {
        return ByteString.copyFromUtf8(this.voiceText_);
    }

    private void setVoiceText(String value) {
        if (value != null) {
            this.voiceText_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVoiceTextBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voiceText_ = value.toStringUtf8();
    }

    private void clearVoiceText() {
        this.voiceText_ = getDefaultInstance().getVoiceText();
    }

    public String getConvertUrl() {
        return this.convertUrl_;
    }

    public ByteString getConvertUrlBytes() {
        return ByteString.copyFromUtf8(this.convertUrl_);
    }

    private void setConvertUrl(String value) {
        if (value != null) {
            this.convertUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setConvertUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.convertUrl_ = value.toStringUtf8();
    }

    private void clearConvertUrl() {
        this.convertUrl_ = getDefaultInstance().getConvertUrl();
    }

    public String getOriginalUrl() {
        return this.originalUrl_;
    }

    public ByteString getOriginalUrlBytes() {
        return ByteString.copyFromUtf8(this.originalUrl_);
    }

    private void setOriginalUrl(String value) {
        if (value != null) {
            this.originalUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOriginalUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.originalUrl_ = value.toStringUtf8();
    }

    private void clearOriginalUrl() {
        this.originalUrl_ = getDefaultInstance().getOriginalUrl();
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearCreateAt() {
        this.createAt_ = 0;
    }

    private void setCreateAt(int value) {
        this.createAt_ = value;
    }

    private void clearUpdateAt() {
        this.updateAt_ = 0;
    }

    private void setUpdateAt(int value) {
        this.updateAt_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public String getCoverPic() {
        return this.coverPic_;
    }

    public ByteString getCoverPicBytes() {
        return ByteString.copyFromUtf8(this.coverPic_);
    }

    private void setCoverPic(String value) {
        if (value != null) {
            this.coverPic_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCoverPicBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.coverPic_ = value.toStringUtf8();
    }

    private void clearCoverPic() {
        this.coverPic_ = getDefaultInstance().getCoverPic();
    }

    private void clearModelId() {
        this.modelId_ = 0;
    }

    private void setModelId(long value) {
        this.modelId_ = value;
    }

    public String getCoverPicIos() {
        return this.coverPicIos_;
    }

    public ByteString getCoverPicIosBytes() {
        return ByteString.copyFromUtf8(this.coverPicIos_);
    }

    private void setCoverPicIos(String value) {
        if (value != null) {
            this.coverPicIos_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCoverPicIosBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.coverPicIos_ = value.toStringUtf8();
    }

    private void clearCoverPicIos() {
        this.coverPicIos_ = getDefaultInstance().getCoverPicIos();
    }

    public String getConvertDownloadUrl() {
        return this.convertDownloadUrl_;
    }

    public ByteString getConvertDownloadUrlBytes() {
        return ByteString.copyFromUtf8(this.convertDownloadUrl_);
    }

    private void setConvertDownloadUrl(String value) {
        if (value != null) {
            this.convertDownloadUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setConvertDownloadUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.convertDownloadUrl_ = value.toStringUtf8();
    }

    private void clearConvertDownloadUrl() {
        this.convertDownloadUrl_ = getDefaultInstance().getConvertDownloadUrl();
    }

    public String getTimbreName() {
        return this.timbreName_;
    }

    public ByteString getTimbreNameBytes() {
        return ByteString.copyFromUtf8(this.timbreName_);
    }

    private void setTimbreName(String value) {
        if (value != null) {
            this.timbreName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTimbreNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.timbreName_ = value.toStringUtf8();
    }

    private void clearTimbreName() {
        this.timbreName_ = getDefaultInstance().getTimbreName();
    }

    public static DlVoiceCore$VoiceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(InputStream input) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$VoiceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceCore$VoiceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$VoiceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceCore$VoiceInfo, Builder> implements DlVoiceCore$VoiceInfoOrBuilder {
        private Builder() {
            super(DlVoiceCore$VoiceInfo.DEFAULT_INSTANCE);
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getTimbreName() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getTimbreName();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getTimbreNameBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getTimbreNameBytes();
        }

        public Builder setTimbreName(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setTimbreName(value);
            return this;
        }

        public Builder setTimbreNameBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setTimbreNameBytes(value);
            return this;
        }

        public Builder clearTimbreName() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearTimbreName();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getConvertDownloadUrl() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getConvertDownloadUrl();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getConvertDownloadUrlBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getConvertDownloadUrlBytes();
        }

        public Builder setConvertDownloadUrl(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setConvertDownloadUrl(value);
            return this;
        }

        public Builder setConvertDownloadUrlBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setConvertDownloadUrlBytes(value);
            return this;
        }

        public Builder clearConvertDownloadUrl() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearConvertDownloadUrl();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getCoverPicIos() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getCoverPicIos();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getCoverPicIosBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getCoverPicIosBytes();
        }

        public Builder setCoverPicIos(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setCoverPicIos(value);
            return this;
        }

        public Builder setCoverPicIosBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setCoverPicIosBytes(value);
            return this;
        }

        public Builder clearCoverPicIos() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearCoverPicIos();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public long getModelId() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getModelId();
        }

        public Builder setModelId(long value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setModelId(value);
            return this;
        }

        public Builder clearModelId() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearModelId();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public long getVoiceId() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getVoiceId();
        }

        public Builder setVoiceId(long value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setVoiceId(value);
            return this;
        }

        public Builder clearVoiceId() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearVoiceId();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public long getTimbreId() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getTimbreId();
        }

        public Builder setTimbreId(long value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setTimbreId(value);
            return this;
        }

        public Builder clearTimbreId() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearTimbreId();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getVoiceText() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getVoiceText();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getVoiceTextBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getVoiceTextBytes();
        }

        public Builder setVoiceText(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setVoiceText(value);
            return this;
        }

        public Builder setVoiceTextBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setVoiceTextBytes(value);
            return this;
        }

        public Builder clearVoiceText() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearVoiceText();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getConvertUrl() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getConvertUrl();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getConvertUrlBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getConvertUrlBytes();
        }

        public Builder setConvertUrl(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setConvertUrl(value);
            return this;
        }

        public Builder setConvertUrlBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setConvertUrlBytes(value);
            return this;
        }

        public Builder clearConvertUrl() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearConvertUrl();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getOriginalUrl() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getOriginalUrl();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getOriginalUrlBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getOriginalUrlBytes();
        }

        public Builder setOriginalUrl(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setOriginalUrl(value);
            return this;
        }

        public Builder setOriginalUrlBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setOriginalUrlBytes(value);
            return this;
        }

        public Builder clearOriginalUrl() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearOriginalUrl();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public int getDuration() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearDuration();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public int getStatus() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearStatus();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public int getCreateAt() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getCreateAt();
        }

        public Builder setCreateAt(int value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setCreateAt(value);
            return this;
        }

        public Builder clearCreateAt() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearCreateAt();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public int getUpdateAt() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getUpdateAt();
        }

        public Builder setUpdateAt(int value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setUpdateAt(value);
            return this;
        }

        public Builder clearUpdateAt() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearUpdateAt();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public long getUid() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearUid();
            return this;
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public String getCoverPic() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getCoverPic();
        }

        @Override // hello.dl_voice_core.DlVoiceCore$VoiceInfoOrBuilder
        public ByteString getCoverPicBytes() {
            return ((DlVoiceCore$VoiceInfo) this.instance).getCoverPicBytes();
        }

        public Builder setCoverPic(String value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setCoverPic(value);
            return this;
        }

        public Builder setCoverPicBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).setCoverPicBytes(value);
            return this;
        }

        public Builder clearCoverPic() {
            copyOnWrite();
            ((DlVoiceCore$VoiceInfo) this.instance).clearCoverPic();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new DlVoiceCore$VoiceInfo();
            case 4:
                return new Builder();
            case 2:
                Object[] objects = {"voiceId_", "timbreId_", "voiceText_", "convertUrl_", "originalUrl_", "duration_", "status_", "createAt_", "updateAt_", "uid_", "coverPic_", "modelId_", "coverPicIos_", "convertDownloadUrl_", "timbreName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u0003\u000b\u0208\f\u0003\r\u0208\u000e\u0208\u000f\u0208", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceCore$VoiceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$VoiceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DlVoiceCore$VoiceInfo defaultInstance = new DlVoiceCore$VoiceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceCore$VoiceInfo.class, defaultInstance);
    }

    public static DlVoiceCore$VoiceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceCore$VoiceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getVoiceId() {
        return this.voiceId_;
    }

    public long getTimbreId() {
        return this.timbreId_;
    }

    public int getDuration() {
        return this.duration_;
    }

    public int getStatus() {
        return this.status_;
    }

    public int getCreateAt() {
        return this.createAt_;
    }

    public int getUpdateAt() {
        return this.updateAt_;
    }

    public long getUid() {
        return this.uid_;
    }

    public long getModelId() {
        return this.modelId_;
    }
}
