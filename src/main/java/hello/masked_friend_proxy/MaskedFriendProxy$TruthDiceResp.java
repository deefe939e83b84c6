package hello.masked_friend_proxy;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public  final class MaskedFriendProxy$TruthDiceResp extends
        com.google.protobuf.GeneratedMessageLite<
                MaskedFriendProxy$TruthDiceResp, MaskedFriendProxy$TruthDiceResp.Builder> implements
        MaskedFriendProxy$TruthDiceRespOrBuilder {
    private MaskedFriendProxy$TruthDiceResp() {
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

    public static final int RES_CODE_FIELD_NUMBER = 2;
    private long resCode_;
    /**
     * <code>uint64 res_code = 2;</code>
     */
    @java.lang.Override
    public long getResCode() {
        return resCode_;
    }
    /**
     * <code>uint64 res_code = 2;</code>
     */
    private void setResCode(long value) {

        resCode_ = value;
    }
    /**
     * <code>uint64 res_code = 2;</code>
     */
    private void clearResCode() {

        resCode_ = 0L;
    }

    public static final int MATCH_ID_FIELD_NUMBER = 3;
    private long matchId_;
    /**
     * <code>uint64 match_id = 3;</code>
     */
    @java.lang.Override
    public long getMatchId() {
        return matchId_;
    }
    /**
     * <code>uint64 match_id = 3;</code>
     */
    private void setMatchId(long value) {

        matchId_ = value;
    }
    /**
     * <code>uint64 match_id = 3;</code>
     */
    private void clearMatchId() {

        matchId_ = 0L;
    }

    public static final int RESULT_FIELD_NUMBER = 4;
    /**
     * Default entry describing the key and value types of the result map.
     */
    public static final class ResultEntryHolder {
        public static final MapEntryLite<
                Long, java.lang.Integer> resultEntry =
                MapEntryLite.newDefaultInstance(
                        com.google.protobuf.WireFormat.FieldType.UINT64,
                        0L,
                        com.google.protobuf.WireFormat.FieldType.UINT32,
                        0);
    }
    private com.google.protobuf.MapFieldLite<
            Long, java.lang.Integer> result_ =
            com.google.protobuf.MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<Long, java.lang.Integer>
    internalGetResult() {
        return result_;
    }
    private com.google.protobuf.MapFieldLite<Long, java.lang.Integer>
    internalGetMutableResult() {
        if (!result_.isMutable()) {
            result_ = result_.mutableCopy();
        }
        return result_;
    }
    private java.util.Map<Long, java.lang.Integer>
    getMutableResultMap() {
        return internalGetMutableResult();
    }

    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    @java.lang.Override
    public int getResultCount() {
        return internalGetResult().size();
    }
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    @java.lang.Override
    public boolean containsResult(
            long key) {


        return internalGetResult().containsKey(key);
    }
    /**
     * Use {@link #getResultMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<Long, java.lang.Integer> getResult() {
        return getResultMap();
    }
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<Long, java.lang.Integer> getResultMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetResult());
    }
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    @java.lang.Override

    public int getResultOrDefault(
            long key,
            int defaultValue) {

        com.google.protobuf.MapFieldLite<Long, java.lang.Integer> map =
                internalGetResult();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map<uint64, uint32> result = 4;</code>
     */
    @java.lang.Override

    public int getResultOrThrow(
            long key) {

        com.google.protobuf.MapFieldLite<Long, java.lang.Integer> map =
                internalGetResult();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int UID_FIELD_NUMBER = 5;
    private long uid_;
    /**
     * <code>uint64 uid = 5;</code>
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    /**
     * <code>uint64 uid = 5;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>uint64 uid = 5;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int MASK_UID_FIELD_NUMBER = 6;
    private long maskUid_;
    /**
     * <code>uint64 mask_uid = 6;</code>
     */
    @java.lang.Override
    public long getMaskUid() {
        return maskUid_;
    }
    /**
     * <code>uint64 mask_uid = 6;</code>
     */
    private void setMaskUid(long value) {

        maskUid_ = value;
    }
    /**
     * <code>uint64 mask_uid = 6;</code>
     */
    private void clearMaskUid() {

        maskUid_ = 0L;
    }

    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceResp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceResp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MaskedFriendProxy$TruthDiceResp parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MaskedFriendProxy$TruthDiceResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MaskedFriendProxy$TruthDiceResp, Builder> implements
            MaskedFriendProxy$TruthDiceRespOrBuilder {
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
         * <code>uint64 res_code = 2;</code>
         */
        @java.lang.Override
        public long getResCode() {
            return instance.getResCode();
        }
        /**
         * <code>uint64 res_code = 2;</code>
         */
        public Builder setResCode(long value) {
            copyOnWrite();
            instance.setResCode(value);
            return this;
        }
        /**
         * <code>uint64 res_code = 2;</code>
         */
        public Builder clearResCode() {
            copyOnWrite();
            instance.clearResCode();
            return this;
        }

        /**
         * <code>uint64 match_id = 3;</code>
         */
        @java.lang.Override
        public long getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <code>uint64 match_id = 3;</code>
         */
        public Builder setMatchId(long value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <code>uint64 match_id = 3;</code>
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }

        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        @java.lang.Override
        public int getResultCount() {
            return instance.getResultMap().size();
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        @java.lang.Override
        public boolean containsResult(
                long key) {

            return instance.getResultMap().containsKey(key);
        }
        /**
         * Use {@link #getResultMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<Long, java.lang.Integer> getResult() {
            return getResultMap();
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        @java.lang.Override

        public java.util.Map<Long, java.lang.Integer> getResultMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getResultMap());
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        @java.lang.Override

        public int getResultOrDefault(
                long key,
                int defaultValue) {

            java.util.Map<Long, java.lang.Integer> map =
                    instance.getResultMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        @java.lang.Override

        public int getResultOrThrow(
                long key) {

            java.util.Map<Long, java.lang.Integer> map =
                    instance.getResultMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearResult() {
            copyOnWrite();
            instance.getMutableResultMap().clear();
            return this;
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */

        public Builder removeResult(
                long key) {

            copyOnWrite();
            instance.getMutableResultMap().remove(key);
            return this;
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */
        public Builder putResult(
                long key,
                int value) {

            copyOnWrite();
            instance.getMutableResultMap().put(key, value);
            return this;
        }
        /**
         * <code>map<uint64, uint32> result = 4;</code>
         */

        public Builder putAllResult(
                java.util.Map<Long, java.lang.Integer> values) {
            copyOnWrite();
            instance.getMutableResultMap().putAll(values);
            return this;
        }

        /**
         * <code>uint64 uid = 5;</code>
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>uint64 uid = 5;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>uint64 uid = 5;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>uint64 mask_uid = 6;</code>
         */
        @java.lang.Override
        public long getMaskUid() {
            return instance.getMaskUid();
        }
        /**
         * <code>uint64 mask_uid = 6;</code>
         */
        public Builder setMaskUid(long value) {
            copyOnWrite();
            instance.setMaskUid(value);
            return this;
        }
        /**
         * <code>uint64 mask_uid = 6;</code>
         */
        public Builder clearMaskUid() {
            copyOnWrite();
            instance.clearMaskUid();
            return this;
        }

    }
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MaskedFriendProxy$TruthDiceResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "seqId_",
                        "resCode_",
                        "matchId_",
                        "result_",
                        ResultEntryHolder.resultEntry,
                        "uid_",
                        "maskUid_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u000b\u0002" +
                                "\u0003\u0003\u0003\u00042\u0005\u0003\u0006\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MaskedFriendProxy$TruthDiceResp> parser = PARSER;
                if (parser == null) {
                    synchronized (MaskedFriendProxy$TruthDiceResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MaskedFriendProxy$TruthDiceResp>(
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


    private static final MaskedFriendProxy$TruthDiceResp DEFAULT_INSTANCE;
    static {
        MaskedFriendProxy$TruthDiceResp defaultInstance = new MaskedFriendProxy$TruthDiceResp();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MaskedFriendProxy$TruthDiceResp.class, defaultInstance);
    }

    public static MaskedFriendProxy$TruthDiceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MaskedFriendProxy$TruthDiceResp> PARSER;

    public static Parser<MaskedFriendProxy$TruthDiceResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
