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

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$SweetnessInfo extends GeneratedMessageLite<SweetnessManager$SweetnessInfo, SweetnessManager$SweetnessInfo.Builder> implements SweetnessManager$SweetnessInfoOrBuilder {
    public static final int ACCOMPANY_DAYS_FIELD_NUMBER = 3;
    public static final int COMPLETE_TIME_FIELD_NUMBER = 5;
    public static final int CON_ACCOMPANY_DAYS_FIELD_NUMBER = 4;
    public static final int CREATE_TIME_FIELD_NUMBER = 8;
    private static final SweetnessManager$SweetnessInfo DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ADDED_BOSOM_FIELD_NUMBER = 10;
    private static volatile Parser<SweetnessManager$SweetnessInfo> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int SWEETNESS_VALUE_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int UNLOCK_STATUS_FIELD_NUMBER = 11;
    public static final int UPDATE_TIME_FIELD_NUMBER = 9;
    private int accompanyDays_;
    private int completeTime_;
    private int conAccompanyDays_;
    private int createTime_;
    private int isAddedBosom_;
    private int status_;
    private int sweetnessValue_;
    private int type_;
    private int updateTime_;
    private MapFieldLite<String, Integer> unlockStatus_ = MapFieldLite.emptyMapField();
    private String id_ = "";

    private SweetnessManager$SweetnessInfo() {
    }

    private MapFieldLite<String, Integer> internalGetUnlockStatus() {
        return this.unlockStatus_;
    }

    private MapFieldLite<String, Integer> internalGetMutableUnlockStatus() {
        if (!this.unlockStatus_.isMutable()) {
            this.unlockStatus_ = this.unlockStatus_.mutableCopy();
        }
        return this.unlockStatus_;
    }

    private Map<String, Integer> getMutableUnlockStatusMap() {
        return internalGetMutableUnlockStatus();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearSweetnessValue() {
        this.sweetnessValue_ = 0;
    }

    private void setSweetnessValue(int value) {
        this.sweetnessValue_ = value;
    }

    private void clearAccompanyDays() {
        this.accompanyDays_ = 0;
    }

    private void setAccompanyDays(int value) {
        this.accompanyDays_ = value;
    }

    private void clearConAccompanyDays() {
        this.conAccompanyDays_ = 0;
    }

    private void setConAccompanyDays(int value) {
        this.conAccompanyDays_ = value;
    }

    private void clearCompleteTime() {
        this.completeTime_ = 0;
    }

    private void setCompleteTime(int value) {
        this.completeTime_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void setCreateTime(int value) {
        this.createTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    private void setUpdateTime(int value) {
        this.updateTime_ = value;
    }

    private void clearIsAddedBosom() {
        this.isAddedBosom_ = 0;
    }

    private void setIsAddedBosom(int value) {
        this.isAddedBosom_ = value;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getSweetnessValue() {
        return this.sweetnessValue_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getAccompanyDays() {
        return this.accompanyDays_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getConAccompanyDays() {
        return this.conAccompanyDays_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getCompleteTime() {
        return this.completeTime_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getStatus() {
        return this.status_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getType() {
        return this.type_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getCreateTime() {
        return this.createTime_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getUpdateTime() {
        return this.updateTime_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getIsAddedBosom() {
        return this.isAddedBosom_;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getUnlockStatusCount() {
        return internalGetUnlockStatus().size();
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public boolean containsUnlockStatus(String key) {
        key.getClass();
        return internalGetUnlockStatus().containsKey(key);
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    @Deprecated
    public Map<String, Integer> getUnlockStatus() {
        return getUnlockStatusMap();
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public Map<String, Integer> getUnlockStatusMap() {
        return Collections.unmodifiableMap(internalGetUnlockStatus());
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getUnlockStatusOrDefault(String key, int defaultValue) {
        key.getClass();
        MapFieldLite<String, Integer> internalGetUnlockStatus = internalGetUnlockStatus();
        return internalGetUnlockStatus.containsKey(key) ? internalGetUnlockStatus.get(key).intValue() : defaultValue;
    }

    @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
    public int getUnlockStatusOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, Integer> internalGetUnlockStatus = internalGetUnlockStatus();
        if (internalGetUnlockStatus.containsKey(key)) {
            return internalGetUnlockStatus.get(key).intValue();
        }
        throw new IllegalArgumentException();
    }

    public static SweetnessManager$SweetnessInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$SweetnessInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$SweetnessInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SweetnessManager$SweetnessInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$SweetnessInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$SweetnessInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$SweetnessInfo, Builder> implements SweetnessManager$SweetnessInfoOrBuilder {

        private Builder() {
            super(SweetnessManager$SweetnessInfo.DEFAULT_INSTANCE);
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public String getId() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getId();
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public ByteString getIdBytes() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setIdBytes(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getSweetnessValue() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getSweetnessValue();
        }

        public Builder setSweetnessValue(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setSweetnessValue(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getAccompanyDays() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getAccompanyDays();
        }

        public Builder setAccompanyDays(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setAccompanyDays(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getConAccompanyDays() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getConAccompanyDays();
        }

        public Builder setConAccompanyDays(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setConAccompanyDays(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getCompleteTime() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getCompleteTime();
        }

        public Builder setCompleteTime(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setCompleteTime(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getStatus() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setStatus(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getType() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setType(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getCreateTime() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getCreateTime();
        }

        public Builder setCreateTime(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setCreateTime(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getUpdateTime() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getUpdateTime();
        }

        public Builder setUpdateTime(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setUpdateTime(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getIsAddedBosom() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getIsAddedBosom();
        }

        public Builder setIsAddedBosom(int value) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).setIsAddedBosom(value);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getUnlockStatusCount() {
            return ((SweetnessManager$SweetnessInfo) this.instance).getUnlockStatusMap().size();
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public boolean containsUnlockStatus(String key) {
            key.getClass();
            return ((SweetnessManager$SweetnessInfo) this.instance).getUnlockStatusMap().containsKey(key);
        }

        public Builder clearUnlockStatus() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).getMutableUnlockStatusMap().clear();
            return this;
        }

        public Builder removeUnlockStatus(String key) {
            key.getClass();
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).getMutableUnlockStatusMap().remove(key);
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        @Deprecated
        public Map<String, Integer> getUnlockStatus() {
            return getUnlockStatusMap();
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public Map<String, Integer> getUnlockStatusMap() {
            return Collections.unmodifiableMap(((SweetnessManager$SweetnessInfo) this.instance).getUnlockStatusMap());
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getUnlockStatusOrDefault(String key, int defaultValue) {
            key.getClass();
            Map<String, Integer> map = ((SweetnessManager$SweetnessInfo) this.instance).getUnlockStatusMap();
            return map.containsKey(key) ? map.get(key).intValue() : defaultValue;
        }

        @Override // hello.sweetness.SweetnessManager$SweetnessInfoOrBuilder
        public int getUnlockStatusOrThrow(String key) {
            key.getClass();
            Map<String, Integer> map = ((SweetnessManager$SweetnessInfo) this.instance).getUnlockStatusMap();
            if (map.containsKey(key)) {
                return map.get(key).intValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder putUnlockStatus(String key, int value) {
            key.getClass();
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).getMutableUnlockStatusMap().put(key, Integer.valueOf(value));
            return this;
        }

        public Builder putAllUnlockStatus(Map<String, Integer> values) {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).getMutableUnlockStatusMap().putAll(values);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearId();
            return this;
        }

        public Builder clearSweetnessValue() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearSweetnessValue();
            return this;
        }

        public Builder clearAccompanyDays() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearAccompanyDays();
            return this;
        }

        public Builder clearConAccompanyDays() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearConAccompanyDays();
            return this;
        }

        public Builder clearCompleteTime() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearCompleteTime();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearStatus();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearType();
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearCreateTime();
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearUpdateTime();
            return this;
        }

        public Builder clearIsAddedBosom() {
            copyOnWrite();
            ((SweetnessManager$SweetnessInfo) this.instance).clearIsAddedBosom();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SweetnessManager$SweetnessInfo();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "sweetnessValue_", "accompanyDays_", "conAccompanyDays_", "completeTime_", "status_", "type_", "createTime_", "updateTime_", "isAddedBosom_", "unlockStatus_", UnlockStatusDefaults.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u000b\0\0\u0001\u000b\u000b\u0001\0\0\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b2", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SweetnessManager$SweetnessInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$SweetnessInfo.class) {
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
        SweetnessManager$SweetnessInfo defaultInstance = new SweetnessManager$SweetnessInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$SweetnessInfo.class, defaultInstance);
    }

    public static SweetnessManager$SweetnessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SweetnessManager$SweetnessInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class UnlockStatusDefaults {
        public static final MapEntryLite<String, Integer> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            Integer defaultValue = 0;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", WireFormat.FieldType.UINT32, defaultValue);
        }
    }
}
