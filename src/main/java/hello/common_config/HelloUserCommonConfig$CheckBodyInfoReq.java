package hello.common_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HelloUserCommonConfig$CheckBodyInfoReq extends GeneratedMessageLite<HelloUserCommonConfig$CheckBodyInfoReq, HelloUserCommonConfig$CheckBodyInfoReq.Builder> implements HelloUserCommonConfig$CheckBodyInfoReqOrBuilder {
    public static final int ACT_LIST_INFO_FIELD_NUMBER = 3;
    public static final int ACT_TEMPLATE_INFO_FIELD_NUMBER = 2;
    private static final HelloUserCommonConfig$CheckBodyInfoReq DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$CheckBodyInfoReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private HelloUserCommonConfig$CommonActListInfo actListInfo_;
    private HelloUserCommonConfig$CommonActTemplateInfo actTemplateInfo_;
    private long seqid_;

    private HelloUserCommonConfig$CheckBodyInfoReq() {
    }

    public long getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(long seqid) {
        this.seqid_ = seqid;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public boolean hasActTemplateInfo() {
        return this.actTemplateInfo_ != null;
    }

    public HelloUserCommonConfig$CommonActTemplateInfo getActTemplateInfo() {
        HelloUserCommonConfig$CommonActTemplateInfo helloUserCommonConfig$CommonActTemplateInfo = this.actTemplateInfo_;
        return helloUserCommonConfig$CommonActTemplateInfo == null ? HelloUserCommonConfig$CommonActTemplateInfo.getDefaultInstance() : helloUserCommonConfig$CommonActTemplateInfo;
    }

    private void setActTemplateInfo(HelloUserCommonConfig$CommonActTemplateInfo helloUserCommonConfig$CommonActTemplateInfo) {
        helloUserCommonConfig$CommonActTemplateInfo.getClass();
        this.actTemplateInfo_ = helloUserCommonConfig$CommonActTemplateInfo;
    }

    private void mergeActTemplateInfo(HelloUserCommonConfig$CommonActTemplateInfo helloUserCommonConfig$CommonActTemplateInfo) {
        helloUserCommonConfig$CommonActTemplateInfo.getClass();
        HelloUserCommonConfig$CommonActTemplateInfo helloUserCommonConfig$CommonActTemplateInfo2 = this.actTemplateInfo_;
        if (helloUserCommonConfig$CommonActTemplateInfo2 == null || helloUserCommonConfig$CommonActTemplateInfo2 == HelloUserCommonConfig$CommonActTemplateInfo.getDefaultInstance()) {
            this.actTemplateInfo_ = helloUserCommonConfig$CommonActTemplateInfo;
        } else {
            this.actTemplateInfo_ = HelloUserCommonConfig$CommonActTemplateInfo.newBuilder(this.actTemplateInfo_).mergeFrom(helloUserCommonConfig$CommonActTemplateInfo).buildPartial();
        }
    }

    private void clearActTemplateInfo() {
        this.actTemplateInfo_ = null;
    }

    public boolean hasActListInfo() {
        return this.actListInfo_ != null;
    }

    public HelloUserCommonConfig$CommonActListInfo getActListInfo() {
        HelloUserCommonConfig$CommonActListInfo helloUserCommonConfig$CommonActListInfo = this.actListInfo_;
        return helloUserCommonConfig$CommonActListInfo == null ? HelloUserCommonConfig$CommonActListInfo.getDefaultInstance() : helloUserCommonConfig$CommonActListInfo;
    }

    private void setActListInfo(HelloUserCommonConfig$CommonActListInfo helloUserCommonConfig$CommonActListInfo) {
        helloUserCommonConfig$CommonActListInfo.getClass();
        this.actListInfo_ = helloUserCommonConfig$CommonActListInfo;
    }

    private void mergeActListInfo(HelloUserCommonConfig$CommonActListInfo helloUserCommonConfig$CommonActListInfo) {
        helloUserCommonConfig$CommonActListInfo.getClass();
        HelloUserCommonConfig$CommonActListInfo helloUserCommonConfig$CommonActListInfo2 = this.actListInfo_;
        if (helloUserCommonConfig$CommonActListInfo2 == null || helloUserCommonConfig$CommonActListInfo2 == HelloUserCommonConfig$CommonActListInfo.getDefaultInstance()) {
            this.actListInfo_ = helloUserCommonConfig$CommonActListInfo;
        } else {
            this.actListInfo_ = HelloUserCommonConfig$CommonActListInfo.newBuilder(this.actListInfo_).mergeFrom(helloUserCommonConfig$CommonActListInfo).buildPartial();
        }
    }

    private void clearActListInfo() {
        this.actListInfo_ = null;
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$CheckBodyInfoReq helloUserCommonConfig$CheckBodyInfoReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloUserCommonConfig$CheckBodyInfoReq);
    }

    public static HelloUserCommonConfig$CheckBodyInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloUserCommonConfig$CheckBodyInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloUserCommonConfig$CheckBodyInfoReq, Builder> implements HelloUserCommonConfig$CheckBodyInfoReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getSeqid() {
            return instance.getSeqid();
        }

        public Builder setSeqid(long seqid) {
            copyOnWrite();
            instance.setSeqid(seqid);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        @Override
        public boolean hasActTemplateInfo() {
            return instance.hasActTemplateInfo();
        }

        @Override
        public HelloUserCommonConfig$CommonActTemplateInfo getActTemplateInfo() {
            return instance.getActTemplateInfo();
        }

        public Builder setActTemplateInfo(HelloUserCommonConfig$CommonActTemplateInfo info) {
            copyOnWrite();
            instance.setActTemplateInfo(info);
            return this;
        }

        public Builder setActTemplateInfo(HelloUserCommonConfig$CommonActTemplateInfo.Builder builder) {
            copyOnWrite();
            instance.setActTemplateInfo(builder.build());
            return this;
        }

        public Builder mergeActTemplateInfo(HelloUserCommonConfig$CommonActTemplateInfo info) {
            copyOnWrite();
            instance.mergeActTemplateInfo(info);
            return this;
        }

        public Builder clearActTemplateInfo() {
            copyOnWrite();
            instance.clearActTemplateInfo();
            return this;
        }

        @Override
        public boolean hasActListInfo() {
            return instance.hasActListInfo();
        }

        @Override
        public HelloUserCommonConfig$CommonActListInfo getActListInfo() {
            return instance.getActListInfo();
        }

        public Builder setActListInfo(HelloUserCommonConfig$CommonActListInfo info) {
            copyOnWrite();
            instance.setActListInfo(info);
            return this;
        }

        public Builder setActListInfo(HelloUserCommonConfig$CommonActListInfo.Builder builder) {
            copyOnWrite();
            instance.setActListInfo(builder.build());
            return this;
        }

        public Builder mergeActListInfo(HelloUserCommonConfig$CommonActListInfo info) {
            copyOnWrite();
            instance.mergeActListInfo(info);
            return this;
        }

        public Builder clearActListInfo() {
            copyOnWrite();
            instance.clearActListInfo();
            return this;
        }
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloUserCommonConfig$CheckBodyInfoReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\t\u0003\t", new Object[]{"seqid_", "actTemplateInfo_", "actListInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloUserCommonConfig$CheckBodyInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$CheckBodyInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        HelloUserCommonConfig$CheckBodyInfoReq helloUserCommonConfig$CheckBodyInfoReq = new HelloUserCommonConfig$CheckBodyInfoReq();
        DEFAULT_INSTANCE = helloUserCommonConfig$CheckBodyInfoReq;
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$CheckBodyInfoReq.class, helloUserCommonConfig$CheckBodyInfoReq);
    }
}
