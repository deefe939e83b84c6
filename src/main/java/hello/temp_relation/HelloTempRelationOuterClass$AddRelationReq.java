package hello.temp_relation;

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

import app.stub.p.SyntheticConstructorMarker;

public final class HelloTempRelationOuterClass$AddRelationReq extends GeneratedMessageLite<HelloTempRelationOuterClass$AddRelationReq, HelloTempRelationOuterClass$AddRelationReq.Builder> implements HelloTempRelationOuterClass$AddRelationReqOrBuilder {
    public static final int ADD_TIME_FIELD_NUMBER = 9;
    public static final int EXTRA_INFO_FIELD_NUMBER = 11;
    public static final int IDENTIFIER_FIELD_NUMBER = 10;
    public static final int MAIN_UID_FIELD_NUMBER = 5;
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<HelloTempRelationOuterClass$AddRelationReq> PARSER = null;
    public static final int RELATION_ID_FIELD_NUMBER = 6;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int START_TIME_FIELD_NUMBER = 7;
    public static final int UID_PEER_FIELD_NUMBER = 4;
    public static final int UID_SELF_FIELD_NUMBER = 3;
    public static final int VALIDATOR_FIELD_NUMBER = 8;
    private static final HelloTempRelationOuterClass$AddRelationReq DEFAULT_INSTANCE;
    private int addTime_;
    private int identifier_;
    private long mainUid_;
    private long relationId_;
    private long seqId_;
    private int startTime_;
    private long uidPeer_;
    private long uidSelf_;
    private int validator_;
    private String orderId_ = "";
    private String extraInfo_ = "";

    private HelloTempRelationOuterClass$AddRelationReq() {}

    private void clearAddTime() {
        this.addTime_ = 0;
    }

    private void clearExtraInfo() {
        this.extraInfo_ = getDefaultInstance().getExtraInfo();
    }

    private void clearIdentifier() {
        this.identifier_ = 0;
    }

