package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$RpcGetGiftInfoReq extends GeneratedMessageLite<SweetnessManager$RpcGetGiftInfoReq, SweetnessManager$RpcGetGiftInfoReq.Builder> implements SweetnessManager$RpcGetGiftInfoReqOrBuilder {
    public static final int FRIEND_UID_FIELD_NUMBER = 3;
    public static final int MY_UID_FIELD_NUMBER = 2;
    private static volatile Parser<SweetnessManager$RpcGetGiftInfoReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int friendUid_;
    private int myUid_;
    private int seqid_;
    private String requestSource_ = "";
    private static final SweetnessManager$RpcGetGiftInfoReq DEFAULT_INSTANCE = new SweetnessManager$RpcGetGiftInfoReq();

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetGiftInfoReq.class, DEFAULT_INSTANCE);
    }

    private SweetnessManager$RpcGetGiftInfoReq() {
    }

    private void clearFriendUid() {
        this.friendUid_ = 0;
    }

    private void clearMyUid() {
        this.myUid_ = 0;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static SweetnessManager$RpcGetGiftInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SweetnessManager$RpcGetGiftInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFriendUid(int value) {
        this.friendUid_ = value;
    }

    private void setMyUid(int value) {
        this.myUid_ = value;
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" state
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field layout: seqid_, myUid_, friendUid_ as uint32 and requestSource_ as UTF-8 string
                Object[] objects = {"seqid_", "myUid_", "friendUid_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208", objects);
            case 3:
                return new SweetnessManager$RpcGetGiftInfoReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (SweetnessManager$RpcGetGiftInfoReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
    public int getFriendUid() {
        return this.friendUid_;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
    public int getMyUid() {
        return this.myUid_;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(SweetnessManager$RpcGetGiftInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetGiftInfoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcGetGiftInfoReq, Builder> implements SweetnessManager$RpcGetGiftInfoReqOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(SweetnessManager$RpcGetGiftInfoReq.DEFAULT_INSTANCE);
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearMyUid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).clearMyUid();
            return this;
        }

        public Builder clearFriendUid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).clearFriendUid();
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).clearRequestSource();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).setSeqid(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
        public int getMyUid() {
            return this.instance.getMyUid();
        }

        public Builder setMyUid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).setMyUid(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
        public int getFriendUid() {
            return this.instance.getFriendUid();
        }

        public Builder setFriendUid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).setFriendUid(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetGiftInfoReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoReq) this.instance).setRequestSourceBytes(value);
            return this;
        }
    }
}
