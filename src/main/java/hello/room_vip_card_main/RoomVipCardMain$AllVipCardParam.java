package hello.room_vip_card_main;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

/**
 * <pre>
 * vip卡参数
 * </pre>
 *
 * Protobuf type {@code hello.room_vip_card_main.AllVipCardParam}
 */
public  final class RoomVipCardMain$AllVipCardParam extends
        GeneratedMessageLite<RoomVipCardMain$AllVipCardParam, RoomVipCardMain$AllVipCardParam.Builder> implements
        RoomVipCardMain$AllVipCardParamOrBuilder {
    private RoomVipCardMain$AllVipCardParam() {
        cardParamMap_ = MapFieldLite.emptyMapField();
    }
    public static final int CARD_PARAM_MAP_FIELD_NUMBER = 1;
    public static final class CardParamMapEntryHolder {
        public static final MapEntryLite<
                Integer, RoomVipCardMain$VipCardParam> defaultEntry =
                MapEntryLite.newDefaultInstance(
                                WireFormat.FieldType.UINT32,
                                0,
                                WireFormat.FieldType.MESSAGE,
                                RoomVipCardMain$VipCardParam.getDefaultInstance());
    }
    private MapFieldLite<Integer, RoomVipCardMain$VipCardParam> cardParamMap_;
    private MapFieldLite<Integer, RoomVipCardMain$VipCardParam>
    internalGetCardParamMap() {
        return cardParamMap_;
    }
    private MapFieldLite<Integer, RoomVipCardMain$VipCardParam>
    internalGetMutableCardParamMap() {
        if (!cardParamMap_.isMutable()) {
            cardParamMap_ = cardParamMap_.mutableCopy();
        }
        return cardParamMap_;
    }
    private Map<Integer, RoomVipCardMain$VipCardParam> getMutableCardParamMapMap() {
        return internalGetMutableCardParamMap();
    }
    public int getCardParamMapCount() {
        return internalGetCardParamMap().size();
    }
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    public boolean containsCardParamMap(
            int key) {

        return internalGetCardParamMap().containsKey(key);
    }
    /**
     * Use {@link #getCardParamMapMap()} instead.
     */
    @Deprecated
    public java.util.Map<Integer, RoomVipCardMain$VipCardParam> getCardParamMap() {
        return getCardParamMapMap();
    }
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    public java.util.Map<Integer, RoomVipCardMain$VipCardParam> getCardParamMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetCardParamMap());
    }
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    public RoomVipCardMain$VipCardParam getCardParamMapOrDefault(
            int key,
            RoomVipCardMain$VipCardParam defaultValue) {

        MapFieldLite<Integer, RoomVipCardMain$VipCardParam> map =
                internalGetCardParamMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
     */

    public RoomVipCardMain$VipCardParam getCardParamMapOrThrow(
            int key) {

        MapFieldLite<Integer, RoomVipCardMain$VipCardParam> map =
                internalGetCardParamMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * vip卡参数
     * </pre>
     *
     * Protobuf type {@code hello.room_vip_card_main.AllVipCardParam}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam, Builder> implements
            hello.room_vip_card_main.RoomVipCardMain$AllVipCardParamOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
         */

        public boolean containsCardParamMap(
                int key) {

            return instance.getCardParamMapMap().containsKey(key);
        }

        public int getCardParamMapCount() {
            return instance.getCardParamMapMap().size();
        }

        public Builder clearCardParamMap() {
            copyOnWrite();
            instance.getMutableCardParamMapMap().clear();
            return this;
        }
        /**
         * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
         */

        public Builder removeCardParamMap(
                int key) {

            copyOnWrite();
            instance.getMutableCardParamMapMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getCardParamMapMap()} instead.
         */
        @Deprecated
        public java.util.Map<Integer, RoomVipCardMain$VipCardParam> getCardParamMap() {
            return getCardParamMapMap();
        }
        /**
         * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
         */

        public java.util.Map<Integer, RoomVipCardMain$VipCardParam> getCardParamMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getCardParamMapMap());
        }
        /**
         * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
         */

        public RoomVipCardMain$VipCardParam getCardParamMapOrDefault(
                int key,
                RoomVipCardMain$VipCardParam defaultValue) {

            java.util.Map<Integer, RoomVipCardMain$VipCardParam> map =
                    instance.getCardParamMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;uint32, .hello.room_vip_card_main.VipCardParam&gt; card_param_map = 1;</code>
         */

        public RoomVipCardMain$VipCardParam getCardParamMapOrThrow(
                int key) {

            java.util.Map<Integer, RoomVipCardMain$VipCardParam> map =
                    instance.getCardParamMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putCardParamMap(
                int key,
                RoomVipCardMain$VipCardParam value) {
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableCardParamMapMap().put(key, value);
            return this;
        }

        public Builder putAllCardParamMap(
                java.util.Map<Integer, RoomVipCardMain$VipCardParam> values) {
            copyOnWrite();
            instance.getMutableCardParamMapMap().putAll(values);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cardParamMap_",
                        CardParamMapEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam> parser = PARSER;
                if (parser == null) {
                    synchronized (hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam();
        GeneratedMessageLite.registerDefaultInstance(
                RoomVipCardMain$AllVipCardParam.class, DEFAULT_INSTANCE);
    }

    public static hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam> PARSER;

    public static Parser<hello.room_vip_card_main.RoomVipCardMain$AllVipCardParam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
