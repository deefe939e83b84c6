package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class UserConfig$ElrotixCommonConfigResponse extends GeneratedMessageLite<UserConfig$ElrotixCommonConfigResponse, UserConfig$ElrotixCommonConfigResponse.Builder> implements UserConfig$ElrotixCommonConfigResponseOrBuilder {
    public static final int CONFIGS_FIELD_NUMBER = 3;
    private static final UserConfig$ElrotixCommonConfigResponse DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<UserConfig$ElrotixCommonConfigResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private MapFieldLite<Integer, UserConfig$CommonConfigs> configs_ = MapFieldLite.emptyMapField();
    private String msg_ = "";
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$ElrotixCommonConfigResponse, Builder> implements UserConfig$ElrotixCommonConfigResponseOrBuilder {

        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(UserConfig$ElrotixCommonConfigResponse.DEFAULT_INSTANCE);
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).clearSeqid();
            return this;
        }

        public int getSeqid() {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).clearRescode();
            return this;
        }

        public int getRescode() {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).setRescode(i);
            return this;
        }

        public int getConfigsCount() {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getConfigsMap().size();
        }

        public boolean containsConfigs(int i) {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getConfigsMap().containsKey(Integer.valueOf(i));
        }

        public Builder clearConfigs() {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMutableConfigsMap().clear();
            return this;
        }

        public Builder removeConfigs(int i) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMutableConfigsMap().remove(Integer.valueOf(i));
            return this;
        }

        @Deprecated
        public Map<Integer, UserConfig$CommonConfigs> getConfigs() {
            return getConfigsMap();
        }

        public Map<Integer, UserConfig$CommonConfigs> getConfigsMap() {
            return Collections.unmodifiableMap(((UserConfig$ElrotixCommonConfigResponse) this.instance).getConfigsMap());
        }

        public UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs defaultValue) {
            Map configsMap = ((UserConfig$ElrotixCommonConfigResponse) this.instance).getConfigsMap();
            return configsMap.containsKey(Integer.valueOf(i)) ? (UserConfig$CommonConfigs) configsMap.get(Integer.valueOf(i)) : defaultValue;
        }

        public UserConfig$CommonConfigs getConfigsOrThrow(int i) {
            Map configsMap = ((UserConfig$ElrotixCommonConfigResponse) this.instance).getConfigsMap();
            if (configsMap.containsKey(Integer.valueOf(i))) {
                return (UserConfig$CommonConfigs) configsMap.get(Integer.valueOf(i));
            }
            throw new IllegalArgumentException();
        }

        public Builder putConfigs(int i, UserConfig$CommonConfigs configs) {
            if (configs != null) {
                copyOnWrite();
                ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMutableConfigsMap().put(Integer.valueOf(i), configs);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllConfigs(Map<Integer, UserConfig$CommonConfigs> map) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMutableConfigsMap().putAll(map);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).clearMsg();
            return this;
        }

        public String getMsg() {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((UserConfig$ElrotixCommonConfigResponse) this.instance).getMsgBytes();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).setMsg(str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((UserConfig$ElrotixCommonConfigResponse) this.instance).setMsgBytes(byteString);
            return this;
        }
    }

    public static final class ConfigsEntry {
        public static final MapEntryLite<Integer, UserConfig$CommonConfigs> configsMetadata = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, UserConfig$CommonConfigs.getDefaultInstance());
    }

    private UserConfig$ElrotixCommonConfigResponse() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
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

    public int getConfigsCount() {
        return internalGetConfigs().size();
    }

    public boolean containsConfigs(int i) {
        return internalGetConfigs().containsKey(Integer.valueOf(i));
    }

    @Deprecated
    public Map<Integer, UserConfig$CommonConfigs> getConfigs() {
        return getConfigsMap();
    }

    public Map<Integer, UserConfig$CommonConfigs> getConfigsMap() {
        return Collections.unmodifiableMap(internalGetConfigs());
    }

    public UserConfig$CommonConfigs getConfigsOrDefault(int i, UserConfig$CommonConfigs defaultValue) {
        MapFieldLite internalGetConfigs = internalGetConfigs();
        return internalGetConfigs.containsKey(Integer.valueOf(i)) ? (UserConfig$CommonConfigs) internalGetConfigs.get(Integer.valueOf(i)) : defaultValue;
    }

    public UserConfig$CommonConfigs getConfigsOrThrow(int i) {
        MapFieldLite internalGetConfigs = internalGetConfigs();
        if (internalGetConfigs.containsKey(Integer.valueOf(i))) {
            return (UserConfig$CommonConfigs) internalGetConfigs.get(Integer.valueOf(i));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, UserConfig$CommonConfigs> getMutableConfigsMap() {
        return internalGetMutableConfigs();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String str) {
        if (str != null) {
            this.msg_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(InputStream inputStream) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserConfig$ElrotixCommonConfigResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UserConfig$ElrotixCommonConfigResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$ElrotixCommonConfigResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$ElrotixCommonConfigResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$ElrotixCommonConfigResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$ElrotixCommonConfigResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004Ȉ", new Object[]{"seqid_", "rescode_", "configs_", ConfigsEntry.configsMetadata, "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$ElrotixCommonConfigResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$ElrotixCommonConfigResponse.class) {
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
        UserConfig$ElrotixCommonConfigResponse instance = new UserConfig$ElrotixCommonConfigResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$ElrotixCommonConfigResponse.class, instance);
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public int getRescode() {
        return this.rescode_;
    }
}
