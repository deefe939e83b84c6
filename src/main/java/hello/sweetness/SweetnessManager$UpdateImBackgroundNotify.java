package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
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

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SweetnessManager$UpdateImBackgroundNotify extends GeneratedMessageLite<SweetnessManager$UpdateImBackgroundNotify, SweetnessManager$UpdateImBackgroundNotify.Builder> implements SweetnessManager$UpdateImBackgroundNotifyOrBuilder {
    public static final int BACKGROUND_ID_FIELD_NUMBER = 1;
    public static final int BACKGROUND_NAME_FIELD_NUMBER = 3;
    public static final int BACKGROUND_URL_FIELD_NUMBER = 2;
    public static final int CREATE_TIME_FIELD_NUMBER = 4;
    private static final SweetnessManager$UpdateImBackgroundNotify DEFAULT_INSTANCE;
    public static final int EXTRA_MAP_FIELD_NUMBER = 8;
    public static final int FRIEND_UID_FIELD_NUMBER = 7;
    public static final int MY_UID_FIELD_NUMBER = 6;
    private static volatile Parser<SweetnessManager$UpdateImBackgroundNotify> PARSER = null;
    public static final int UPDATE_TIME_FIELD_NUMBER = 5;
    private long backgroundId_;
    private int createTime_;
    private int friendUid_;
    private int myUid_;
    private int updateTime_;
    private String backgroundUrl_ = "";
    private String backgroundName_ = "";
    private MapFieldLite<String, String> extraMap_ = MapFieldLite.emptyMapField();

    private SweetnessManager$UpdateImBackgroundNotify() {
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public long getBackgroundId() {
        return this.backgroundId_;
    }

    private void setBackgroundId(long value) {
        this.backgroundId_ = value;
    }

    private void clearBackgroundId() {
        this.backgroundId_ = 0L;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public String getBackgroundUrl() {
        return this.backgroundUrl_;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public ByteString getBackgroundUrlBytes() {
        return ByteString.copyFromUtf8(this.backgroundUrl_);
    }

    private void setBackgroundUrl(String value) {
        value.getClass();
        this.backgroundUrl_ = value;
    }

    private void clearBackgroundUrl() {
        this.backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
    }

    private void setBackgroundUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.backgroundUrl_ = value.toStringUtf8();
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public String getBackgroundName() {
        return this.backgroundName_;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public ByteString getBackgroundNameBytes() {
        return ByteString.copyFromUtf8(this.backgroundName_);
    }

    private void setBackgroundName(String value) {
        value.getClass();
        this.backgroundName_ = value;
    }

    private void clearBackgroundName() {
        this.backgroundName_ = getDefaultInstance().getBackgroundName();
    }

    private void setBackgroundNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.backgroundName_ = value.toStringUtf8();
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public int getCreateTime() {
        return this.createTime_;
    }

    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public int getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(int value) {
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public int getMyUid() {
        return this.myUid_;
    }

    private void setMyUid(int value) {
        this.myUid_ = value;
    }

    private void clearMyUid() {
        this.myUid_ = 0;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public int getFriendUid() {
        return this.friendUid_;
    }

    private void setFriendUid(int value) {
        this.friendUid_ = value;
    }

    private void clearFriendUid() {
        this.friendUid_ = 0;
    }

    private MapFieldLite<String, String> internalGetExtraMap() {
        return this.extraMap_;
    }

    private MapFieldLite<String, String> internalGetMutableExtraMap() {
        if (!this.extraMap_.isMutable()) {
            this.extraMap_ = this.extraMap_.mutableCopy();
        }
        return this.extraMap_;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public int getExtraMapCount() {
        return internalGetExtraMap().size();
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public boolean containsExtraMap(String key) {
        key.getClass();
        return internalGetExtraMap().containsKey(key);
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    @Deprecated
    public Map<String, String> getExtraMap() {
        return getExtraMapMap();
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public Map<String, String> getExtraMapMap() {
        return Collections.unmodifiableMap(internalGetExtraMap());
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public String getExtraMapOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetExtraMap = internalGetExtraMap();
        return internalGetExtraMap.containsKey(key) ? internalGetExtraMap.get(key) : defaultValue;
    }

    @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
    public String getExtraMapOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetExtraMap = internalGetExtraMap();
        if (internalGetExtraMap.containsKey(key)) {
            return internalGetExtraMap.get(key);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, String> getMutableExtraMapMap() {
        return internalGetMutableExtraMap();
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SweetnessManager$UpdateImBackgroundNotify parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$UpdateImBackgroundNotify sweetnessManager$UpdateImBackgroundNotify) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(sweetnessManager$UpdateImBackgroundNotify);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SweetnessManager$UpdateImBackgroundNotify();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b2", new Object[]{"backgroundId_", "backgroundUrl_", "backgroundName_", "createTime_", "updateTime_", "myUid_", "friendUid_", "extraMap_", ExtraMapDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SweetnessManager$UpdateImBackgroundNotify> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$UpdateImBackgroundNotify.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$UpdateImBackgroundNotify, Builder> implements SweetnessManager$UpdateImBackgroundNotifyOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(SweetnessManager$UpdateImBackgroundNotify.DEFAULT_INSTANCE);
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public long getBackgroundId() {
            return instance.getBackgroundId();
        }

        public Builder setBackgroundId(long value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setBackgroundId(value);
            return this;
        }

        public Builder clearBackgroundId() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearBackgroundId();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public String getBackgroundUrl() {
            return instance.getBackgroundUrl();
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public ByteString getBackgroundUrlBytes() {
            return instance.getBackgroundUrlBytes();
        }

        public Builder setBackgroundUrl(String value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setBackgroundUrl(value);
            return this;
        }

        public Builder clearBackgroundUrl() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearBackgroundUrl();
            return this;
        }

        public Builder setBackgroundUrlBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setBackgroundUrlBytes(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public String getBackgroundName() {
            return instance.getBackgroundName();
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public ByteString getBackgroundNameBytes() {
            return instance.getBackgroundNameBytes();
        }

        public Builder setBackgroundName(String value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setBackgroundName(value);
            return this;
        }

        public Builder clearBackgroundName() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearBackgroundName();
            return this;
        }

        public Builder setBackgroundNameBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setBackgroundNameBytes(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public int getCreateTime() {
            return instance.getCreateTime();
        }

        public Builder setCreateTime(int value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearCreateTime();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public int getUpdateTime() {
            return instance.getUpdateTime();
        }

        public Builder setUpdateTime(int value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearUpdateTime();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public int getMyUid() {
            return instance.getMyUid();
        }

        public Builder setMyUid(int value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setMyUid(value);
            return this;
        }

        public Builder clearMyUid() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearMyUid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public int getFriendUid() {
            return instance.getFriendUid();
        }

        public Builder setFriendUid(int value) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).setFriendUid(value);
            return this;
        }

        public Builder clearFriendUid() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).clearFriendUid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public int getExtraMapCount() {
            return ((SweetnessManager$UpdateImBackgroundNotify) instance).getExtraMapMap().size();
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public boolean containsExtraMap(String key) {
            key.getClass();
            return ((SweetnessManager$UpdateImBackgroundNotify) instance).getExtraMapMap().containsKey(key);
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        @Deprecated
        public Map<String, String> getExtraMap() {
            return getExtraMapMap();
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public Map<String, String> getExtraMapMap() {
            return Collections.unmodifiableMap(((SweetnessManager$UpdateImBackgroundNotify) instance).getExtraMapMap());
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public String getExtraMapOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> extraMapMap = ((SweetnessManager$UpdateImBackgroundNotify) instance).getExtraMapMap();
            return extraMapMap.containsKey(key) ? extraMapMap.get(key) : defaultValue;
        }

        @Override // hello.sweetness.SweetnessManager$UpdateImBackgroundNotifyOrBuilder
        public String getExtraMapOrThrow(String key) {
            key.getClass();
            Map<String, String> extraMapMap = ((SweetnessManager$UpdateImBackgroundNotify) instance).getExtraMapMap();
            if (extraMapMap.containsKey(key)) {
                return extraMapMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearExtraMap() {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).getMutableExtraMapMap().clear();
            return this;
        }

        public Builder removeExtraMap(String key) {
            key.getClass();
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).getMutableExtraMapMap().remove(key);
            return this;
        }

        public Builder putExtraMap(String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).getMutableExtraMapMap().put(key, value);
            return this;
        }

        public Builder putAllExtraMap(Map<String, String> map) {
            copyOnWrite();
            ((SweetnessManager$UpdateImBackgroundNotify) instance).getMutableExtraMapMap().putAll(map);
            return this;
        }
    }

    static {
        SweetnessManager$UpdateImBackgroundNotify sweetnessManager$UpdateImBackgroundNotify = new SweetnessManager$UpdateImBackgroundNotify();
        DEFAULT_INSTANCE = sweetnessManager$UpdateImBackgroundNotify;
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$UpdateImBackgroundNotify.class, sweetnessManager$UpdateImBackgroundNotify);
    }

    public static SweetnessManager$UpdateImBackgroundNotify getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SweetnessManager$UpdateImBackgroundNotify> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ExtraMapDefaultEntryHolder {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }
}
