package elrotix.common_area_inquire;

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

public final class CommonAreaInquire$GetUserProvinceReq extends GeneratedMessageLite<CommonAreaInquire$GetUserProvinceReq, CommonAreaInquire$GetUserProvinceReq.Builder> implements CommonAreaInquire$GetUserProvinceReqOrBuilder {
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    public static final int UID_FIELD_NUMBER = 2;
    private int uid_;
    private static final CommonAreaInquire$GetUserProvinceReq DEFAULT_INSTANCE = new CommonAreaInquire$GetUserProvinceReq();
    private static volatile Parser<CommonAreaInquire$GetUserProvinceReq> PARSER = null;

    private CommonAreaInquire$GetUserProvinceReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceReqOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommonAreaInquire$GetUserProvinceReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommonAreaInquire$GetUserProvinceReq protocol) {
        return DEFAULT_INSTANCE.createBuilder(protocol);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CommonAreaInquire$GetUserProvinceReq();
            case NEW_BUILDER:
                return new Builder((StubUA) null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"seqid_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CommonAreaInquire$GetUserProvinceReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CommonAreaInquire$GetUserProvinceReq.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Parser<CommonAreaInquire$GetUserProvinceReq> messageParser2 = defaultInstanceBasedParser;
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
        GeneratedMessageLite.registerDefaultInstance(CommonAreaInquire$GetUserProvinceReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommonAreaInquire$GetUserProvinceReq, Builder> implements CommonAreaInquire$GetUserProvinceReqOrBuilder {
        public Builder(StubUA stubUA) {
            this();
        }

        private Builder() {
            super(CommonAreaInquire$GetUserProvinceReq.DEFAULT_INSTANCE);
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceReq) this.instance).clearSeqid();
            return this;
        }

        @Override // elrotix.common_area_inquire.CommonAreaInquire$GetUserProvinceReqOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((CommonAreaInquire$GetUserProvinceReq) this.instance).clearUid();
            return this;
        }
    }

    public static CommonAreaInquire$GetUserProvinceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommonAreaInquire$GetUserProvinceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
