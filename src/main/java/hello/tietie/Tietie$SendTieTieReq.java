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

public final class Tietie$SendTieTieReq extends
        GeneratedMessageLite<Tietie$SendTieTieReq, Tietie$SendTieTieReq.Builder> implements
        Tietie$SendTieTieReqOrBuilder {
    private static final Tietie$SendTieTieReq DEFAULT_INSTANCE;
    private static volatile Parser<Tietie$SendTieTieReq> PARSER;

    private Tietie$SendTieTieReq() {
        this.tietieUrl_ = "";
    }

    private int createTime_;
    public static final int CREATE_TIME_FIELD_NUMBER = 5;

    private long receiverUid_;
    public static final int RECEIVER_UID_FIELD_NUMBER = 2;

    private long sendSeqid_;
    public static final int SEND_SEQID_FIELD_NUMBER = 3;

    private long sendUid_;
    public static final int SEND_UID_FIELD_NUMBER = 1;

    private String tietieUrl_;
    public static final int TIETIE_URL_FIELD_NUMBER = 4;

    @Override
    public int getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(int i) {
        this.createTime_ = i;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    @Override
    public long getReceiverUid() {
        return this.receiverUid_;
    }

    private void setReceiverUid(long j) {
        this.receiverUid_ = j;
    }

    private void clearReceiverUid() {
        this.receiverUid_ = 0;
    }

    @Override
    public long getSendSeqid() {
        return this.sendSeqid_;
    }

    private void setSendSeqid(long j) {
        this.sendSeqid_ = j;
    }

    private void clearSendSeqid() {
        this.sendSeqid_ = 0;
    }

    @Override
    public long getSendUid() {
        return this.sendUid_;
    }

    private void setSendUid(long j) {
        this.sendUid_ = j;
    }

    private void clearSendUid() {
        this.sendUid_ = 0;
    }

    @Override
    public String getTietieUrl() {
        return this.tietieUrl_;
    }

    @Override
    public ByteString getTietieUrlBytes() {
        return ByteString.copyFromUtf8(this.tietieUrl_);
    }

    private void setTietieUrl(String str) {
        str.getClass();
        this.tietieUrl_ = str;
    }

    private void setTietieUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.tietieUrl_ = byteString.toStringUtf8();
    }

    private void clearTietieUrl() {
        this.tietieUrl_ = getDefaultInstance().getTietieUrl();
    }

    public static Tietie$SendTieTieReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Tietie$SendTieTieReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Tietie$SendTieTieReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Tietie$SendTieTieReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Tietie$SendTieTieReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Tietie$SendTieTieReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Tietie$SendTieTieReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$SendTieTieReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Tietie$SendTieTieReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Tietie$SendTieTieReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Tietie$SendTieTieReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Tietie$SendTieTieReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tietie$SendTieTieReq sendTieTieReq) {
        return DEFAULT_INSTANCE.createBuilder(sendTieTieReq);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tietie$SendTieTieReq, Builder> implements
            Tietie$SendTieTieReqOrBuilder {
        private Builder() {
            super(Tietie$SendTieTieReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getCreateTime() {
            return this.instance.getCreateTime();
        }

        public Builder setCreateTime(int i) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setCreateTime(i);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).clearCreateTime();
            return this;
        }

        @Override
        public long getReceiverUid() {
            return this.instance.getReceiverUid();
        }

        public Builder setReceiverUid(long j) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setReceiverUid(j);
            return this;
        }

        public Builder clearReceiverUid() {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).clearReceiverUid();
            return this;
        }

        @Override
        public long getSendSeqid() {
            return this.instance.getSendSeqid();
        }

        public Builder setSendSeqid(long j) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setSendSeqid(j);
            return this;
        }

        public Builder clearSendSeqid() {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).clearSendSeqid();
            return this;
        }

        @Override
        public long getSendUid() {
            return this.instance.getSendUid();
        }

        public Builder setSendUid(long j) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setSendUid(j);
            return this;
        }

        public Builder clearSendUid() {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).clearSendUid();
            return this;
        }

        @Override
        public String getTietieUrl() {
            return this.instance.getTietieUrl();
        }

        @Override
        public ByteString getTietieUrlBytes() {
            return this.instance.getTietieUrlBytes();
        }

        public Builder setTietieUrl(String str) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setTietieUrl(str);
            return this;
        }

        public Builder setTietieUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).setTietieUrlBytes(byteString);
            return this;
        }

        public Builder clearTietieUrl() {
            copyOnWrite();
            ((Tietie$SendTieTieReq) this.instance).clearTietieUrl();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new Tietie$SendTieTieReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004Ȉ\u0005\u000b", new Object[]{"sendUid_", "receiverUid_", "sendSeqid_", "tietieUrl_", "createTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tietie$SendTieTieReq> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (Tietie$SendTieTieReq.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Tietie$SendTieTieReq sendTieTieReq = new Tietie$SendTieTieReq();
        DEFAULT_INSTANCE = sendTieTieReq;
        GeneratedMessageLite.registerDefaultInstance(Tietie$SendTieTieReq.class, sendTieTieReq);
    }

    public static Tietie$SendTieTieReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tietie$SendTieTieReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
