package dl.voice_store;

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
import java.util.Map;

public final class DlVoiceStore$GetVoiceCollectStatusResp extends GeneratedMessageLite<DlVoiceStore$GetVoiceCollectStatusResp, DlVoiceStore$GetVoiceCollectStatusResp.Builder> implements DlVoiceStore$GetVoiceCollectStatusRespOrBuilder {
    public static final int COLLLECT_STATUS_FIELD_NUMBER = 3;
    private static final Internal.MapAdapter.Converter<Integer, DlVoiceStore$VoiceCollectStatus> colllectStatusValueConverter;
    private static final DlVoiceStore$GetVoiceCollectStatusResp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$GetVoiceCollectStatusResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private MapFieldLite<Long, Integer> colllectStatus_ = MapFieldLite.emptyMapField();
    private String msg_ = "";
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoiceCollectStatusResp, Builder> implements DlVoiceStore$GetVoiceCollectStatusRespOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoiceCollectStatusResp.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).clearRescode();
            return this;
        }

        @Override
        public int getColllectStatusCount() {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusMap().size();
        }

        @Override
        public boolean containsColllectStatus(long key) {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusMap().containsKey(Long.valueOf(key));
        }

        @Override
        public Map<Long, Integer> getColllectStatusValueMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusValueMap());
        }

        @Override
        public int getColllectStatusValueOrDefault(long key, int defaultValue) {
            Map<Long, Integer> map = ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusValueMap();
            return map.containsKey(Long.valueOf(key)) ? ((Integer) map.get(Long.valueOf(key))).intValue() : defaultValue;
        }

        @Override
        public int getColllectStatusValueOrThrow(long key) {
            Map<Long, Integer> map = ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusValueMap();
            if (map.containsKey(Long.valueOf(key))) {
                return ((Integer) map.get(Long.valueOf(key))).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override
        public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusMap());
        }

        @Override
        public DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue) {
            Map<Long, DlVoiceStore$VoiceCollectStatus> map = ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusMap();
            return map.containsKey(Long.valueOf(key)) ? (DlVoiceStore$VoiceCollectStatus) map.get(Long.valueOf(key)) : defaultValue;
        }

        @Override
        public DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key) {
            Map<Long, DlVoiceStore$VoiceCollectStatus> map = ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getColllectStatusMap();
            if (map.containsKey(Long.valueOf(key))) {
                return (DlVoiceStore$VoiceCollectStatus) map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearColllectStatus() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusMap().clear();
            return this;
        }

        public Builder removeColllectStatus(long key) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusMap().remove(Long.valueOf(key));
            return this;
        }

        @Override
        @Deprecated
        public Map<Long, Integer> getColllectStatusValue() {
            return getColllectStatusValueMap();
        }

        public Builder putColllectStatusValue(long key, int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusValueMap().put(Long.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder putAllColllectStatusValue(Map<Long, Integer> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusValueMap().putAll(values);
            return this;
        }

        @Override
        @Deprecated
        public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus() {
            return getColllectStatusMap();
        }

        public Builder putColllectStatus(long key, DlVoiceStore$VoiceCollectStatus value) {
            value.getClass();
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusMap().put(Long.valueOf(key), value);
            return this;
        }

        public Builder putAllColllectStatus(Map<Long, DlVoiceStore$VoiceCollectStatus> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMutableColllectStatusMap().putAll(values);
            return this;
        }

        @Override
        public String getMsg() {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectStatusResp) this.instance).clearMsg();
            return this;
        }
    }

    static {
        Internal.EnumLiteMap<DlVoiceStore$VoiceCollectStatus> valueMap = DlVoiceStore$VoiceCollectStatus.internalGetValueMap();
        DlVoiceStore$VoiceCollectStatus unrecognized = DlVoiceStore$VoiceCollectStatus.UNRECOGNIZED;
        colllectStatusValueConverter = Internal.MapAdapter.newEnumConverter(valueMap, unrecognized);
    }

    // Default map entry (key 0, value CANCEL_COLLECT) used by the message schema.
    public static final class CollectStatusEntryDefaults {
        public static final MapEntryLite<Long, Integer> entryDefault;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.UINT64;
            Long defaultKey = 0L;
            WireFormat.FieldType valueType = WireFormat.FieldType.ENUM;
            Integer defaultValue = DlVoiceStore$VoiceCollectStatus.CANCEL_COLLECT.getNumber();
            entryDefault = MapEntryLite.newDefaultInstance(keyType, defaultKey, valueType, defaultValue);
        }
    }

    static {
        DEFAULT_INSTANCE = new DlVoiceStore$GetVoiceCollectStatusResp();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoiceCollectStatusResp.class, DEFAULT_INSTANCE);
    }

    private DlVoiceStore$GetVoiceCollectStatusResp() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private MapFieldLite<Long, Integer> internalGetColllectStatus() {
        return this.colllectStatus_;
    }

    private MapFieldLite<Long, Integer> internalGetMutableColllectStatus() {
        if (!this.colllectStatus_.isMutable()) {
            this.colllectStatus_ = this.colllectStatus_.mutableCopy();
        }
        return this.colllectStatus_;
    }

    @Override
    public int getColllectStatusCount() {
        return internalGetColllectStatus().size();
    }

    @Override
    public boolean containsColllectStatus(long key) {
        return internalGetColllectStatus().containsKey(Long.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Long, Integer> getColllectStatusValue() {
        return getColllectStatusValueMap();
    }

    @Override
    public Map<Long, Integer> getColllectStatusValueMap() {
        return Collections.unmodifiableMap(internalGetColllectStatus());
    }

    @Override
    public int getColllectStatusValueOrDefault(long key, int defaultValue) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        return map.containsKey(Long.valueOf(key)) ? ((Integer) map.get(Long.valueOf(key))).intValue() : defaultValue;
    }

    @Override
    public int getColllectStatusValueOrThrow(long key) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        if (map.containsKey(Long.valueOf(key))) {
            return ((Integer) map.get(Long.valueOf(key))).intValue();
        }
        throw new IllegalArgumentException();
    }

    private Map<Long, Integer> getMutableColllectStatusValueMap() {
        return internalGetMutableColllectStatus();
    }

    @Override
    @Deprecated
    public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus() {
        return getColllectStatusMap();
    }

    @Override
    public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap() {
        return Collections.unmodifiableMap(new Internal.MapAdapter<>(internalGetColllectStatus(), colllectStatusValueConverter));
    }

    @Override
    public DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        return map.containsKey(Long.valueOf(key)) ? (DlVoiceStore$VoiceCollectStatus) colllectStatusValueConverter.doForward(map.get(Long.valueOf(key))) : defaultValue;
    }

    @Override
    public DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        if (map.containsKey(Long.valueOf(key))) {
            return (DlVoiceStore$VoiceCollectStatus) colllectStatusValueConverter.doForward(map.get(Long.valueOf(key)));
        }
        throw new IllegalArgumentException();
    }

    private Map<Long, DlVoiceStore$VoiceCollectStatus> getMutableColllectStatusMap() {
        return new Internal.MapAdapter<>(internalGetMutableColllectStatus(), colllectStatusValueConverter);
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$GetVoiceCollectStatusResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$GetVoiceCollectStatusResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004\u0208", new Object[]{"seqid_", "rescode_", "colllectStatus_", CollectStatusEntryDefaults.entryDefault, "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$GetVoiceCollectStatusResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoiceCollectStatusResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DlVoiceStore$GetVoiceCollectStatusResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$GetVoiceCollectStatusResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
