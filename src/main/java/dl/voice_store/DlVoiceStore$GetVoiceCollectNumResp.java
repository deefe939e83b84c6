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

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

public final class DlVoiceStore$GetVoiceCollectNumResp extends GeneratedMessageLite<DlVoiceStore$GetVoiceCollectNumResp, DlVoiceStore$GetVoiceCollectNumResp.Builder> implements DlVoiceStore$GetVoiceCollectNumRespOrBuilder {
    public static final int MSG_FIELD_NUMBER = 4;
    private static final DlVoiceStore$GetVoiceCollectNumResp DEFAULT_INSTANCE = new DlVoiceStore$GetVoiceCollectNumResp();
    private static volatile Parser<DlVoiceStore$GetVoiceCollectNumResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int VOICE_TYPE_NUM_FIELD_NUMBER = 3;
    private int rescode_;
    private int seqid_;
    private String msg_ = "";
    private MapFieldLite<Integer, Integer> voiceTypeNum_ = MapFieldLite.emptyMapField();

    private DlVoiceStore$GetVoiceCollectNumResp() {
    }

    public static Parser<DlVoiceStore$GetVoiceCollectNumResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /** Map entry description for the voiceTypeNum field: uint32 keys and uint32 values, both defaulting to 0. */
    public static final class VoiceTypeNumDefaults {
        public static final MapEntryLite<Integer, Integer> entryDefaults = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.UINT32, 0);
    }

    private MapFieldLite<Integer, Integer> internalGetVoiceTypeNum() {
        return this.voiceTypeNum_;
    }

    private MapFieldLite<Integer, Integer> internalGetMutableVoiceTypeNum() {
        if (!this.voiceTypeNum_.isMutable()) {
            this.voiceTypeNum_ = this.voiceTypeNum_.mutableCopy();
        }
        return this.voiceTypeNum_;
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public int getVoiceTypeNumCount() {
        return internalGetVoiceTypeNum().size();
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public boolean containsVoiceTypeNum(int key) {
        return internalGetVoiceTypeNum().containsKey(Integer.valueOf(key));
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    @Deprecated
    public Map<Integer, Integer> getVoiceTypeNum() {
        return getVoiceTypeNumMap();
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public Map<Integer, Integer> getVoiceTypeNumMap() {
        return Collections.unmodifiableMap(internalGetVoiceTypeNum());
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public int getVoiceTypeNumOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> internalGetVoiceTypeNum = internalGetVoiceTypeNum();
        return internalGetVoiceTypeNum.containsKey(Integer.valueOf(key)) ? internalGetVoiceTypeNum.get(Integer.valueOf(key)).intValue() : defaultValue;
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public int getVoiceTypeNumOrThrow(int key) {
        MapFieldLite<Integer, Integer> internalGetVoiceTypeNum = internalGetVoiceTypeNum();
        if (internalGetVoiceTypeNum.containsKey(Integer.valueOf(key))) {
            return internalGetVoiceTypeNum.get(Integer.valueOf(key)).intValue();
        }
        throw new IllegalArgumentException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$GetVoiceCollectNumResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"seqid_", "rescode_", "voiceTypeNum_", VoiceTypeNumDefaults.entryDefaults, "msg_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$GetVoiceCollectNumResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoiceCollectNumResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoiceCollectNumResp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoiceCollectNumResp, Builder> implements DlVoiceStore$GetVoiceCollectNumRespOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoiceCollectNumResp.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public int getRescode() {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public int getVoiceTypeNumCount() {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getVoiceTypeNumMap().size();
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public boolean containsVoiceTypeNum(int key) {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getVoiceTypeNumMap().containsKey(Integer.valueOf(key));
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        @Deprecated
        public Map<Integer, Integer> getVoiceTypeNum() {
            return getVoiceTypeNumMap();
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public Map<Integer, Integer> getVoiceTypeNumMap() {
            return Collections.unmodifiableMap(((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getVoiceTypeNumMap());
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public int getVoiceTypeNumOrDefault(int key, int defaultValue) {
            Map<Integer, Integer> voiceTypeNumMap = ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getVoiceTypeNumMap();
            return voiceTypeNumMap.containsKey(Integer.valueOf(key)) ? voiceTypeNumMap.get(Integer.valueOf(key)).intValue() : defaultValue;
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public int getVoiceTypeNumOrThrow(int key) {
            Map<Integer, Integer> voiceTypeNumMap = ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getVoiceTypeNumMap();
            if (voiceTypeNumMap.containsKey(Integer.valueOf(key))) {
                return voiceTypeNumMap.get(Integer.valueOf(key)).intValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder clearVoiceTypeNum() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMutableVoiceTypeNumMap().clear();
            return this;
        }

        public Builder removeVoiceTypeNum(int i) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMutableVoiceTypeNumMap().remove(Integer.valueOf(i));
            return this;
        }

        public Builder putVoiceTypeNum(int i, int i2) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMutableVoiceTypeNumMap().put(Integer.valueOf(i), Integer.valueOf(i2));
            return this;
        }

        public Builder putAllVoiceTypeNum(Map<Integer, Integer> map) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMutableVoiceTypeNumMap().putAll(map);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public String getMsg() {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMsg();
        }

        @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
        public ByteString getMsgBytes() {
            return ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumResp) this.instance).clearMsg();
            return this;
        }
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private Map<Integer, Integer> getMutableVoiceTypeNumMap() {
        return internalGetMutableVoiceTypeNum();
    }

    private void setMsg(String value) {
        value.getClass();
        this.msg_ = value;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // dl.voice_store.DlVoiceStore$GetVoiceCollectNumRespOrBuilder
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsgBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$GetVoiceCollectNumResp dlVoiceStore$GetVoiceCollectNumResp) {
        return DEFAULT_INSTANCE.createBuilder(dlVoiceStore$GetVoiceCollectNumResp);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$GetVoiceCollectNumResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
