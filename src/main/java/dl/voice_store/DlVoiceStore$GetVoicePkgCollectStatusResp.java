package dl.voice_store;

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
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class DlVoiceStore$GetVoicePkgCollectStatusResp extends GeneratedMessageLite<DlVoiceStore$GetVoicePkgCollectStatusResp, DlVoiceStore$GetVoicePkgCollectStatusResp.Builder> implements DlVoiceStore$GetVoicePkgCollectStatusRespOrBuilder {
    public static final int COLLLECT_STATUS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$GetVoicePkgCollectStatusResp> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final Internal.MapAdapter.Converter<Integer, DlVoiceStore$VoiceCollectStatus> colllectStatusValueConverter = Internal.MapAdapter.newEnumConverter(DlVoiceStore$VoiceCollectStatus.internalGetValueMap(), DlVoiceStore$VoiceCollectStatus.UNRECOGNIZED);
    private static final DlVoiceStore$GetVoicePkgCollectStatusResp DEFAULT_INSTANCE = new DlVoiceStore$GetVoicePkgCollectStatusResp();
    private MapFieldLite<Long, Integer> colllectStatus_ = MapFieldLite.emptyMapField();
    private String msg_ = "";
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoicePkgCollectStatusResp, Builder> implements DlVoiceStore$GetVoicePkgCollectStatusRespOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoicePkgCollectStatusResp.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).clearSeqid();
            return this;
        }

        public int getRescode() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).clearRescode();
            return this;
        }

        public int getColllectStatusCount() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusMap().size();
        }

        public boolean containsColllectStatus(long key) {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusMap().containsKey(Long.valueOf(key));
        }

        @Deprecated
        public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus() {
            return getColllectStatusMap();
        }

        public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusMap());
        }

        public DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue) {
            Map<Long, DlVoiceStore$VoiceCollectStatus> map = ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusMap();
            return map.containsKey(Long.valueOf(key)) ? (DlVoiceStore$VoiceCollectStatus) map.get(Long.valueOf(key)) : defaultValue;
        }

        public DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key) {
            Map<Long, DlVoiceStore$VoiceCollectStatus> map = ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusMap();
            if (map.containsKey(Long.valueOf(key))) {
                return (DlVoiceStore$VoiceCollectStatus) map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearColllectStatus() {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusMap().clear();
            return this;
        }

        public Builder removeColllectStatus(long key) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusMap().remove(Long.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Long, Integer> getColllectStatusValue() {
            return getColllectStatusValueMap();
        }

        public Map<Long, Integer> getColllectStatusValueMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusValueMap());
        }

        public int getColllectStatusValueOrDefault(long key, int defaultValue) {
            Map<Long, Integer> map = ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusValueMap();
            return map.containsKey(Long.valueOf(key)) ? ((Integer) map.get(Long.valueOf(key))).intValue() : defaultValue;
        }

        public int getColllectStatusValueOrThrow(long key) {
            Map<Long, Integer> map = ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getColllectStatusValueMap();
            if (map.containsKey(Long.valueOf(key))) {
                return ((Integer) map.get(Long.valueOf(key))).intValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder putColllectStatus(long key, DlVoiceStore$VoiceCollectStatus value) {
            if (value != null) {
                copyOnWrite();
                ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusMap().put(Long.valueOf(key), value);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllColllectStatus(Map<Long, DlVoiceStore$VoiceCollectStatus> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusMap().putAll(values);
            return this;
        }

        public Builder putColllectStatusValue(long key, int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusValueMap().put(Long.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder putAllColllectStatusValue(Map<Long, Integer> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMutableColllectStatusValueMap().putAll(values);
            return this;
        }

        public String getMsg() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoicePkgCollectStatusResp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    public static final class ColllectStatusEntryHolder {
        public static final MapEntryLite<Long, Integer> colllectStatusDefaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, Long.valueOf(0), WireFormat.FieldType.ENUM, Integer.valueOf(DlVoiceStore$VoiceCollectStatus.CANCEL_COLLECT.getNumber()));
    }

    private DlVoiceStore$GetVoicePkgCollectStatusResp() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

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

    public int getColllectStatusCount() {
        return internalGetColllectStatus().size();
    }

    public boolean containsColllectStatus(long key) {
        return internalGetColllectStatus().containsKey(Long.valueOf(key));
    }

    @Deprecated
    public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatus() {
        return getColllectStatusMap();
    }

    public Map<Long, DlVoiceStore$VoiceCollectStatus> getColllectStatusMap() {
        return Collections.unmodifiableMap(new Internal.MapAdapter<>(internalGetColllectStatus(), colllectStatusValueConverter));
    }

    public DlVoiceStore$VoiceCollectStatus getColllectStatusOrDefault(long key, DlVoiceStore$VoiceCollectStatus defaultValue) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        return map.containsKey(Long.valueOf(key)) ? (DlVoiceStore$VoiceCollectStatus) colllectStatusValueConverter.doForward((Integer) map.get(Long.valueOf(key))) : defaultValue;
    }

    public DlVoiceStore$VoiceCollectStatus getColllectStatusOrThrow(long key) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        if (map.containsKey(Long.valueOf(key))) {
            return (DlVoiceStore$VoiceCollectStatus) colllectStatusValueConverter.doForward((Integer) map.get(Long.valueOf(key)));
        }
        throw new IllegalArgumentException();
    }

    private Map<Long, DlVoiceStore$VoiceCollectStatus> getMutableColllectStatusMap() {
        return new Internal.MapAdapter<>(internalGetMutableColllectStatus(), colllectStatusValueConverter);
    }

    @Deprecated
    public Map<Long, Integer> getColllectStatusValue() {
        return getColllectStatusValueMap();
    }

    public Map<Long, Integer> getColllectStatusValueMap() {
        return Collections.unmodifiableMap(internalGetColllectStatus());
    }

    public int getColllectStatusValueOrDefault(long key, int defaultValue) {
        MapFieldLite<Long, Integer> map = internalGetColllectStatus();
        return map.containsKey(Long.valueOf(key)) ? ((Integer) map.get(Long.valueOf(key))).intValue() : defaultValue;
    }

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

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoicePkgCollectStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$GetVoicePkgCollectStatusResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "rescode_", "colllectStatus_",
                        ColllectStatusEntryHolder.colllectStatusDefaultEntry, "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0004\u0208", objects);
            }
            case 3:
                return new DlVoiceStore$GetVoicePkgCollectStatusResp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceStore$GetVoicePkgCollectStatusResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoicePkgCollectStatusResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoicePkgCollectStatusResp.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$GetVoicePkgCollectStatusResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$GetVoicePkgCollectStatusResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
