package bigo.HroomPlayMethodBrpc;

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

public final class HroomPlaymethodBrpc$CpPkChooseRelationReq extends GeneratedMessageLite<HroomPlaymethodBrpc$CpPkChooseRelationReq, HroomPlaymethodBrpc$CpPkChooseRelationReq.Builder> implements HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder {
    public static final int EXTRA_FIELD_NUMBER = 7;
    public static final int GROUP_ID_FIELD_NUMBER = 4;
    public static final int OP_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<HroomPlaymethodBrpc$CpPkChooseRelationReq> PARSER = null;
    public static final int RELATION_ID_FIELD_NUMBER = 5;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_2_RELATION_FIELD_NUMBER = 6;
    private static final HroomPlaymethodBrpc$CpPkChooseRelationReq DEFAULT_INSTANCE;
    private int groupId_;
    private int opType_;
    private long relationId_;
    private long roomId_;
    private int seqid_;
    private MapFieldLite<Integer, String> uid2Relation_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();

    public static final class ExtraEntryHolder {
        public static final MapEntryLite<String, String> entryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    public static final class Uid2RelationEntryHolder {
        public static final MapEntryLite<Integer, String> entryDefault = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.STRING, "");
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public int getOpType() {
        return this.opType_;
    }

    private void setOpType(int value) {
        this.opType_ = value;
    }

