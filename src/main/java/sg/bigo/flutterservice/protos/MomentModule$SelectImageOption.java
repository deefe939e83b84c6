package sg.bigo.flutterservice.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MomentModule$SelectImageOption extends GeneratedMessageLite<MomentModule$SelectImageOption, MomentModule$SelectImageOption.Builder> implements MomentModule$SelectImageOptionOrBuilder {
    private static final MomentModule$SelectImageOption DEFAULT_INSTANCE = new MomentModule$SelectImageOption();
    public static final int MAX_SELECT_COUNT_FIELD_NUMBER = 3;
    private static volatile Parser<MomentModule$SelectImageOption> PARSER = null;
    public static final int POPTOROOT_FIELD_NUMBER = 4;
    public static final int SESSIONID_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 2;
    private int maxSelectCount_;
    private boolean popToRoot_;
    private int source_;
    private String sessionId_ = "";

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MomentModule$SelectImageOption, Builder> implements MomentModule$SelectImageOptionOrBuilder {
        // Tag-only constructor used by dynamicMethod
        public Builder(kotlin.jvm.internal.DefaultConstructorMarker accessTag) {
            this();
        }

        private Builder() {
            super(MomentModule$SelectImageOption.DEFAULT_INSTANCE);
        }

        @Override
        public String getSessionId() {
            return ((MomentModule$SelectImageOption) this.instance).getSessionId();
        }

        @Override
        public ByteString getSessionIdBytes() {
            return ((MomentModule$SelectImageOption) this.instance).getSessionIdBytes();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).setSessionId(value);
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).setSessionIdBytes(value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).clearSessionId();
            return this;
        }

        @Override
        public int getSource() {
            return ((MomentModule$SelectImageOption) this.instance).getSource();
        }

        public Builder setSource(int value) {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).clearSource();
            return this;
        }

        @Override
        public int getMaxSelectCount() {
            return ((MomentModule$SelectImageOption) this.instance).getMaxSelectCount();
        }

        public Builder setMaxSelectCount(int value) {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).setMaxSelectCount(value);
            return this;
        }

        public Builder clearMaxSelectCount() {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).clearMaxSelectCount();
            return this;
        }

        @Override
        public boolean getPopToRoot() {
            return ((MomentModule$SelectImageOption) this.instance).getPopToRoot();
        }

        public Builder setPopToRoot(boolean value) {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).setPopToRoot(value);
            return this;
        }

        public Builder clearPopToRoot() {
            copyOnWrite();
            ((MomentModule$SelectImageOption) this.instance).clearPopToRoot();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MomentModule$SelectImageOption();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0004\u0003\u0004\u0004\u0007", new Object[]{"sessionId_", "source_", "maxSelectCount_", "popToRoot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$SelectImageOption.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private MomentModule$SelectImageOption() {
    }

    @Override
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }

    private void setSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    @Override
    public int getSource() {
        return this.source_;
    }

    private void setSource(int value) {
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = 0;
    }

    @Override
    public int getMaxSelectCount() {
        return this.maxSelectCount_;
    }

    private void setMaxSelectCount(int value) {
        this.maxSelectCount_ = value;
    }

    private void clearMaxSelectCount() {
        this.maxSelectCount_ = 0;
    }

    @Override
    public boolean getPopToRoot() {
        return this.popToRoot_;
    }

    private void setPopToRoot(boolean value) {
        this.popToRoot_ = value;
    }

    private void clearPopToRoot() {
        this.popToRoot_ = false;
    }

    public static MomentModule$SelectImageOption parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$SelectImageOption parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$SelectImageOption parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$SelectImageOption parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$SelectImageOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentModule$SelectImageOption parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentModule$SelectImageOption parseFrom(InputStream input) throws IOException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$SelectImageOption parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$SelectImageOption parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentModule$SelectImageOption) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$SelectImageOption parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$SelectImageOption) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentModule$SelectImageOption parseFrom(CodedInputStream input) throws IOException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentModule$SelectImageOption parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentModule$SelectImageOption) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MomentModule$SelectImageOption prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MomentModule$SelectImageOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentModule$SelectImageOption> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MomentModule$SelectImageOption.class, DEFAULT_INSTANCE);
    }
}
