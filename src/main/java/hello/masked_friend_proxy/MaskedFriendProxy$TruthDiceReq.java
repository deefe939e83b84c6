package hello.masked_friend_proxy;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public  final class MaskedFriendProxy$TruthDiceReq extends
        com.google.protobuf.GeneratedMessageLite<
                MaskedFriendProxy$TruthDiceReq, MaskedFriendProxy$TruthDiceReq.Builder> implements
        MaskedFriendProxy$TruthDiceReqOrBuilder {
    private MaskedFriendProxy$TruthDiceReq() {
    }
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    private int seqId_;
    /**
     * <code>uint32 seq_id = 1;</code>
     */
    @java.lang.Override
    public int getSeqId() {
        return seqId_;
    }
    /**
     * <code>uint32 seq_id = 1;</code>
     */
    private void setSeqId(int value) {

        seqId_ = value;
    }
    /**
     * <code>uint32 seq_id = 1;</code>
     */
    private void clearSeqId() {

        seqId_ = 0;
    }

    public static final int MATCH_ID_FIELD_NUMBER = 2;
    private long matchId_;
    /**
     * <code>uint64 match_id = 2;</code>
     */
    @java.lang.Override
    public long getMatchId() {
        return matchId_;
    }
    /**
     * <code>uint64 match_id = 2;</code>
     */
    private void setMatchId(long value) {

        matchId_ = value;
    }
    /**
     * <code>uint64 match_id = 2;</code>
     */
    private void clearMatchId() {

        matchId_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <code>uint64 uid = 3;</code>
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    /**
     * <code>uint64 uid = 3;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>uint64 uid = 3;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MaskedFriendProxy$TruthDiceReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MaskedFriendProxy$TruthDiceReq, Builder> implements
            MaskedFriendProxy$TruthDiceReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seq_id = 1;</code>
         */
        @java.lang.Override
        public int getSeqId() {
            return instance.getSeqId();
        }
        /**
         * <code>uint32 seq_id = 1;</code>
         */
        public Builder setSeqId(int value) {
            copyOnWrite();
            instance.setSeqId(value);
            return this;
        }
        /**
         * <code>uint32 seq_id = 1;</code>
         */
        public Builder clearSeqId() {
            copyOnWrite();
            instance.clearSeqId();
            return this;
        }

        /**
         * <code>uint64 match_id = 2;</code>
         */
        @java.lang.Override
        public long getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <code>uint64 match_id = 2;</code>
         */
        public Builder setMatchId(long value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <code>uint64 match_id = 2;</code>
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }

        /**
         * <code>uint64 uid = 3;</code>
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>uint64 uid = 3;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>uint64 uid = 3;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

    }
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MaskedFriendProxy$TruthDiceReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "seqId_",
                        "matchId_",
                        "uid_",
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u0003\u0003\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MaskedFriendProxy$TruthDiceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$TruthDiceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MaskedFriendProxy$TruthDiceReq>(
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


    private static final MaskedFriendProxy$TruthDiceReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MaskedFriendProxy$TruthDiceReq();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MaskedFriendProxy$TruthDiceReq.class, DEFAULT_INSTANCE);
    }

    public static MaskedFriendProxy$TruthDiceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MaskedFriendProxy$TruthDiceReq> PARSER;

    public static Parser<MaskedFriendProxy$TruthDiceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
