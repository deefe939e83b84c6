package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$AllVipCardConfig
    extends GeneratedMessageLite<HelloVipCardPrivilege$AllVipCardConfig, HelloVipCardPrivilege$AllVipCardConfig.Builder>
    implements HelloVipCardPrivilege$AllVipCardConfigOrBuilder {
    public static final int CARD_CONFIGS_FIELD_NUMBER = 1;
    private static volatile Parser<HelloVipCardPrivilege$AllVipCardConfig> PARSER;
    private static final HelloVipCardPrivilege$AllVipCardConfig DEFAULT_INSTANCE = new HelloVipCardPrivilege$AllVipCardConfig();
    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> cardConfigs_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$AllVipCardConfig.class, DEFAULT_INSTANCE);
    }

    private HelloVipCardPrivilege$AllVipCardConfig() {}

    public static HelloVipCardPrivilege$AllVipCardConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, HelloVipCardPrivilege$VipCardConfig> getMutableCardConfigsMap() {
        return internalGetMutableCardConfigs();
    }

    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetCardConfigs() {
        return cardConfigs_;
    }

    private MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetMutableCardConfigs() {
        if (!cardConfigs_.isMutable()) {
            cardConfigs_ = cardConfigs_.mutableCopy();
        }
        return cardConfigs_;
    }

    public static HelloVipCardPrivilege$AllVipCardConfig.Builder newBuilder() {
        return (HelloVipCardPrivilege$AllVipCardConfig.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HelloVipCardPrivilege$AllVipCardConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean containsCardConfigs(int i) {
        return internalGetCardConfigs().containsKey(i);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"cardConfigs_", CardConfigsMetadata.metadata};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objArr);
            case 3:
                return new HelloVipCardPrivilege$AllVipCardConfig();
            case 4:
                return new HelloVipCardPrivilege$AllVipCardConfig.Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$AllVipCardConfig> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HelloVipCardPrivilege$AllVipCardConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs() {
        return getCardConfigsMap();
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
    public int getCardConfigsCount() {
        return internalGetCardConfigs().size();
    }

    @Override
    public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap() {
        return Collections.unmodifiableMap(internalGetCardConfigs());
    }

    @Override
    public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int i, HelloVipCardPrivilege$VipCardConfig defaultValue) {
        MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetCardConfigs = internalGetCardConfigs();
        return internalGetCardConfigs.containsKey(Integer.valueOf(i)) ? internalGetCardConfigs.get(Integer.valueOf(i)) : defaultValue;
    }

    @Override
    public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int i) {
        MapFieldLite<Integer, HelloVipCardPrivilege$VipCardConfig> internalGetCardConfigs = internalGetCardConfigs();
        if (internalGetCardConfigs.containsKey(i)) {
            return internalGetCardConfigs.get(i);
        }
        throw new IllegalArgumentException();
    }

    public static HelloVipCardPrivilege$AllVipCardConfig.Builder newBuilder(HelloVipCardPrivilege$AllVipCardConfig prototype) {
        return (HelloVipCardPrivilege$AllVipCardConfig.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloVipCardPrivilege$AllVipCardConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Map entry description (uint32 key, message value) for the cardConfigs field.
    public static final class CardConfigsMetadata {
        public static final MapEntryLite<Integer, HelloVipCardPrivilege$VipCardConfig> metadata = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, HelloVipCardPrivilege$VipCardConfig.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$AllVipCardConfig, HelloVipCardPrivilege$AllVipCardConfig.Builder> implements HelloVipCardPrivilege$AllVipCardConfigOrBuilder {
        // Construction path used by dynamicMethod; the marker argument is unused.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public HelloVipCardPrivilege$AllVipCardConfig.Builder clearCardConfigs() {
            copyOnWrite();
            ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getMutableCardConfigsMap().clear();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        public boolean containsCardConfigs(int i) {
            return ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getCardConfigsMap().containsKey(i);
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        @Deprecated
        public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigs() {
            return getCardConfigsMap();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        public int getCardConfigsCount() {
            return ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getCardConfigsMap().size();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        public Map<Integer, HelloVipCardPrivilege$VipCardConfig> getCardConfigsMap() {
            return Collections.unmodifiableMap(((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getCardConfigsMap());
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrDefault(int i, HelloVipCardPrivilege$VipCardConfig defaultValue) {
            Map<Integer, HelloVipCardPrivilege$VipCardConfig> cardConfigsMap = ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getCardConfigsMap();
            return cardConfigsMap.containsKey(Integer.valueOf(i)) ? cardConfigsMap.get(Integer.valueOf(i)) : defaultValue;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$AllVipCardConfigOrBuilder
        public HelloVipCardPrivilege$VipCardConfig getCardConfigsOrThrow(int i) {
            Map<Integer, HelloVipCardPrivilege$VipCardConfig> cardConfigsMap = ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getCardConfigsMap();
            if (cardConfigsMap.containsKey(i)) {
                return cardConfigsMap.get(i);
            }
            throw new IllegalArgumentException();
        }

        public HelloVipCardPrivilege$AllVipCardConfig.Builder putAllCardConfigs(Map<Integer, HelloVipCardPrivilege$VipCardConfig> map) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getMutableCardConfigsMap().putAll(map);
            return this;
        }

        public HelloVipCardPrivilege$AllVipCardConfig.Builder putCardConfigs(int i, HelloVipCardPrivilege$VipCardConfig value) {
            if (value != null) {
                copyOnWrite();
                ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getMutableCardConfigsMap().put(i, value);
                return this;
            }
            throw null;
        }

        public HelloVipCardPrivilege$AllVipCardConfig.Builder removeCardConfigs(int i) {
            copyOnWrite();
            ((HelloVipCardPrivilege$AllVipCardConfig) this.instance).getMutableCardConfigsMap().remove(i);
            return this;
        }

        private Builder() {
            super(HelloVipCardPrivilege$AllVipCardConfig.DEFAULT_INSTANCE);
        }
    }
}
