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

public final class MaskedFriendProxy$MaskedCheckAckReq extends GeneratedMessageLite<MaskedFriendProxy$MaskedCheckAckReq, MaskedFriendProxy$MaskedCheckAckReq.Builder> implements MaskedFriendProxy$MaskedCheckAckReqOrBuilder {
    public static final int DISPATCH_ID_FIELD_NUMBER = 5;
    private static final MaskedFriendProxy$MaskedCheckAckReq DEFAULT_INSTANCE;
    public static final int MATCH_ID_FIELD_NUMBER = 3;
    private static volatile Parser<MaskedFriendProxy$MaskedCheckAckReq> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 4;
    private String dispatchId_ = "";
    private long matchId_;
    private int resCode_;
    private int seqid_;
    private long uid_;

    public static final class Builder extends GeneratedMessageLite.Builder<MaskedFriendProxy$MaskedCheckAckReq, MaskedFriendProxy$MaskedCheckAckReq.Builder> implements MaskedFriendProxy$MaskedCheckAckReqOrBuilder {
        private Builder() {
            super(MaskedFriendProxy$MaskedCheckAckReq.DEFAULT_INSTANCE);
        }

        public String getDispatchId() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getDispatchId();
        }

        public ByteString getDispatchIdBytes() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getDispatchIdBytes();
        }

        public Builder setDispatchId(String value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setDispatchId(value);
            return this;
        }

        public Builder setDispatchIdBytes(ByteString value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setDispatchIdBytes(value);
            return this;
        }

        public Builder clearDispatchId() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).clearDispatchId();
            return this;
        }

        public long getMatchId() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getMatchId();
        }

        public Builder setMatchId(long value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setMatchId(value);
            return this;
        }

        public Builder clearMatchId() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).clearMatchId();
            return this;
        }

        public int getResCode() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).clearResCode();
            return this;
        }

        public int getSeqid() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).clearSeqid();
            return this;
        }

        public long getUid() {
            return ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckReq) this.instance).clearUid();
            return this;
        }
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseDelimitedFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(CodedInputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(MaskedFriendProxy$MaskedCheckAckReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private MaskedFriendProxy$MaskedCheckAckReq() {
    }

    public String getDispatchId() {
        return this.dispatchId_;
    }

    public ByteString getDispatchIdBytes() {
        return ByteString.copyFromUtf8(this.dispatchId_);
    }

    private void setDispatchId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dispatchId_ = value;
    }

    private void setDispatchIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.dispatchId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDispatchId() {
        this.dispatchId_ = getDefaultInstance().getDispatchId();
    }

    public long getMatchId() {
        return this.matchId_;
    }

    private void setMatchId(long value) {
        this.matchId_ = value;
    }

    private void clearMatchId() {
        this.matchId_ = 0;
    }

    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the schema string lists them
                Object[] objects = {"seqid_", "resCode_", "matchId_", "uid_", "dispatchId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0003\u0005\u0208",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new MaskedFriendProxy$MaskedCheckAckReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (MaskedFriendProxy$MaskedCheckAckReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MaskedFriendProxy$MaskedCheckAckReq defaultInstance = new MaskedFriendProxy$MaskedCheckAckReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$MaskedCheckAckReq.class, defaultInstance);
    }

    public static MaskedFriendProxy$MaskedCheckAckReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaskedFriendProxy$MaskedCheckAckReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
