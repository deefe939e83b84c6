package fenvivo;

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

public final class HroomListOuterClass$PullDiversionListRes extends GeneratedMessageLite<HroomListOuterClass$PullDiversionListRes, HroomListOuterClass$PullDiversionListRes.Builder> implements HroomListOuterClass$PullDiversionListResOrBuilder {
    public static final int IS_END_FIELD_NUMBER = 5;
    public static final int MULTI_OFFSET_FIELD_NUMBER = 4;
    private static final HroomListOuterClass$PullDiversionListRes DEFAULT_INSTANCE;
    private static volatile Parser<HroomListOuterClass$PullDiversionListRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int ROOM_LIST_FIELD_NUMBER = 3;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private boolean isEnd_;
    private MapFieldLite<String, String> multiOffset_;
    private int resCode_;
    private Internal.ProtobufList<HroomListOuterClass$PbRoomInfo> roomList_;
    private long seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HroomListOuterClass$PullDiversionListRes, Builder> implements HroomListOuterClass$PullDiversionListResOrBuilder {
        public Builder addAllRoomList(Iterable<? extends HroomListOuterClass$PbRoomInfo> iterable) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).addAllRoomList(iterable);
            return this;
        }

        public Builder addRoomList(HroomListOuterClass$PbRoomInfo roomInfo) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).addRoomList(roomInfo);
            return this;
        }

        public Builder clearIsEnd() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).clearIsEnd();
            return this;
        }

        public Builder clearMultiOffset() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).getMutableMultiOffsetMap().clear();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).clearResCode();
            return this;
        }

        public Builder clearRoomList() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).clearRoomList();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public boolean containsMultiOffset(String key) {
            if (key != null) {
                return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListRes) this.instance).getMultiOffsetMap()).containsKey(key);
            }
            throw null;
        }

        @Override
        public boolean getIsEnd() {
            return ((HroomListOuterClass$PullDiversionListRes) this.instance).getIsEnd();
        }

        @Override
        @Deprecated
        public Map<String, String> getMultiOffset() {
            return getMultiOffsetMap();
        }

        @Override
        public int getMultiOffsetCount() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListRes) this.instance).getMultiOffsetMap()).size();
        }

        @Override
        public Map<String, String> getMultiOffsetMap() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListRes) this.instance).getMultiOffsetMap());
        }

        @Override
        public String getMultiOffsetOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListRes) this.instance).getMultiOffsetMap());
                return unmodifiableMap.containsKey(key) ? (String) unmodifiableMap.get(key) : defaultValue;
            } else {
                throw null;
            }
        }

        @Override
        public String getMultiOffsetOrThrow(String key) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListRes) this.instance).getMultiOffsetMap());
                if (unmodifiableMap.containsKey(key)) {
                    return (String) unmodifiableMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw null;
        }

        @Override
        public int getResCode() {
            return ((HroomListOuterClass$PullDiversionListRes) this.instance).getResCode();
        }

        @Override
        public HroomListOuterClass$PbRoomInfo getRoomList(int index) {
            return ((HroomListOuterClass$PullDiversionListRes) this.instance).getRoomList(index);
        }

        @Override
        public int getRoomListCount() {
            return ((HroomListOuterClass$PullDiversionListRes) this.instance).getRoomListCount();
        }

        @Override
        public List<HroomListOuterClass$PbRoomInfo> getRoomListList() {
            return Collections.unmodifiableList(((HroomListOuterClass$PullDiversionListRes) this.instance).getRoomListList());
        }

        @Override
        public long getSeqId() {
            return ((HroomListOuterClass$PullDiversionListRes) this.instance).getSeqId();
        }

        public Builder putAllMultiOffset(Map<String, String> map) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).getMutableMultiOffsetMap().putAll(map);
            return this;
        }

        public Builder putMultiOffset(String str, String str2) {
            if (str == null) {
                throw null;
            } else if (str2 != null) {
                copyOnWrite();
                ((HroomListOuterClass$PullDiversionListRes) this.instance).getMutableMultiOffsetMap().put(str, str2);
                return this;
            } else {
                throw null;
            }
        }

        public Builder removeMultiOffset(String str) {
            if (str != null) {
                copyOnWrite();
                ((HroomListOuterClass$PullDiversionListRes) this.instance).getMutableMultiOffsetMap().remove(str);
                return this;
            }
            throw null;
        }

        public Builder removeRoomList(int i) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).removeRoomList(i);
            return this;
        }

        public Builder setIsEnd(boolean value) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).setIsEnd(value);
            return this;
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).setResCode(value);
            return this;
        }

        public Builder setRoomList(int i, HroomListOuterClass$PbRoomInfo roomInfo) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).setRoomList(i, roomInfo);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).setSeqId(value);
            return this;
        }

        private Builder() {
            super(HroomListOuterClass$PullDiversionListRes.DEFAULT_INSTANCE);
        }

        public Builder addRoomList(int i, HroomListOuterClass$PbRoomInfo roomInfo) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).addRoomList(i, roomInfo);
            return this;
        }

        public Builder setRoomList(int i, HroomListOuterClass$PbRoomInfo.Builder builder) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).setRoomList(i, (HroomListOuterClass$PbRoomInfo) builder.build());
            return this;
        }

        public Builder addRoomList(HroomListOuterClass$PbRoomInfo.Builder builder) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).addRoomList((HroomListOuterClass$PbRoomInfo) builder.build());
            return this;
        }

        public Builder addRoomList(int i, HroomListOuterClass$PbRoomInfo.Builder builder) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListRes) this.instance).addRoomList(i, (HroomListOuterClass$PbRoomInfo) builder.build());
            return this;
        }
    }

    public static final class MultiOffsetEntry {
        public static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            MapEntryLite<String, String> entry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
            defaultEntry = entry;
        }
    }

    static {
        HroomListOuterClass$PullDiversionListRes defaultInstance = new HroomListOuterClass$PullDiversionListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HroomListOuterClass$PullDiversionListRes.class, defaultInstance);
    }

    private HroomListOuterClass$PullDiversionListRes() {
    }

    private void addAllRoomList(Iterable<? extends HroomListOuterClass$PbRoomInfo> iterable) {
        ensureRoomListIsMutable();
        AbstractMessageLite.addAll(iterable, this.roomList_);
    }

    private void addRoomList(HroomListOuterClass$PbRoomInfo roomInfo) {
        if (roomInfo != null) {
            ensureRoomListIsMutable();
            this.roomList_.add(roomInfo);
            return;
        }
        throw null;
    }

    private void clearIsEnd() {
        this.isEnd_ = false;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void clearRoomList() {
        this.roomList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void ensureRoomListIsMutable() {
        Internal.ProtobufList<HroomListOuterClass$PbRoomInfo> roomList = this.roomList_;
        if (!roomList.isModifiable()) {
            this.roomList_ = GeneratedMessageLite.mutableCopy(roomList);
        }
    }

    public static HroomListOuterClass$PullDiversionListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableMultiOffsetMap() {
        return internalGetMutableMultiOffset();
    }

    private MapFieldLite<String, String> internalGetMultiOffset() {
        return this.multiOffset_;
    }

    private MapFieldLite<String, String> internalGetMutableMultiOffset() {
        if (!this.multiOffset_.isMutable()) {
            this.multiOffset_ = this.multiOffset_.mutableCopy();
        }
        return this.multiOffset_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HroomListOuterClass$PullDiversionListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HroomListOuterClass$PullDiversionListRes> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void removeRoomList(int i) {
        ensureRoomListIsMutable();
        this.roomList_.remove(i);
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void setRoomList(int i, HroomListOuterClass$PbRoomInfo roomInfo) {
        if (roomInfo != null) {
            ensureRoomListIsMutable();
            this.roomList_.set(i, roomInfo);
            return;
        }
        throw null;
    }

    private void setSeqId(long value) {
        this.seqId_ = value;
    }

    @Override
    public boolean containsMultiOffset(String key) {
        if (key != null) {
            return internalGetMultiOffset().containsKey(key);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u0003\u0002\u000b\u0003\u001b\u00042\u0005\u0007", new Object[]{"seqId_", "resCode_", "roomList_", HroomListOuterClass$PbRoomInfo.class, "multiOffset_", MultiOffsetEntry.defaultEntry, "isEnd_"});
            case 3:
                return new HroomListOuterClass$PullDiversionListRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HroomListOuterClass$PullDiversionListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomListOuterClass$PullDiversionListRes.class) {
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
    public boolean getIsEnd() {
        return this.isEnd_;
    }

    @Override
    @Deprecated
    public Map<String, String> getMultiOffset() {
        return getMultiOffsetMap();
    }

    @Override
    public int getMultiOffsetCount() {
        return internalGetMultiOffset().size();
    }

    @Override
    public Map<String, String> getMultiOffsetMap() {
        return Collections.unmodifiableMap(internalGetMultiOffset());
    }

    @Override
    public String getMultiOffsetOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite internalGetMultiOffset = internalGetMultiOffset();
            return internalGetMultiOffset.containsKey(key) ? (String) internalGetMultiOffset.get(key) : defaultValue;
        }
        throw null;
    }

    @Override
    public String getMultiOffsetOrThrow(String key) {
        if (key != null) {
            MapFieldLite internalGetMultiOffset = internalGetMultiOffset();
            if (internalGetMultiOffset.containsKey(key)) {
                return (String) internalGetMultiOffset.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    @Override
    public HroomListOuterClass$PbRoomInfo getRoomList(int index) {
        return (HroomListOuterClass$PbRoomInfo) this.roomList_.get(index);
    }

    @Override
    public int getRoomListCount() {
        return this.roomList_.size();
    }

    @Override
    public List<HroomListOuterClass$PbRoomInfo> getRoomListList() {
        return this.roomList_;
    }

    public HroomListOuterClass$PbRoomInfoOrBuilder getRoomListOrBuilder(int index) {
        return (HroomListOuterClass$PbRoomInfoOrBuilder) this.roomList_.get(index);
    }

    public List<? extends HroomListOuterClass$PbRoomInfoOrBuilder> getRoomListOrBuilderList() {
        return this.roomList_;
    }

    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    public static Builder newBuilder(HroomListOuterClass$PullDiversionListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HroomListOuterClass$PullDiversionListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addRoomList(int i, HroomListOuterClass$PbRoomInfo roomInfo) {
        if (roomInfo != null) {
            ensureRoomListIsMutable();
            this.roomList_.add(i, roomInfo);
            return;
        }
        throw null;
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomListOuterClass$PullDiversionListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    {
        this.multiOffset_ = MapFieldLite.emptyMapField();
        this.roomList_ = GeneratedMessageLite.emptyProtobufList();
    }
}
