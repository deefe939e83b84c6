package quadano;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListFront$SpecialBannerInfo extends GeneratedMessageLite<ListFront$SpecialBannerInfo, ListFront$SpecialBannerInfo.Builder> implements ListFront$SpecialBannerInfoOrBuilder {
    private static final ListFront$SpecialBannerInfo DEFAULT_INSTANCE;
    private static volatile Parser<ListFront$SpecialBannerInfo> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    public static final int ORI_URI_FIELD_NUMBER = 1;
    private ByteString payload_;
    private int oriUri_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ListFront$SpecialBannerInfo, Builder> implements ListFront$SpecialBannerInfoOrBuilder {
        public Builder clearPayload() {
            copyOnWrite();
            ((ListFront$SpecialBannerInfo) this.instance).clearPayload();
            return this;
        }

        public Builder clearOriUri() {
            copyOnWrite();
            ((ListFront$SpecialBannerInfo) this.instance).clearOriUri();
            return this;
        }

        @Override
        public ByteString getPayload() {
            return this.instance.getPayload();
        }

        @Override
        public int getOriUri() {
            return this.instance.getOriUri();
        }

        public Builder setPayload(ByteString value) {
            copyOnWrite();
            ((ListFront$SpecialBannerInfo) this.instance).setPayload(value);
            return this;
        }

        public Builder setOriUri(int value) {
            copyOnWrite();
            ((ListFront$SpecialBannerInfo) this.instance).setOriUri(value);
            return this;
        }

        private Builder() {
            super(ListFront$SpecialBannerInfo.DEFAULT_INSTANCE);
        }
    }

    private ListFront$SpecialBannerInfo() {
        this.payload_ = ByteString.EMPTY;
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void clearOriUri() {
        this.oriUri_ = 0;
    }

    public static ListFront$SpecialBannerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListFront$SpecialBannerInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ListFront$SpecialBannerInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$SpecialBannerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListFront$SpecialBannerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$SpecialBannerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$SpecialBannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$SpecialBannerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$SpecialBannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListFront$SpecialBannerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListFront$SpecialBannerInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$SpecialBannerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListFront$SpecialBannerInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListFront$SpecialBannerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ListFront$SpecialBannerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPayload(ByteString value) {
        value.getClass();
        this.payload_ = value;
    }

    private void setOriUri(int value) {
        this.oriUri_ = value;
    }

    static {
        DEFAULT_INSTANCE = new ListFront$SpecialBannerInfo();
        GeneratedMessageLite.registerDefaultInstance(ListFront$SpecialBannerInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public ByteString getPayload() {
        return this.payload_;
    }

    @Override
    public int getOriUri() {
        return this.oriUri_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[]{"oriUri_", "payload_"});
            case 3:
                return new ListFront$SpecialBannerInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListFront$SpecialBannerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ListFront$SpecialBannerInfo.class) {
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
}
