package hello.room_vip_card_main;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RoomVipCardMain$UserCardSummary
        extends GeneratedMessageLite<RoomVipCardMain$UserCardSummary, RoomVipCardMain$UserCardSummary.Builder>
        implements RoomVipCardMain$UserCardSummaryOrBuilder {
    public static final int CARD_COUNT_FIELD_NUMBER = 1;
    private static final RoomVipCardMain$UserCardSummary DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$UserCardSummary> PARSER = null;
    private int cardCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$UserCardSummary, Builder> implements RoomVipCardMain$UserCardSummaryOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getCardCount() {
            return ((RoomVipCardMain$UserCardSummary) this.instance).getCardCount();
        }

        public Builder setCardCount(int value) {
            copyOnWrite();
            ((RoomVipCardMain$UserCardSummary) this.instance).setCardCount(value);
            return this;
        }

        public Builder clearCardCount() {
            copyOnWrite();
            ((RoomVipCardMain$UserCardSummary) this.instance).clearCardCount();
            return this;
        }
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RoomVipCardMain$UserCardSummary();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"cardCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoomVipCardMain$UserCardSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$UserCardSummary.class) {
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

    private RoomVipCardMain$UserCardSummary() {
    }

    public int getCardCount() {
        return this.cardCount_;
    }

    private void setCardCount(int value) {
        this.cardCount_ = value;
    }

    private void clearCardCount() {
        this.cardCount_ = 0;
    }

    public static RoomVipCardMain$UserCardSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$UserCardSummary prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$UserCardSummary parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UserCardSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$UserCardSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<RoomVipCardMain$UserCardSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new RoomVipCardMain$UserCardSummary();
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$UserCardSummary.class, DEFAULT_INSTANCE);
    }
}
