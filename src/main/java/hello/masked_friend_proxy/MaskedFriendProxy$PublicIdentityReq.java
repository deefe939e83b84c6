package hello.masked_friend_proxy;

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

public final class MaskedFriendProxy$PublicIdentityReq extends GeneratedMessageLite<MaskedFriendProxy$PublicIdentityReq, MaskedFriendProxy$PublicIdentityReq.Builder> implements MaskedFriendProxy$PublicIdentityReqOrBuilder {
    public static final int MATCH_ID_FIELD_NUMBER = 2;
    private static final MaskedFriendProxy$PublicIdentityReq DEFAULT_INSTANCE = new MaskedFriendProxy$PublicIdentityReq();
    private static volatile Parser<MaskedFriendProxy$PublicIdentityReq> PARSER;
    public static final int PUBLIC_TYPE_FIELD_NUMBER = 4;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private long matchId_;
    private int publicType_;
    private int seqId_;
    private long uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$PublicIdentityReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MaskedFriendProxy$PublicIdentityReq, Builder> implements MaskedFriendProxy$PublicIdentityReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(MaskedFriendProxy$PublicIdentityReq.DEFAULT_INSTANCE);
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
        public int getSeqId() {
            return ((MaskedFriendProxy$PublicIdentityReq) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
        public long getMatchId() {
            return ((MaskedFriendProxy$PublicIdentityReq) this.instance).getMatchId();
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).setMatchId(value);
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).clearMatchId();
            return this;
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
        public long getUid() {
            return ((MaskedFriendProxy$PublicIdentityReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).clearUid();
            return this;
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
        public int getPublicTypeValue() {
            return ((MaskedFriendProxy$PublicIdentityReq) this.instance).getPublicTypeValue();
        }

        public Builder setPublicTypeValue(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).setPublicTypeValue(value);
            return this;
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
        public MaskedFriendProxy$PublicType getPublicType() {
            return ((MaskedFriendProxy$PublicIdentityReq) this.instance).getPublicType();
        }

        public Builder setPublicType(MaskedFriendProxy$PublicType value) {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).setPublicType(value);
            return this;
        }

        public Builder clearPublicType() {
            copyOnWrite();
            ((MaskedFriendProxy$PublicIdentityReq) this.instance).clearPublicType();
            return this;
        }
    }

    private MaskedFriendProxy$PublicIdentityReq() {
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
    public long getMatchId() {
        return this.matchId_;
    }

    private void setMatchId(long value) {
        this.matchId_ = value;
    }

    private void clearMatchId() {
        this.matchId_ = 0;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
    public int getPublicTypeValue() {
        return this.publicType_;
    }

    private void setPublicTypeValue(int value) {
        this.publicType_ = value;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$PublicIdentityReqOrBuilder
    public MaskedFriendProxy$PublicType getPublicType() {
        MaskedFriendProxy$PublicType result = MaskedFriendProxy$PublicType.forNumber(this.publicType_);
        return result == null ? MaskedFriendProxy$PublicType.UNRECOGNIZED : result;
    }

    private void setPublicType(MaskedFriendProxy$PublicType value) {
        this.publicType_ = value.getNumber();
    }

    private void clearPublicType() {
        this.publicType_ = 0;
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseDelimitedFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(CodedInputStream input) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$PublicIdentityReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$PublicIdentityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(MaskedFriendProxy$PublicIdentityReq prototype) {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MaskedFriendProxy$PublicIdentityReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003\u0004\f", new Object[]{"seqId_", "matchId_", "uid_", "publicType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MaskedFriendProxy$PublicIdentityReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$PublicIdentityReq.class) {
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

    public static MaskedFriendProxy$PublicIdentityReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaskedFriendProxy$PublicIdentityReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
