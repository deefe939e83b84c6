package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class UserConfig$RpcGetCommonActivityReq extends GeneratedMessageLite<UserConfig$RpcGetCommonActivityReq, UserConfig$RpcGetCommonActivityReq.Builder> implements UserConfig$RpcGetCommonActivityReqOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 5;
    private static final UserConfig$RpcGetCommonActivityReq DEFAULT_INSTANCE = new UserConfig$RpcGetCommonActivityReq();
    private static volatile Parser<UserConfig$RpcGetCommonActivityReq> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPES_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 6;
    private String channel_ = "";
    private int platform_;
    private int seqid_;
    private int typesMemoizedSerializedSize = -1;
    private Internal.IntList types_ = emptyIntList();
    private long uid_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcGetCommonActivityReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcGetCommonActivityReq, Builder> implements UserConfig$RpcGetCommonActivityReqOrBuilder {
        private Builder() {
            super(UserConfig$RpcGetCommonActivityReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public long getUid() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getPlatform() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearPlatform();
            return this;
        }

        @Override
        public List<Integer> getTypesList() {
            return Collections.unmodifiableList(((UserConfig$RpcGetCommonActivityReq) this.instance).getTypesList());
        }

        @Override
        public int getTypesCount() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getTypesCount();
        }

        @Override
        public int getTypes(int index) {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearTypes();
            return this;
        }

        @Override
        public String getChannel() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getChannel();
        }

        @Override
        public ByteString getChannelBytes() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getChannelBytes();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setChannel(value);
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setChannelBytes(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearChannel();
            return this;
        }

        @Override
        public int getVersion() {
            return ((UserConfig$RpcGetCommonActivityReq) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$RpcGetCommonActivityReq) this.instance).clearVersion();
            return this;
        }
    }

    private UserConfig$RpcGetCommonActivityReq() {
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
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    @Override
    public List<Integer> getTypesList() {
        return this.types_;
    }

    @Override
    public int getTypesCount() {
        return this.types_.size();
    }

    @Override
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
        AbstractMessageLite.addAll(values, this.types_);
    }

    private void clearTypes() {
        this.types_ = emptyIntList();
    }

    private void ensureTypesIsMutable() {
        if (!this.types_.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(this.types_);
        }
    }

    @Override
    public String getChannel() {
        return this.channel_;
    }

    @Override
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(InputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityReq parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$RpcGetCommonActivityReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$RpcGetCommonActivityReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$RpcGetCommonActivityReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$RpcGetCommonActivityReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004+\u0005Ȉ\u0006\u000b", new Object[]{"seqid_", "uid_", "platform_", "types_", "channel_", "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER: {
                Parser<UserConfig$RpcGetCommonActivityReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$RpcGetCommonActivityReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserConfig$RpcGetCommonActivityReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$RpcGetCommonActivityReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
