package dl.voice_ticket;

public  final class DlVoiceTicket$SystemIssueTicketReq extends
        com.google.protobuf.GeneratedMessageLite<
                DlVoiceTicket$SystemIssueTicketReq, DlVoiceTicket$SystemIssueTicketReq.Builder> implements
        DlVoiceTicket$SystemIssueTicketReqOrBuilder {
    private DlVoiceTicket$SystemIssueTicketReq() {
        uids_ = emptyLongList();
        imMessage_ = "";
    }
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <code>uint32 seqid = 1;</code>
     * @return The seqid.
     */
    @java.lang.Override
    public int getSeqid() {
        return seqid_;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     * @param value The seqid to set.
     */
    private void setSeqid(int value) {

        seqid_ = value;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 2;
    private long orderId_;
    /**
     * <code>uint64 order_id = 2;</code>
     * @return The orderId.
     */
    @java.lang.Override
    public long getOrderId() {
        return orderId_;
    }
    /**
     * <code>uint64 order_id = 2;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(long value) {

        orderId_ = value;
    }
    /**
     * <code>uint64 order_id = 2;</code>
     */
    private void clearOrderId() {

        orderId_ = 0L;
    }

    public static final int UIDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.LongList uids_;
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @return A list containing the uids.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
    getUidsList() {
        return uids_;
    }
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @return The count of uids.
     */
    @java.lang.Override
    public int getUidsCount() {
        return uids_.size();
    }
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @param index The index of the element to return.
     * @return The uids at the given index.
     */
    @java.lang.Override
    public long getUids(int index) {
        return uids_.getLong(index);
    }
    private int uidsMemoizedSerializedSize = -1;
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @param index The index to set the value at.
     * @param value The uids to set.
     */
    private void setUids(
            int index, long value) {
        ensureUidsIsMutable();
        uids_.setLong(index, value);
    }
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @param value The uids to add.
     */
    private void addUids(long value) {
        ensureUidsIsMutable();
        uids_.addLong(value);
    }
    /**
     * <code>repeated uint64 uids = 3;</code>
     * @param values The uids to add.
     */
    private void addAllUids(
            java.lang.Iterable<? extends java.lang.Long> values) {
        ensureUidsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uids_);
    }
    /**
     * <code>repeated uint64 uids = 3;</code>
     */
    private void clearUids() {
        uids_ = emptyLongList();
    }
    private void ensureUidsIsMutable() {
        com.google.protobuf.Internal.LongList tmp = uids_;
        if (!tmp.isModifiable()) {
            uids_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static final int NUM_FIELD_NUMBER = 4;
    private int num_;
    /**
     * <code>uint32 num = 4;</code>
     * @return The num.
     */
    @java.lang.Override
    public int getNum() {
        return num_;
    }
    /**
     * <code>uint32 num = 4;</code>
     * @param value The num to set.
     */
    private void setNum(int value) {

        num_ = value;
    }
    /**
     * <code>uint32 num = 4;</code>
     */
    private void clearNum() {

        num_ = 0;
    }

    public static final int EFFECTIVE_DAY_FIELD_NUMBER = 5;
    private int effectiveDay_;
    /**
     * <code>uint32 effective_day = 5;</code>
     * @return The effectiveDay.
     */
    @java.lang.Override
    public int getEffectiveDay() {
        return effectiveDay_;
    }
    /**
     * <code>uint32 effective_day = 5;</code>
     * @param value The effectiveDay to set.
     */
    private void setEffectiveDay(int value) {

        effectiveDay_ = value;
    }
    /**
     * <code>uint32 effective_day = 5;</code>
     */
    private void clearEffectiveDay() {

        effectiveDay_ = 0;
    }

    public static final int IM_MESSAGE_FIELD_NUMBER = 6;
    private java.lang.String imMessage_;
    /**
     * <code>string im_message = 6;</code>
     * @return The imMessage.
     */
    @java.lang.Override
    public java.lang.String getImMessage() {
        return imMessage_;
    }
    /**
     * <code>string im_message = 6;</code>
     * @return The bytes for imMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imMessage_);
    }
    /**
     * <code>string im_message = 6;</code>
     * @param value The imMessage to set.
     */
    private void setImMessage(
            java.lang.String value) {
        value.getClass();

        imMessage_ = value;
    }
    /**
     * <code>string im_message = 6;</code>
     */
    private void clearImMessage() {

        imMessage_ = getDefaultInstance().getImMessage();
    }
    /**
     * <code>string im_message = 6;</code>
     * @param value The bytes for imMessage to set.
     */
    private void setImMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        imMessage_ = value.toStringUtf8();

    }

    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DlVoiceTicket$SystemIssueTicketReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DlVoiceTicket$SystemIssueTicketReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DlVoiceTicket$SystemIssueTicketReq, Builder> implements
            DlVoiceTicket$SystemIssueTicketReqOrBuilder {
        // Construct using dl.voice_ticket.DlVoiceTicket$SystemIssueTicketReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         * @return The seqid.
         */
        @java.lang.Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <code>uint32 seqid = 1;</code>
         * @param value The seqid to set.
         * @return This builder for chaining.
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        /**
         * <code>uint32 seqid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint64 order_id = 2;</code>
         * @return The orderId.
         */
        @java.lang.Override
        public long getOrderId() {
            return instance.getOrderId();
        }
        /**
         * <code>uint64 order_id = 2;</code>
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(long value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }
        /**
         * <code>uint64 order_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <code>repeated uint64 uids = 3;</code>
         * @return A list containing the uids.
         */
        @java.lang.Override
        public java.util.List<java.lang.Long>
        getUidsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUidsList());
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @return The count of uids.
         */
        @java.lang.Override
        public int getUidsCount() {
            return instance.getUidsCount();
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @param index The index of the element to return.
         * @return The uids at the given index.
         */
        @java.lang.Override
        public long getUids(int index) {
            return instance.getUids(index);
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @param index The index to set the value at.
         * @param value The uids to set.
         * @return This builder for chaining.
         */
        public Builder setUids(
                int index, long value) {
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @param value The uids to add.
         * @return This builder for chaining.
         */
        public Builder addUids(long value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @param values The uids to add.
         * @return This builder for chaining.
         */
        public Builder addAllUids(
                java.lang.Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }
        /**
         * <code>repeated uint64 uids = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }

        /**
         * <code>uint32 num = 4;</code>
         * @return The num.
         */
        @java.lang.Override
        public int getNum() {
            return instance.getNum();
        }
        /**
         * <code>uint32 num = 4;</code>
         * @param value The num to set.
         * @return This builder for chaining.
         */
        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }
        /**
         * <code>uint32 num = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }

        /**
         * <code>uint32 effective_day = 5;</code>
         * @return The effectiveDay.
         */
        @java.lang.Override
        public int getEffectiveDay() {
            return instance.getEffectiveDay();
        }
        /**
         * <code>uint32 effective_day = 5;</code>
         * @param value The effectiveDay to set.
         * @return This builder for chaining.
         */
        public Builder setEffectiveDay(int value) {
            copyOnWrite();
            instance.setEffectiveDay(value);
            return this;
        }
        /**
         * <code>uint32 effective_day = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearEffectiveDay() {
            copyOnWrite();
            instance.clearEffectiveDay();
            return this;
        }

        /**
         * <code>string im_message = 6;</code>
         * @return The imMessage.
         */
        @java.lang.Override
        public java.lang.String getImMessage() {
            return instance.getImMessage();
        }
        /**
         * <code>string im_message = 6;</code>
         * @return The bytes for imMessage.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImMessageBytes() {
            return instance.getImMessageBytes();
        }
        /**
         * <code>string im_message = 6;</code>
         * @param value The imMessage to set.
         * @return This builder for chaining.
         */
        public Builder setImMessage(
                java.lang.String value) {
            copyOnWrite();
            instance.setImMessage(value);
            return this;
        }
        /**
         * <code>string im_message = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearImMessage() {
            copyOnWrite();
            instance.clearImMessage();
            return this;
        }
        /**
         * <code>string im_message = 6;</code>
         * @param value The bytes for imMessage to set.
         * @return This builder for chaining.
         */
        public Builder setImMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImMessageBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DlVoiceTicket$SystemIssueTicketReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "seqid_",
                        "orderId_",
                        "uids_",
                        "num_",
                        "effectiveDay_",
                        "imMessage_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u000b\u0002" +
                                "\u0003\u0003&\u0004\u000b\u0005\u000b\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceTicket$SystemIssueTicketReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$SystemIssueTicketReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<DlVoiceTicket$SystemIssueTicketReq>(
                                                    DEFAULT_INSTANCE);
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


    private static final DlVoiceTicket$SystemIssueTicketReq DEFAULT_INSTANCE;
    static {
        DlVoiceTicket$SystemIssueTicketReq defaultInstance = new DlVoiceTicket$SystemIssueTicketReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DlVoiceTicket$SystemIssueTicketReq.class, defaultInstance);
    }

    public static DlVoiceTicket$SystemIssueTicketReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceTicket$SystemIssueTicketReq> PARSER;

    public static com.google.protobuf.Parser<DlVoiceTicket$SystemIssueTicketReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
