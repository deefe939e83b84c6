package fenvivo;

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

public final class HroomListOuterClass$PullDiversionListReq extends GeneratedMessageLite<HroomListOuterClass$PullDiversionListReq, HroomListOuterClass$PullDiversionListReq.Builder> implements HroomListOuterClass$PullDiversionListReqOrBuilder {
    public static final int MULTI_OFFSET_FIELD_NUMBER = 3;
    public static final int NUM_FIELD_NUMBER = 2;
    private static final HroomListOuterClass$PullDiversionListReq DEFAULT_INSTANCE;
    private static volatile Parser<HroomListOuterClass$PullDiversionListReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int num_;
    private MapFieldLite<String, String> multiOffset_;
    private long seqId_;

    public static final class Builder extends GeneratedMessageLite.Builder<HroomListOuterClass$PullDiversionListReq, Builder> implements HroomListOuterClass$PullDiversionListReqOrBuilder {
        public Builder clearMultiOffset() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).getMutableMultiOffsetMap().clear();
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).clearNum();
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).clearSeqId();
            return this;
        }

        @Override
        public boolean containsMultiOffset(String key) {
            if (key != null) {
                return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListReq) this.instance).getMultiOffsetMap()).containsKey(key);
            }
            throw null;
        }

        @Override
        @Deprecated
        public Map<String, String> getMultiOffset() {
            return getMultiOffsetMap();
        }

        @Override
        public int getMultiOffsetCount() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListReq) this.instance).getMultiOffsetMap()).size();
        }

        @Override
        public Map<String, String> getMultiOffsetMap() {
            return Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListReq) this.instance).getMultiOffsetMap());
        }

        @Override
        public String getMultiOffsetOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListReq) this.instance).getMultiOffsetMap());
                return unmodifiableMap.containsKey(key) ? (String) unmodifiableMap.get(key) : defaultValue;
            } else {
                throw null;
            }
        }

        @Override
        public String getMultiOffsetOrThrow(String key) {
            if (key != null) {
                Map unmodifiableMap = Collections.unmodifiableMap(((HroomListOuterClass$PullDiversionListReq) this.instance).getMultiOffsetMap());
                if (unmodifiableMap.containsKey(key)) {
                    return (String) unmodifiableMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw null;
        }

        @Override
        public int getNum() {
            return ((HroomListOuterClass$PullDiversionListReq) this.instance).getNum();
        }

        @Override
        public long getSeqId() {
            return ((HroomListOuterClass$PullDiversionListReq) this.instance).getSeqId();
        }

        public Builder putAllMultiOffset(Map<String, String> map) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).getMutableMultiOffsetMap().putAll(map);
            return this;
        }

        public Builder putMultiOffset(String str, String str2) {
            if (str == null) {
                throw null;
            } else if (str2 != null) {
                copyOnWrite();
                ((HroomListOuterClass$PullDiversionListReq) this.instance).getMutableMultiOffsetMap().put(str, str2);
                return this;
            } else {
                throw null;
            }
        }

        public Builder removeMultiOffset(String str) {
            if (str != null) {
                copyOnWrite();
                ((HroomListOuterClass$PullDiversionListReq) this.instance).getMutableMultiOffsetMap().remove(str);
                return this;
            }
            throw null;
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).setNum(value);
            return this;
        }

        public Builder setSeqId(long value) {
            copyOnWrite();
            ((HroomListOuterClass$PullDiversionListReq) this.instance).setSeqId(value);
            return this;
        }

        private Builder() {
            super(HroomListOuterClass$PullDiversionListReq.DEFAULT_INSTANCE);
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
        HroomListOuterClass$PullDiversionListReq defaultInstance = new HroomListOuterClass$PullDiversionListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HroomListOuterClass$PullDiversionListReq.class, defaultInstance);
    }

    private HroomListOuterClass$PullDiversionListReq() {
    }

    private void clearNum() {
        this.num_ = 0;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    public static HroomListOuterClass$PullDiversionListReq getDefaultInstance() {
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

    public static HroomListOuterClass$PullDiversionListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HroomListOuterClass$PullDiversionListReq> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setNum(int value) {
        this.num_ = value;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u0002\u000b\u00032", new Object[]{"seqId_", "num_", "multiOffset_", MultiOffsetEntry.defaultEntry});
            case 3:
                return new HroomListOuterClass$PullDiversionListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HroomListOuterClass$PullDiversionListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomListOuterClass$PullDiversionListReq.class) {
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
    public int getNum() {
        return this.num_;
    }

    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    public static Builder newBuilder(HroomListOuterClass$PullDiversionListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HroomListOuterClass$PullDiversionListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(InputStream inputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomListOuterClass$PullDiversionListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (HroomListOuterClass$PullDiversionListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    {
        this.multiOffset_ = MapFieldLite.emptyMapField();
    }
}
