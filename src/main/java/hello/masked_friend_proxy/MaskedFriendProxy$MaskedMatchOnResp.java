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

public final class MaskedFriendProxy$MaskedMatchOnResp extends GeneratedMessageLite<MaskedFriendProxy$MaskedMatchOnResp, MaskedFriendProxy$MaskedMatchOnResp.Builder> implements MaskedFriendProxy$MaskedMatchOnRespOrBuilder {
    public static final int MATCH_TIMEOUT_FIELD_NUMBER = 6;
    public static final int MSG_FIELD_NUMBER = 3;
    private static volatile Parser<MaskedFriendProxy$MaskedMatchOnResp> PARSER = null;
    public static final int REMAINING_TIMES_FIELD_NUMBER = 5;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UNFREEZE_TIME_FIELD_NUMBER = 4;
    private static final MaskedFriendProxy$MaskedMatchOnResp DEFAULT_INSTANCE = new MaskedFriendProxy$MaskedMatchOnResp();
    private int matchTimeout_;
    private String msg_ = "";
    private int remainingTimes_;
    private int resCode_;
    private int seqid_;
    private long unfreezeTime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(MaskedFriendProxy$MaskedMatchOnResp.class, DEFAULT_INSTANCE);
    }

    private MaskedFriendProxy$MaskedMatchOnResp() {
    }

    private void clearMatchTimeout() {
        this.matchTimeout_ = 0;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearRemainingTimes() {
        this.remainingTimes_ = 0;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUnfreezeTime() {
        this.unfreezeTime_ = 0;
    }

    public static MaskedFriendProxy$MaskedMatchOnResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MaskedFriendProxy$MaskedMatchOnResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MaskedFriendProxy$MaskedMatchOnResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<MaskedFriendProxy$MaskedMatchOnResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMatchTimeout(int i) {
        this.matchTimeout_ = i;
    }

    private void setMsg(String str) {
        str.getClass();
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setRemainingTimes(int i) {
        this.remainingTimes_ = i;
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setUnfreezeTime(long j) {
        this.unfreezeTime_ = j;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MaskedFriendProxy$MaskedMatchOnResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003Ȉ\u0004\u0003\u0005\u000b\u0006\u000b", new Object[]{"seqid_", "resCode_", "msg_", "unfreezeTime_", "remainingTimes_", "matchTimeout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MaskedFriendProxy$MaskedMatchOnResp> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$MaskedMatchOnResp.class) {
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

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public int getMatchTimeout() {
        return this.matchTimeout_;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public int getRemainingTimes() {
        return this.remainingTimes_;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
    public long getUnfreezeTime() {
        return this.unfreezeTime_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MaskedFriendProxy$MaskedMatchOnResp, Builder> implements MaskedFriendProxy$MaskedMatchOnRespOrBuilder {

        public Builder clearMatchTimeout() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearMatchTimeout();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearMsg();
            return this;
        }

        public Builder clearRemainingTimes() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearRemainingTimes();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearResCode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUnfreezeTime() {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).clearUnfreezeTime();
            return this;
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public int getMatchTimeout() {
            return this.instance.getMatchTimeout();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public int getRemainingTimes() {
            return this.instance.getRemainingTimes();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public int getResCode() {
            return this.instance.getResCode();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // hello.masked_friend_proxy.MaskedFriendProxy$MaskedMatchOnRespOrBuilder
        public long getUnfreezeTime() {
            return this.instance.getUnfreezeTime();
        }

        public Builder setMatchTimeout(int i) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setMatchTimeout(i);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setRemainingTimes(int i) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setRemainingTimes(i);
            return this;
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setResCode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setSeqid(i);
            return this;
        }

        public Builder setUnfreezeTime(long j) {
            copyOnWrite();
            ((MaskedFriendProxy$MaskedMatchOnResp) this.instance).setUnfreezeTime(j);
            return this;
        }

        private Builder() {
            super(MaskedFriendProxy$MaskedMatchOnResp.DEFAULT_INSTANCE);
        }
    }
}
