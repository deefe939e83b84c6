package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceStore$CornerMarkInfo extends GeneratedMessageLite<DlVoiceStore$CornerMarkInfo, DlVoiceStore$CornerMarkInfo.Builder> implements DlVoiceStore$CornerMarkInfoOrBuilder {
    public static final int CORNER_MARK_NAME_FIELD_NUMBER = 2;
    public static final int CORNER_MARK_URL_FIELD_NUMBER = 3;
    private static final DlVoiceStore$CornerMarkInfo DEFAULT_INSTANCE = new DlVoiceStore$CornerMarkInfo();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<DlVoiceStore$CornerMarkInfo> PARSER;
    private String cornerMarkName_ = "";
    private String cornerMarkUrl_ = "";
    private long id_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$CornerMarkInfo, Builder> implements DlVoiceStore$CornerMarkInfoOrBuilder {
        private Builder() {
            super(DlVoiceStore$CornerMarkInfo.DEFAULT_INSTANCE);
        }

        @Override
        public long getId() {
            return this.instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).clearId();
            return this;
        }

        @Override
        public String getCornerMarkName() {
            return this.instance.getCornerMarkName();
        }

        @Override
        public ByteString getCornerMarkNameBytes() {
            return this.instance.getCornerMarkNameBytes();
        }

        public Builder setCornerMarkName(String value) {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).setCornerMarkName(value);
            return this;
        }

        public Builder setCornerMarkNameBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).setCornerMarkNameBytes(value);
            return this;
        }

        public Builder clearCornerMarkName() {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).clearCornerMarkName();
            return this;
        }

        @Override
        public String getCornerMarkUrl() {
            return this.instance.getCornerMarkUrl();
        }

        @Override
        public ByteString getCornerMarkUrlBytes() {
            return this.instance.getCornerMarkUrlBytes();
        }

        public Builder setCornerMarkUrl(String value) {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).setCornerMarkUrl(value);
            return this;
        }

        public Builder setCornerMarkUrlBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).setCornerMarkUrlBytes(value);
            return this;
        }

        public Builder clearCornerMarkUrl() {
            copyOnWrite();
            ((DlVoiceStore$CornerMarkInfo) this.instance).clearCornerMarkUrl();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$CornerMarkInfo.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$CornerMarkInfo() {
    }

    public static DlVoiceStore$CornerMarkInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$CornerMarkInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public String getCornerMarkName() {
        return this.cornerMarkName_;
    }

    @Override
    public ByteString getCornerMarkNameBytes() {
        return ByteString.copyFromUtf8(this.cornerMarkName_);
    }

    private void setCornerMarkName(String value) {
        value.getClass();
        this.cornerMarkName_ = value;
    }

    private void setCornerMarkNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cornerMarkName_ = value.toStringUtf8();
    }

    private void clearCornerMarkName() {
        this.cornerMarkName_ = getDefaultInstance().getCornerMarkName();
    }

    @Override
    public String getCornerMarkUrl() {
        return this.cornerMarkUrl_;
    }

    @Override
    public ByteString getCornerMarkUrlBytes() {
        return ByteString.copyFromUtf8(this.cornerMarkUrl_);
    }

    private void setCornerMarkUrl(String value) {
        value.getClass();
        this.cornerMarkUrl_ = value;
    }

    private void setCornerMarkUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.cornerMarkUrl_ = value.toStringUtf8();
    }

    private void clearCornerMarkUrl() {
        this.cornerMarkUrl_ = getDefaultInstance().getCornerMarkUrl();
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$CornerMarkInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$CornerMarkInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$CornerMarkInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$CornerMarkInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$CornerMarkInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208", new Object[]{"id_", "cornerMarkName_", "cornerMarkUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER: {
                // double-checked lazy creation of the shared parser
                Parser<DlVoiceStore$CornerMarkInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$CornerMarkInfo.class) {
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
}