    private void clearMainUid() {
        this.mainUid_ = 0;
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearRelationId() {
        this.relationId_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    private void clearUidPeer() {
        this.uidPeer_ = 0;
    }

    private void clearUidSelf() {
        this.uidSelf_ = 0;
    }

    private void clearValidator() {
        this.validator_ = 0;
    }

    public static HelloTempRelationOuterClass$AddRelationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloTempRelationOuterClass$AddRelationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddTime(int value) {
        this.addTime_ = value;
    }

    private void setExtraInfo(String value) {
        if (value != null) {
            this.extraInfo_ = value;
            return;
        }
        throw null;
    }

    private void setExtraInfoBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.extraInfo_ = value.toStringUtf8();
    }

    private void setIdentifier(int value) {
        this.identifier_ = value;
    }

    private void setMainUid(long value) {
        this.mainUid_ = value;
    }

    private void setOrderId(String value) {
        if (value != null) {
            this.orderId_ = value;
            return;
        }
        throw null;
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    private void setRelationId(long value) {
        this.relationId_ = value;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    private void setStartTime(int value) {
        this.startTime_ = value;
    }

    private void setUidPeer(long value) {
        this.uidPeer_ = value;
    }

    private void setUidSelf(long value) {
        this.uidSelf_ = value;
    }

    private void setValidator(int value) {
        this.validator_ = value;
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
            Object[] objArr = {"seqId_", "orderId_", "uidSelf_", "uidPeer_", "mainUid_", "relationId_", "startTime_", "validator_", "addTime_", "identifier_", "extraInfo_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u0003\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u0208", objArr);
        } else if (ordinal == 3) {
            return new HelloTempRelationOuterClass$AddRelationReq();
        } else {
            if (ordinal == 4) {
                return new Builder(null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser<HelloTempRelationOuterClass$AddRelationReq> parser = PARSER;
            if (parser == null) {
                synchronized (HelloTempRelationOuterClass$AddRelationReq.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    @Override
    public int getAddTime() {
        return this.addTime_;
    }

    @Override
    public String getExtraInfo() {
        return this.extraInfo_;
    }

    @Override
    public ByteString getExtraInfoBytes() {
        return ByteString.copyFromUtf8(this.extraInfo_);
    }

    @Override
    public int getIdentifier() {
        return this.identifier_;
    }

    @Override
    public long getMainUid() {
        return this.mainUid_;
    }

    @Override
    public String getOrderId() {
        return this.orderId_;
    }

    @Override
    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    @Override
    public long getRelationId() {
        return this.relationId_;
    }

    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getStartTime() {
        return this.startTime_;
    }

    @Override
    public long getUidPeer() {
        return this.uidPeer_;
    }

    @Override
    public long getUidSelf() {
        return this.uidSelf_;
    }

    @Override
    public int getValidator() {
        return this.validator_;
    }

    static {
        HelloTempRelationOuterClass$AddRelationReq addRelationReq = new HelloTempRelationOuterClass$AddRelationReq();
        DEFAULT_INSTANCE = addRelationReq;
        GeneratedMessageLite.registerDefaultInstance(HelloTempRelationOuterClass$AddRelationReq.class, addRelationReq);
    }

    public static Builder newBuilder(HelloTempRelationOuterClass$AddRelationReq addRelationReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(addRelationReq);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloTempRelationOuterClass$AddRelationReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloTempRelationOuterClass$AddRelationReq, Builder> implements HelloTempRelationOuterClass$AddRelationReqOrBuilder {
        // The marker argument only tells this constructor apart from the private one.
        public Builder(SyntheticConstructorMarker marker) {
            this();
        }

        public Builder clearAddTime() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearAddTime();
            return this;
        }

        public Builder clearExtraInfo() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearExtraInfo();
            return this;
        }

        public Builder clearIdentifier() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearIdentifier();
            return this;
        }

        public Builder clearMainUid() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearMainUid();
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearOrderId();
            return this;
        }

        public Builder clearRelationId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearRelationId();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearSeqId();
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearStartTime();
            return this;
        }

        public Builder clearUidPeer() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearUidPeer();
            return this;
        }

        public Builder clearUidSelf() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearUidSelf();
            return this;
        }

        public Builder clearValidator() {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).clearValidator();
            return this;
        }

        @Override
        public int getAddTime() {
            return this.instance.getAddTime();
        }

        @Override
        public String getExtraInfo() {
            return this.instance.getExtraInfo();
        }

        @Override
        public ByteString getExtraInfoBytes() {
            return this.instance.getExtraInfoBytes();
        }

        @Override
        public int getIdentifier() {
            return this.instance.getIdentifier();
        }

        @Override
        public long getMainUid() {
            return this.instance.getMainUid();
        }

        @Override
        public String getOrderId() {
            return this.instance.getOrderId();
        }

        @Override
        public ByteString getOrderIdBytes() {
            return this.instance.getOrderIdBytes();
        }

        @Override
        public long getRelationId() {
            return this.instance.getRelationId();
        }

        @Override
        public long getSeqId() {
            return this.instance.getSeqId();
        }

        @Override
        public int getStartTime() {
            return this.instance.getStartTime();
        }

        @Override
        public long getUidPeer() {
            return this.instance.getUidPeer();
        }

        @Override
        public long getUidSelf() {
            return this.instance.getUidSelf();
        }

        @Override
        public int getValidator() {
            return this.instance.getValidator();
        }

        public Builder setAddTime(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setAddTime(value);
            return this;
        }

        public Builder setExtraInfo(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setExtraInfo(value);
            return this;
        }

        public Builder setExtraInfoBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setExtraInfoBytes(value);
            return this;
        }

        public Builder setIdentifier(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setIdentifier(value);
            return this;
        }

        public Builder setMainUid(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setMainUid(value);
            return this;
        }

        public Builder setOrderId(String value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setOrderId(value);
            return this;
        }

        public Builder setOrderIdBytes(ByteString value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setOrderIdBytes(value);
            return this;
        }

        public Builder setRelationId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setRelationId(value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setStartTime(value);
            return this;
        }

        public Builder setUidPeer(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setUidPeer(value);
            return this;
        }

        public Builder setUidSelf(long value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setUidSelf(value);
            return this;
        }

        public Builder setValidator(int value) {
            copyOnWrite();
            ((HelloTempRelationOuterClass$AddRelationReq) this.instance).setValidator(value);
            return this;
        }

        private Builder() {
            super(HelloTempRelationOuterClass$AddRelationReq.DEFAULT_INSTANCE);
        }
    }
}
