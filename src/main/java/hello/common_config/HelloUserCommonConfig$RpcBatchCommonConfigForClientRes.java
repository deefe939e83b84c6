package hello.common_config;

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

public final class HelloUserCommonConfig$RpcBatchCommonConfigForClientRes
        extends GeneratedMessageLite<HelloUserCommonConfig$RpcBatchCommonConfigForClientRes, HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.Builder>
        implements HelloUserCommonConfig$RpcBatchCommonConfigForClientResOrBuilder
{

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;
    public static final int CONFIGS_FIELD_NUMBER = 3;
    private static final HelloUserCommonConfig$RpcBatchCommonConfigForClientRes DEFAULT_INSTANCE;
    private static volatile Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientRes> PARSER;
    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigs> configs_;
    public static final int INFORMATION_FIELD_NUMBER = 4;
    private String information_;

    private HelloUserCommonConfig$RpcBatchCommonConfigForClientRes() {
        this.configs_ = MapFieldLite.emptyMapField();
        this.information_ = "";
    }

    @Override
    public boolean containsConfigs(long j) {
        return this.internalGetConfigs().containsKey(Long.valueOf(j));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] arrobject = new Object[]{"seqid_", "rescode_", "configs_", HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.ConfigsEntryDefaults.defaultEntry, "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0004\u0208", arrobject);
            }
            case 3: {
                return new HelloUserCommonConfig$RpcBatchCommonConfigForClientRes();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.class) {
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

    @Override
    @Deprecated
    public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigs() {
        return this.getConfigsMap();
    }

    @Override
    public int getConfigsCount() {
        return this.internalGetConfigs().size();
    }

    @Override
    public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigsMap() {
        return Collections.unmodifiableMap(this.internalGetConfigs());
    }

    @Override
    public HelloUserCommonConfig$CommonConfigs getConfigsOrDefault(long key, HelloUserCommonConfig$CommonConfigs defaultValue) {
        MapFieldLite<Long, HelloUserCommonConfig$CommonConfigs> map = this.internalGetConfigs();
        return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
    }

    @Override
    public HelloUserCommonConfig$CommonConfigs getConfigsOrThrow(long key) {
        MapFieldLite<Long, HelloUserCommonConfig$CommonConfigs> map = this.internalGetConfigs();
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

    private void clearInformation() {
        this.information_ = HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.getDefaultInstance().getInformation();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Long, HelloUserCommonConfig$CommonConfigs> getMutableConfigsMap() {
        return this.internalGetMutableConfigs();
    }

    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigs> internalGetConfigs() {
        return this.configs_;
    }

    private MapFieldLite<Long, HelloUserCommonConfig$CommonConfigs> internalGetMutableConfigs() {
        if (!this.configs_.isMutable()) {
            this.configs_ = this.configs_.mutableCopy();
        }
        return this.configs_;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloUserCommonConfig$RpcBatchCommonConfigForClientRes helloUserCommonConfig$RpcBatchCommonConfigForClientRes) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(helloUserCommonConfig$RpcBatchCommonConfigForClientRes);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(byte[] arrby) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby);
    }

    public static HelloUserCommonConfig$RpcBatchCommonConfigForClientRes parseFrom(byte[] arrby, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arrby, extensionRegistryLite);
    }

    public static Parser<HelloUserCommonConfig$RpcBatchCommonConfigForClientRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInformation(String string) {
        if (string == null) {
            throw new NullPointerException();
        }
        this.information_ = string;
    }

    private void setInformationBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.information_ = byteString.toStringUtf8();
    }

    private void setRescode(int n) {
        this.rescode_ = n;
    }

    private void setSeqid(int n) {
        this.seqid_ = n;
    }

    static {
        DEFAULT_INSTANCE = new HelloUserCommonConfig$RpcBatchCommonConfigForClientRes();
        GeneratedMessageLite.registerDefaultInstance(HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<HelloUserCommonConfig$RpcBatchCommonConfigForClientRes, Builder>
            implements HelloUserCommonConfig$RpcBatchCommonConfigForClientResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearConfigs() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getMutableConfigsMap().clear();
            return this;
        }

        public Builder clearInformation() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).clearInformation();
            return this;
        }

        public Builder clearRescode() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).clearSeqid();
            return this;
        }

        @Override
        public boolean containsConfigs(long l) {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getConfigsMap().containsKey(l);
        }

        @Override
        @Deprecated
        public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigs() {
            return this.getConfigsMap();
        }

        @Override
        public int getConfigsCount() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getConfigsMap().size();
        }

        @Override
        public Map<Long, HelloUserCommonConfig$CommonConfigs> getConfigsMap() {
            return Collections.unmodifiableMap(((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getConfigsMap());
        }

        @Override
        public HelloUserCommonConfig$CommonConfigs getConfigsOrDefault(long l, HelloUserCommonConfig$CommonConfigs commonConfigs) {
            Map<Long, HelloUserCommonConfig$CommonConfigs> map = ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getConfigsMap();
            HelloUserCommonConfig$CommonConfigs result = map.containsKey(Long.valueOf(l)) ? map.get(Long.valueOf(l)) : commonConfigs;
            return result;
        }

        @Override
        public HelloUserCommonConfig$CommonConfigs getConfigsOrThrow(long l) {
            Map<Long, HelloUserCommonConfig$CommonConfigs> map = ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getConfigsMap();
            if (map.containsKey(Long.valueOf(l))) {
                return map.get(Long.valueOf(l));
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String getInformation() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getInformation();
        }

        @Override
        public ByteString getInformationBytes() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getInformationBytes();
        }

        @Override
        public int getRescode() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getSeqid();
        }

        public Builder putAllConfigs(Map<Long, HelloUserCommonConfig$CommonConfigs> map) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getMutableConfigsMap().putAll(map);
            return this;
        }

        public Builder putConfigs(long l, HelloUserCommonConfig$CommonConfigs commonConfigs) {
            if (commonConfigs == null) {
                throw new NullPointerException();
            }
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getMutableConfigsMap().put(Long.valueOf(l), commonConfigs);
            return this;
        }

        public Builder removeConfigs(long l) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).getMutableConfigsMap().remove(Long.valueOf(l));
            return this;
        }

        public Builder setInformation(String string) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).setInformation(string);
            return this;
        }

        public Builder setInformationBytes(ByteString byteString) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).setInformationBytes(byteString);
            return this;
        }

        public Builder setRescode(int n) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).setRescode(n);
            return this;
        }

        public Builder setSeqid(int n) {
            this.copyOnWrite();
            ((HelloUserCommonConfig$RpcBatchCommonConfigForClientRes)this.instance).setSeqid(n);
            return this;
        }
    }


    // Default entry (uint64 key, message value) describing the configs_ map field
    public static final class ConfigsEntryDefaults {
        public static final MapEntryLite<Long, HelloUserCommonConfig$CommonConfigs> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT64, 0L, WireFormat.FieldType.MESSAGE, HelloUserCommonConfig$CommonConfigs.getDefaultInstance());
    }

}
