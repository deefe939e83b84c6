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

public final class HighlightMoment$SetHighlightVisibleRequest extends GeneratedMessageLite<HighlightMoment$SetHighlightVisibleRequest, HighlightMoment$SetHighlightVisibleRequest.Builder> implements HighlightMoment$SetHighlightVisibleRequestOrBuilder {
    public static final int FROM_UID_FIELD_NUMBER = 2;
    public static final int HIGHLIGHT_ID_FIELD_NUMBER = 3;
    public static final int IS_VISIBLE_FIELD_NUMBER = 4;
    private static volatile Parser<HighlightMoment$SetHighlightVisibleRequest> PARSER;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final HighlightMoment$SetHighlightVisibleRequest DEFAULT_INSTANCE = new HighlightMoment$SetHighlightVisibleRequest();
    private int fromUid_;
    private int highlightId_;
    private int isVisible_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$SetHighlightVisibleRequest, Builder> implements HighlightMoment$SetHighlightVisibleRequestOrBuilder {
        private Builder() {
            super(HighlightMoment$SetHighlightVisibleRequest.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getFromUid() {
            return this.instance.getFromUid();
        }

        public Builder setFromUid(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).clearFromUid();
            return this;
        }

        @Override
        public int getHighlightId() {
            return this.instance.getHighlightId();
        }

        public Builder setHighlightId(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).setHighlightId(value);
            return this;
        }

        public Builder clearHighlightId() {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).clearHighlightId();
            return this;
        }

        @Override
        public int getIsVisible() {
            return this.instance.getIsVisible();
        }

        public Builder setIsVisible(int value) {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).setIsVisible(value);
            return this;
        }

        public Builder clearIsVisible() {
            copyOnWrite();
            ((HighlightMoment$SetHighlightVisibleRequest) this.instance).clearIsVisible();
            return this;
        }
    }

    private HighlightMoment$SetHighlightVisibleRequest() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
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
    public int getHighlightId() {
        return this.highlightId_;
    }

    private void setHighlightId(int value) {
        this.highlightId_ = value;
    }

    private void clearHighlightId() {
        this.highlightId_ = 0;
    }

    @Override
    public int getIsVisible() {
        return this.isVisible_;
    }

    private void setIsVisible(int value) {
        this.isVisible_ = value;
    }

    private void clearIsVisible() {
        this.isVisible_ = 0;
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HighlightMoment$SetHighlightVisibleRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HighlightMoment$SetHighlightVisibleRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HighlightMoment$SetHighlightVisibleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HighlightMoment$SetHighlightVisibleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HighlightMoment$SetHighlightVisibleRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"seqid_", "fromUid_", "highlightId_", "isVisible_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HighlightMoment$SetHighlightVisibleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$SetHighlightVisibleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$SetHighlightVisibleRequest.class, DEFAULT_INSTANCE);
    }
}
