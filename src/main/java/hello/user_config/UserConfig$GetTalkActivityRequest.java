package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class UserConfig$GetTalkActivityRequest extends GeneratedMessageLite<UserConfig$GetTalkActivityRequest, UserConfig$GetTalkActivityRequest.Builder> implements UserConfig$GetTalkActivityRequestOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 4;
    private static final UserConfig$GetTalkActivityRequest DEFAULT_INSTANCE;
    public static final int EXTRA_FIELD_NUMBER = 7;
    public static final int LANG_FIELD_NUMBER = 5;
    private static volatile Parser<UserConfig$GetTalkActivityRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int TYPES_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 6;
    private String channel_ = "";
    private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();
    private String lang_ = "";
    private int platform_;
    private int typesMemoizedSerializedSize = -1;
    private Internal.IntList types_ = GeneratedMessageLite.emptyIntList();
    private int uid_;
    private int version_;

    private UserConfig$GetTalkActivityRequest() {
    }

    // Default entry (string key, string value) describing the extra map field.
    public static final class ExtraEntryDefaults {
        public static final MapEntryLite<String, String> extraEntryDefault;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            extraEntryDefault = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public List<Integer> getTypesList() {
        return this.types_;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getTypesCount() {
        return this.types_.size();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getTypes(int index) {
        return this.types_.getInt(index);
    }

    private void ensureTypesIsMutable() {
        Internal.IntList tmp = this.types_;
        if (!tmp.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(tmp);
        }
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
        this.types_ = GeneratedMessageLite.emptyIntList();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public String getChannel() {
        return this.channel_;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        value.getClass();
        this.channel_ = value;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.channel_ = value.toStringUtf8();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public String getLang() {
        return this.lang_;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void setLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private MapFieldLite<String, String> internalGetExtra() {
        return this.extra_;
    }

    private MapFieldLite<String, String> internalGetMutableExtra() {
        if (!this.extra_.isMutable()) {
            this.extra_ = this.extra_.mutableCopy();
        }
        return this.extra_;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public int getExtraCount() {
        return internalGetExtra().size();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public boolean containsExtra(String key) {
        key.getClass();
        return internalGetExtra().containsKey(key);
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    @Deprecated
    public Map<String, String> getExtra() {
        return getExtraMap();
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(internalGetExtra());
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public String getExtraOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map = internalGetExtra();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
    public String getExtraOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> map = internalGetExtra();
        if (map.containsKey(key)) {
            return map.get(key);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, String> getMutableExtraMap() {
        return internalGetMutableExtra();
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$GetTalkActivityRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$GetTalkActivityRequest, Builder> implements UserConfig$GetTalkActivityRequestOrBuilder {
        private Builder() {
            super(UserConfig$GetTalkActivityRequest.DEFAULT_INSTANCE);
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getUid() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearUid();
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getPlatform() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getPlatform();
        }

        public Builder setPlatform(int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearPlatform();
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public List<Integer> getTypesList() {
            return Collections.unmodifiableList(((UserConfig$GetTalkActivityRequest) this.instance).getTypesList());
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getTypesCount() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getTypesCount();
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getTypes(int index) {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getTypes(index);
        }

        public Builder setTypes(int index, int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setTypes(index, value);
            return this;
        }

        public Builder addTypes(int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).addTypes(value);
            return this;
        }

        public Builder addAllTypes(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).addAllTypes(values);
            return this;
        }

        public Builder clearTypes() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearTypes();
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public String getChannel() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getChannel();
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public ByteString getChannelBytes() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getChannelBytes();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearChannel();
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setChannelBytes(value);
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public String getLang() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getLang();
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public ByteString getLangBytes() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getLangBytes();
        }

        public Builder setLang(String value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setLang(value);
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearLang();
            return this;
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setLangBytes(value);
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getVersion() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).clearVersion();
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public int getExtraCount() {
            return ((UserConfig$GetTalkActivityRequest) this.instance).getExtraMap().size();
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public boolean containsExtra(String key) {
            key.getClass();
            return ((UserConfig$GetTalkActivityRequest) this.instance).getExtraMap().containsKey(key);
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).getMutableExtraMap().clear();
            return this;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(((UserConfig$GetTalkActivityRequest) this.instance).getExtraMap());
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public String getExtraOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((UserConfig$GetTalkActivityRequest) this.instance).getExtraMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override // hello.user_config.UserConfig$GetTalkActivityRequestOrBuilder
        public String getExtraOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((UserConfig$GetTalkActivityRequest) this.instance).getExtraMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder removeExtra(String key) {
            key.getClass();
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).getMutableExtraMap().remove(key);
            return this;
        }

        public Builder putExtra(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).getMutableExtraMap().put(key, value);
            return this;
        }

        public Builder putAllExtra(Map<String, String> values) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityRequest) this.instance).getMutableExtraMap().putAll(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$GetTalkActivityRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"uid_", "platform_", "types_", "channel_", "lang_", "version_", "extra_", ExtraEntryDefaults.extraEntryDefault};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\u0001\u0001\0\u0001\u000b\u0002\u000b\u0003+\u0004\u0208\u0005\u0208\u0006\u000b\u00072", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$GetTalkActivityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$GetTalkActivityRequest.class) {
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
        UserConfig$GetTalkActivityRequest defaultInstance = new UserConfig$GetTalkActivityRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserConfig$GetTalkActivityRequest.class, defaultInstance);
    }

    public static UserConfig$GetTalkActivityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$GetTalkActivityRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
