package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MomentModule$PostVideoLabelInfo extends GeneratedMessageLite<MomentModule$PostVideoLabelInfo, MomentModule$PostVideoLabelInfo.Builder> implements MomentModule$PostVideoLabelInfoOrBuilder {
    private static final MomentModule$PostVideoLabelInfo DEFAULT_INSTANCE = new MomentModule$PostVideoLabelInfo();
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int BG_URL_FIELD_NUMBER = 1;
    private static volatile Parser<MomentModule$PostVideoLabelInfo> PARSER;
    private String bgUrl_ = "";
    private String title_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MomentModule$PostVideoLabelInfo, Builder> implements MomentModule$PostVideoLabelInfoOrBuilder {
        // Tag-only constructor used by dynamicMethod
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker accessTag) {
            this();
        }

        private Builder() {
            super(MomentModule$PostVideoLabelInfo.DEFAULT_INSTANCE);
        }

        @Override
        public String getBgUrl() {
            return ((MomentModule$PostVideoLabelInfo) this.instance).getBgUrl();
        }

        @Override
        public ByteString getBgUrlBytes() {
            return ((MomentModule$PostVideoLabelInfo) this.instance).getBgUrlBytes();
        }

        public Builder setBgUrl(String value) {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).setBgUrl(value);
            return this;
        }

        public Builder setBgUrlBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).setBgUrlBytes(value);
            return this;
        }

        @Override
        public String getTitle() {
            return ((MomentModule$PostVideoLabelInfo) this.instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((MomentModule$PostVideoLabelInfo) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearBgUrl() {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).clearBgUrl();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((MomentModule$PostVideoLabelInfo) this.instance).clearTitle();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MomentModule$PostVideoLabelInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"bgUrl_", "title_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$PostVideoLabelInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private MomentModule$PostVideoLabelInfo() {
    }

    @Override
    public String getBgUrl() {
        return this.bgUrl_;
    }

    @Override
    public ByteString getBgUrlBytes() {
        return ByteString.copyFromUtf8(this.bgUrl_);
    }

    private void setBgUrl(String value) {
        value.getClass();
        this.bgUrl_ = value;
    }

    private void setBgUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.bgUrl_ = value.toStringUtf8();
    }

    private void clearBgUrl() {
        this.bgUrl_ = getDefaultInstance().getBgUrl();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(InputStream input) throws IOException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostVideoLabelInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentModule$PostVideoLabelInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostVideoLabelInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostVideoLabelInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(CodedInputStream input) throws IOException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$PostVideoLabelInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$PostVideoLabelInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$PostVideoLabelInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MomentModule$PostVideoLabelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$PostVideoLabelInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MomentModule$PostVideoLabelInfo.class, DEFAULT_INSTANCE);
    }
}
