package fenvivo;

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

public final class HroomListOuterClass$PbRoomInfo extends GeneratedMessageLite<HroomListOuterClass$PbRoomInfo, HroomListOuterClass$PbRoomInfo.Builder> implements HroomListOuterClass$PbRoomInfoOrBuilder {
    public static final int ATTR_FIELD_NUMBER = 8;
    public static final int IS_LOCKED_FIELD_NUMBER = 7;
    public static final int OWNER_FIELD_NUMBER = 3;
    private static final HroomListOuterClass$PbRoomInfo DEFAULT_INSTANCE;
    private static volatile Parser<HroomListOuterClass$PbRoomInfo> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    public static final int ROOM_NAME_FIELD_NUMBER = 4;
    public static final int SID_FIELD_NUMBER = 2;
    public static final int TIME_STAMP_FIELD_NUMBER = 6;
    public static final int USER_COUNT_FIELD_NUMBER = 5;
    private MapFieldLite<String, String> attr_;
    private int isLocked_;
    private int owner_;
    private long roomId_;
    private String roomName_;
    private int sid_;
    private long timeStamp_;
    private int userCount_;

    public static final class AttrEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            MapEntryLite<String, String> entry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
            defaultEntry = entry;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomListOuterClass$PbRoomInfo, Builder> implements HroomListOuterClass$PbRoomInfoOrBuilder {
        public Builder clearAttr() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).getMutableAttrMap().clear();
            return this;
        }

        public Builder clearIsLocked() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearIsLocked();
            return this;
        }

        public Builder clearOwner() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearOwner();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearRoomId();
            return this;
        }

        public Builder clearRoomName() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearRoomName();
            return this;
        }

        public Builder clearSid() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearSid();
            return this;
        }

        public Builder clearTimeStamp() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearTimeStamp();
            return this;
        }

        public Builder clearUserCount() {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).clearUserCount();
            return this;
        }

        @Override
        public boolean containsAttr(String key) {
            if (key != null) {
                return Collections.unmodifiableMap(((HroomListOuterClass$PbRoomInfo) this.instance).getAttrMap()).containsKey(key);
            }
            throw null;
        }

        @Override
        @Deprecated
        public Map<String, String> getAttr() {
            return getAttrMap();
        }

        @Override
        public int getAttrCount() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PbRoomInfo) this.instance).getAttrMap()).size();
        }

        @Override
        public Map<String, String> getAttrMap() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PbRoomInfo) this.instance).getAttrMap());
        }

        @Override
        public String getAttrOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PbRoomInfo) this.instance).getAttrMap());
                return unmodifiableMap.containsKey(key) ? (String) unmodifiableMap.get(key) : defaultValue;
            } else {
                throw null;
            }
        }

        @Override
        public String getAttrOrThrow(String key) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PbRoomInfo) this.instance).getAttrMap());
                if (unmodifiableMap.containsKey(key)) {
                    return (String) unmodifiableMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw null;
        }

        @Override
        public int getIsLocked() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getIsLocked();
        }

        @Override
        public int getOwner() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getOwner();
        }

        @Override
        public long getRoomId() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getRoomId();
        }

        @Override
        public String getRoomName() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getRoomName();
        }

        @Override
        public ByteString getRoomNameBytes() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getRoomNameBytes();
        }

        @Override
        public int getSid() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getSid();
        }

        @Override
        public long getTimeStamp() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getTimeStamp();
        }

        @Override
        public int getUserCount() {
            return ((HroomListOuterClass$PbRoomInfo) this.instance).getUserCount();
        }

        public Builder putAllAttr(Map<String, String> map) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).getMutableAttrMap().putAll(map);
            return this;
        }

        public Builder putAttr(String str, String str2) {
            if (str == null) {
                throw null;
            } else if (str2 != null) {
                copyOnWrite();
                ((HroomListOuterClass$PbRoomInfo) this.instance).getMutableAttrMap().put(str, str2);
                return this;
            } else {
                throw null;
            }
        }

        public Builder removeAttr(String str) {
            if (str != null) {
                copyOnWrite();
                ((HroomListOuterClass$PbRoomInfo) this.instance).getMutableAttrMap().remove(str);
                return this;
            }
            throw null;
        }

        public Builder setIsLocked(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setIsLocked(value);
            return this;
        }

        public Builder setOwner(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setOwner(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setRoomId(value);
            return this;
        }

        public Builder setRoomName(String value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setRoomName(value);
            return this;
        }

        public Builder setRoomNameBytes(ByteString value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setRoomNameBytes(value);
            return this;
        }

        public Builder setSid(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setSid(value);
            return this;
        }

        public Builder setTimeStamp(long value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setTimeStamp(value);
            return this;
        }

        public Builder setUserCount(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PbRoomInfo) this.instance).setUserCount(value);
            return this;
        }

        private Builder() {
            super(HroomListOuterClass$PbRoomInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        HroomListOuterClass$PbRoomInfo defaultInstance = new HroomListOuterClass$PbRoomInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HroomListOuterClass$PbRoomInfo.class, defaultInstance);
    }

    private HroomListOuterClass$PbRoomInfo() {
        String str = "";
        this.roomName_ = str;
        this.attr_ = MapFieldLite.emptyMapField();
    }

    private void clearIsLocked() {
        this.isLocked_ = 0;
    }

    private void clearOwner() {
        this.owner_ = 0;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    private void clearRoomName() {
        this.roomName_ = getDefaultInstance().getRoomName();
    }

    private void clearSid() {
        this.sid_ = 0;
    }

    private void clearTimeStamp() {
        this.timeStamp_ = 0;
    }

    private void clearUserCount() {
        this.userCount_ = 0;
    }

    public static HroomListOuterClass$PbRoomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableAttrMap() {
        return internalGetMutableAttr();
    }

    private MapFieldLite<String, String> internalGetAttr() {
        return this.attr_;
    }

    private MapFieldLite<String, String> internalGetMutableAttr() {
        if (!this.attr_.isMutable()) {
            this.attr_ = this.attr_.mutableCopy();
        }
        return this.attr_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HroomListOuterClass$PbRoomInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HroomListOuterClass$PbRoomInfo> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsLocked(int value) {
        this.isLocked_ = value;
    }

    private void setOwner(int value) {
        this.owner_ = value;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setRoomName(String value) {
        if (value != null) {
            this.roomName_ = value;
            return;
        }
        throw null;
    }

    private void setRoomNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomName_ = value.toStringUtf8();
    }

    private void setSid(int value) {
        this.sid_ = value;
    }

    private void setTimeStamp(long value) {
        this.timeStamp_ = value;
    }

    private void setUserCount(int value) {
        this.userCount_ = value;
    }

    @Override
    public boolean containsAttr(String key) {
        if (key != null) {
            return internalGetAttr().containsKey(key);
        }
        throw null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004Ȉ\u0005\u000b\u0006\u0003\u0007\u000b\b2", new Object[]{"roomId_", "sid_", "owner_", "roomName_", "userCount_", "timeStamp_", "isLocked_", "attr_", AttrEntry.defaultEntry});
            case 3:
                return new HroomListOuterClass$PbRoomInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HroomListOuterClass$PbRoomInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomListOuterClass$PbRoomInfo.class) {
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
    @Deprecated
    public Map<String, String> getAttr() {
        return getAttrMap();
    }

    @Override
    public int getAttrCount() {
        return internalGetAttr().size();
    }

    @Override
    public Map<String, String> getAttrMap() {
        return Collections.unmodifiableMap(internalGetAttr());
    }

    @Override
    public String getAttrOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite internalGetAttr = internalGetAttr();
            return internalGetAttr.containsKey(key) ? (String) internalGetAttr.get(key) : defaultValue;
        }
        throw null;
    }

    @Override
    public String getAttrOrThrow(String key) {
        if (key != null) {
            MapFieldLite internalGetAttr = internalGetAttr();
            if (internalGetAttr.containsKey(key)) {
                return (String) internalGetAttr.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    @Override
    public int getIsLocked() {
        return this.isLocked_;
    }

    @Override
    public int getOwner() {
        return this.owner_;
    }

    @Override
    public long getRoomId() {
        return this.roomId_;
    }

    @Override
    public String getRoomName() {
        return this.roomName_;
    }

    @Override
    public ByteString getRoomNameBytes() {
        return ByteString.copyFromUtf8(this.roomName_);
    }

    @Override
    public int getSid() {
        return this.sid_;
    }

    @Override
    public long getTimeStamp() {
        return this.timeStamp_;
    }

    @Override
    public int getUserCount() {
        return this.userCount_;
    }

    public static Builder newBuilder(HroomListOuterClass$PbRoomInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HroomListOuterClass$PbRoomInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomListOuterClass$PbRoomInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PbRoomInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
