package hello.enter_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class EnterEffectOuterClass$EnterRoomRes extends GeneratedMessageLite<EnterEffectOuterClass$EnterRoomRes, EnterEffectOuterClass$EnterRoomRes.Builder> implements EnterEffectOuterClass$EnterRoomResOrBuilder {
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final EnterEffectOuterClass$EnterRoomRes DEFAULT_INSTANCE = new EnterEffectOuterClass$EnterRoomRes();
    private static volatile Parser<EnterEffectOuterClass$EnterRoomRes> PARSER;
    private int rescode_;
    private int seqid_;

    private EnterEffectOuterClass$EnterRoomRes() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static EnterEffectOuterClass$EnterRoomRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnterEffectOuterClass$EnterRoomRes parseDelimitedFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<EnterEffectOuterClass$EnterRoomRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$EnterRoomRes();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$EnterRoomRes> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$EnterRoomRes.class) {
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

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(EnterEffectOuterClass$EnterRoomRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(InputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(CodedInputStream input) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$EnterRoomRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnterEffectOuterClass$EnterRoomRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$EnterRoomRes, Builder> implements EnterEffectOuterClass$EnterRoomResOrBuilder {
        private Builder() {
            super(EnterEffectOuterClass$EnterRoomRes.DEFAULT_INSTANCE);
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((EnterEffectOuterClass$EnterRoomRes) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((EnterEffectOuterClass$EnterRoomRes) this.instance).getSeqid();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((EnterEffectOuterClass$EnterRoomRes) this.instance).setSeqid(value);
            return this;
        }

        // The marker argument is unused; it only selects this constructor.
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$EnterRoomRes.class, DEFAULT_INSTANCE);
    }
}