    private void clearOpType() {
        this.opType_ = 0;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public long getRoomId() {
        return this.roomId_;
    }

    private void setRoomId(long value) {
        this.roomId_ = value;
    }

    private void clearRoomId() {
        this.roomId_ = 0;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public int getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(int value) {
        this.groupId_ = value;
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public long getRelationId() {
        return this.relationId_;
    }

    private void setRelationId(long value) {
        this.relationId_ = value;
    }

    private void clearRelationId() {
        this.relationId_ = 0;
    }

    private MapFieldLite<Integer, String> internalGetUid2Relation() {
        return this.uid2Relation_;
    }

    private MapFieldLite<Integer, String> internalGetMutableUid2Relation() {
        if (!this.uid2Relation_.isMutable()) {
            this.uid2Relation_ = this.uid2Relation_.mutableCopy();
        }
        return this.uid2Relation_;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public int getUid2RelationCount() {
        return internalGetUid2Relation().size();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public boolean containsUid2Relation(int key) {
        return internalGetUid2Relation().containsKey(Integer.valueOf(key));
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    @Deprecated
    public Map<Integer, String> getUid2Relation() {
        return getUid2RelationMap();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public Map<Integer, String> getUid2RelationMap() {
        return Collections.unmodifiableMap(internalGetUid2Relation());
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public String getUid2RelationOrDefault(int key, String defaultValue) {
        MapFieldLite<Integer, String> internalGetUid2Relation = internalGetUid2Relation();
        return internalGetUid2Relation.containsKey(Integer.valueOf(key)) ? internalGetUid2Relation.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public String getUid2RelationOrThrow(int key) {
        MapFieldLite<Integer, String> internalGetUid2Relation = internalGetUid2Relation();
        if (internalGetUid2Relation.containsKey(Integer.valueOf(key))) {
            return internalGetUid2Relation.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, String> getMutableUid2RelationMap() {
        return internalGetMutableUid2Relation();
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

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public int getExtraCount() {
        return internalGetExtra().size();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public boolean containsExtra(String key) {
        if (key != null) {
            return internalGetExtra().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    @Deprecated
    public Map<String, String> getExtra() {
        return getExtraMap();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(internalGetExtra());
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public String getExtraOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> internalGetExtra = internalGetExtra();
            return internalGetExtra.containsKey(key) ? internalGetExtra.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
    public String getExtraOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> internalGetExtra = internalGetExtra();
            if (internalGetExtra.containsKey(key)) {
                return internalGetExtra.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    private Map<String, String> getMutableExtraMap() {
        return internalGetMutableExtra();
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(InputStream inputStream) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomPlaymethodBrpc$CpPkChooseRelationReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HroomPlaymethodBrpc$CpPkChooseRelationReq hroomPlaymethodBrpc$CpPkChooseRelationReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(hroomPlaymethodBrpc$CpPkChooseRelationReq);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$CpPkChooseRelationReq, Builder> implements HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder {
        private Builder() {
            super(HroomPlaymethodBrpc$CpPkChooseRelationReq.DEFAULT_INSTANCE);
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public int getSeqid() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).clearSeqid();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public int getOpType() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getOpType();
        }

        public Builder setOpType(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).setOpType(value);
            return this;
        }

        public Builder clearOpType() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).clearOpType();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public long getRoomId() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getRoomId();
        }

        public Builder setRoomId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).setRoomId(value);
            return this;
        }

        public Builder clearRoomId() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).clearRoomId();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public int getGroupId() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getGroupId();
        }

        public Builder setGroupId(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).clearGroupId();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public long getRelationId() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getRelationId();
        }

        public Builder setRelationId(long value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).setRelationId(value);
            return this;
        }

        public Builder clearRelationId() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).clearRelationId();
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public int getUid2RelationCount() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getUid2RelationMap().size();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public boolean containsUid2Relation(int key) {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getUid2RelationMap().containsKey(Integer.valueOf(key));
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        @Deprecated
        public Map<Integer, String> getUid2Relation() {
            return getUid2RelationMap();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public Map<Integer, String> getUid2RelationMap() {
            return Collections.unmodifiableMap(((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getUid2RelationMap());
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public String getUid2RelationOrDefault(int key, String defaultValue) {
            Map<Integer, String> uid2RelationMap = ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getUid2RelationMap();
            return uid2RelationMap.containsKey(Integer.valueOf(key)) ? uid2RelationMap.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public String getUid2RelationOrThrow(int key) {
            Map<Integer, String> uid2RelationMap = ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getUid2RelationMap();
            if (uid2RelationMap.containsKey(Integer.valueOf(key))) {
                return uid2RelationMap.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearUid2Relation() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableUid2RelationMap().clear();
            return this;
        }

        public Builder removeUid2Relation(int i) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableUid2RelationMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder putUid2Relation(int i, String str) {
            if (str != null) {
                copyOnWrite();
                ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableUid2RelationMap().put(Integer.valueOf(i), str);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllUid2Relation(Map<Integer, String> map) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableUid2RelationMap().putAll(map);
            return this;
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public int getExtraCount() {
            return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getExtraMap().size();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public boolean containsExtra(String key) {
            if (key != null) {
                return ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getExtraMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getExtraMap());
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public String getExtraOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> extraMap = ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getExtraMap();
                return extraMap.containsKey(key) ? extraMap.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        @Override // bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$CpPkChooseRelationReqOrBuilder
        public String getExtraOrThrow(String key) {
            if (key != null) {
                Map<String, String> extraMap = ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getExtraMap();
                if (extraMap.containsKey(key)) {
                    return extraMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder clearExtra() {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableExtraMap().clear();
            return this;
        }

        public Builder removeExtra(String str) {
            if (str != null) {
                copyOnWrite();
                ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableExtraMap().remove(str);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putExtra(String str, String str2) {
            if (str == null) {
                throw new NullPointerException();
            } else if (str2 != null) {
                copyOnWrite();
                ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableExtraMap().put(str, str2);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllExtra(Map<String, String> map) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$CpPkChooseRelationReq) this.instance).getMutableExtraMap().putAll(map);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$CpPkChooseRelationReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0002\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u0003\u00062\u00072", new Object[]{"seqid_", "opType_", "roomId_", "groupId_", "relationId_", "uid2Relation_", Uid2RelationEntryHolder.entryDefault, "extra_", ExtraEntryHolder.entryDefault});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$CpPkChooseRelationReq> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HroomPlaymethodBrpc$CpPkChooseRelationReq.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HroomPlaymethodBrpc$CpPkChooseRelationReq hroomPlaymethodBrpc$CpPkChooseRelationReq = new HroomPlaymethodBrpc$CpPkChooseRelationReq();
        DEFAULT_INSTANCE = hroomPlaymethodBrpc$CpPkChooseRelationReq;
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$CpPkChooseRelationReq.class, hroomPlaymethodBrpc$CpPkChooseRelationReq);
    }

    public static HroomPlaymethodBrpc$CpPkChooseRelationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HroomPlaymethodBrpc$CpPkChooseRelationReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
