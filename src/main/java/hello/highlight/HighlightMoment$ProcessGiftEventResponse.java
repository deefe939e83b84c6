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

public final class HighlightMoment$ProcessGiftEventResponse extends GeneratedMessageLite<HighlightMoment$ProcessGiftEventResponse, HighlightMoment$ProcessGiftEventResponse.Builder> implements HighlightMoment$ProcessGiftEventResponseOrBuilder {
    private static final HighlightMoment$ProcessGiftEventResponse DEFAULT_INSTANCE = new HighlightMoment$ProcessGiftEventResponse();
    private static volatile Parser<HighlightMoment$ProcessGiftEventResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private String seqid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$ProcessGiftEventResponse, Builder> implements HighlightMoment$ProcessGiftEventResponseOrBuilder {
        private Builder() {
            super(HighlightMoment$ProcessGiftEventResponse.DEFAULT_INSTANCE);
        }

        @Override
        public String getSeqid() {
            return ((HighlightMoment$ProcessGiftEventResponse) this.instance).getSeqid();
        }

        @Override
        public ByteString getSeqidBytes() {
            return ((HighlightMoment$ProcessGiftEventResponse) this.instance).getSeqidBytes();
        }

        public Builder setSeqid(String str) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventResponse) this.instance).setSeqid(str);
            return this;
        }

        public Builder setSeqidBytes(ByteString byteString) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventResponse) this.instance).setSeqidBytes(byteString);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((HighlightMoment$ProcessGiftEventResponse) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((HighlightMoment$ProcessGiftEventResponse) this.instance).clearRescode();
            return this;
        }
    }

    private HighlightMoment$ProcessGiftEventResponse() {
    }

    @Override
    public String getSeqid() {
        return this.seqid_;
    }

    @Override
    public ByteString getSeqidBytes() {
        return ByteString.copyFromUtf8(this.seqid_);
    }

    private void setSeqid(String str) {
        if (str != null) {
            this.seqid_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSeqidBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.seqid_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearSeqid() {
        this.seqid_ = getDefaultInstance().getSeqid();
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(InputStream inputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HighlightMoment$ProcessGiftEventResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HighlightMoment$ProcessGiftEventResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HighlightMoment$ProcessGiftEventResponse highlightMoment$ProcessGiftEventResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(highlightMoment$ProcessGiftEventResponse);
    }

    // Dispatches on the MethodToInvoke ordinal: memoized init state, message info, new instance, builder, default instance, parser.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case 3:
                return new HighlightMoment$ProcessGiftEventResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HighlightMoment$ProcessGiftEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$ProcessGiftEventResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$ProcessGiftEventResponse.class, DEFAULT_INSTANCE);
    }

    public static HighlightMoment$ProcessGiftEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HighlightMoment$ProcessGiftEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
