package hello.user_config;

import app.stub.r.StubR;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class UserConfig$ActivityConfigResponse extends GeneratedMessageLite<UserConfig$ActivityConfigResponse, UserConfig$ActivityConfigResponse.Builder> implements UserConfig$ActivityConfigResponseOrBuilder {
    public static final int CONFIGS_FIELD_NUMBER = 4;
    private static final UserConfig$ActivityConfigResponse DEFAULT_INSTANCE = new UserConfig$ActivityConfigResponse();
    private static volatile Parser<UserConfig$ActivityConfigResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private Internal.ProtobufList<UserConfig$ActivityInfoItem> configs_ = emptyProtobufList();
    private int rescode_;
    private int seqid_;
    private int type_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$ActivityConfigResponse, Builder> implements UserConfig$ActivityConfigResponseOrBuilder {
        /* synthetic */ public Builder(StubR x0) {
            this();
        }

        private Builder() {
            super(UserConfig$ActivityConfigResponse.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((UserConfig$ActivityConfigResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).clearSeqid();
            return this;
        }

        public int getType() {
            return ((UserConfig$ActivityConfigResponse) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).clearType();
            return this;
        }

        public int getRescode() {
            return ((UserConfig$ActivityConfigResponse) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).clearRescode();
            return this;
        }

        public List<UserConfig$ActivityInfoItem> getConfigsList() {
            return Collections.unmodifiableList(((UserConfig$ActivityConfigResponse) this.instance).getConfigsList());
        }

        public int getConfigsCount() {
            return ((UserConfig$ActivityConfigResponse) this.instance).getConfigsCount();
        }

        public UserConfig$ActivityInfoItem getConfigs(int index) {
            return ((UserConfig$ActivityConfigResponse) this.instance).getConfigs(index);
        }

        public Builder setConfigs(int index, UserConfig$ActivityInfoItem value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).setConfigs(index, value);
            return this;
        }

        public Builder setConfigs(int index, UserConfig$ActivityInfoItem.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).setConfigs(index, (UserConfig$ActivityInfoItem) builderForValue.build());
            return this;
        }

        public Builder addConfigs(UserConfig$ActivityInfoItem value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).addConfigs(value);
            return this;
        }

        public Builder addConfigs(int index, UserConfig$ActivityInfoItem value) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).addConfigs(index, value);
            return this;
        }

        public Builder addConfigs(UserConfig$ActivityInfoItem.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).addConfigs((UserConfig$ActivityInfoItem) builderForValue.build());
            return this;
        }

        public Builder addConfigs(int index, UserConfig$ActivityInfoItem.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).addConfigs(index, (UserConfig$ActivityInfoItem) builderForValue.build());
            return this;
        }

        public Builder addAllConfigs(Iterable<? extends UserConfig$ActivityInfoItem> values) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).addAllConfigs(values);
            return this;
        }

        public Builder clearConfigs() {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).clearConfigs();
            return this;
        }

        public Builder removeConfigs(int index) {
            copyOnWrite();
            ((UserConfig$ActivityConfigResponse) this.instance).removeConfigs(index);
            return this;
        }
    }

    private UserConfig$ActivityConfigResponse() {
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

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public List<UserConfig$ActivityInfoItem> getConfigsList() {
        return this.configs_;
    }

    public List<? extends UserConfig$ActivityInfoItemOrBuilder> getConfigsOrBuilderList() {
        return this.configs_;
    }

    public int getConfigsCount() {
        return this.configs_.size();
    }

    public UserConfig$ActivityInfoItem getConfigs(int index) {
        return (UserConfig$ActivityInfoItem) this.configs_.get(index);
    }

    public UserConfig$ActivityInfoItemOrBuilder getConfigsOrBuilder(int index) {
        return (UserConfig$ActivityInfoItemOrBuilder) this.configs_.get(index);
    }

    private void ensureConfigsIsMutable() {
        if (!this.configs_.isModifiable()) {
            this.configs_ = GeneratedMessageLite.mutableCopy(this.configs_);
        }
    }

    private void setConfigs(int index, UserConfig$ActivityInfoItem value) {
        if (value != null) {
            ensureConfigsIsMutable();
            this.configs_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addConfigs(UserConfig$ActivityInfoItem value) {
        if (value != null) {
            ensureConfigsIsMutable();
            this.configs_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addConfigs(int index, UserConfig$ActivityInfoItem value) {
        if (value != null) {
            ensureConfigsIsMutable();
            this.configs_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllConfigs(Iterable<? extends UserConfig$ActivityInfoItem> values) {
        ensureConfigsIsMutable();
        AbstractMessageLite.addAll(values, this.configs_);
    }

    private void clearConfigs() {
        this.configs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeConfigs(int index) {
        ensureConfigsIsMutable();
        this.configs_.remove(index);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(InputStream input) throws IOException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ActivityConfigResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$ActivityConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ActivityConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$ActivityConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$ActivityConfigResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Dispatched by the ordinal of the requested MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and encoded layout describing the message schema.
                Object[] objects = {"seqid_", "type_", "rescode_", "configs_", UserConfig$ActivityInfoItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b",
                        objects);
            }
            case 3:
                return new UserConfig$ActivityConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (UserConfig$ActivityConfigResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$ActivityConfigResponse.class, DEFAULT_INSTANCE);
    }

    public static UserConfig$ActivityConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$ActivityConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
