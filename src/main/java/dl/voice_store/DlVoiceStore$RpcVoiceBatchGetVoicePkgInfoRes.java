package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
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

public final class DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes extends GeneratedMessageLite<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes, DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes.Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 4;
    private static final DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes();
    private static volatile Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_PKG_INFO_MAP_FIELD_NUMBER = 3;
    private String information_ = "";
    private int rescode_;
    private int seqid_;
    private MapFieldLite<Long, DlVoiceStore$VoicePkgInfo> voicePkgInfoMap_ = MapFieldLite.emptyMapField();

    private DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes() {
    }

    public static final class VoicePkgInfoMapDefaults {
        public static final MapEntryLite<Long, DlVoiceStore$VoicePkgInfo> voicePkgInfoMapEntryType = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.MESSAGE, DlVoiceStore$VoicePkgInfo.getDefaultInstance());
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private MapFieldLite<Long, DlVoiceStore$VoicePkgInfo> internalGetVoicePkgInfoMap() {
        return this.voicePkgInfoMap_;
    }

    private MapFieldLite<Long, DlVoiceStore$VoicePkgInfo> internalGetMutableVoicePkgInfoMap() {
        if (!this.voicePkgInfoMap_.isMutable()) {
            this.voicePkgInfoMap_ = this.voicePkgInfoMap_.mutableCopy();
        }
        return this.voicePkgInfoMap_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public int getVoicePkgInfoMapCount() {
        return internalGetVoicePkgInfoMap().size();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public boolean containsVoicePkgInfoMap(long key) {
        return internalGetVoicePkgInfoMap().containsKey(Long.valueOf(key));
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    @Deprecated
    public Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMap() {
        return getVoicePkgInfoMapMap();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMapMap() {
        return Collections.unmodifiableMap(internalGetVoicePkgInfoMap());
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(long key, DlVoiceStore$VoicePkgInfo defaultValue) {
        MapFieldLite<Long, DlVoiceStore$VoicePkgInfo> map = internalGetVoicePkgInfoMap();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(long key) {
        MapFieldLite<Long, DlVoiceStore$VoicePkgInfo> map = internalGetVoicePkgInfoMap();
        if (map.containsKey(Long.valueOf(key))) {
            return map.get(Long.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Long, DlVoiceStore$VoicePkgInfo> getMutableVoicePkgInfoMapMap() {
        return internalGetMutableVoicePkgInfoMap();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public String getInformation() {
        return this.information_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        if (value != null) {
            this.information_ = value;
            return;
        }
        throw null;
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.information_ = value.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes, Builder> implements DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public int getRescode() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public int getVoicePkgInfoMapCount() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getVoicePkgInfoMapMap().size();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public boolean containsVoicePkgInfoMap(long key) {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getVoicePkgInfoMapMap().containsKey(Long.valueOf(key));
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        @Deprecated
        public Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMap() {
            return getVoicePkgInfoMapMap();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public Map<Long, DlVoiceStore$VoicePkgInfo> getVoicePkgInfoMapMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getVoicePkgInfoMapMap());
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrDefault(long key, DlVoiceStore$VoicePkgInfo defaultValue) {
            Map<Long, DlVoiceStore$VoicePkgInfo> map = ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getVoicePkgInfoMapMap();
            return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public DlVoiceStore$VoicePkgInfo getVoicePkgInfoMapOrThrow(long key) {
            Map<Long, DlVoiceStore$VoicePkgInfo> map = ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getVoicePkgInfoMapMap();
            if (map.containsKey(Long.valueOf(key))) {
                return map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearVoicePkgInfoMap() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getMutableVoicePkgInfoMapMap().clear();
            return this;
        }

        public Builder removeVoicePkgInfoMap(long key) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getMutableVoicePkgInfoMapMap().remove(Long.valueOf(key));
            return this;
        }

        public Builder putVoicePkgInfoMap(long key, DlVoiceStore$VoicePkgInfo value) {
            if (value != null) {
                copyOnWrite();
                ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getMutableVoicePkgInfoMapMap().put(Long.valueOf(key), value);
                return this;
            }
            throw null;
        }

        public Builder putAllVoicePkgInfoMap(Map<Long, DlVoiceStore$VoicePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getMutableVoicePkgInfoMapMap().putAll(values);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public String getInformation() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getInformation();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoResOrBuilder
        public ByteString getInformationBytes() {
            return ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).setInformation(value);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes) this.instance).setInformationBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004\u0208", new Object[]{"seqid_", "rescode_", "voicePkgInfoMap_", VoicePkgInfoMapDefaults.voicePkgInfoMapEntryType, "information_"});
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceBatchGetVoicePkgInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
