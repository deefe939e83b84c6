package hello.highlight;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class HighlightMoment$ProcessGiftEventRequest extends GeneratedMessageLite<HighlightMoment$ProcessGiftEventRequest, HighlightMoment$ProcessGiftEventRequest.Builder> implements HighlightMoment$ProcessGiftEventRequestOrBuilder {
    private static final HighlightMoment$ProcessGiftEventRequest DEFAULT_INSTANCE = new HighlightMoment$ProcessGiftEventRequest();
    public static final int FROM_UID_FIELD_NUMBER = 3;
    public static final int GIFT_ID_FIELD_NUMBER = 5;
    public static final int GIFT_NUM_FIELD_NUMBER = 6;
    public static final int GIFT_VALUE_FIELD_NUMBER = 7;
    public static final int OP_ID_FIELD_NUMBER = 2;
    private static volatile Parser<HighlightMoment$ProcessGiftEventRequest> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TO_UID_FIELD_NUMBER = 4;
    private int fromUid_;
    private int giftId_;
    private int giftNum_;
    private int giftValue_;
    private String opId_ = "";
    private String seqid_ = "";
    private int toUid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$ProcessGiftEventRequest, Builder> implements HighlightMoment$ProcessGiftEventRequestOrBuilder {
        private Builder() {
            super(HighlightMoment$ProcessGiftEventRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getSeqid() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getSeqid();
        }

        @Override
        public ByteString getSeqidBytes() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getSeqidBytes();
        }

        public Builder setSeqid(String value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder setSeqidBytes(ByteString value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setSeqidBytes(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public String getOpId() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getOpId();
        }

        @Override
        public ByteString getOpIdBytes() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getOpIdBytes();
        }

        public Builder setOpId(String value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setOpId(value);
            return this;
        }

        public Builder setOpIdBytes(ByteString value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setOpIdBytes(value);
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearOpId();
            return this;
        }

        @Override
        public int getFromUid() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getFromUid();
        }

        public Builder setFromUid(int value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearFromUid();
            return this;
        }

        @Override
        public int getToUid() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getToUid();
        }

        public Builder setToUid(int value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setToUid(value);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearToUid();
            return this;
        }

        @Override
        public int getGiftId() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getGiftId();
        }

        public Builder setGiftId(int value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setGiftId(value);
            return this;
        }

        public Builder clearGiftId() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearGiftId();
            return this;
        }

        @Override
        public int getGiftNum() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getGiftNum();
        }

        public Builder setGiftNum(int value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setGiftNum(value);
            return this;
        }

        public Builder clearGiftNum() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearGiftNum();
            return this;
        }

        @Override
        public int getGiftValue() {
            return ((HighlightMoment$ProcessGiftEventRequest) this.instance).getGiftValue();
        }

        public Builder setGiftValue(int value) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).setGiftValue(value);
            return this;
        }

        public Builder clearGiftValue() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventRequest) this.instance).clearGiftValue();
            return this;
        }
    }

    private HighlightMoment$ProcessGiftEventRequest() {
    }

    @Override
    public String getSeqid() {
        return this.seqid_;
    }

    @Override
    public ByteString getSeqidBytes() {
        return ByteString.copyFromUtf8(this.seqid_);
    }

    private void setSeqid(String value) {
        if (value != null) {
            this.seqid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSeqidBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.seqid_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSeqid() {
        this.seqid_ = getDefaultInstance().getSeqid();
    }

    @Override
    public String getOpId() {
        return this.opId_;
    }

    @Override
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    private void setOpId(String value) {
        if (value != null) {
            this.opId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOpIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.opId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    @Override
    public int getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(int value) {
        this.fromUid_ = value;
    }

    private void clearFromUid() {
        this.fromUid_ = 0;
    }

    @Override
    public int getToUid() {
        return this.toUid_;
    }

    private void setToUid(int value) {
        this.toUid_ = value;
    }

    private void clearToUid() {
        this.toUid_ = 0;
    }

    @Override
    public int getGiftId() {
        return this.giftId_;
    }

    private void setGiftId(int value) {
        this.giftId_ = value;
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    @Override
    public int getGiftNum() {
        return this.giftNum_;
    }

    private void setGiftNum(int value) {
        this.giftNum_ = value;
    }

    private void clearGiftNum() {
        this.giftNum_ = 0;
    }

    @Override
    public int getGiftValue() {
        return this.giftValue_;
    }

    private void setGiftValue(int value) {
        this.giftValue_ = value;
    }

    private void clearGiftValue() {
        this.giftValue_ = 0;
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(InputStream inputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HighlightMoment$ProcessGiftEventRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HighlightMoment$ProcessGiftEventRequest highlightMoment$ProcessGiftEventRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(highlightMoment$ProcessGiftEventRequest);
    }

    // Dispatches on the MethodToInvoke ordinal: memoized init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b", new Object[]{"seqid_", "opId_", "fromUid_", "toUid_", "giftId_", "giftNum_", "giftValue_"});
            case 3:
                return new HighlightMoment$ProcessGiftEventRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HighlightMoment$ProcessGiftEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$ProcessGiftEventRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$ProcessGiftEventRequest.class, DEFAULT_INSTANCE);
    }

    public static HighlightMoment$ProcessGiftEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HighlightMoment$ProcessGiftEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
