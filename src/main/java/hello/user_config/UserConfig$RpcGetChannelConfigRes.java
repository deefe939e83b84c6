package hello.user_config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Protobuf type {@code hello.user_config.RpcGetChannelConfigRes}
 */
public final class UserConfig$RpcGetChannelConfigRes extends
        GeneratedMessageLite<UserConfig$RpcGetChannelConfigRes, UserConfig$RpcGetChannelConfigRes.Builder> implements
        UserConfig$RpcGetChannelConfigResOrBuilder {
    private UserConfig$RpcGetChannelConfigRes() {
        resultMap_ = MapFieldLite.emptyMapField();
        information_ = "";
    }
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    /**
     * <code>uint32 seqid = 1;</code>
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }
    /**
     * <code>uint32 seqid = 1;</code>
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
     */
    @Override
    public int getRescode() {
        return rescode_;
    }
    /**
     * <code>uint32 rescode = 2;</code>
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

    public static final int RESULT_MAP_FIELD_NUMBER = 3;
    public static final class ResultMapDefaultEntryHolder {
        public static final MapEntryLite<
                String, Integer> defaultEntry =
                MapEntryLite
                .newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.UINT32,
                        0);
    }
    private MapFieldLite<
            String, Integer> resultMap_;
    private MapFieldLite<String, Integer>
    internalGetResultMap() {
        return resultMap_;
    }

    private MapFieldLite<String, Integer>
    internalGetMutableResultMap() {
        if (!resultMap_.isMutable()) {
            resultMap_ = resultMap_.mutableCopy();
        }
        return resultMap_;
    }

    private Map<String, Integer> getMutableResultMapMap() {
        return internalGetMutableResultMap();
    }
    @Override
    public int getResultMapCount() {
        return internalGetResultMap().size();
    }
    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    @Override
    public boolean containsResultMap(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetResultMap().containsKey(key);
    }
    /**
     * Use {@link #getResultMapMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, Integer> getResultMap() {
        return getResultMapMap();
    }
    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    @Override
    public java.util.Map<String, Integer> getResultMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetResultMap());
    }
    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    @Override
    public int getResultMapOrDefault(
            String key,
            int defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, Integer> map =
                internalGetResultMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, uint32&gt; result_map = 3;</code>
     */
    @Override
    public int getResultMapOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, Integer> map =
                internalGetResultMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static final int INFORMATION_FIELD_NUMBER = 4;
    private String information_;
    /**
     * <code>string information = 4;</code>
     */
    @Override
    public String getInformation() {
        return information_;
    }
    /**
     * <code>string information = 4;</code>
     */
    @Override
    public ByteString
    getInformationBytes() {
        return ByteString.copyFromUtf8(information_);
    }
    /**
     * <code>string information = 4;</code>
     */
    private void setInformation(
            String value) {
        if (value == null) { throw new NullPointerException(); }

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
     */
    private void setInformationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();
    }

    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserConfig$RpcGetChannelConfigRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserConfig$RpcGetChannelConfigRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserConfig$RpcGetChannelConfigRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserConfig$RpcGetChannelConfigRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code hello.user_config.RpcGetChannelConfigRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserConfig$RpcGetChannelConfigRes, Builder> implements
            UserConfig$RpcGetChannelConfigResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 rescode = 2;</code>
         */
        @Override
        public int getRescode() {
            return instance.getRescode();
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @Override
        public int getResultMapCount() {
            return instance.getResultMapMap().size();
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        @Override
        public boolean containsResultMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getResultMapMap().containsKey(key);
        }
        /**
         * Use {@link #getResultMapMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, Integer> getResultMap() {
            return getResultMapMap();
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        @Override
        public java.util.Map<String, Integer> getResultMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getResultMapMap());
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        @Override
        public int getResultMapOrDefault(
                String key,
                int defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, Integer> map =
                    instance.getResultMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        @Override
        public int getResultMapOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, Integer> map =
                    instance.getResultMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder clearResultMap() {
            copyOnWrite();
            instance.getMutableResultMapMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        public Builder removeResultMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableResultMapMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        public Builder putResultMap(
                String key,
                int value) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableResultMapMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, uint32&gt; result_map = 3;</code>
         */
        public Builder putAllResultMap(
                java.util.Map<String, Integer> values) {
            copyOnWrite();
            instance.getMutableResultMapMap().putAll(values);
            return this;
        }

        /**
         * <code>string information = 4;</code>
         */
        @Override
        public String getInformation() {
            return instance.getInformation();
        }
        /**
         * <code>string information = 4;</code>
         */
        @Override
        public ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder setInformation(
                String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder setInformationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases follow the ordinal of the requested MethodToInvoke.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "rescode_",
                        "resultMap_",
                        ResultMapDefaultEntryHolder.defaultEntry,
                        "information_",
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\u0001\0\0\u0001\u000b\u0002\u000b\u00032\u0004\u0208", objects);
            }
            case 3: {
                return new UserConfig$RpcGetChannelConfigRes();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                if (PARSER == null) {    synchronized (UserConfig$RpcGetChannelConfigRes.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<UserConfig$RpcGetChannelConfigRes>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UserConfig$RpcGetChannelConfigRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserConfig$RpcGetChannelConfigRes();
        GeneratedMessageLite.registerDefaultInstance(
                UserConfig$RpcGetChannelConfigRes.class, DEFAULT_INSTANCE);
    }

    public static UserConfig$RpcGetChannelConfigRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserConfig$RpcGetChannelConfigRes> PARSER;

    public static Parser<UserConfig$RpcGetChannelConfigRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
