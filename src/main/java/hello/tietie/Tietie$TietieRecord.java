package hello.tietie;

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

public final class Tietie$TietieRecord extends GeneratedMessageLite<Tietie$TietieRecord, Tietie$TietieRecord.Builder> implements Tietie$TietieRecordOrBuilder {
    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    private static final Tietie$TietieRecord DEFAULT_INSTANCE;
    private static volatile Parser<Tietie$TietieRecord> PARSER = null;
    public static final int RECEIVER_UID_FIELD_NUMBER = 1;
    public static final int SENDER_HEADER_IMAGE_FIELD_NUMBER = 6;
    public static final int SENDER_UID_FIELD_NUMBER = 2;
    public static final int SEND_SEQ_ID_FIELD_NUMBER = 3;
    public static final int TIETIE_URL_FIELD_NUMBER = 4;
    private long createTime_;
    private long receiverUid_;
    private long sendSeqId_;
    private String senderHeaderImage_ = "";
    private long senderUid_;
    private String tietieUrl_ = "";

    private Tietie$TietieRecord() {
    }

    public long getReceiverUid() {
        return this.receiverUid_;
    }

    private void setReceiverUid(long value) {
        this.receiverUid_ = value;
    }

    private void clearReceiverUid() {
        this.receiverUid_ = 0L;
    }

    public long getSenderUid() {
        return this.senderUid_;
    }

    private void setSenderUid(long value) {
        this.senderUid_ = value;
    }

    private void clearSenderUid() {
        this.senderUid_ = 0L;
    }

    public long getSendSeqId() {
        return this.sendSeqId_;
    }

    private void setSendSeqId(long value) {
        this.sendSeqId_ = value;
    }

    private void clearSendSeqId() {
        this.sendSeqId_ = 0L;
    }

    public String getTietieUrl() {
        return this.tietieUrl_;
    }

    public ByteString getTietieUrlBytes() {
        return ByteString.copyFromUtf8(this.tietieUrl_);
    }

    private void setTietieUrl(String value) {
        value.getClass();
        this.tietieUrl_ = value;
    }

    private void setTietieUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tietieUrl_ = value.toStringUtf8();
    }

    private void clearTietieUrl() {
        this.tietieUrl_ = getDefaultInstance().getTietieUrl();
    }

    public long getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(long value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0L;
    }

    public String getSenderHeaderImage() {
        return this.senderHeaderImage_;
    }

    public ByteString getSenderHeaderImageBytes() {
        return ByteString.copyFromUtf8(this.senderHeaderImage_);
    }

    private void setSenderHeaderImage(String value) {
        value.getClass();
        this.senderHeaderImage_ = value;
    }

    private void setSenderHeaderImageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.senderHeaderImage_ = value.toStringUtf8();
    }

    private void clearSenderHeaderImage() {
        this.senderHeaderImage_ = getDefaultInstance().getSenderHeaderImage();
    }

    public static Tietie$TietieRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TietieRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TietieRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TietieRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TietieRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tietie$TietieRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tietie$TietieRecord parseFrom(InputStream input) throws IOException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TietieRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tietie$TietieRecord parseDelimitedFrom(InputStream input) throws IOException {
        return (Tietie$TietieRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TietieRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TietieRecord) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tietie$TietieRecord parseFrom(CodedInputStream input) throws IOException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tietie$TietieRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Tietie$TietieRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tietie$TietieRecord prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tietie$TietieRecord();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0003\u0006\u0208", new Object[]{"receiverUid_", "senderUid_", "sendSeqId_", "tietieUrl_", "createTime_", "senderHeaderImage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tietie$TietieRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (Tietie$TietieRecord.class) {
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

    public static Tietie$TietieRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tietie$TietieRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tietie$TietieRecord, Builder> implements Tietie$TietieRecordOrBuilder {
        private Builder() {
            super(Tietie$TietieRecord.DEFAULT_INSTANCE);
        }

        @Override
        public long getReceiverUid() {
            return ((Tietie$TietieRecord) this.instance).getReceiverUid();
        }

        public Builder setReceiverUid(long value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setReceiverUid(value);
            return this;
        }

        public Builder clearReceiverUid() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearReceiverUid();
            return this;
        }

        @Override
        public long getSenderUid() {
            return ((Tietie$TietieRecord) this.instance).getSenderUid();
        }

        public Builder setSenderUid(long value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setSenderUid(value);
            return this;
        }

        public Builder clearSenderUid() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearSenderUid();
            return this;
        }

        @Override
        public long getSendSeqId() {
            return ((Tietie$TietieRecord) this.instance).getSendSeqId();
        }

        public Builder setSendSeqId(long value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setSendSeqId(value);
            return this;
        }

        public Builder clearSendSeqId() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearSendSeqId();
            return this;
        }

        @Override
        public String getTietieUrl() {
            return ((Tietie$TietieRecord) this.instance).getTietieUrl();
        }

        @Override
        public ByteString getTietieUrlBytes() {
            return ((Tietie$TietieRecord) this.instance).getTietieUrlBytes();
        }

        public Builder setTietieUrl(String value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setTietieUrl(value);
            return this;
        }

        public Builder setTietieUrlBytes(ByteString value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setTietieUrlBytes(value);
            return this;
        }

        public Builder clearTietieUrl() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearTietieUrl();
            return this;
        }

        @Override
        public long getCreateTime() {
            return ((Tietie$TietieRecord) this.instance).getCreateTime();
        }

        public Builder setCreateTime(long value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearCreateTime();
            return this;
        }

        @Override
        public String getSenderHeaderImage() {
            return ((Tietie$TietieRecord) this.instance).getSenderHeaderImage();
        }

        @Override
        public ByteString getSenderHeaderImageBytes() {
            return ((Tietie$TietieRecord) this.instance).getSenderHeaderImageBytes();
        }

        public Builder setSenderHeaderImage(String value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setSenderHeaderImage(value);
            return this;
        }

        public Builder setSenderHeaderImageBytes(ByteString value) {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).setSenderHeaderImageBytes(value);
            return this;
        }

        public Builder clearSenderHeaderImage() {
            copyOnWrite();
            ((Tietie$TietieRecord) this.instance).clearSenderHeaderImage();
            return this;
        }
    }

    static {
        Tietie$TietieRecord tietie$TietieRecord = new Tietie$TietieRecord();
        DEFAULT_INSTANCE = tietie$TietieRecord;
        GeneratedMessageLite.registerDefaultInstance(Tietie$TietieRecord.class, tietie$TietieRecord);
    }
}
