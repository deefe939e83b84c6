package hello.common_config;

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

public final class HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes
        extends GeneratedMessageLite<HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes, HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder>
        implements HelloUserCommonConfig$RpcBatchCommonConfigForServiceResOrBuilder {

    public static final int CONFIGS_FIELD_NUMBER = 3;
    public static final int INFORMATION_FIELD_NUMBER = 4;
    private static volatile Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes DEFAULT_INSTANCE;
    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigsV2> configs_ = MapFieldLite.emptyMapField();
    private String information_ = "";
    private int rescode_;
    private int seqid_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes, Builder>
            implements HelloUserCommonConfig$RpcBatchCommonConfigForServiceResOrBuilder {

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder clearConfigs() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getMutableConfigsMap().clear();
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder clearInformation() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).clearInformation();
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder clearRescode() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).clearRescode();
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder clearSeqid() {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public boolean containsConfigs(long key) {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getConfigsMap().containsKey(
                    key);
        }

        @Override
        @Deprecated
        public Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigs() {
            return getConfigsMap();
        }

        @Override
        public int getConfigsCount() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getConfigsMap().size();
        }

        @Override
        public Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigsMap() {
            return Collections.unmodifiableMap(((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getConfigsMap());
        }

        @Override
        public HelloUserCommonConfig$CommonConfigsV2 getConfigsOrDefault(long key, HelloUserCommonConfig$CommonConfigsV2 HelloUserCommonConfig_common_configs_v2) {
            Map<Long, HelloUserCommonConfig$CommonConfigsV2> map = ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getConfigsMap();
            if (map.containsKey(Long.valueOf(key))) {
                return map.get(Long.valueOf(key));
            }
            return HelloUserCommonConfig_common_configs_v2;
        }

        @Override
        public HelloUserCommonConfig$CommonConfigsV2 getConfigsOrThrow(long key) {
            Map<Long, HelloUserCommonConfig$CommonConfigsV2> map = ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getConfigsMap();
            if (map.containsKey(Long.valueOf(key))) {
                return map.get(Long.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String getInformation() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getInformationBytes();
        }

        @Override
        public int getRescode() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getSeqid();
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder putAllConfigs(Map<Long, HelloUserCommonConfig$CommonConfigsV2> values) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getMutableConfigsMap().putAll(values);
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder putConfigs(long key, HelloUserCommonConfig$CommonConfigsV2 value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getMutableConfigsMap().put(Long.valueOf(key), value);
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder removeConfigs(long key) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).getMutableConfigsMap().remove(Long.valueOf(key));
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder setInformation(String value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).setInformation(value);
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder setInformationBytes(ByteString value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).setInformationBytes(value);
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder setRescode(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).setRescode(value);
            return this;
        }

        public HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder setSeqid(int value) {
            copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes) this.instance).setSeqid(value);
            return this;
        }

        private Builder() {
            super(HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.DEFAULT_INSTANCE);
        }
    }

    public static final class DefaultEntryHolder {
        public static final MapEntryLite<Long, HelloUserCommonConfig$CommonConfigsV2> configsDefaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, Long.valueOf(0), WireFormat.FieldType.MESSAGE, HelloUserCommonConfig$CommonConfigsV2.getDefaultInstance());
    }

    static {
        DEFAULT_INSTANCE = new HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes();
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.class, DEFAULT_INSTANCE);
    }

    private HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes() {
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

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Long, HelloUserCommonConfig$CommonConfigsV2> getMutableConfigsMap() {
        return internalGetMutableConfigs();
    }

    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigsV2> internalGetConfigs() {
        return this.configs_;
    }

    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigsV2> internalGetMutableConfigs() {
        if (!this.configs_.isMutable()) {
            this.configs_ = this.configs_.mutableCopy();
        }
        return this.configs_;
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

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder newBuilder() {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder newBuilder(HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes prototype) {
        return (HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean containsConfigs(long key) {
        return internalGetConfigs().containsKey(Long.valueOf(key));
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"seqid_", "rescode_", "configs_", DefaultEntryHolder.configsDefaultEntry, "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032\u0004\u0208", objArr);
            case 3:
                return new HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes> _parser = PARSER;
                if (_parser == null) {
                    synchronized (HelloUserCommonConfig$RpcBatchCommonConfigForServiceRes.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigs() {
        return getConfigsMap();
    }

    @Override
    public int getConfigsCount() {
        return internalGetConfigs().size();
    }

    @Override
    public Map<Long, HelloUserCommonConfig$CommonConfigsV2> getConfigsMap() {
        return Collections.unmodifiableMap(internalGetConfigs());
    }

    @Override
    public HelloUserCommonConfig$CommonConfigsV2 getConfigsOrDefault(long key, HelloUserCommonConfig$CommonConfigsV2 HelloUserCommonConfig_common_configs_v2) {
        MapFieldLite<Long, HelloUserCommonConfig$CommonConfigsV2> map = internalGetConfigs();
        if (map.containsKey(Long.valueOf(key))) {
            return map.get(Long.valueOf(key));
        }
        return HelloUserCommonConfig_common_configs_v2;
    }

    @Override
    public HelloUserCommonConfig$CommonConfigsV2 getConfigsOrThrow(long key) {
        MapFieldLite<Long, HelloUserCommonConfig$CommonConfigsV2> map = internalGetConfigs();
        if (map.containsKey(Long.valueOf(key))) {
            return map.get(Long.valueOf(key));
        }
        throw new IllegalArgumentException();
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
}
