package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes extends
        com.google.protobuf.GeneratedMessageLite<
                DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes, DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes.Builder> implements
        DlVoiceStore$RpcVoiceBatchGetVoiceInfoResOrBuilder {
    private DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes() {
        information_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    @java.lang.Override
    public int getSeqid() {
        return seqid_;
    }

    /**
     * <code>uint32 seqid = 1;</code>
     *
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

    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;

    /**
     * <code>uint32 rescode = 2;</code>
     *
     * @return The rescode.
     */
    @java.lang.Override
    public int getRescode() {
        return rescode_;
    }

    /**
     * <code>uint32 rescode = 2;</code>
     *
     * @param value The rescode to set.
     */
    private void setRescode(int value) {

        rescode_ = value;
    }

    /**
     * <code>uint32 rescode = 2;</code>
     */
    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int VOICE_INFO_MAP_FIELD_NUMBER = 3;

    public static final class VoiceInfoMapDefaults {
        public static final com.google.protobuf.MapEntryLite<
                Long, DlVoiceStore$VoiceInfo> voiceInfoMapDefaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Long, DlVoiceStore$VoiceInfo>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                DlVoiceStore$VoiceInfo.getDefaultInstance());
    }

    private com.google.protobuf.MapFieldLite<
            Long, DlVoiceStore$VoiceInfo> voiceInfoMap_ = MapFieldLite.emptyMapField();

    private com.google.protobuf.MapFieldLite<Long, DlVoiceStore$VoiceInfo>
    internalGetVoiceInfoMap() {
        return voiceInfoMap_;
    }

    private com.google.protobuf.MapFieldLite<Long, DlVoiceStore$VoiceInfo>
    internalGetMutableVoiceInfoMap() {
        if (!voiceInfoMap_.isMutable()) {
            voiceInfoMap_ = voiceInfoMap_.mutableCopy();
        }
        return voiceInfoMap_;
    }

    @java.lang.Override
    public int getVoiceInfoMapCount() {
        return internalGetVoiceInfoMap().size();
    }

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    @java.lang.Override
    public boolean containsVoiceInfoMap(
            long key) {
        return internalGetVoiceInfoMap().containsKey(key);
    }

    /**
     * Use {@link #getVoiceInfoMapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public Map<Long, DlVoiceStore$VoiceInfo> getVoiceInfoMap() {
        return getVoiceInfoMapMap();
    }

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    @java.lang.Override

    public Map<Long, DlVoiceStore$VoiceInfo> getVoiceInfoMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetVoiceInfoMap());
    }

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    @java.lang.Override

    public DlVoiceStore$VoiceInfo getVoiceInfoMapOrDefault(
            long key,

            DlVoiceStore$VoiceInfo defaultValue) {
        MapFieldLite<Long, DlVoiceStore$VoiceInfo> map =
                internalGetVoiceInfoMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
     */
    @java.lang.Override

    public DlVoiceStore$VoiceInfo getVoiceInfoMapOrThrow(
            long key) {
        MapFieldLite<Long, DlVoiceStore$VoiceInfo> map =
                internalGetVoiceInfoMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Long, DlVoiceStore$VoiceInfo>
    getMutableVoiceInfoMapMap() {
        return internalGetMutableVoiceInfoMap();
    }

    public static final int INFORMATION_FIELD_NUMBER = 4;
    private String information_;

    /**
     * <code>string information = 4;</code>
     *
     * @return The information.
     */
    @java.lang.Override
    public String getInformation() {
        return information_;
    }

    /**
     * <code>string information = 4;</code>
     *
     * @return The bytes for information.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInformationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(information_);
    }

    /**
     * <code>string information = 4;</code>
     *
     * @param value The information to set.
     */
    private void setInformation(
            String value) {
        value.getClass();

        information_ = value;
    }

    /**
     * <code>string information = 4;</code>
     */
    private void clearInformation() {

        information_ = getDefaultInstance().getInformation();
    }

    /**
     * <code>string information = 4;</code>
     *
     * @param value The bytes for information to set.
     */
    private void setInformationBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();

    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes, Builder> implements
            DlVoiceStore$RpcVoiceBatchGetVoiceInfoResOrBuilder {
        // Construct using DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @return The seqid.
         */
        @java.lang.Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        /**
         * <code>uint32 seqid = 1;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 rescode = 2;</code>
         *
         * @return The rescode.
         */
        @java.lang.Override
        public int getRescode() {
            return instance.getRescode();
        }

        /**
         * <code>uint32 rescode = 2;</code>
         *
         * @param value The rescode to set.
         * @return This builder for chaining.
         */
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }

        /**
         * <code>uint32 rescode = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }


        @java.lang.Override

        public int getVoiceInfoMapCount() {
            return instance.getVoiceInfoMapMap().size();
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */
        @java.lang.Override
        public boolean containsVoiceInfoMap(
                long key) {

            return instance.getVoiceInfoMapMap().containsKey(key);
        }

        /**
         * Use {@link #getVoiceInfoMapMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public Map<Long, DlVoiceStore$VoiceInfo> getVoiceInfoMap() {
            return getVoiceInfoMapMap();
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */
        @java.lang.Override

        public Map<Long, DlVoiceStore$VoiceInfo> getVoiceInfoMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getVoiceInfoMapMap());
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */
        @java.lang.Override

        public DlVoiceStore$VoiceInfo getVoiceInfoMapOrDefault(
                long key,

                DlVoiceStore$VoiceInfo defaultValue) {

            Map<Long, DlVoiceStore$VoiceInfo> map =
                    instance.getVoiceInfoMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */
        @java.lang.Override

        public DlVoiceStore$VoiceInfo getVoiceInfoMapOrThrow(
                long key) {

            Map<Long, DlVoiceStore$VoiceInfo> map =
                    instance.getVoiceInfoMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearVoiceInfoMap() {
            copyOnWrite();
            instance.getMutableVoiceInfoMapMap().clear();
            return this;
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */

        public Builder removeVoiceInfoMap(
                long key) {

            copyOnWrite();
            instance.getMutableVoiceInfoMapMap().remove(key);
            return this;
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */
        public Builder putVoiceInfoMap(
                long key,
                DlVoiceStore$VoiceInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }


            copyOnWrite();
            instance.getMutableVoiceInfoMapMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;uint64, VoiceInfo&gt; voice_info_map = 3;</code>
         */

        public Builder putAllVoiceInfoMap(
                Map<Long, DlVoiceStore$VoiceInfo> values) {
            copyOnWrite();
            instance.getMutableVoiceInfoMapMap().putAll(values);
            return this;
        }


        /**
         * <code>string information = 4;</code>
         *
         * @return The information.
         */
        @java.lang.Override
        public String getInformation() {
            return instance.getInformation();
        }

        /**
         * <code>string information = 4;</code>
         *
         * @return The bytes for information.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }

        /**
         * <code>string information = 4;</code>
         *
         * @param value The information to set.
         * @return This builder for chaining.
         */
        public Builder setInformation(
                String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }

        /**
         * <code>string information = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }

        /**
         * <code>string information = 4;</code>
         *
         * @param value The bytes for information to set.
         * @return This builder for chaining.
         */
        public Builder setInformationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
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
                return new DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "rescode_",
                        "voiceInfoMap_",
                        VoiceInfoMapDefaults.voiceInfoMapDefaultEntry,
                        "information_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u000b\u0002\u000b\u00032" +
                                "\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes>(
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

    private static final DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes DEFAULT_INSTANCE;

    static {
        DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes defaultInstance = new DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes.class, defaultInstance);
    }

    public static DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes> PARSER;

    public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceBatchGetVoiceInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
