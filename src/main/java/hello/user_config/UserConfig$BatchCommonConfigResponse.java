package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class UserConfig$BatchCommonConfigResponse
        extends GeneratedMessageLite<UserConfig$BatchCommonConfigResponse, UserConfig$BatchCommonConfigResponse.Builder>
        implements UserConfig$BatchCommonConfigResponseOrBuilder {
    public static final int CONFIGS_FIELD_NUMBER = 3;
    private static final UserConfig$BatchCommonConfigResponse DEFAULT_INSTANCE;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<UserConfig$BatchCommonConfigResponse> PARSER;
    private MapFieldLite<Integer, UserConfig$CommonConfigs> configs_;
    private int rescode_;
    private int seqid_;

    static {
        UserConfig$BatchCommonConfigResponse defaultInstance = new UserConfig$BatchCommonConfigResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$BatchCommonConfigResponse.class, defaultInstance);
    }

    private UserConfig$BatchCommonConfigResponse() {
        this.configs_ = MapFieldLite.emptyMapField();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static UserConfig$BatchCommonConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, UserConfig$CommonConfigs> getMutableConfigsMap() {
        return internalGetMutableConfigs();
    }

    private MapFieldLite<Integer, UserConfig$CommonConfigs> internalGetConfigs() {
        return this.configs_;
    }

    private MapFieldLite<Integer, UserConfig$CommonConfigs> internalGetMutableConfigs() {
        if (!this.configs_.isMutable()) {
            this.configs_ = this.configs_.mutableCopy();
        }
        return this.configs_;
    }

    public static UserConfig$BatchCommonConfigResponse.Builder newBuilder() {
        return (UserConfig$BatchCommonConfigResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$BatchCommonConfigResponse parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserConfig$BatchCommonConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    @Override
    public boolean containsConfigs(int i) {
        return internalGetConfigs().containsKey(i);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE,
                                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032",
                                new Object[] { "seqid_", "rescode_", "configs_",
                                        UserConfig$BatchCommonConfigResponse.ConfigsEntryDefaults.configsEntryDefault });
            case 3:
                return new UserConfig$BatchCommonConfigResponse();
            case 4:
                return new UserConfig$BatchCommonConfigResponse.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$BatchCommonConfigResponse> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (UserConfig$BatchCommonConfigResponse.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<Integer, UserConfig$CommonConfigs> getConfigs() {
        return getConfigsMap();
    }

    @Override
    public int getConfigsCount() {
        return internalGetConfigs().size();
    }

    @Override
    public Map<Integer, UserConfig$CommonConfigs> getConfigsMap() {
        return Collections.unmodifiableMap(internalGetConfigs());
    }

    @Override
    public UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs commonConfigs) {
        MapFieldLite<Integer, UserConfig$CommonConfigs> internalGetConfigs = internalGetConfigs();
        return internalGetConfigs.containsKey(i) ? internalGetConfigs.get(i) : commonConfigs;
    }

    @Override
    public UserConfig$CommonConfigs getConfigsOrThrow(int i) {
        MapFieldLite<Integer, UserConfig$CommonConfigs> internalGetConfigs = internalGetConfigs();
        if (internalGetConfigs.containsKey(i)) {
            return internalGetConfigs.get(i);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static UserConfig$BatchCommonConfigResponse.Builder newBuilder(
            UserConfig$BatchCommonConfigResponse userConfig$BatchCommonConfigResponse) {
        return (UserConfig$BatchCommonConfigResponse.Builder) DEFAULT_INSTANCE
                .createBuilder(userConfig$BatchCommonConfigResponse);
    }

    public static UserConfig$BatchCommonConfigResponse parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$BatchCommonConfigResponse parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$BatchCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<UserConfig$BatchCommonConfigResponse, Builder>
            implements UserConfig$BatchCommonConfigResponseOrBuilder {
        private Builder() {
            super(UserConfig$BatchCommonConfigResponse.DEFAULT_INSTANCE);
        }

        public Builder clearConfigs() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).getMutableConfigsMap().clear();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public boolean containsConfigs(int i) {
            return ((UserConfig$BatchCommonConfigResponse) this.instance).getConfigsMap().containsKey(i);
        }

        @Override
        @Deprecated
        public Map<Integer, UserConfig$CommonConfigs> getConfigs() {
            return getConfigsMap();
        }

        @Override
        public int getConfigsCount() {
            return ((UserConfig$BatchCommonConfigResponse) this.instance).getConfigsMap().size();
        }

        @Override
        public Map<Integer, UserConfig$CommonConfigs> getConfigsMap() {
            return Collections.unmodifiableMap(((UserConfig$BatchCommonConfigResponse) this.instance).getConfigsMap());
        }

        @Override
        public UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs commonConfigs) {
            Map<Integer, UserConfig$CommonConfigs> configsMap = ((UserConfig$BatchCommonConfigResponse) this.instance)
                    .getConfigsMap();
            return configsMap.containsKey(Integer.valueOf(i)) ? configsMap.get(Integer.valueOf(i)) : commonConfigs;
        }

        @Override
        public UserConfig$CommonConfigs getConfigsOrThrow(int i) {
            Map<Integer, UserConfig$CommonConfigs> configsMap = ((UserConfig$BatchCommonConfigResponse) this.instance)
                    .getConfigsMap();
            if (configsMap.containsKey(Integer.valueOf(i))) {
                return configsMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        @Override
        public int getRescode() {
            return ((UserConfig$BatchCommonConfigResponse) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((UserConfig$BatchCommonConfigResponse) this.instance).getSeqid();
        }

        public Builder putAllConfigs(Map<Integer, UserConfig$CommonConfigs> map) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).getMutableConfigsMap().putAll(map);
            return this;
        }

        public Builder putConfigs(int i, UserConfig$CommonConfigs commonConfigs) {
            commonConfigs.getClass();
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).getMutableConfigsMap().put(Integer.valueOf(i),
                    commonConfigs);
            return this;
        }

        public Builder removeConfigs(int i) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).getMutableConfigsMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((UserConfig$BatchCommonConfigResponse) this.instance).setSeqid(i);
            return this;
        }
    }

    // Default map entry describing the uint32 -> message layout of the configs field.
    public static final class ConfigsEntryDefaults {
        public static final MapEntryLite<Integer, UserConfig$CommonConfigs> configsEntryDefault = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE,
                UserConfig$CommonConfigs.getDefaultInstance());
    }
}
