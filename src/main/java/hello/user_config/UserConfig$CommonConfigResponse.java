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

public final class UserConfig$CommonConfigResponse extends
        GeneratedMessageLite<UserConfig$CommonConfigResponse, UserConfig$CommonConfigResponse.Builder> implements
        UserConfig$CommonConfigResponseOrBuilder {
    private UserConfig$CommonConfigResponse() {
        configs_ = MapFieldLite.emptyMapField();
    }

    public static final int CONFIGS_FIELD_NUMBER = 4;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final UserConfig$CommonConfigResponse DEFAULT_INSTANCE = new UserConfig$CommonConfigResponse();
    private static volatile Parser<UserConfig$CommonConfigResponse> PARSER;
    private MapFieldLite<Integer, String> configs_;
    private int rescode_;
    private int seqid_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$CommonConfigResponse,
            Builder> implements
            UserConfig$CommonConfigResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearConfigs() {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).getMutableConfigsMap().clear();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).clearSeqid();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).clearType();
            return this;
        }

        @Override
        public boolean containsConfigs(int i) {
            return ((UserConfig$CommonConfigResponse) instance).getConfigsMap().containsKey(Integer.valueOf(i));
        }

        @Override
        @Deprecated
        public Map<Integer, String> getConfigs() {
            return getConfigsMap();
        }

        @Override
        public int getConfigsCount() {
            return ((UserConfig$CommonConfigResponse) instance).getConfigsMap().size();
        }

        @Override
        public Map<Integer, String> getConfigsMap() {
            return Collections.unmodifiableMap(((UserConfig$CommonConfigResponse) instance).getConfigsMap());
        }

        @Override
        public String getConfigsOrDefault(int i, String str) {
            Map<Integer, String> configsMap = ((UserConfig$CommonConfigResponse) instance).getConfigsMap();
            return configsMap.containsKey(Integer.valueOf(i)) ? configsMap.get(Integer.valueOf(i)) : str;
        }

        @Override
        public String getConfigsOrThrow(int i) {
            Map<Integer, String> configsMap = ((UserConfig$CommonConfigResponse) instance).getConfigsMap();
            if (configsMap.containsKey(Integer.valueOf(i))) {
                return configsMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        @Override
        public int getRescode() {
            return instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        public Builder putAllConfigs(Map<Integer, String> map) {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).getMutableConfigsMap().putAll(map);
            return this;
        }

        public Builder putConfigs(int i, String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).getMutableConfigsMap().put(Integer.valueOf(i), str);
            return this;
        }

        public Builder removeConfigs(int i) {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).getMutableConfigsMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).setRescode(i);
            return this;
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).setSeqid(i);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            ((UserConfig$CommonConfigResponse) instance).setType(i);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$CommonConfigResponse.class, DEFAULT_INSTANCE);
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static UserConfig$CommonConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, String> getMutableConfigsMap() {
        return internalGetMutableConfigs();
    }

    private MapFieldLite<Integer, String> internalGetConfigs() {
        return this.configs_;
    }

    private MapFieldLite<Integer, String> internalGetMutableConfigs() {
        if (!this.configs_.isMutable()) {
            this.configs_ = this.configs_.mutableCopy();
        }
        return this.configs_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$CommonConfigResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonConfigResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UserConfig$CommonConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    @Override
    public boolean containsConfigs(int i) {
        return internalGetConfigs().containsKey(Integer.valueOf(i));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of GeneratedMessageLite.MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u00042", new Object[]{"seqid_", "rescode_", "type_", "configs_", ConfigsDefaultHolder.configsDefaultEntry});
            case 3:
                return new UserConfig$CommonConfigResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$CommonConfigResponse> defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (UserConfig$CommonConfigResponse.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<Integer, String> getConfigs() {
        return getConfigsMap();
    }

    @Override
    public int getConfigsCount() {
        return internalGetConfigs().size();
    }

    @Override
    public Map<Integer, String> getConfigsMap() {
        return Collections.unmodifiableMap(internalGetConfigs());
    }

    @Override
    public String getConfigsOrDefault(int i, String str) {
        MapFieldLite<Integer, String> internalGetConfigs = internalGetConfigs();
        return internalGetConfigs.containsKey(Integer.valueOf(i)) ? internalGetConfigs.get(Integer.valueOf(i)) : str;
    }

    @Override
    public String getConfigsOrThrow(int i) {
        MapFieldLite<Integer, String> internalGetConfigs = internalGetConfigs();
        if (internalGetConfigs.containsKey(Integer.valueOf(i))) {
            return internalGetConfigs.get(Integer.valueOf(i));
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

    @Override
    public int getType() {
        return this.type_;
    }

    public static Builder newBuilder(UserConfig$CommonConfigResponse userConfig$CommonConfigResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userConfig$CommonConfigResponse);
    }

    public static UserConfig$CommonConfigResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$CommonConfigResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserConfig$CommonConfigResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigResponse parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$CommonConfigResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$CommonConfigResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$CommonConfigResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$CommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /** Holds the default entry describing the key and value types of the configs map. */
    public static final class ConfigsDefaultHolder {
        public static final MapEntryLite<Integer, String> configsDefaultEntry;

        static {
            configsDefaultEntry = MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.STRING, "");
        }
    }
}
