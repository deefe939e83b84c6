package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import com.google.protobuf.MapEntryLite;

public final class UserConfig$GetTalkActivityResponse extends GeneratedMessageLite<UserConfig$GetTalkActivityResponse, UserConfig$GetTalkActivityResponse.Builder> implements UserConfig$GetTalkActivityResponseOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final UserConfig$GetTalkActivityResponse DEFAULT_INSTANCE = new UserConfig$GetTalkActivityResponse();
    private static volatile Parser<UserConfig$GetTalkActivityResponse> PARSER = null;
    public static final int TYPE2ACTIVITIES_FIELD_NUMBER = 2;
    private int code_;
    private MapFieldLite<Integer, UserConfig$TalkActivities> type2Activities_ = MapFieldLite.emptyMapField();

    public static final class Type2ActivitiesEntryDefaults {
        public static final MapEntryLite<Integer, UserConfig$TalkActivities> type2ActivitiesEntryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, UserConfig$TalkActivities.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$GetTalkActivityResponse, Builder> implements UserConfig$GetTalkActivityResponseOrBuilder {
        public Builder clearCode() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).clearCode();
            return this;
        }

        public Builder clearType2Activities() {
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).getMutableType2ActivitiesMap().clear();
            return this;
        }

        @Override
        public boolean containsType2Activities(int key) {
            return ((UserConfig$GetTalkActivityResponse) this.instance).getType2ActivitiesMap().containsKey(Integer.valueOf(key));
        }

        @Override
        public int getCode() {
            return ((UserConfig$GetTalkActivityResponse) this.instance).getCode();
        }

        @Override
        @Deprecated
        public Map<Integer, UserConfig$TalkActivities> getType2Activities() {
            return getType2ActivitiesMap();
        }

        @Override
        public int getType2ActivitiesCount() {
            return ((UserConfig$GetTalkActivityResponse) this.instance).getType2ActivitiesMap().size();
        }

        @Override
        public Map<Integer, UserConfig$TalkActivities> getType2ActivitiesMap() {
            return Collections.unmodifiableMap(((UserConfig$GetTalkActivityResponse) this.instance).getType2ActivitiesMap());
        }

        @Override
        public UserConfig$TalkActivities getType2ActivitiesOrDefault(int key, UserConfig$TalkActivities defaultValue) {
            Map<Integer, UserConfig$TalkActivities> map = ((UserConfig$GetTalkActivityResponse) this.instance).getType2ActivitiesMap();
            return map.containsKey(Integer.valueOf(key)) ? (UserConfig$TalkActivities) map.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override
        public UserConfig$TalkActivities getType2ActivitiesOrThrow(int key) {
            Map<Integer, UserConfig$TalkActivities> map = ((UserConfig$GetTalkActivityResponse) this.instance).getType2ActivitiesMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return (UserConfig$TalkActivities) map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder putAllType2Activities(Map<Integer, UserConfig$TalkActivities> values) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).getMutableType2ActivitiesMap().putAll(values);
            return this;
        }

        public Builder putType2Activities(int key, UserConfig$TalkActivities value) {
            value.getClass();
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).getMutableType2ActivitiesMap().put(Integer.valueOf(key), value);
            return this;
        }

        public Builder removeType2Activities(int key) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).getMutableType2ActivitiesMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((UserConfig$GetTalkActivityResponse) this.instance).setCode(value);
            return this;
        }

        private Builder() {
            super(UserConfig$GetTalkActivityResponse.DEFAULT_INSTANCE);
        }
    }

    private UserConfig$GetTalkActivityResponse() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public static UserConfig$GetTalkActivityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, UserConfig$TalkActivities> getMutableType2ActivitiesMap() {
        return internalGetMutableType2Activities();
    }

    private MapFieldLite<Integer, UserConfig$TalkActivities> internalGetMutableType2Activities() {
        if (!this.type2Activities_.isMutable()) {
            this.type2Activities_ = this.type2Activities_.mutableCopy();
        }
        return this.type2Activities_;
    }

    private MapFieldLite<Integer, UserConfig$TalkActivities> internalGetType2Activities() {
        return this.type2Activities_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserConfig$GetTalkActivityResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (UserConfig$GetTalkActivityResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<UserConfig$GetTalkActivityResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    @Override
    public boolean containsType2Activities(int key) {
        return internalGetType2Activities().containsKey(Integer.valueOf(key));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"code_", "type2Activities_", Type2ActivitiesEntryDefaults.type2ActivitiesEntryDefault};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u000b\u00022", objects);
            case 3:
                return new UserConfig$GetTalkActivityResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserConfig$GetTalkActivityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$GetTalkActivityResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    @Deprecated
    public Map<Integer, UserConfig$TalkActivities> getType2Activities() {
        return getType2ActivitiesMap();
    }

    @Override
    public int getType2ActivitiesCount() {
        return internalGetType2Activities().size();
    }

    @Override
    public Map<Integer, UserConfig$TalkActivities> getType2ActivitiesMap() {
        return Collections.unmodifiableMap(internalGetType2Activities());
    }

    @Override
    public UserConfig$TalkActivities getType2ActivitiesOrDefault(int key, UserConfig$TalkActivities defaultValue) {
        MapFieldLite<Integer, UserConfig$TalkActivities> map = internalGetType2Activities();
        return map.containsKey(Integer.valueOf(key)) ? (UserConfig$TalkActivities) map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    public UserConfig$TalkActivities getType2ActivitiesOrThrow(int key) {
        MapFieldLite<Integer, UserConfig$TalkActivities> map = internalGetType2Activities();
        if (map.containsKey(Integer.valueOf(key))) {
            return (UserConfig$TalkActivities) map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    public static Builder newBuilder(UserConfig$GetTalkActivityResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$GetTalkActivityResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$GetTalkActivityResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(InputStream input) throws IOException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(CodedInputStream input) throws IOException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$GetTalkActivityResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserConfig$GetTalkActivityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$GetTalkActivityResponse.class, DEFAULT_INSTANCE);
    }
}
