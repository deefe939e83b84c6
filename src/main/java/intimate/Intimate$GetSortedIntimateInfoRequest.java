package intimate;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Intimate$GetSortedIntimateInfoRequest extends GeneratedMessageLite<Intimate$GetSortedIntimateInfoRequest, Intimate$GetSortedIntimateInfoRequest.Builder> implements Intimate$GetSortedIntimateInfoRequestOrBuilder {
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int OFFSET_FIELD_NUMBER = 2;
    private static volatile Parser<Intimate$GetSortedIntimateInfoRequest> PARSER;
    public static final int UID_FIELD_NUMBER = 1;
    private static final Intimate$GetSortedIntimateInfoRequest DEFAULT_INSTANCE = new Intimate$GetSortedIntimateInfoRequest();
    private int limit_;
    private int offset_;
    private int uid_;

    private Intimate$GetSortedIntimateInfoRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$GetSortedIntimateInfoRequest, Builder> implements Intimate$GetSortedIntimateInfoRequestOrBuilder {
        public Builder clearLimit() {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).clearLimit();
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).clearOffset();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).clearUid();
            return this;
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
        public int getLimit() {
            return ((Intimate$GetSortedIntimateInfoRequest) this.instance).getLimit();
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
        public int getOffset() {
            return ((Intimate$GetSortedIntimateInfoRequest) this.instance).getOffset();
        }

        @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
        public int getUid() {
            return ((Intimate$GetSortedIntimateInfoRequest) this.instance).getUid();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).setLimit(value);
            return this;
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).setOffset(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((Intimate$GetSortedIntimateInfoRequest) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(Intimate$GetSortedIntimateInfoRequest.DEFAULT_INSTANCE);
        }
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    private void clearOffset() {
        this.offset_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
    public int getLimit() {
        return this.limit_;
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
    public int getOffset() {
        return this.offset_;
    }

    @Override // intimate.Intimate$GetSortedIntimateInfoRequestOrBuilder
    public int getUid() {
        return this.uid_;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    private void setOffset(int value) {
        this.offset_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(InputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$GetSortedIntimateInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$GetSortedIntimateInfoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$GetSortedIntimateInfoRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Intimate$GetSortedIntimateInfoRequest();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"uid_", "offset_", "limit_"});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Intimate$GetSortedIntimateInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$GetSortedIntimateInfoRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Intimate$GetSortedIntimateInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static Intimate$GetSortedIntimateInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$GetSortedIntimateInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
