package hello.auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrpcHelloAuth$GetUploadTokenReq extends GeneratedMessageLite<BrpcHelloAuth$GetUploadTokenReq, BrpcHelloAuth$GetUploadTokenReq.Builder> implements BrpcHelloAuth$GetUploadTokenReqOrBuilder {
    public static final int BUCKET_FIELD_NUMBER = 2;
    private static final BrpcHelloAuth$GetUploadTokenReq DEFAULT_INSTANCE;
    public static final int EXT_FIELD_NUMBER = 4;
    public static final int MIME_LIMITS_FIELD_NUMBER = 3;
    private static volatile Parser<BrpcHelloAuth$GetUploadTokenReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private String bucket_ = "";
    private String ext_ = "";
    private Internal.ProtobufList<String> mimeLimits_ = GeneratedMessageLite.emptyProtobufList();
    private int seqId_;

    private BrpcHelloAuth$GetUploadTokenReq() {
    }

    public static BrpcHelloAuth$GetUploadTokenReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BrpcHelloAuth$GetUploadTokenReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addAllMimeLimits(Iterable<String> iterable) {
        ensureMimeLimitsIsMutable();
        AbstractMessageLite.addAll(iterable, this.mimeLimits_);
    }

    private void addMimeLimits(String value) {
        value.getClass();
        ensureMimeLimitsIsMutable();
        this.mimeLimits_.add(value);
    }

    private void addMimeLimitsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMimeLimitsIsMutable();
        this.mimeLimits_.add(value.toStringUtf8());
    }

    private void clearBucket() {
        this.bucket_ = getDefaultInstance().getBucket();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void clearMimeLimits() {
        this.mimeLimits_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void ensureMimeLimitsIsMutable() {
        if (!this.mimeLimits_.isModifiable()) {
            this.mimeLimits_ = GeneratedMessageLite.mutableCopy(this.mimeLimits_);
        }
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrpcHelloAuth$GetUploadTokenReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<BrpcHelloAuth$GetUploadTokenReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBucket(String value) {
        value.getClass();
        this.bucket_ = value;
    }

    private void setBucketBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bucket_ = value.toStringUtf8();
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    private void setMimeLimits(int index, String value) {
        value.getClass();
        ensureMimeLimitsIsMutable();
        this.mimeLimits_.set(index, value);
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003\u021a\u0004\u0208", new Object[]{"seqId_", "bucket_", "mimeLimits_", "ext_"});
            case 3:
                return new BrpcHelloAuth$GetUploadTokenReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BrpcHelloAuth$GetUploadTokenReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BrpcHelloAuth$GetUploadTokenReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getBucket() {
        return this.bucket_;
    }

    @Override
    public ByteString getBucketBytes() {
        return ByteString.copyFromUtf8(this.bucket_);
    }

    @Override
    public String getExt() {
        return this.ext_;
    }

    @Override
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    @Override
    public String getMimeLimits(int index) {
        return this.mimeLimits_.get(index);
    }

    @Override
    public ByteString getMimeLimitsBytes(int index) {
        return ByteString.copyFromUtf8(this.mimeLimits_.get(index));
    }

    @Override
    public int getMimeLimitsCount() {
        return this.mimeLimits_.size();
    }

    @Override
    public List<String> getMimeLimitsList() {
        return this.mimeLimits_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    static {
        BrpcHelloAuth$GetUploadTokenReq brpcHelloAuth$GetUploadTokenReq = new BrpcHelloAuth$GetUploadTokenReq();
        DEFAULT_INSTANCE = brpcHelloAuth$GetUploadTokenReq;
        GeneratedMessageLite.registerDefaultInstance(BrpcHelloAuth$GetUploadTokenReq.class, brpcHelloAuth$GetUploadTokenReq);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrpcHelloAuth$GetUploadTokenReq, Builder> implements BrpcHelloAuth$GetUploadTokenReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(BrpcHelloAuth$GetUploadTokenReq.DEFAULT_INSTANCE);
        }

        public Builder addAllMimeLimits(Iterable<String> values) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).addAllMimeLimits(values);
            return this;
        }

        public Builder addMimeLimits(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).addMimeLimits(value);
            return this;
        }

        public Builder addMimeLimitsBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).addMimeLimitsBytes(value);
            return this;
        }

        public Builder clearBucket() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).clearBucket();
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).clearExt();
            return this;
        }

        public Builder clearMimeLimits() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).clearMimeLimits();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public String getBucket() {
            return this.instance.getBucket();
        }

        @Override
        public ByteString getBucketBytes() {
            return this.instance.getBucketBytes();
        }

        @Override
        public String getExt() {
            return this.instance.getExt();
        }

        @Override
        public ByteString getExtBytes() {
            return this.instance.getExtBytes();
        }

        @Override
        public String getMimeLimits(int index) {
            return this.instance.getMimeLimits(index);
        }

        @Override
        public ByteString getMimeLimitsBytes(int index) {
            return this.instance.getMimeLimitsBytes(index);
        }

        @Override
        public int getMimeLimitsCount() {
            return this.instance.getMimeLimitsCount();
        }

        @Override
        public List<String> getMimeLimitsList() {
            return Collections.unmodifiableList(((BrpcHelloAuth$GetUploadTokenReq) this.instance).getMimeLimitsList());
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setBucket(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setBucket(value);
            return this;
        }

        public Builder setBucketBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setBucketBytes(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setExt(value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setExtBytes(value);
            return this;
        }

        public Builder setMimeLimits(int index, String value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setMimeLimits(index, value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((BrpcHelloAuth$GetUploadTokenReq) this.instance).setSeqId(value);
            return this;
        }
    }
}
