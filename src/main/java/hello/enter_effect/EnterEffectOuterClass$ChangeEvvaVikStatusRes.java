package hello.enter_effect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnterEffectOuterClass$ChangeEvvaVikStatusRes extends GeneratedMessageLite<EnterEffectOuterClass$ChangeEvvaVikStatusRes, EnterEffectOuterClass$ChangeEvvaVikStatusRes.Builder> implements EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder {
    private static final EnterEffectOuterClass$ChangeEvvaVikStatusRes DEFAULT_INSTANCE;
    private static volatile Parser<EnterEffectOuterClass$ChangeEvvaVikStatusRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    private EnterEffectOuterClass$ChangeEvvaVikStatusRes() {
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EnterEffectOuterClass$ChangeEvvaVikStatusRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnterEffectOuterClass$ChangeEvvaVikStatusRes();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnterEffectOuterClass$ChangeEvvaVikStatusRes> parser = PARSER;
                if (parser == null) {
                    synchronized (EnterEffectOuterClass$ChangeEvvaVikStatusRes.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<EnterEffectOuterClass$ChangeEvvaVikStatusRes, Builder> implements EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder {
        // Access constructor used by dynamicMethod; the marker argument is always null.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(EnterEffectOuterClass$ChangeEvvaVikStatusRes.DEFAULT_INSTANCE);
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusRes) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusRes) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.enter_effect.EnterEffectOuterClass$ChangeEvvaVikStatusResOrBuilder
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((EnterEffectOuterClass$ChangeEvvaVikStatusRes) this.instance).clearRescode();
            return this;
        }
    }

    static {
        EnterEffectOuterClass$ChangeEvvaVikStatusRes defaultInstance = new EnterEffectOuterClass$ChangeEvvaVikStatusRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnterEffectOuterClass$ChangeEvvaVikStatusRes.class, defaultInstance);
    }

    public static EnterEffectOuterClass$ChangeEvvaVikStatusRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EnterEffectOuterClass$ChangeEvvaVikStatusRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
