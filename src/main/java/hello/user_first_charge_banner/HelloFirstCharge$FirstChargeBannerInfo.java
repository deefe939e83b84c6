package hello.user_first_charge_banner;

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

public final class HelloFirstCharge$FirstChargeBannerInfo extends GeneratedMessageLite<HelloFirstCharge$FirstChargeBannerInfo, HelloFirstCharge$FirstChargeBannerInfo.Builder> implements HelloFirstCharge$FirstChargeBannerInfoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_FIELD_NUMBER = 5;
    public static final int LINK_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int id_;
    private int type_;
    private static final HelloFirstCharge$FirstChargeBannerInfo DEFAULT_INSTANCE = new HelloFirstCharge$FirstChargeBannerInfo();
    private static volatile Parser<HelloFirstCharge$FirstChargeBannerInfo> PARSER = null;
    private String title_ = "";
    private String link_ = "";
    private String img_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloFirstCharge$FirstChargeBannerInfo.class, DEFAULT_INSTANCE);
    }

    private HelloFirstCharge$FirstChargeBannerInfo() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearImg() {
        this.img_ = getDefaultInstance().getImg();
    }

    private void clearLink() {
        this.link_ = getDefaultInstance().getLink();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static HelloFirstCharge$FirstChargeBannerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloFirstCharge$FirstChargeBannerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setImg(String value) {
        value.getClass();
        this.img_ = value;
    }

    private void setImgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.img_ = value.toStringUtf8();
    }

    private void setLink(String value) {
        value.getClass();
        this.link_ = value;
    }

    private void setLinkBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.link_ = value.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void setType(int value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloFirstCharge$FirstChargeBannerInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "type_", "title_", "link_", "img_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloFirstCharge$FirstChargeBannerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloFirstCharge$FirstChargeBannerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public int getId() {
        return this.id_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public String getImg() {
        return this.img_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(this.img_);
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public String getLink() {
        return this.link_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(this.link_);
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(HelloFirstCharge$FirstChargeBannerInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(InputStream input) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(CodedInputStream input) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloFirstCharge$FirstChargeBannerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloFirstCharge$FirstChargeBannerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloFirstCharge$FirstChargeBannerInfo, Builder> implements HelloFirstCharge$FirstChargeBannerInfoOrBuilder {
        private Builder() {
            super(HelloFirstCharge$FirstChargeBannerInfo.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).clearId();
            return this;
        }

        public Builder clearImg() {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).clearImg();
            return this;
        }

        public Builder clearLink() {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).clearLink();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).clearTitle();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).clearType();
            return this;
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public int getId() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getId();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public String getImg() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getImg();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public ByteString getImgBytes() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getImgBytes();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public String getLink() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getLink();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public ByteString getLinkBytes() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getLinkBytes();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public String getTitle() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getTitle();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public ByteString getTitleBytes() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getTitleBytes();
        }

        @Override // hello.user_first_charge_banner.HelloFirstCharge$FirstChargeBannerInfoOrBuilder
        public int getType() {
            return ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).getType();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setId(value);
            return this;
        }

        public Builder setImg(String value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setImg(value);
            return this;
        }

        public Builder setImgBytes(ByteString value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setImgBytes(value);
            return this;
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setLink(value);
            return this;
        }

        public Builder setLinkBytes(ByteString value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setLinkBytes(value);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((HelloFirstCharge$FirstChargeBannerInfo) this.instance).setType(value);
            return this;
        }
    }
}
