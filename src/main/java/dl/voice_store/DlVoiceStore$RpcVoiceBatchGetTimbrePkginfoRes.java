package dl.voice_store;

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

public final class DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes, DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder> implements DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoResOrBuilder {

    public static final int INFORMATION_FIELD_NUMBER = 5;
    private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TIMBRE_PKG_INFO_MAP_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes();
    private String information_;
    private int rescode_;
    private int seqid_;
    private MapFieldLite<Long, DlVoiceStore$TimbrePkgInfo> timbrePkgInfoMap_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.class, DEFAULT_INSTANCE);
    }

    // Default entry (uint64 key, message value) describing the timbre package map field
    public static final class MapEntryDefaults {
        public static final MapEntryLite<Long, DlVoiceStore$TimbrePkgInfo> entryDefaults = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, Long.valueOf(0L), WireFormat.FieldType.MESSAGE, DlVoiceStore$TimbrePkgInfo.getDefaultInstance());
    }

    private DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes() {
        this.timbrePkgInfoMap_ = MapFieldLite.emptyMapField();
        this.information_ = "";
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Long, DlVoiceStore$TimbrePkgInfo> getMutableTimbrePkgInfoMapMap() {
        return internalGetMutableTimbrePkgInfoMap();
    }

    private MapFieldLite<Long, DlVoiceStore$TimbrePkgInfo> internalGetMutableTimbrePkgInfoMap() {
        if (!this.timbrePkgInfoMap_.isMutable()) {
            this.timbrePkgInfoMap_ = this.timbrePkgInfoMap_.mutableCopy();
        }
        return this.timbrePkgInfoMap_;
    }

    private MapFieldLite<Long, DlVoiceStore$TimbrePkgInfo> internalGetTimbrePkgInfoMap() {
        return this.timbrePkgInfoMap_;
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder newBuilder() {
        return (DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInformation(String value) {
        value.getClass();
        this.information_ = value;
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public boolean containsTimbrePkgInfoMap(long key) {
        return internalGetTimbrePkgInfoMap().containsKey(Long.valueOf(key));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0005\u0004\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0005\u0208", new Object[]{"seqid_", "rescode_", "timbrePkgInfoMap_", MapEntryDefaults.entryDefaults, "information_"});
            case 3:
                return new DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getInformation() {
        return this.information_;
    }

    @Override
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    @Deprecated
    public Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMap() {
        return getTimbrePkgInfoMapMap();
    }

    @Override
    public int getTimbrePkgInfoMapCount() {
        return internalGetTimbrePkgInfoMap().size();
    }

    @Override
    public Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMapMap() {
        return Collections.unmodifiableMap(internalGetTimbrePkgInfoMap());
    }

    @Override
    public DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrDefault(long key, DlVoiceStore$TimbrePkgInfo defaultValue) {
        MapFieldLite<Long, DlVoiceStore$TimbrePkgInfo> map = internalGetTimbrePkgInfoMap();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
    }

    @Override
    public DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrThrow(long key) {
        MapFieldLite<Long, DlVoiceStore$TimbrePkgInfo> map = internalGetTimbrePkgInfoMap();
        if (map.containsKey(Long.valueOf(key))) {
            return map.get(Long.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes prototype) {
        return (DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes, DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.Builder> implements DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoResOrBuilder {

        private Builder() {
            super(DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes.DEFAULT_INSTANCE);
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).clearInformation();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTimbrePkgInfoMap() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).getMutableTimbrePkgInfoMapMap().clear();
            return this;
        }

        @Override
        public boolean containsTimbrePkgInfoMap(long key) {
            return this.instance.getTimbrePkgInfoMapMap().containsKey(Long.valueOf(key));
        }

        @Override
        public String getInformation() {
            return this.instance.getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return this.instance.getInformationBytes();
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        @Deprecated
        public Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMap() {
            return getTimbrePkgInfoMapMap();
        }

        @Override
        public int getTimbrePkgInfoMapCount() {
            return this.instance.getTimbrePkgInfoMapMap().size();
        }

        @Override
        public Map<Long, DlVoiceStore$TimbrePkgInfo> getTimbrePkgInfoMapMap() {
            return Collections.unmodifiableMap(this.instance.getTimbrePkgInfoMapMap());
        }

        @Override
        public DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrDefault(long key, DlVoiceStore$TimbrePkgInfo defaultValue) {
            Map<Long, DlVoiceStore$TimbrePkgInfo> map = this.instance.getTimbrePkgInfoMapMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
        }

        @Override
        public DlVoiceStore$TimbrePkgInfo getTimbrePkgInfoMapOrThrow(long key) {
            Map<Long, DlVoiceStore$TimbrePkgInfo> map = this.instance.getTimbrePkgInfoMapMap();
            if (map.containsKey(Long.valueOf(key))) {
                return map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder putAllTimbrePkgInfoMap(Map<Long, DlVoiceStore$TimbrePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).getMutableTimbrePkgInfoMapMap().putAll(values);
            return this;
        }

        public Builder putTimbrePkgInfoMap(long key, DlVoiceStore$TimbrePkgInfo value) {
            value.getClass();
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).getMutableTimbrePkgInfoMapMap().put(Long.valueOf(key), value);
            return this;
        }

        public Builder removeTimbrePkgInfoMap(long key) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).getMutableTimbrePkgInfoMapMap().remove(Long.valueOf(key));
            return this;
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetTimbrePkginfoRes) this.instance).setSeqid(value);
            return this;
        }
    }
}
