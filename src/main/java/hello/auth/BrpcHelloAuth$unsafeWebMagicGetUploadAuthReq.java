package hello.auth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq
        extends GeneratedMessageLite<BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq, BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq.Builder>
        implements BrpcHelloAuth$unsafeWebMagicGetUploadAuthReqOrBuilder {
    public static final int BUCKET_FIELD_NUMBER = 2;
    private static final BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq DEFAULT_INSTANCE;
    public static final int EXT_FIELD_NUMBER = 5;
    public static final int MIME_LIMITS_FIELD_NUMBER = 6;
    private static volatile Parser<BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int SIGN_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private String seqId_ = "";
    private String bucket_ = "";
    private int timestamp_;
    private String sign_ = "";
    private String ext_ = "";
    private Internal.ProtobufList<String> mimeLimits_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder
            extends GeneratedMessageLite.Builder<BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq, BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq.Builder>
            implements BrpcHelloAuth$unsafeWebMagicGetUploadAuthReqOrBuilder {
        private Builder() {
            super(BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq.DEFAULT_INSTANCE);
        }

        public Builder(kotlin.jvm.internal.DefaultConstructorMarker tag) {
            this();
        }

        public Builder addAllMimeLimits(Iterable<String> values) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).addAllMimeLimits(values);
            return this;
        }

        public Builder addMimeLimits(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).addMimeLimits(value);
            return this;
        }

        public Builder addMimeLimitsBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).addMimeLimitsBytes(value);
            return this;
        }

        public Builder clearBucket() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearBucket();
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearExt();
            return this;
        }

        public Builder clearMimeLimits() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearMimeLimits();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearSign() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearSign();
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).clearTimestamp();
            return this;
        }

        public String getBucket() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getBucket();
        }

        public ByteString getBucketBytes() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getBucketBytes();
        }

        public String getExt() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getExtBytes();
        }

        public String getMimeLimits(int index) {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getMimeLimits(index);
        }

        public ByteString getMimeLimitsBytes(int index) {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getMimeLimitsBytes(index);
        }

        public int getMimeLimitsCount() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getMimeLimitsCount();
        }

        public List<String> getMimeLimitsList() {
            return Collections.unmodifiableList(((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getMimeLimitsList());
        }

        public String getSeqId() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getSeqId();
        }

        public ByteString getSeqIdBytes() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getSeqIdBytes();
        }

        public String getSign() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getSign();
        }

        public ByteString getSignBytes() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getSignBytes();
        }

        public int getTimestamp() {
            return ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).getTimestamp();
        }

        public Builder setBucket(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setBucket(value);
            return this;
        }

        public Builder setBucketBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setBucketBytes(value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setExt(value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setExtBytes(value);
            return this;
        }

        public Builder setMimeLimits(int index, String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setMimeLimits(index, value);
            return this;
        }

        public Builder setSeqId(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setSeqIdBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setSeqIdBytes(value);
            return this;
        }

        public Builder setSign(String value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setSign(value);
            return this;
        }

        public Builder setSignBytes(ByteString value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setSignBytes(value);
            return this;
        }

        public Builder setTimestamp(int value) {
            copyOnWrite();
            ((BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) this.instance).setTimestamp(value);
            return this;
        }
    }

    static {
        BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq brpcHelloAuth$unsafeWebMagicGetUploadAuthReq = new BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq();
        DEFAULT_INSTANCE = brpcHelloAuth$unsafeWebMagicGetUploadAuthReq;
        GeneratedMessageLite.registerDefaultInstance(BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq.class, brpcHelloAuth$unsafeWebMagicGetUploadAuthReq);
    }

    private BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq() {
    }

    private void addAllMimeLimits(Iterable<String> values) {
        ensureMimeLimitsIsMutable();
        AbstractMessageLite.addAll(values, this.mimeLimits_);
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
        this.seqId_ = getDefaultInstance().getSeqId();
    }

    private void clearSign() {
        this.sign_ = getDefaultInstance().getSign();
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    private void ensureMimeLimitsIsMutable() {
        Internal.ProtobufList<String> mimeLimits = this.mimeLimits_;
        if (!mimeLimits.isModifiable()) {
            this.mimeLimits_ = GeneratedMessageLite.mutableCopy(mimeLimits);
        }
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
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

    private void setSeqId(String value) {
        value.getClass();
        this.seqId_ = value;
    }

    private void setSeqIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.seqId_ = value.toStringUtf8();
    }

    private void setSign(String value) {
        value.getClass();
        this.sign_ = value;
    }

    private void setSignBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sign_ = value.toStringUtf8();
    }

    private void setTimestamp(int value) {
        this.timestamp_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[6];
            objArr[0] = "seqId_";
            objArr[1] = "bucket_";
            objArr[2] = "timestamp_";
            objArr[3] = "sign_";
            objArr[4] = "ext_";
            objArr[5] = "mimeLimits_";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u000b\u0004Ȉ\u0005Ȉ\u0006Ț", objArr);
        } else if (ordinal == 3) {
            return new BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq();
        } else {
            if (ordinal == 4) {
                return new Builder(null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq> parser = PARSER;
                if (parser == null) {
                    synchronized (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
    }

    public String getBucket() {
        return this.bucket_;
    }

    public ByteString getBucketBytes() {
        return ByteString.copyFromUtf8(this.bucket_);
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public String getMimeLimits(int index) {
        return (String) this.mimeLimits_.get(index);
    }

    public ByteString getMimeLimitsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.mimeLimits_.get(index));
    }

    public int getMimeLimitsCount() {
        return this.mimeLimits_.size();
    }

    public List<String> getMimeLimitsList() {
        return this.mimeLimits_;
    }

    public String getSeqId() {
        return this.seqId_;
    }

    public ByteString getSeqIdBytes() {
        return ByteString.copyFromUtf8(this.seqId_);
    }

    public String getSign() {
        return this.sign_;
    }

    public ByteString getSignBytes() {
        return ByteString.copyFromUtf8(this.sign_);
    }

    public int getTimestamp() {
        return this.timestamp_;
    }

    public static Builder newBuilder(BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq brpcHelloAuth$unsafeWebMagicGetUploadAuthReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(brpcHelloAuth$unsafeWebMagicGetUploadAuthReq);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(InputStream inputStream) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrpcHelloAuth$unsafeWebMagicGetUploadAuthReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
