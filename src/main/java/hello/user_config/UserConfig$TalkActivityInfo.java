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

public final class UserConfig$TalkActivityInfo extends GeneratedMessageLite<UserConfig$TalkActivityInfo, UserConfig$TalkActivityInfo.Builder> implements UserConfig$TalkActivityInfoOrBuilder {
    public static final int END_TIME_FIELD_NUMBER = 7;
    public static final int EXTRA_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_FIELD_NUMBER = 4;
    public static final int LINK_FIELD_NUMBER = 5;
    private static volatile Parser<UserConfig$TalkActivityInfo> PARSER = null;
    public static final int RANK_FIELD_NUMBER = 9;
    public static final int START_TIME_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int endTime_;
    private int id_;
    private int rank_;
    private int startTime_;
    private int type_;
    private String title_ = "";
    private String img_ = "";
    private String link_ = "";
    private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();
    private static final UserConfig$TalkActivityInfo DEFAULT_INSTANCE = new UserConfig$TalkActivityInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$TalkActivityInfo.class, DEFAULT_INSTANCE);
    }

    private UserConfig$TalkActivityInfo() {
    }

    public static UserConfig$TalkActivityInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$TalkActivityInfo, Builder> implements UserConfig$TalkActivityInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getId() {
            return ((UserConfig$TalkActivityInfo) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearId();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getType() {
            return ((UserConfig$TalkActivityInfo) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearType();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public String getTitle() {
            return ((UserConfig$TalkActivityInfo) this.instance).getTitle();
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public ByteString getTitleBytes() {
            return ((UserConfig$TalkActivityInfo) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearTitle();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public String getImg() {
            return ((UserConfig$TalkActivityInfo) this.instance).getImg();
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public ByteString getImgBytes() {
            return ((UserConfig$TalkActivityInfo) this.instance).getImgBytes();
        }

        public Builder setImg(String value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setImg(value);
            return this;
        }

        public Builder setImgBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setImgBytes(value);
            return this;
        }

        public Builder clearImg() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearImg();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public String getLink() {
            return ((UserConfig$TalkActivityInfo) this.instance).getLink();
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public ByteString getLinkBytes() {
            return ((UserConfig$TalkActivityInfo) this.instance).getLinkBytes();
        }

        public Builder setLink(String value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setLink(value);
            return this;
        }

        public Builder setLinkBytes(ByteString value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setLinkBytes(value);
            return this;
        }

        public Builder clearLink() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearLink();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getStartTime() {
            return ((UserConfig$TalkActivityInfo) this.instance).getStartTime();
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearStartTime();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getEndTime() {
            return ((UserConfig$TalkActivityInfo) this.instance).getEndTime();
        }

        public Builder setEndTime(int value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearEndTime();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getRank() {
            return ((UserConfig$TalkActivityInfo) this.instance).getRank();
        }

        public Builder setRank(int value) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).setRank(value);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).clearRank();
            return this;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public int getExtraCount() {
            return ((UserConfig$TalkActivityInfo) this.instance).getExtraMap().size();
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public boolean containsExtra(String key) {
            key.getClass();
            return ((UserConfig$TalkActivityInfo) this.instance).getExtraMap().containsKey(key);
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(((UserConfig$TalkActivityInfo) this.instance).getExtraMap());
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public String getExtraOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((UserConfig$TalkActivityInfo) this.instance).getExtraMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
        public String getExtraOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((UserConfig$TalkActivityInfo) this.instance).getExtraMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).getMutableExtraMap().clear();
            return this;
        }

        public Builder removeExtra(String key) {
            key.getClass();
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).getMutableExtraMap().remove(key);
            return this;
        }

        public Builder putExtra(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).getMutableExtraMap().put(key, value);
            return this;
        }

        public Builder putAllExtra(Map<String, String> values) {
            copyOnWrite();
            ((UserConfig$TalkActivityInfo) this.instance).getMutableExtraMap().putAll(values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"id_", "type_", "title_", "img_", "link_", "startTime_", "endTime_", "rank_",
                        "extra_", ExtraDefaultEntryHolder.defaultEntry};
                // Encoded field layout consumed by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\t\0\0\u0001\n\t\u0001\0\0\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u000b\u0007\u000b\t\u000b\n2",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$TalkActivityInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<UserConfig$TalkActivityInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$TalkActivityInfo.class) {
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

    public static final class ExtraDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public String getImg() {
        return this.img_;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(this.img_);
    }

    private void setImg(String value) {
        value.getClass();
        this.img_ = value;
    }

    private void setImgBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.img_ = value.toStringUtf8();
    }

    private void clearImg() {
        this.img_ = getDefaultInstance().getImg();
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public String getLink() {
        return this.link_;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public ByteString getLinkBytes() {
        return ByteString.copyFromUtf8(this.link_);
    }

    private void setLink(String value) {
        value.getClass();
        this.link_ = value;
    }

    private void setLinkBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.link_ = value.toStringUtf8();
    }

    private void clearLink() {
        this.link_ = getDefaultInstance().getLink();
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getStartTime() {
        return this.startTime_;
    }

    private void setStartTime(int value) {
        this.startTime_ = value;
    }

    private void clearStartTime() {
        this.startTime_ = 0;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getEndTime() {
        return this.endTime_;
    }

    private void setEndTime(int value) {
        this.endTime_ = value;
    }

    private void clearEndTime() {
        this.endTime_ = 0;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getRank() {
        return this.rank_;
    }

    private void setRank(int value) {
        this.rank_ = value;
    }

    private void clearRank() {
        this.rank_ = 0;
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

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public int getExtraCount() {
        return internalGetExtra().size();
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public boolean containsExtra(String key) {
        key.getClass();
        return internalGetExtra().containsKey(key);
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    @Deprecated
    public Map<String, String> getExtra() {
        return getExtraMap();
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(internalGetExtra());
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
    public String getExtraOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map = internalGetExtra();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override // hello.user_config.UserConfig$TalkActivityInfoOrBuilder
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

    public static UserConfig$TalkActivityInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivityInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivityInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivityInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivityInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivityInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivityInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivityInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$TalkActivityInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivityInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$TalkActivityInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivityInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$TalkActivityInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UserConfig$TalkActivityInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
