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

public final class MaskedFriendProxy$MaskedCheckAckResp extends GeneratedMessageLite<MaskedFriendProxy$MaskedCheckAckResp, MaskedFriendProxy$MaskedCheckAckResp.Builder> implements MaskedFriendProxy$MaskedCheckAckRespOrBuilder {
    private static final MaskedFriendProxy$MaskedCheckAckResp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<MaskedFriendProxy$MaskedCheckAckResp> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private String msg_ = "";
    private int resCode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MaskedFriendProxy$MaskedCheckAckResp, Builder> implements MaskedFriendProxy$MaskedCheckAckRespOrBuilder {
        private Builder() {
            super(MaskedFriendProxy$MaskedCheckAckResp.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).clearSeqid();
            return this;
        }

        public int getResCode() {
            return ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).clearResCode();
            return this;
        }

        public String getMsg() {
            return ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedCheckAckResp) this.instance).clearMsg();
            return this;
        }
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseDelimitedFrom(InputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(CodedInputStream input) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MaskedFriendProxy$MaskedCheckAckResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(MaskedFriendProxy$MaskedCheckAckResp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    private MaskedFriendProxy$MaskedCheckAckResp() {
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

    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the schema string lists them
                Object[] objects = {"seqid_", "resCode_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u0208", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new MaskedFriendProxy$MaskedCheckAckResp();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (MaskedFriendProxy$MaskedCheckAckResp.class) {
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
        MaskedFriendProxy$MaskedCheckAckResp defaultInstance = new MaskedFriendProxy$MaskedCheckAckResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$MaskedCheckAckResp.class, defaultInstance);
    }

    public static MaskedFriendProxy$MaskedCheckAckResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MaskedFriendProxy$MaskedCheckAckResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
