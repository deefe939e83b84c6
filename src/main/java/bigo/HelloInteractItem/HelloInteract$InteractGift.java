package bigo.HelloInteractItem;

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

public final class HelloInteract$InteractGift extends GeneratedMessageLite<HelloInteract$InteractGift, HelloInteract$InteractGift.Builder> implements HelloInteract$InteractGiftOrBuilder {
    private static final HelloInteract$InteractGift DEFAULT_INSTANCE = new HelloInteract$InteractGift();
    public static final int GIFT_NUMS_FIELD_NUMBER = 1;
    public static final int GIFT_TOTAL_COST_FIELD_NUMBER = 2;
    private static volatile Parser<HelloInteract$InteractGift> PARSER;
    private int giftTotalCost_;
    private MapFieldLite<Integer, Integer> giftNums_ = MapFieldLite.emptyMapField();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HelloInteract$InteractGift, Builder> implements HelloInteract$InteractGiftOrBuilder {
        @Override
        public boolean containsGiftNums(int key) {
            return ((HelloInteract$InteractGift) this.instance).getGiftNumsMap().containsKey(Integer.valueOf(key));
        }

        @Override
        @Deprecated
        public java.util.Map<java.lang.Integer, java.lang.Integer> getGiftNums() {
            return getGiftNumsMap();
        }

        @Override
        public int getGiftNumsCount() {
            return ((HelloInteract$InteractGift) this.instance).getGiftNumsMap().size();
        }

        @Override
        public java.util.Map<java.lang.Integer, java.lang.Integer> getGiftNumsMap() {
            return Collections.unmodifiableMap(((HelloInteract$InteractGift) this.instance).getGiftNumsMap());
        }

        @Override
        public int getGiftNumsOrDefault(int key, int defaultValue) {
            java.util.Map<Integer, Integer> giftNumsMap = ((HelloInteract$InteractGift) this.instance).getGiftNumsMap();
            return giftNumsMap.containsKey(Integer.valueOf(key)) ? giftNumsMap.get(Integer.valueOf(key)).intValue() : defaultValue;
        }

        @Override
        public int getGiftNumsOrThrow(int key) {
            java.util.Map<Integer, Integer> giftNumsMap = ((HelloInteract$InteractGift) this.instance).getGiftNumsMap();
            if (giftNumsMap.containsKey(Integer.valueOf(key))) {
                return giftNumsMap.get(Integer.valueOf(key)).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override
        public int getGiftTotalCost() {
            return this.instance.getGiftTotalCost();
        }

        public Builder clearGiftNums() {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).getMutableGiftNumsMap().clear();
            return this;
        }

        public Builder clearGiftTotalCost() {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).clearGiftTotalCost();
            return this;
        }

        public Builder putAllGiftNums(java.util.Map<java.lang.Integer, java.lang.Integer> values) {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).getMutableGiftNumsMap().putAll(values);
            return this;
        }

        public Builder putGiftNums(int key, int value) {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).getMutableGiftNumsMap().put(Integer.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder removeGiftNums(int key) {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).getMutableGiftNumsMap().remove(Integer.valueOf(key));
            return this;
        }

        public Builder setGiftTotalCost(int value) {
            copyOnWrite();
            ((HelloInteract$InteractGift) this.instance).setGiftTotalCost(value);
            return this;
        }

        private Builder() {
            super(HelloInteract$InteractGift.DEFAULT_INSTANCE);
        }
    }

    public static final class DefaultGiftNumsHolder {
        public static final MapEntryLite<Integer, Integer> giftNumsEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0));
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$InteractGift.class, DEFAULT_INSTANCE);
    }

    private HelloInteract$InteractGift() {
    }

    private void clearGiftTotalCost() {
        this.giftTotalCost_ = 0;
    }

    public static HelloInteract$InteractGift getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<Integer, Integer> getMutableGiftNumsMap() {
        return internalGetMutableGiftNums();
    }

    private MapFieldLite<Integer, Integer> internalGetGiftNums() {
        return this.giftNums_;
    }

    private MapFieldLite<Integer, Integer> internalGetMutableGiftNums() {
        if (!this.giftNums_.isMutable()) {
            this.giftNums_ = this.giftNums_.mutableCopy();
        }
        return this.giftNums_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloInteract$InteractGift parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static HelloInteract$InteractGift parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<HelloInteract$InteractGift> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGiftTotalCost(int value) {
        this.giftTotalCost_ = value;
    }

    @Override
    public boolean containsGiftNums(int key) {
        return internalGetGiftNums().containsKey(Integer.valueOf(key));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u00012\u0002\u000b", new Object[]{"giftNums_", DefaultGiftNumsHolder.giftNumsEntry, "giftTotalCost_"});
            case NEW_MUTABLE_INSTANCE:
                return new HelloInteract$InteractGift();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                Parser<HelloInteract$InteractGift> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$InteractGift.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<Integer, Integer> getGiftNums() {
        return getGiftNumsMap();
    }

    @Override
    public int getGiftNumsCount() {
        return internalGetGiftNums().size();
    }

    @Override
    public Map<Integer, Integer> getGiftNumsMap() {
        return Collections.unmodifiableMap(internalGetGiftNums());
    }

    @Override
    public int getGiftNumsOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> giftNums = internalGetGiftNums();
        return giftNums.containsKey(Integer.valueOf(key)) ? giftNums.get(Integer.valueOf(key)).intValue() : defaultValue;
    }

    @Override
    public int getGiftNumsOrThrow(int key) {
        MapFieldLite<Integer, Integer> giftNums = internalGetGiftNums();
        if (giftNums.containsKey(Integer.valueOf(key))) {
            return giftNums.get(Integer.valueOf(key)).intValue();
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int getGiftTotalCost() {
        return this.giftTotalCost_;
    }

    public static Builder newBuilder(HelloInteract$InteractGift prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HelloInteract$InteractGift parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static HelloInteract$InteractGift parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static HelloInteract$InteractGift parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$InteractGift parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static HelloInteract$InteractGift parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloInteract$InteractGift parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static HelloInteract$InteractGift parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static HelloInteract$InteractGift parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static HelloInteract$InteractGift parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HelloInteract$InteractGift parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
