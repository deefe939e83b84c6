package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$GetAllVipCardConfigRes extends GeneratedMessageLite<HelloVipCardPrivilege$GetAllVipCardConfigRes, HelloVipCardPrivilege$GetAllVipCardConfigRes.Builder> implements HelloVipCardPrivilege$GetAllVipCardConfigResOrBuilder {
    public static final int CARD_CONFIGS_FIELD_NUMBER = 3;
    private static final HelloVipCardPrivilege$GetAllVipCardConfigRes DEFAULT_INSTANCE = new HelloVipCardPrivilege$GetAllVipCardConfigRes();
    private static volatile Parser<HelloVipCardPrivilege$GetAllVipCardConfigRes> PARSER = null;
    public static final int RES_CODE_FIELD_NUMBER = 2;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int resCode_;
    private int seqId_;
    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> cardConfigs_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetAllVipCardConfigRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetAllVipCardConfigRes, Builder> implements HelloVipCardPrivilege$GetAllVipCardConfigResOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$GetAllVipCardConfigRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqId() {
            return ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).clearSeqId();
            return this;
        }

        @Override
        public int getResCode() {
            return ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getResCode();
        }

        public Builder setResCode(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).setResCode(value);
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).clearResCode();
            return this;
        }

        @Override
        public int getCardConfigsCount() {
            return ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getCardConfigsMap().size();
        }

        @Override
        public boolean containsCardConfigs(int key) {
            return ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getCardConfigsMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs() {
            return getCardConfigsMap();
        }

        @Override
        public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap() {
            return Collections.unmodifiableMap(((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getCardConfigsMap());
        }

        @Override
        public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int key, HelloVipCardPrivilege$VipCardConfig defaultValue) {
            Map<Integer, HelloVipCardPrivilege$VipCardConfig> map = ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getCardConfigsMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
        }

        @Override
        public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int key) {
            Map<Integer, HelloVipCardPrivilege$VipCardConfig> map = ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getCardConfigsMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearCardConfigs() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getMutableCardConfigsMap().clear();
            return this;
        }

        public Builder removeCardConfigs(int key) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getMutableCardConfigsMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder putCardConfigs(int key, HelloVipCardPrivilege$VipCardConfig value) {
            if (value != null) {
                copyOnWrite();
                ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getMutableCardConfigsMap().put(Integer.valueOf(key), value);
                return this;
            }
            throw new NullPointerException();
        }

        public Builder putAllCardConfigs(Map<Integer, HelloVipCardPrivilege$VipCardConfig> values) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigRes) this.instance).getMutableCardConfigsMap().putAll(values);
            return this;
        }
    }

    // Default entry describing the key and value types of the card_configs map.
    public static final class CardConfigsEntry {
        public static final MapEntryLite<Integer, HelloVipCardPrivilege$VipCardConfig> cardConfigsEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, HelloVipCardPrivilege$VipCardConfig.getDefaultInstance());
    }

    private HelloVipCardPrivilege$GetAllVipCardConfigRes() {
    }

    @Override
    public int getSeqId() {
        return this.seqId_;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    @Override
    public int getResCode() {
        return this.resCode_;
    }

    private void setResCode(int value) {
        this.resCode_ = value;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetCardConfigs() {
        return this.cardConfigs_;
    }

    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetMutableCardConfigs() {
        if (!this.cardConfigs_.isMutable()) {
            this.cardConfigs_ = this.cardConfigs_.mutableCopy();
        }
        return this.cardConfigs_;
    }

    @Override
    public int getCardConfigsCount() {
        return internalGetCardConfigs().size();
    }

    @Override
    public boolean containsCardConfigs(int key) {
        return internalGetCardConfigs().containsKey(Integer.valueOf(key));
    }

    @Override
    @Deprecated
    public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs() {
        return getCardConfigsMap();
    }

    @Override
    public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap() {
        return Collections.unmodifiableMap(internalGetCardConfigs());
    }

    @Override
    public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int key, HelloVipCardPrivilege$VipCardConfig defaultValue) {
        MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> map = internalGetCardConfigs();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
    }

    @Override
    public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int key) {
        MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> map = internalGetCardConfigs();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key));
        }
        throw new IllegalArgumentException();
    }

    private Map<Integer, HelloVipCardPrivilege$VipCardConfig> getMutableCardConfigsMap() {
        return internalGetMutableCardConfigs();
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetAllVipCardConfigRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$GetAllVipCardConfigRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HelloVipCardPrivilege$GetAllVipCardConfigRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032", new Object[]{"seqId_", "resCode_", "cardConfigs_", CardConfigsEntry.cardConfigsEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HelloVipCardPrivilege$GetAllVipCardConfigRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetAllVipCardConfigRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
