package dl.voice_ticket;

import com.google.protobuf.GeneratedMessageLite;
/**
 * <pre>
 * 声音工单操作流水记录
 * </pre>
 */
public  final class DlVoiceTicket$VoiceTicketHistoryInfo extends
        GeneratedMessageLite<
                DlVoiceTicket$VoiceTicketHistoryInfo, DlVoiceTicket$VoiceTicketHistoryInfo.Builder> implements
        DlVoiceTicket$VoiceTicketHistoryInfoOrBuilder {
    private DlVoiceTicket$VoiceTicketHistoryInfo() {
        ticketFlowIdStr_ = "";
        ticketIdStr_ = "";
        orderIdStr_ = "";
    }
    public enum HistoryType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>GET_REGISTER = 0;</code>
         */
        GET_REGISTER(0),
        /**
         * <code>GET_INVITATION = 1;</code>
         */
        GET_INVITATION(1),
        /**
         * <pre>
         * 消费语音包
         * </pre>
         *
         * <code>CONSUME_VOICE_PKG = 2;</code>
         */
        CONSUME_VOICE_PKG(2),
        /**
         * <pre>
         * 消费音色包
         * </pre>
         *
         * <code>CONSUME_TIMBRE_PKG = 3;</code>
         */
        CONSUME_TIMBRE_PKG(3),
        /**
         * <pre>
         * 过期
         * </pre>
         *
         * <code>EXPIRE = 4;</code>
         */
        EXPIRE(4),
        /**
         * <pre>
         * 空降
         * </pre>
         *
         * <code>SYSTEM_ISSUE = 5;</code>
         */
        SYSTEM_ISSUE(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>GET_REGISTER = 0;</code>
         */
        public static final int GET_REGISTER_VALUE = 0;
        /**
         * <code>GET_INVITATION = 1;</code>
         */
        public static final int GET_INVITATION_VALUE = 1;
        /**
         * <pre>
         * 消费语音包
         * </pre>
         *
         * <code>CONSUME_VOICE_PKG = 2;</code>
         */
        public static final int CONSUME_VOICE_PKG_VALUE = 2;
        /**
         * <pre>
         * 消费音色包
         * </pre>
         *
         * <code>CONSUME_TIMBRE_PKG = 3;</code>
         */
        public static final int CONSUME_TIMBRE_PKG_VALUE = 3;
        /**
         * <pre>
         * 过期
         * </pre>
         *
         * <code>EXPIRE = 4;</code>
         */
        public static final int EXPIRE_VALUE = 4;
        /**
         * <pre>
         * 空降
         * </pre>
         *
         * <code>SYSTEM_ISSUE = 5;</code>
         */
        public static final int SYSTEM_ISSUE_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static HistoryType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static HistoryType forNumber(int value) {
            switch (value) {
                case 0: return GET_REGISTER;
                case 1: return GET_INVITATION;
                case 2: return CONSUME_VOICE_PKG;
                case 3: return CONSUME_TIMBRE_PKG;
                case 4: return EXPIRE;
                case 5: return SYSTEM_ISSUE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HistoryType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                HistoryType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<HistoryType>() {
                    @Override
                    public HistoryType findValueByNumber(int number) {
                        return HistoryType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return HistoryTypeVerifier.INSTANCE;
        }

        public static final class HistoryTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new HistoryTypeVerifier();

            private HistoryTypeVerifier() {}

            @Override
            public boolean isInRange(int number) {
                return HistoryType.forNumber(number) != null;
            }
        };

        private final int value;

        private HistoryType(int value) {
            this.value = value;
        }
    }

    public static final int TICKET_FLOW_ID_FIELD_NUMBER = 1;
    private long ticketFlowId_;
    /**
     * <pre>
     * 流水id
     * </pre>
     */
    @java.lang.Override
    public long getTicketFlowId() {
        return ticketFlowId_;
    }
    /**
     * <pre>
     * 流水id
     * </pre>
     */
    private void setTicketFlowId(long value) {

        ticketFlowId_ = value;
    }
    /**
     * <pre>
     * 流水id
     * </pre>
     */
    private void clearTicketFlowId() {

        ticketFlowId_ = 0L;
    }

    public static final int TICKET_ID_FIELD_NUMBER = 2;
    private long ticketId_;
    /**
     * <pre>
     * 工单id
     * </pre>
     */
    @java.lang.Override
    public long getTicketId() {
        return ticketId_;
    }
    /**
     * <pre>
     * 工单id
     * </pre>
     */
    private void setTicketId(long value) {

        ticketId_ = value;
    }
    /**
     * <pre>
     * 工单id
     * </pre>
     */
    private void clearTicketId() {

        ticketId_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <pre>
     * 流水类型
     * </pre>
     */
    @java.lang.Override
    public int getType() {
        return type_;
    }
    /**
     * <pre>
     * 流水类型
     * </pre>
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <pre>
     * 流水类型
     * </pre>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int NUM_FIELD_NUMBER = 4;
    private int num_;
    /**
     * <pre>
     * 数量
     * </pre>
     */
    @java.lang.Override
    public int getNum() {
        return num_;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     */
    private void setNum(int value) {

        num_ = value;
    }
    /**
     * <pre>
     * 数量
     * </pre>
     */
    private void clearNum() {

        num_ = 0;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 5;
    private long orderId_;
    /**
     * <pre>
     * 订单id
     * </pre>
     */
    @java.lang.Override
    public long getOrderId() {
        return orderId_;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     */
    private void setOrderId(long value) {

        orderId_ = value;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     */
    private void clearOrderId() {

        orderId_ = 0L;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 6;
    private int createTime_;
    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    @java.lang.Override
    public int getCreateTime() {
        return createTime_;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void setCreateTime(int value) {

        createTime_ = value;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     */
    private void clearCreateTime() {

        createTime_ = 0;
    }

    public static final int TICKET_FLOW_ID_STR_FIELD_NUMBER = 7;
    private String ticketFlowIdStr_;
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    @java.lang.Override
    public String getTicketFlowIdStr() {
        return ticketFlowIdStr_;
    }
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTicketFlowIdStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketFlowIdStr_);
    }
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    private void setTicketFlowIdStr(
            String value) {
        value.getClass();

        ticketFlowIdStr_ = value;
    }
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    private void clearTicketFlowIdStr() {

        ticketFlowIdStr_ = getDefaultInstance().getTicketFlowIdStr();
    }
    /**
     * <pre>
     * 流水id（字符串）
     * </pre>
     */
    private void setTicketFlowIdStrBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketFlowIdStr_ = value.toStringUtf8();

    }

    public static final int TICKET_ID_STR_FIELD_NUMBER = 8;
    private String ticketIdStr_;
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    @java.lang.Override
    public String getTicketIdStr() {
        return ticketIdStr_;
    }
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTicketIdStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ticketIdStr_);
    }
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    private void setTicketIdStr(
            String value) {
        value.getClass();

        ticketIdStr_ = value;
    }
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    private void clearTicketIdStr() {

        ticketIdStr_ = getDefaultInstance().getTicketIdStr();
    }
    /**
     * <pre>
     * 工单id（字符串）
     * </pre>
     */
    private void setTicketIdStrBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ticketIdStr_ = value.toStringUtf8();

    }

    public static final int ORDER_ID_STR_FIELD_NUMBER = 9;
    private String orderIdStr_;
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    @java.lang.Override
    public String getOrderIdStr() {
        return orderIdStr_;
    }
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOrderIdStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderIdStr_);
    }
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    private void setOrderIdStr(
            String value) {
        value.getClass();

        orderIdStr_ = value;
    }
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    private void clearOrderIdStr() {

        orderIdStr_ = getDefaultInstance().getOrderIdStr();
    }
    /**
     * <pre>
     * 订单id（字符串）
     * </pre>
     */
    private void setOrderIdStrBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orderIdStr_ = value.toStringUtf8();

    }

    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$VoiceTicketHistoryInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DlVoiceTicket$VoiceTicketHistoryInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 声音工单操作流水记录
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DlVoiceTicket$VoiceTicketHistoryInfo, Builder> implements
            DlVoiceTicket$VoiceTicketHistoryInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 流水id
         * </pre>
         */
        @java.lang.Override
        public long getTicketFlowId() {
            return instance.getTicketFlowId();
        }
        /**
         * <pre>
         * 流水id
         * </pre>
         */
        public Builder setTicketFlowId(long value) {
            copyOnWrite();
            instance.setTicketFlowId(value);
            return this;
        }
        /**
         * <pre>
         * 流水id
         * </pre>
         */
        public Builder clearTicketFlowId() {
            copyOnWrite();
            instance.clearTicketFlowId();
            return this;
        }

        /**
         * <pre>
         * 工单id
         * </pre>
         */
        @java.lang.Override
        public long getTicketId() {
            return instance.getTicketId();
        }
        /**
         * <pre>
         * 工单id
         * </pre>
         */
        public Builder setTicketId(long value) {
            copyOnWrite();
            instance.setTicketId(value);
            return this;
        }
        /**
         * <pre>
         * 工单id
         * </pre>
         */
        public Builder clearTicketId() {
            copyOnWrite();
            instance.clearTicketId();
            return this;
        }

        /**
         * <pre>
         * 流水类型
         * </pre>
         */
        @java.lang.Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <pre>
         * 流水类型
         * </pre>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         * 流水类型
         * </pre>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         * 数量
         * </pre>
         */
        @java.lang.Override
        public int getNum() {
            return instance.getNum();
        }
        /**
         * <pre>
         * 数量
         * </pre>
         */
        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }
        /**
         * <pre>
         * 数量
         * </pre>
         */
        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         */
        @java.lang.Override
        public long getOrderId() {
            return instance.getOrderId();
        }
        /**
         * <pre>
         * 订单id
         * </pre>
         */
        public Builder setOrderId(long value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }
        /**
         * <pre>
         * 订单id
         * </pre>
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        @java.lang.Override
        public int getCreateTime() {
            return instance.getCreateTime();
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        public Builder setCreateTime(int value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         */
        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        /**
         * <pre>
         * 流水id（字符串）
         * </pre>
         */
        @java.lang.Override
        public String getTicketFlowIdStr() {
            return instance.getTicketFlowIdStr();
        }
        /**
         * <pre>
         * 流水id（字符串）
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTicketFlowIdStrBytes() {
            return instance.getTicketFlowIdStrBytes();
        }
        /**
         * <pre>
         * 流水id（字符串）
         * </pre>
         */
        public Builder setTicketFlowIdStr(
                String value) {
            copyOnWrite();
            instance.setTicketFlowIdStr(value);
            return this;
        }
        /**
         * <pre>
         * 流水id（字符串）
         * </pre>
         */
        public Builder clearTicketFlowIdStr() {
            copyOnWrite();
            instance.clearTicketFlowIdStr();
            return this;
        }
        /**
         * <pre>
         * 流水id（字符串）
         * </pre>
         */
        public Builder setTicketFlowIdStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketFlowIdStrBytes(value);
            return this;
        }

        /**
         * <pre>
         * 工单id（字符串）
         * </pre>
         */
        @java.lang.Override
        public String getTicketIdStr() {
            return instance.getTicketIdStr();
        }
        /**
         * <pre>
         * 工单id（字符串）
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTicketIdStrBytes() {
            return instance.getTicketIdStrBytes();
        }
        /**
         * <pre>
         * 工单id（字符串）
         * </pre>
         */
        public Builder setTicketIdStr(
                String value) {
            copyOnWrite();
            instance.setTicketIdStr(value);
            return this;
        }
        /**
         * <pre>
         * 工单id（字符串）
         * </pre>
         */
        public Builder clearTicketIdStr() {
            copyOnWrite();
            instance.clearTicketIdStr();
            return this;
        }
        /**
         * <pre>
         * 工单id（字符串）
         * </pre>
         */
        public Builder setTicketIdStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTicketIdStrBytes(value);
            return this;
        }

        /**
         * <pre>
         * 订单id（字符串）
         * </pre>
         */
        @java.lang.Override
        public String getOrderIdStr() {
            return instance.getOrderIdStr();
        }
        /**
         * <pre>
         * 订单id（字符串）
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderIdStrBytes() {
            return instance.getOrderIdStrBytes();
        }
        /**
         * <pre>
         * 订单id（字符串）
         * </pre>
         */
        public Builder setOrderIdStr(
                String value) {
            copyOnWrite();
            instance.setOrderIdStr(value);
            return this;
        }
        /**
         * <pre>
         * 订单id（字符串）
         * </pre>
         */
        public Builder clearOrderIdStr() {
            copyOnWrite();
            instance.clearOrderIdStr();
            return this;
        }
        /**
         * <pre>
         * 订单id（字符串）
         * </pre>
         */
        public Builder setOrderIdStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderIdStrBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DlVoiceTicket$VoiceTicketHistoryInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ticketFlowId_",
                        "ticketId_",
                        "type_",
                        "num_",
                        "orderId_",
                        "createTime_",
                        "ticketFlowIdStr_",
                        "ticketIdStr_",
                        "orderIdStr_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u000b\u0004" +
                                "\u0004\u0005\u0003\u0006\u000b\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceTicket$VoiceTicketHistoryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$VoiceTicketHistoryInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceTicket$VoiceTicketHistoryInfo>(
                                            DEFAULT_INSTANCE);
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


    private static final DlVoiceTicket$VoiceTicketHistoryInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DlVoiceTicket$VoiceTicketHistoryInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DlVoiceTicket$VoiceTicketHistoryInfo.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceTicket$VoiceTicketHistoryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceTicket$VoiceTicketHistoryInfo> PARSER;

    public static com.google.protobuf.Parser<DlVoiceTicket$VoiceTicketHistoryInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
