package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import app.stub.r.StubR;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserConfig$BatchCommonConfigRequest extends GeneratedMessageLite<UserConfig$BatchCommonConfigRequest, UserConfig$BatchCommonConfigRequest.Builder> implements UserConfig$BatchCommonConfigRequestOrBuilder {
    private static final UserConfig$BatchCommonConfigRequest DEFAULT_INSTANCE = new UserConfig$BatchCommonConfigRequest();
    public static final int CHANNEL_FIELD_NUMBER = 4;
    private static volatile Parser<UserConfig$BatchCommonConfigRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPES_FIELD_NUMBER = 5;
    public static final int VERSION_FIELD_NUMBER = 3;
    private String channel_ = "";
    private int platform_;
    private int seqid_;
    private Internal.IntList types_ = GeneratedMessageLite.emptyIntList();
    private int typesMemoizedSerializedSize = -1;
    private int version_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$BatchCommonConfigRequest, Builder> implements UserConfig$BatchCommonConfigRequestOrBuilder {
        // Marker-parameter constructor used by dynamicMethod to create a builder
        public Builder(StubR marker) {
            this();
        }

        private Builder() {
            super(UserConfig$BatchCommonConfigRequest.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).clearSeqid();
            return this;
        }

        public int getPlatform() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).clearPlatform();
            return this;
        }

        public int getVersion() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).clearVersion();
            return this;
        }

        public String getChannel() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getChannel();
        }

        public ByteString getChannelBytes() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getChannelBytes();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setChannel(value);
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setChannelBytes(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).clearChannel();
            return this;
        }

        public List<Integer> getTypesList() {
            return Collections.unmodifiableList(((UserConfig$BatchCommonConfigRequest) this.instance).getTypesList());
        }

        public int getTypesCount() {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getTypesCount();
        }

        public int getTypes(int index) {
            return ((UserConfig$BatchCommonConfigRequest) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, int value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(int value) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigRequest) this.instance).clearTypes();
            return this;
        }
    }

    private UserConfig$BatchCommonConfigRequest() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        if (value != null) {
            this.channel_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    public List<Integer> getTypesList() {
        return this.types_;
    }

    public int getTypesCount() {
        return this.types_.size();
    }

    public int getTypes(int index) {
        return this.types_.getInt(index);
    }

    private void setTypes(int index, int value) {
        ensureTypesIsMutable();
        this.types_.setInt(index, value);
    }

    private void addTypes(int value) {
        ensureTypesIsMutable();
        this.types_.addInt(value);
    }

    private void addAllTypes(Iterable<? extends Integer> values) {
        ensureTypesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.types_);
    }

    private void clearTypes() {
        this.types_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureTypesIsMutable() {
        if (!this.types_.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(this.types_);
        }
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(InputStream input) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$BatchCommonConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$BatchCommonConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$BatchCommonConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$BatchCommonConfigRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$BatchCommonConfigRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Cases follow the ordinals of MethodToInvoke, from the memoized-initialized getter to the parser
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"seqid_", "platform_", "version_", "channel_", "types_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0208\u0005+", objects);
            case 3:
                return new UserConfig$BatchCommonConfigRequest();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$BatchCommonConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$BatchCommonConfigRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(UserConfig$BatchCommonConfigRequest.class, DEFAULT_INSTANCE);
    }

    public static UserConfig$BatchCommonConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$BatchCommonConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
