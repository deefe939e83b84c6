package hello.sweetness;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class SweetnessManager$RpcBatchGetSweetnessInfoRes extends GeneratedMessageLite<SweetnessManager$RpcBatchGetSweetnessInfoRes, SweetnessManager$RpcBatchGetSweetnessInfoRes.Builder> implements SweetnessManager$RpcBatchGetSweetnessInfoResOrBuilder {
    public static final int INFORMATION_FIELD_NUMBER = 5;
    public static final int INFO_MAP_FIELD_NUMBER = 3;
    private static final SweetnessManager$RpcBatchGetSweetnessInfoRes DEFAULT_INSTANCE = new SweetnessManager$RpcBatchGetSweetnessInfoRes();
    private static volatile Parser<SweetnessManager$RpcBatchGetSweetnessInfoRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SWEETNESS_THRESHOLD_FIELD_NUMBER = 4;
    private String information_ = "";
    private MapFieldLite<Integer, SweetnessManager$SweetnessInfo> infoMap_ = MapFieldLite.emptyMapField();
    private int rescode_;
    private int seqid_;
    private SweetnessManager$SweetnessLevelThreshold sweetnessThreshold_;

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcBatchGetSweetnessInfoRes, Builder> implements SweetnessManager$RpcBatchGetSweetnessInfoResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(SweetnessManager$RpcBatchGetSweetnessInfoRes.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setSeqid(value);
            return this;
        }

        public int getRescode() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setRescode(value);
            return this;
        }

        public int getInfoMapCount() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInfoMapMap().size();
        }

        public boolean containsInfoMap(int key) {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInfoMapMap().containsKey(Integer.valueOf(key));
        }

        @Deprecated
        public Map<Integer, SweetnessManager$SweetnessInfo> getInfoMap() {
            return getInfoMapMap();
        }

        public Map<Integer, SweetnessManager$SweetnessInfo> getInfoMapMap() {
            return Collections.unmodifiableMap(((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInfoMapMap());
        }

        public SweetnessManager$SweetnessInfo getInfoMapOrDefault(int key, SweetnessManager$SweetnessInfo defaultValue) {
            Map<Integer, SweetnessManager$SweetnessInfo> map = ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInfoMapMap();
            return map.containsKey(Integer.valueOf(key)) ? (SweetnessManager$SweetnessInfo) map.get(Integer.valueOf(key)) : defaultValue;
        }

        public SweetnessManager$SweetnessInfo getInfoMapOrThrow(int key) {
            Map<Integer, SweetnessManager$SweetnessInfo> map = ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInfoMapMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return (SweetnessManager$SweetnessInfo) map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearInfoMap() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getMutableInfoMapMap().clear();
            return this;
        }

        public Builder removeInfoMap(int key) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getMutableInfoMapMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putInfoMap(int key, SweetnessManager$SweetnessInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getMutableInfoMapMap().put(Integer.valueOf(key), value);
            return this;
        }

        public Builder putAllInfoMap(Map<Integer, SweetnessManager$SweetnessInfo> values) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getMutableInfoMapMap().putAll(values);
            return this;
        }

        public boolean hasSweetnessThreshold() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).hasSweetnessThreshold();
        }

        public SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getSweetnessThreshold();
        }

        public Builder setSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setSweetnessThreshold(value);
            return this;
        }

        public Builder mergeSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).mergeSweetnessThreshold(value);
            return this;
        }

        public Builder setSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold.Builder builderForValue) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setSweetnessThreshold((SweetnessManager$SweetnessLevelThreshold) builderForValue.build());
            return this;
        }

        public String getInformation() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInformation();
        }

        public ByteString getInformationBytes() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setInformation(value);
            return this;
        }

        public Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).setInformationBytes(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSweetnessThreshold() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).clearSweetnessThreshold();
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoRes) this.instance).clearInformation();
            return this;
        }
    }

    public static final class InfoMapDefaultEntryHolder {
        public static final MapEntryLite<Integer, SweetnessManager$SweetnessInfo> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, SweetnessManager$SweetnessInfo.getDefaultInstance());
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcBatchGetSweetnessInfoRes.class, DEFAULT_INSTANCE);
    }

    private SweetnessManager$RpcBatchGetSweetnessInfoRes() {
    }

    private MapFieldLite<Integer, SweetnessManager$SweetnessInfo> internalGetInfoMap() {
        return this.infoMap_;
    }

    private MapFieldLite<Integer, SweetnessManager$SweetnessInfo> internalGetMutableInfoMap() {
        if (!this.infoMap_.isMutable()) {
            this.infoMap_ = this.infoMap_.mutableCopy();
        }
        return this.infoMap_;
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

    public int getInfoMapCount() {
        return internalGetInfoMap().size();
    }

    public boolean containsInfoMap(int key) {
        return internalGetInfoMap().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, SweetnessManager$SweetnessInfo> getInfoMap() {
        return getInfoMapMap();
    }

    public Map<Integer, SweetnessManager$SweetnessInfo> getInfoMapMap() {
        return Collections.unmodifiableMap(internalGetInfoMap());
    }

    public SweetnessManager$SweetnessInfo getInfoMapOrDefault(int key, SweetnessManager$SweetnessInfo defaultValue) {
        MapFieldLite<Integer, SweetnessManager$SweetnessInfo> map = internalGetInfoMap();
        return map.containsKey(Integer.valueOf(key)) ? (SweetnessManager$SweetnessInfo) map.get(Integer.valueOf(key)) : defaultValue;
    }

    public SweetnessManager$SweetnessInfo getInfoMapOrThrow(int key) {
        MapFieldLite<Integer, SweetnessManager$SweetnessInfo> map = internalGetInfoMap();
        if (map.containsKey(Integer.valueOf(key))) {
            return (SweetnessManager$SweetnessInfo) map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, SweetnessManager$SweetnessInfo> getMutableInfoMapMap() {
        return internalGetMutableInfoMap();
    }

    public boolean hasSweetnessThreshold() {
        return this.sweetnessThreshold_ != null;
    }

    public SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold() {
        if (this.sweetnessThreshold_ == null) {
            return SweetnessManager$SweetnessLevelThreshold.getDefaultInstance();
        }
        return this.sweetnessThreshold_;
    }

    private void setSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sweetnessThreshold_ = value;
    }

    private void mergeSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.sweetnessThreshold_ == null || this.sweetnessThreshold_ == SweetnessManager$SweetnessLevelThreshold.getDefaultInstance()) {
            this.sweetnessThreshold_ = value;
        } else {
            this.sweetnessThreshold_ = (SweetnessManager$SweetnessLevelThreshold) ((SweetnessManager$SweetnessLevelThreshold.Builder) SweetnessManager$SweetnessLevelThreshold.newBuilder(this.sweetnessThreshold_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearSweetnessThreshold() {
        this.sweetnessThreshold_ = null;
    }

    public String getInformation() {
        return this.information_;
    }

    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String value) {
        if (value != null) {
            this.information_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInformationBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.information_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(InputStream input) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseDelimitedFrom(InputStream input) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(CodedInputStream input) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$RpcBatchGetSweetnessInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SweetnessManager$RpcBatchGetSweetnessInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_", "rescode_", "infoMap_", InfoMapDefaultEntryHolder.defaultEntry,
                        "sweetnessThreshold_", "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0004\t\u0005\u0208",
                        objects);
            }
            case 3:
                return new SweetnessManager$RpcBatchGetSweetnessInfoRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily create the parser with double-checked locking
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcBatchGetSweetnessInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
