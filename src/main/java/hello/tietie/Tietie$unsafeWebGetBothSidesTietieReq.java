package hello.tietie;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Tietie$unsafeWebGetBothSidesTietieReq extends GeneratedMessageLite<Tietie$unsafeWebGetBothSidesTietieReq, Tietie$unsafeWebGetBothSidesTietieReq.Builder> implements Tietie$unsafeWebGetBothSidesTietieReqOrBuilder {
    private static final Tietie$unsafeWebGetBothSidesTietieReq DEFAULT_INSTANCE;
    public static final int RECEIVER_UID_FIELD_NUMBER = 3;
    public static final int SEND_UID_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private static volatile Parser<Tietie$unsafeWebGetBothSidesTietieReq> PARSER = null;
    private long receiverUid_;
    private long sendUid_;
    private int seqId_;

    private Tietie$unsafeWebGetBothSidesTietieReq() {
    }

    private void clearReceiverUid() {
        this.receiverUid_ = 0L;
    }

    private void clearSendUid() {
        this.sendUid_ = 0L;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Tietie$unsafeWebGetBothSidesTietieReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReceiverUid(long value) {
        this.receiverUid_ = value;
    }

    private void setSendUid(long value) {
        this.sendUid_ = value;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0003", new Object[]{"seqId_", "sendUid_", "receiverUid_"});
            case 3:
                return new Tietie$unsafeWebGetBothSidesTietieReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Tietie$unsafeWebGetBothSidesTietieReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Tietie$unsafeWebGetBothSidesTietieReq.class) {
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

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
    public long getReceiverUid() {
        return this.receiverUid_;
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
    public long getSendUid() {
        return this.sendUid_;
    }

    @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tietie$unsafeWebGetBothSidesTietieReq, Builder> implements Tietie$unsafeWebGetBothSidesTietieReqOrBuilder {
        public Builder clearReceiverUid() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).clearReceiverUid();
            return this;
        }

        public Builder clearSendUid() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).clearSendUid();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).clearSeqId();
            return this;
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
        public long getReceiverUid() {
            return ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).getReceiverUid();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
        public long getSendUid() {
            return ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).getSendUid();
        }

        @Override // hello.tietie.Tietie$unsafeWebGetBothSidesTietieReqOrBuilder
        public int getSeqId() {
            return ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).getSeqId();
        }

        public Builder setReceiverUid(long value) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).setReceiverUid(value);
            return this;
        }

        public Builder setSendUid(long value) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).setSendUid(value);
            return this;
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((Tietie$unsafeWebGetBothSidesTietieReq) this.instance).setSeqId(value);
            return this;
        }

        private Builder() {
            super(Tietie$unsafeWebGetBothSidesTietieReq.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(Tietie$unsafeWebGetBothSidesTietieReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(InputStream inputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tietie$unsafeWebGetBothSidesTietieReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Tietie$unsafeWebGetBothSidesTietieReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        Tietie$unsafeWebGetBothSidesTietieReq defaultInstance = new Tietie$unsafeWebGetBothSidesTietieReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Tietie$unsafeWebGetBothSidesTietieReq.class, defaultInstance);
    }
}
