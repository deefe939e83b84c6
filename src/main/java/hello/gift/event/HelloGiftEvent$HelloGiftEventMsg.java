package hello.gift.event;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HelloGiftEvent$HelloGiftEventMsg extends GeneratedMessageLite<HelloGiftEvent$HelloGiftEventMsg, HelloGiftEvent$HelloGiftEventMsg.Builder> implements HelloGiftEvent$HelloGiftEventMsgOrBuilder {
    public static final int ENTRANCE_TYPE_FIELD_NUMBER = 9;
    public static final int FORTUNE_BAG_GIFT_LIST_FIELD_NUMBER = 15;
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int GROUPID_FIELD_NUMBER = 8;
    public static final int MAP_UID_IS_WHITE_FIELD_NUMBER = 16;
    public static final int OP_ID_FIELD_NUMBER = 13;
    private static volatile Parser<HelloGiftEvent$HelloGiftEventMsg> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 11;
    public static final int ROOM_OWNER_FIELD_NUMBER = 10;
    public static final int SUPER_SCRIPT_ID_FIELD_NUMBER = 17;
    public static final int TOTAL_PACKAGE_COUNT_FIELD_NUMBER = 14;
    public static final int TO_UIDS_FIELD_NUMBER = 2;
    public static final int TS_FIELD_NUMBER = 12;
    public static final int VGIFT_COUNT_FIELD_NUMBER = 6;
    public static final int VGIFT_TYPEID_FIELD_NUMBER = 5;
    public static final int VM_COUNT_FIELD_NUMBER = 4;
    public static final int VM_EXCHANGE_RATE_FIELD_NUMBER = 7;
    public static final int VM_TYPEID_FIELD_NUMBER = 3;
    private int entranceType_;
    private long fromUid_;
    private int groupid_;
    private long roomId_;
    private long roomOwner_;
    private int superScriptId_;
    private int totalPackageCount_;
    private long ts_;
    private int vgiftCount_;
    private int vgiftTypeid_;
    private int vmCount_;
    private int vmExchangeRate_;
    private int vmTypeid_;
    private static final HelloGiftEvent$HelloGiftEventMsg DEFAULT_INSTANCE = new HelloGiftEvent$HelloGiftEventMsg();
    private Internal.LongList toUids_ = GeneratedMessageLite.emptyLongList();
    private int toUidsMemoizedSerializedSize = -1;
    private String opId_ = "";
    private Internal.ProtobufList<HelloGiftEvent$FortuneBagInfoMsg> fortuneBagGiftList_ = GeneratedMessageLite.emptyProtobufList();
    private MapFieldLite<Long, Integer> mapUidIsWhite_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloGiftEvent$HelloGiftEventMsg.class, DEFAULT_INSTANCE);
    }

    private HelloGiftEvent$HelloGiftEventMsg() {
    }

    private void addAllFortuneBagGiftList(Iterable<? extends HelloGiftEvent$FortuneBagInfoMsg> values) {
        ensureFortuneBagGiftListIsMutable();
        AbstractMessageLite.addAll(values, this.fortuneBagGiftList_);
    }

    private void addAllToUids(Iterable<? extends Long> values) {
        ensureToUidsIsMutable();
        AbstractMessageLite.addAll(values, this.toUids_);
    }

    private void addFortuneBagGiftList(HelloGiftEvent$FortuneBagInfoMsg value) {
        value.getClass();
        ensureFortuneBagGiftListIsMutable();
        this.fortuneBagGiftList_.add(value);
    }

    private void addFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg value) {
        value.getClass();
        ensureFortuneBagGiftListIsMutable();
        this.fortuneBagGiftList_.add(index, value);
    }

    private void addToUids(long value) {
        ensureToUidsIsMutable();
        this.toUids_.addLong(value);
    }

    private void clearEntranceType() {
        this.entranceType_ = 0;
    }

    private void clearFortuneBagGiftList() {
        this.fortuneBagGiftList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearFromUid() {
        this.fromUid_ = 0L;
    }

    private void clearGroupid() {
        this.groupid_ = 0;
    }

    private void clearOpId() {
        this.opId_ = getDefaultInstance().getOpId();
    }

    private void clearRoomId() {
        this.roomId_ = 0L;
    }

    private void clearRoomOwner() {
        this.roomOwner_ = 0L;
    }

    private void clearSuperScriptId() {
        this.superScriptId_ = 0;
    }

    private void clearToUids() {
        this.toUids_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearTotalPackageCount() {
        this.totalPackageCount_ = 0;
    }

    private void clearTs() {
        this.ts_ = 0L;
    }

    private void clearVgiftCount() {
        this.vgiftCount_ = 0;
    }

    private void clearVgiftTypeid() {
        this.vgiftTypeid_ = 0;
    }

    private void clearVmCount() {
        this.vmCount_ = 0;
    }

    private void clearVmExchangeRate() {
        this.vmExchangeRate_ = 0;
    }

    private void clearVmTypeid() {
        this.vmTypeid_ = 0;
    }

    private void ensureFortuneBagGiftListIsMutable() {
        Internal.ProtobufList<HelloGiftEvent$FortuneBagInfoMsg> fortuneBagGiftList = this.fortuneBagGiftList_;
        if (!fortuneBagGiftList.isModifiable()) {
            this.fortuneBagGiftList_ = GeneratedMessageLite.mutableCopy(fortuneBagGiftList);
        }
    }

    private void ensureToUidsIsMutable() {
        Internal.LongList longList = this.toUids_;
        if (!longList.isModifiable()) {
            this.toUids_ = GeneratedMessageLite.mutableCopy(longList);
        }
    }

    public static HelloGiftEvent$HelloGiftEventMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Long, Integer> getMutableMapUidIsWhiteMap() {
        return internalGetMutableMapUidIsWhite();
    }

    private MapFieldLite<Long, Integer> internalGetMapUidIsWhite() {
        return this.mapUidIsWhite_;
    }

    private MapFieldLite<Long, Integer> internalGetMutableMapUidIsWhite() {
        if (!this.mapUidIsWhite_.isMutable()) {
            this.mapUidIsWhite_ = this.mapUidIsWhite_.mutableCopy();
        }
        return this.mapUidIsWhite_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseDelimitedFrom(InputStream input) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloGiftEvent$HelloGiftEventMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFortuneBagGiftList(int index) {
        ensureFortuneBagGiftListIsMutable();
        this.fortuneBagGiftList_.remove(index);
    }

    private void setEntranceType(int value) {
        this.entranceType_ = value;
    }

    private void setFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg value) {
        value.getClass();
        ensureFortuneBagGiftListIsMutable();
        this.fortuneBagGiftList_.set(index, value);
    }

    private void setFromUid(long value) {
        this.fromUid_ = value;
    }

    private void setGroupid(int value) {
        this.groupid_ = value;
    }

    private void setOpId(String value) {
        value.getClass();
        this.opId_ = value;
    }

    private void setOpIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.opId_ = value.toStringUtf8();
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void setRoomOwner(long value) {
        this.roomOwner_ = value;
    }

    private void setSuperScriptId(int value) {
        this.superScriptId_ = value;
    }

    private void setToUids(int index, long value) {
        ensureToUidsIsMutable();
        this.toUids_.setLong(index, value);
    }

    private void setTotalPackageCount(int value) {
        this.totalPackageCount_ = value;
    }

    private void setTs(long value) {
        this.ts_ = value;
    }

    private void setVgiftCount(int value) {
        this.vgiftCount_ = value;
    }

    private void setVgiftTypeid(int value) {
        this.vgiftTypeid_ = value;
    }

    private void setVmCount(int value) {
        this.vmCount_ = value;
    }

    private void setVmExchangeRate(int value) {
        this.vmExchangeRate_ = value;
    }

    private void setVmTypeid(int value) {
        this.vmTypeid_ = value;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public boolean containsMapUidIsWhite(long key) {
        return internalGetMapUidIsWhite().containsKey(Long.valueOf(key));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"fromUid_", "toUids_", "vmTypeid_", "vmCount_", "vgiftTypeid_", "vgiftCount_", "vmExchangeRate_", "groupid_", "entranceType_", "roomOwner_", "roomId_", "ts_", "opId_", "totalPackageCount_", "fortuneBagGiftList_", HelloGiftEvent$FortuneBagInfoMsg.class, "mapUidIsWhite_", MapUidIsWhiteDefaultEntryHolder.defaultEntry, "superScriptId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0001\u0002\u0000\u0001\u0003\u0002&\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u0003\u000b\u0003\f\u0003\r\u0208\u000e\u000b\u000f\u001b\u00102\u0011\u000b", objects);
            case 3:
                return new HelloGiftEvent$HelloGiftEventMsg();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloGiftEvent$HelloGiftEventMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloGiftEvent$HelloGiftEventMsg.class) {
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

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getEntranceType() {
        return this.entranceType_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public HelloGiftEvent$FortuneBagInfoMsg getFortuneBagGiftList(int index) {
        return this.fortuneBagGiftList_.get(index);
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getFortuneBagGiftListCount() {
        return this.fortuneBagGiftList_.size();
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public List<HelloGiftEvent$FortuneBagInfoMsg> getFortuneBagGiftListList() {
        return this.fortuneBagGiftList_;
    }

    public HelloGiftEvent$FortuneBagInfoMsgOrBuilder getFortuneBagGiftListOrBuilder(int index) {
        return this.fortuneBagGiftList_.get(index);
    }

    public List<? extends HelloGiftEvent$FortuneBagInfoMsgOrBuilder> getFortuneBagGiftListOrBuilderList() {
        return this.fortuneBagGiftList_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public long getFromUid() {
        return this.fromUid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getGroupid() {
        return this.groupid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    @Deprecated
    public Map<Long, Integer> getMapUidIsWhite() {
        return getMapUidIsWhiteMap();
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getMapUidIsWhiteCount() {
        return internalGetMapUidIsWhite().size();
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public Map<Long, Integer> getMapUidIsWhiteMap() {
        return Collections.unmodifiableMap(internalGetMapUidIsWhite());
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getMapUidIsWhiteOrDefault(long key, int defaultValue) {
        MapFieldLite<Long, Integer> internalGetMapUidIsWhite = internalGetMapUidIsWhite();
        if (internalGetMapUidIsWhite.containsKey(Long.valueOf(key))) {
            return internalGetMapUidIsWhite.get(Long.valueOf(key)).intValue();
        }
        return defaultValue;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getMapUidIsWhiteOrThrow(long key) {
        MapFieldLite<Long, Integer> internalGetMapUidIsWhite = internalGetMapUidIsWhite();
        if (internalGetMapUidIsWhite.containsKey(Long.valueOf(key))) {
            return internalGetMapUidIsWhite.get(Long.valueOf(key)).intValue();
        }
        throw new IllegalArgumentException();
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public String getOpId() {
        return this.opId_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public ByteString getOpIdBytes() {
        return ByteString.copyFromUtf8(this.opId_);
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public long getRoomOwner() {
        return this.roomOwner_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getSuperScriptId() {
        return this.superScriptId_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public long getToUids(int index) {
        return this.toUids_.getLong(index);
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getToUidsCount() {
        return this.toUids_.size();
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public List<Long> getToUidsList() {
        return this.toUids_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getTotalPackageCount() {
        return this.totalPackageCount_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public long getTs() {
        return this.ts_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getVgiftCount() {
        return this.vgiftCount_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getVgiftTypeid() {
        return this.vgiftTypeid_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getVmCount() {
        return this.vmCount_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getVmExchangeRate() {
        return this.vmExchangeRate_;
    }

    @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
    public int getVmTypeid() {
        return this.vmTypeid_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloGiftEvent$HelloGiftEventMsg, Builder> implements HelloGiftEvent$HelloGiftEventMsgOrBuilder {
        private Builder() {
            super(HelloGiftEvent$HelloGiftEventMsg.DEFAULT_INSTANCE);
        }

        public Builder addAllFortuneBagGiftList(Iterable<? extends HelloGiftEvent$FortuneBagInfoMsg> values) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addAllFortuneBagGiftList(values);
            return this;
        }

        public Builder addAllToUids(Iterable<? extends Long> values) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addAllToUids(values);
            return this;
        }

        public Builder addFortuneBagGiftList(HelloGiftEvent$FortuneBagInfoMsg value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addFortuneBagGiftList(value);
            return this;
        }

        public Builder addToUids(long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addToUids(value);
            return this;
        }

        public Builder clearEntranceType() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearEntranceType();
            return this;
        }

        public Builder clearFortuneBagGiftList() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearFortuneBagGiftList();
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearFromUid();
            return this;
        }

        public Builder clearGroupid() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearGroupid();
            return this;
        }

        public Builder clearMapUidIsWhite() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMutableMapUidIsWhiteMap().clear();
            return this;
        }

        public Builder clearOpId() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearOpId();
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearRoomId();
            return this;
        }

        public Builder clearRoomOwner() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearRoomOwner();
            return this;
        }

        public Builder clearSuperScriptId() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearSuperScriptId();
            return this;
        }

        public Builder clearToUids() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearToUids();
            return this;
        }

        public Builder clearTotalPackageCount() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearTotalPackageCount();
            return this;
        }

        public Builder clearTs() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearTs();
            return this;
        }

        public Builder clearVgiftCount() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearVgiftCount();
            return this;
        }

        public Builder clearVgiftTypeid() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearVgiftTypeid();
            return this;
        }

        public Builder clearVmCount() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearVmCount();
            return this;
        }

        public Builder clearVmExchangeRate() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearVmExchangeRate();
            return this;
        }

        public Builder clearVmTypeid() {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).clearVmTypeid();
            return this;
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public boolean containsMapUidIsWhite(long key) {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMapUidIsWhiteMap().containsKey(Long.valueOf(key));
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getEntranceType() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getEntranceType();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public HelloGiftEvent$FortuneBagInfoMsg getFortuneBagGiftList(int index) {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getFortuneBagGiftList(index);
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getFortuneBagGiftListCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getFortuneBagGiftListCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public List<HelloGiftEvent$FortuneBagInfoMsg> getFortuneBagGiftListList() {
            return Collections.unmodifiableList(((HelloGiftEvent$HelloGiftEventMsg) this.instance).getFortuneBagGiftListList());
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public long getFromUid() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getFromUid();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getGroupid() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getGroupid();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        @Deprecated
        public Map<Long, Integer> getMapUidIsWhite() {
            return getMapUidIsWhiteMap();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getMapUidIsWhiteCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMapUidIsWhiteMap().size();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public Map<Long, Integer> getMapUidIsWhiteMap() {
            return Collections.unmodifiableMap(((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMapUidIsWhiteMap());
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getMapUidIsWhiteOrDefault(long key, int defaultValue) {
            Map<Long, Integer> mapUidIsWhiteMap = ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMapUidIsWhiteMap();
            return mapUidIsWhiteMap.containsKey(Long.valueOf(key)) ? mapUidIsWhiteMap.get(Long.valueOf(key)).intValue() : defaultValue;
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getMapUidIsWhiteOrThrow(long key) {
            Map<Long, Integer> mapUidIsWhiteMap = ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMapUidIsWhiteMap();
            if (mapUidIsWhiteMap.containsKey(Long.valueOf(key))) {
                return mapUidIsWhiteMap.get(Long.valueOf(key)).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public String getOpId() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getOpId();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public ByteString getOpIdBytes() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getOpIdBytes();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public long getRoomId() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getRoomId();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public long getRoomOwner() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getRoomOwner();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getSuperScriptId() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getSuperScriptId();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public long getToUids(int index) {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getToUids(index);
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getToUidsCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getToUidsCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public List<Long> getToUidsList() {
            return Collections.unmodifiableList(((HelloGiftEvent$HelloGiftEventMsg) this.instance).getToUidsList());
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getTotalPackageCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getTotalPackageCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public long getTs() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getTs();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getVgiftCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getVgiftCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getVgiftTypeid() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getVgiftTypeid();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getVmCount() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getVmCount();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getVmExchangeRate() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getVmExchangeRate();
        }

        @Override // hello.gift.event.HelloGiftEvent$HelloGiftEventMsgOrBuilder
        public int getVmTypeid() {
            return ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getVmTypeid();
        }

        public Builder putAllMapUidIsWhite(Map<Long, Integer> values) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMutableMapUidIsWhiteMap().putAll(values);
            return this;
        }

        public Builder putMapUidIsWhite(long key, int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMutableMapUidIsWhiteMap().put(Long.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder removeFortuneBagGiftList(int index) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).removeFortuneBagGiftList(index);
            return this;
        }

        public Builder removeMapUidIsWhite(long key) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).getMutableMapUidIsWhiteMap().remove(Long.valueOf(key));
            return this;
        }

        public Builder setEntranceType(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setEntranceType(value);
            return this;
        }

        public Builder setFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setFortuneBagGiftList(index, value);
            return this;
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setFromUid(value);
            return this;
        }

        public Builder setGroupid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setGroupid(value);
            return this;
        }

        public Builder setOpId(String value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setOpId(value);
            return this;
        }

        public Builder setOpIdBytes(ByteString value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setOpIdBytes(value);
            return this;
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setRoomId(value);
            return this;
        }

        public Builder setRoomOwner(long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setRoomOwner(value);
            return this;
        }

        public Builder setSuperScriptId(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setSuperScriptId(value);
            return this;
        }

        public Builder setToUids(int index, long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setToUids(index, value);
            return this;
        }

        public Builder setTotalPackageCount(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setTotalPackageCount(value);
            return this;
        }

        public Builder setTs(long value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setTs(value);
            return this;
        }

        public Builder setVgiftCount(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setVgiftCount(value);
            return this;
        }

        public Builder setVgiftTypeid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setVgiftTypeid(value);
            return this;
        }

        public Builder setVmCount(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setVmCount(value);
            return this;
        }

        public Builder setVmExchangeRate(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setVmExchangeRate(value);
            return this;
        }

        public Builder setVmTypeid(int value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setVmTypeid(value);
            return this;
        }

        public Builder addFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg value) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addFortuneBagGiftList(index, value);
            return this;
        }

        public Builder setFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg.Builder builderForValue) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).setFortuneBagGiftList(index, builderForValue.build());
            return this;
        }

        public Builder addFortuneBagGiftList(HelloGiftEvent$FortuneBagInfoMsg.Builder builderForValue) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addFortuneBagGiftList(builderForValue.build());
            return this;
        }

        public Builder addFortuneBagGiftList(int index, HelloGiftEvent$FortuneBagInfoMsg.Builder builderForValue) {
            copyOnWrite();
            ((HelloGiftEvent$HelloGiftEventMsg) this.instance).addFortuneBagGiftList(index, builderForValue.build());
            return this;
        }
    }

    public static final class MapUidIsWhiteDefaultEntryHolder {
        public static final MapEntryLite<Long, Integer> defaultEntry;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.UINT64;
            Long defaultKey = 0L;
            WireFormat.FieldType valueType = WireFormat.FieldType.UINT32;
            Integer defaultValue = 0;
            defaultEntry = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
        }
    }

    public static Builder newBuilder(HelloGiftEvent$HelloGiftEventMsg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(InputStream input) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(CodedInputStream input) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloGiftEvent$HelloGiftEventMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HelloGiftEvent$HelloGiftEventMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
