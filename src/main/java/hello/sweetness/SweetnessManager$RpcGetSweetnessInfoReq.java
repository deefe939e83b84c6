package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$RpcGetSweetnessInfoReq extends GeneratedMessageLite<SweetnessManager$RpcGetSweetnessInfoReq, SweetnessManager$RpcGetSweetnessInfoReq.Builder> implements SweetnessManager$RpcGetSweetnessInfoReqOrBuilder {
    public static final int FRIEND_UID_FIELD_NUMBER = 3;
    public static final int MY_UID_FIELD_NUMBER = 2;
    private static volatile Parser<SweetnessManager$RpcGetSweetnessInfoReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final SweetnessManager$RpcGetSweetnessInfoReq DEFAULT_INSTANCE = new SweetnessManager$RpcGetSweetnessInfoReq();
    private int friendUid_;
    private int myUid_;
    private int seqid_;
    private String requestSource_ = "";

    private SweetnessManager$RpcGetSweetnessInfoReq() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetSweetnessInfoReq.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"seqid_", "myUid_", "friendUid_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208", fieldNames);
            case 3:
                return new SweetnessManager$RpcGetSweetnessInfoReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SweetnessManager$RpcGetSweetnessInfoReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SweetnessManager$RpcGetSweetnessInfoReq.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
    public int getMyUid() {
        return this.myUid_;
    }

    private void setMyUid(int value) {
        this.myUid_ = value;
    }

    private void clearMyUid() {
        this.myUid_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
    public int getFriendUid() {
        return this.friendUid_;
    }

    private void setFriendUid(int value) {
        this.friendUid_ = value;
    }

    private void clearFriendUid() {
        this.friendUid_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void setRequestSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestSource_ = byteString.toStringUtf8();
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$RpcGetSweetnessInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcGetSweetnessInfoReq, Builder> implements SweetnessManager$RpcGetSweetnessInfoReqOrBuilder {
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker unused) {
            this();
        }

        private Builder() {
            super(SweetnessManager$RpcGetSweetnessInfoReq.DEFAULT_INSTANCE);
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
        public int getSeqid() {
            return ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
        public int getMyUid() {
            return ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).getMyUid();
        }

        public Builder setMyUid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).setMyUid(value);
            return this;
        }

        public Builder clearMyUid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).clearMyUid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
        public int getFriendUid() {
            return ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).getFriendUid();
        }

        public Builder setFriendUid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).setFriendUid(value);
            return this;
        }

        public Builder clearFriendUid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).clearFriendUid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
        public String getRequestSource() {
            return ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).getRequestSource();
        }

        @Override // hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder setRequestSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((SweetnessManager$RpcGetSweetnessInfoReq) this.instance).setRequestSourceBytes(byteString);
            return this;
        }
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SweetnessManager$RpcGetSweetnessInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<SweetnessManager$RpcGetSweetnessInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
