package dl.voice_ticket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceTicket$ChangeUserVoiceTicketReq extends GeneratedMessageLite<DlVoiceTicket$ChangeUserVoiceTicketReq, DlVoiceTicket$ChangeUserVoiceTicketReq.Builder> implements DlVoiceTicket$ChangeUserVoiceTicketReqOrBuilder {
    public static final int NUM_FIELD_NUMBER = 5;
    public static final int ORDER_ID_FIELD_NUMBER = 4;
    public static final int ORDER_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceTicket$ChangeUserVoiceTicketReq> PARSER;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TICKET_TYPE_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 2;
    private static final DlVoiceTicket$ChangeUserVoiceTicketReq DEFAULT_INSTANCE = new DlVoiceTicket$ChangeUserVoiceTicketReq();
    private int num_;
    private long orderId_;
    private int orderType_;
    private int seqid_;
    private int ticketType_;
    private long uid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$ChangeUserVoiceTicketReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$ChangeUserVoiceTicketReq, Builder> implements DlVoiceTicket$ChangeUserVoiceTicketReqOrBuilder {
        public Builder clearNum() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearNum();
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearOrderId();
            return this;
        }

        public Builder clearOrderType() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearOrderType();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTicketType() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearTicketType();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getNum() {
            return this.instance.getNum();
        }

        @Override
        public long getOrderId() {
            return this.instance.getOrderId();
        }

        @Override
        public int getOrderType() {
            return this.instance.getOrderType();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override
        public int getTicketType() {
            return this.instance.getTicketType();
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setNum(value);
            return this;
        }

        public Builder setOrderId(long value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setOrderId(value);
            return this;
        }

        public Builder setOrderType(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setOrderType(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTicketType(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setTicketType(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketReq) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceTicket$ChangeUserVoiceTicketReq.DEFAULT_INSTANCE);
        }
    }

    public enum OrderType implements Internal.EnumLite {
        NONE(0),
        VOICE_PKG(1),
        TIMBRE_PKG(2),
        UNRECOGNIZED(-1);
        
        public static final int NONE_VALUE = 0;
        public static final int TIMBRE_PKG_VALUE = 2;
        public static final int VOICE_PKG_VALUE = 1;
        private static final Internal.EnumLiteMap<OrderType> internalValueMap = new Internal.EnumLiteMap<OrderType>() {
            @Override
            public OrderType findValueByNumber(int i) {
                return OrderType.forNumber(i);
            }
        };
        private final int value;

        public static final class OrderTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new OrderTypeVerifier();

            private OrderTypeVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return OrderType.forNumber(i) != null;
            }
        }

        public static OrderType forNumber(int i) {
            if (i == 0) {
                return NONE;
            }
            if (i == 1) {
                return VOICE_PKG;
            }
            if (i != 2) {
                return null;
            }
            return TIMBRE_PKG;
        }

        public static Internal.EnumLiteMap<OrderType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return OrderTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static OrderType valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        private OrderType(int i) {
            this.value = i;
        }
    }

    private DlVoiceTicket$ChangeUserVoiceTicketReq() {
    }

    private void clearNum() {
        this.num_ = 0;
    }

    private void clearOrderId() {
        this.orderId_ = 0;
    }

    private void clearOrderType() {
        this.orderType_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTicketType() {
        this.ticketType_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DlVoiceTicket$ChangeUserVoiceTicketReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void setOrderId(long value) {
        this.orderId_ = value;
    }

    private void setOrderType(int value) {
        this.orderType_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTicketType(int value) {
        this.ticketType_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$ChangeUserVoiceTicketReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema descriptor mapping field numbers to the listed member fields
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u0003\u0005\u000b\u0006\u000b", new Object[]{"seqid_", "uid_", "orderType_", "orderId_", "num_", "ticketType_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DlVoiceTicket$ChangeUserVoiceTicketReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$ChangeUserVoiceTicketReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getNum() {
        return this.num_;
    }

    @Override
    public long getOrderId() {
        return this.orderId_;
    }

    @Override
    public int getOrderType() {
        return this.orderType_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getTicketType() {
        return this.ticketType_;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(DlVoiceTicket$ChangeUserVoiceTicketReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
