package elrotix.common_area_inquire;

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

import app.stub.ua.StubUA;

public final class CommonAreaInquire$GetUserProvinceResp extends GeneratedMessageLite<CommonAreaInquire$GetUserProvinceResp, CommonAreaInquire$GetUserProvinceResp.Builder> implements CommonAreaInquire$GetUserProvinceRespOrBuilder {
    private static final CommonAreaInquire$GetUserProvinceResp DEFAULT_INSTANCE = new CommonAreaInquire$GetUserProvinceResp();
    public static final int PROVINCE_FIELD_NUMBER = 3;
    private static volatile Parser<CommonAreaInquire$GetUserProvinceResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;
    private String province_ = "";

    private CommonAreaInquire$GetUserProvinceResp() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearProvince() {
        this.province_ = getDefaultInstance().getProvince();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setProvince(String value) {
        value.getClass();
        this.province_ = value;
    }

    private void setProvinceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.province_ = value.toStringUtf8();
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
    public String getProvince() {
        return this.province_;
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
    public ByteString getProvinceBytes() {
        return ByteString.copyFromUtf8(this.province_);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonAreaInquire$GetUserProvinceResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommonAreaInquire$GetUserProvinceResp protocol) {
        return DEFAULT_INSTANCE.createBuilder(protocol);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CommonAreaInquire$GetUserProvinceResp();
            case NEW_BUILDER:
                return new Builder((StubUA) null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"seqid_", "rescode_", "province_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommonAreaInquire$GetUserProvinceResp> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CommonAreaInquire$GetUserProvinceResp.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser<CommonAreaInquire$GetUserProvinceResp> messageParser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                            messageParser = messageParser2;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommonAreaInquire$GetUserProvinceResp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommonAreaInquire$GetUserProvinceResp, Builder> implements CommonAreaInquire$GetUserProvinceRespOrBuilder {
        public Builder(StubUA stubUA) {
            this();
        }

        private Builder() {
            super(CommonAreaInquire$GetUserProvinceResp.DEFAULT_INSTANCE);
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).clearSeqid();
            return this;
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).clearRescode();
            return this;
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
        public String getProvince() {
            return this.instance.getProvince();
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceRespOrBuilder
        public ByteString getProvinceBytes() {
            return this.instance.getProvinceBytes();
        }

        public Builder setProvince(String value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).setProvince(value);
            return this;
        }

        public Builder setProvinceBytes(ByteString value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).setProvinceBytes(value);
            return this;
        }

        public Builder clearProvince() {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceResp) this.instance).clearProvince();
            return this;
        }
    }

    public static CommonAreaInquire$GetUserProvinceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommonAreaInquire$GetUserProvinceResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
