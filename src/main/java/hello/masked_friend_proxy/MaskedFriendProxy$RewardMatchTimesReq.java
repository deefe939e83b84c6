package hello.masked_friend_proxy;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MaskedFriendProxy$RewardMatchTimesReq extends GeneratedMessageLite<MaskedFriendProxy$RewardMatchTimesReq, MaskedFriendProxy$RewardMatchTimesReq.Builder> implements MaskedFriendProxy$RewardMatchTimesReqOrBuilder {
    public static final int BUSINESS_TYPE_FIELD_NUMBER = 2;
    private static final MaskedFriendProxy$RewardMatchTimesReq DEFAULT_INSTANCE = new MaskedFriendProxy$RewardMatchTimesReq();
    public static final int MATCH_TIMES_FIELD_NUMBER = 4;
    private static volatile Parser<MaskedFriendProxy$RewardMatchTimesReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private int matchTimes_;
    private int seqId_;
    private int uid_;
    private String businessType_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MaskedFriendProxy$RewardMatchTimesReq, Builder> implements MaskedFriendProxy$RewardMatchTimesReqOrBuilder {
        public MaskedFriendProxy$RewardMatchTimesReq.Builder clearBusinessType() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).clearBusinessType();
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder clearMatchTimes() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).clearMatchTimes();
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder clearSeqId() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).clearSeqId();
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder clearUid() {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).clearUid();
            return this;
        }

        @Override
        public String getBusinessType() {
            return this.instance.getBusinessType();
        }

        @Override
        public ByteString getBusinessTypeBytes() {
            return this.instance.getBusinessTypeBytes();
        }

        @Override
        public int getMatchTimes() {
            return this.instance.getMatchTimes();
        }

        @Override
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        @Override
        public int getUid() {
            return this.instance.getUid();
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder setBusinessType(String value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).setBusinessType(value);
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder setBusinessTypeBytes(ByteString value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).setBusinessTypeBytes(value);
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder setMatchTimes(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).setMatchTimes(value);
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder setSeqId(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).setSeqId(value);
            return this;
        }

        public MaskedFriendProxy$RewardMatchTimesReq.Builder setUid(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$RewardMatchTimesReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(MaskedFriendProxy$RewardMatchTimesReq.DEFAULT_INSTANCE);
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$RewardMatchTimesReq.class, DEFAULT_INSTANCE);
    }

    private MaskedFriendProxy$RewardMatchTimesReq() {
    }

    private void clearBusinessType() {
        this.businessType_ = getDefaultInstance().getBusinessType();
    }

    private void clearMatchTimes() {
        this.matchTimes_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static MaskedFriendProxy$RewardMatchTimesReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MaskedFriendProxy$RewardMatchTimesReq.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MaskedFriendProxy$RewardMatchTimesReq.Builder newBuilder(MaskedFriendProxy$RewardMatchTimesReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$RewardMatchTimesReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<MaskedFriendProxy$RewardMatchTimesReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBusinessType(String value) {
        value.getClass();
        this.businessType_ = value;
    }

    private void setBusinessTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.businessType_ = value.toStringUtf8();
    }

    private void setMatchTimes(int value) {
        this.matchTimes_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u000b\u0004\u000b", new Object[]{"seqId_", "businessType_", "uid_", "matchTimes_"});
            case 3:
                return new MaskedFriendProxy$RewardMatchTimesReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MaskedFriendProxy$RewardMatchTimesReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$RewardMatchTimesReq.class) {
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

    @Override
    public String getBusinessType() {
        return this.businessType_;
    }

    @Override
    public ByteString getBusinessTypeBytes() {
        return ByteString.copyFromUtf8(this.businessType_);
    }

    @Override
    public int getMatchTimes() {
        return this.matchTimes_;
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }
}
