package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *拉取音色包
 * </pre>
 *
 * Protobuf type {@code dl.voice_store.RpcVoiceGetFeaturedTimbrePkgInfoListReq}
 */
public final class DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq extends
        GeneratedMessageLite<
                DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq, DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder> implements
        DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReqOrBuilder {
    private DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq() {
        requestSource_ = "";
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

    public static final int APPID_FIELD_NUMBER = 2;
    private int appid_;

    /**
     * <code>uint32 appid = 2;</code>
     * @return The appid.
     */
    @java.lang.Override
    public int getAppid() {
        return appid_;
    }

    /**
     * <code>uint32 appid = 2;</code>
     * @param value The appid to set.
     */
    private void setAppid(int value) {
        appid_ = value;
    }

    /**
     * <code>uint32 appid = 2;</code>
     */
    private void clearAppid() {

        appid_ = 0;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;

    /**
     * <code>uint64 uid = 3;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }

    /**
     * <code>uint64 uid = 3;</code>
     * @param value The uid to set.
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

    public static final int PAGE_SIZE_FIELD_NUMBER = 4;
    private int pageSize_;

    /**
     * <code>uint32 page_size = 4;</code>
     * @return The pageSize.
     */
    @java.lang.Override
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <code>uint32 page_size = 4;</code>
     * @param value The pageSize to set.
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <code>uint32 page_size = 4;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int BEGIN_INDEX_FIELD_NUMBER = 5;
    private int beginIndex_;

    /**
     * <code>uint32 begin_index = 5;</code>
     * @return The beginIndex.
     */
    @java.lang.Override
    public int getBeginIndex() {
        return beginIndex_;
    }

    /**
     * <code>uint32 begin_index = 5;</code>
     * @param value The beginIndex to set.
     */
    private void setBeginIndex(int value) {

        beginIndex_ = value;
    }

    /**
     * <code>uint32 begin_index = 5;</code>
     */
    private void clearBeginIndex() {

        beginIndex_ = 0;
    }

    public static final int REQUEST_SOURCE_FIELD_NUMBER = 6;
    private String requestSource_;

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @return The requestSource.
     */
    @java.lang.Override
    public String getRequestSource() {
        return requestSource_;
    }

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @return The bytes for requestSource.
     */
    @java.lang.Override
    public ByteString
    getRequestSourceBytes() {
        return ByteString.copyFromUtf8(requestSource_);
    }

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @param value The requestSource to set.
     */
    private void setRequestSource(
            String value) {
        value.getClass();

        requestSource_ = value;
    }

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     */
    private void clearRequestSource() {

        requestSource_ = getDefaultInstance().getRequestSource();
    }

    /**
     * <pre>
     * 请求渠道
     * </pre>
     *
     * <code>string request_source = 6;</code>
     * @param value The bytes for requestSource to set.
     */
    private void setRequestSourceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        requestSource_ = value.toStringUtf8();

    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder newBuilder(DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *拉取音色包
     * </pre>
     *
     * Protobuf type {@code dl.voice_store.RpcVoiceGetFeaturedTimbrePkgInfoListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq, DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder> implements
            DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReqOrBuilder {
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
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        /**
         * <code>uint32 seqid = 1;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 appid = 2;</code>
         * @return The appid.
         */
        @java.lang.Override
        public int getAppid() {
            return instance.getAppid();
        }

        /**
         * <code>uint32 appid = 2;</code>
         * @param value The appid to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setAppid(int value) {
            copyOnWrite();
            instance.setAppid(value);
            return this;
        }

        /**
         * <code>uint32 appid = 2;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearAppid() {
            copyOnWrite();
            instance.clearAppid();
            return this;
        }

        /**
         * <code>uint64 uid = 3;</code>
         * @return The uid.
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <code>uint64 uid = 3;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <code>uint64 uid = 3;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>uint32 page_size = 4;</code>
         * @return The pageSize.
         */
        @java.lang.Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <code>uint32 page_size = 4;</code>
         * @param value The pageSize to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <code>uint32 page_size = 4;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <code>uint32 begin_index = 5;</code>
         * @return The beginIndex.
         */
        @java.lang.Override
        public int getBeginIndex() {
            return instance.getBeginIndex();
        }

        /**
         * <code>uint32 begin_index = 5;</code>
         * @param value The beginIndex to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setBeginIndex(int value) {
            copyOnWrite();
            instance.setBeginIndex(value);
            return this;
        }

        /**
         * <code>uint32 begin_index = 5;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearBeginIndex() {
            copyOnWrite();
            instance.clearBeginIndex();
            return this;
        }

        /**
         * <pre>
         * 请求渠道
         * </pre>
         *
         * <code>string request_source = 6;</code>
         * @return The requestSource.
         */
        @java.lang.Override
        public String getRequestSource() {
            return instance.getRequestSource();
        }

        /**
         * <pre>
         * 请求渠道
         * </pre>
         *
         * <code>string request_source = 6;</code>
         * @return The bytes for requestSource.
         */
        @java.lang.Override
        public ByteString
        getRequestSourceBytes() {
            return instance.getRequestSourceBytes();
        }

        /**
         * <pre>
         * 请求渠道
         * </pre>
         *
         * <code>string request_source = 6;</code>
         * @param value The requestSource to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setRequestSource(
                String value) {
            copyOnWrite();
            instance.setRequestSource(value);
            return this;
        }

        /**
         * <pre>
         * 请求渠道
         * </pre>
         *
         * <code>string request_source = 6;</code>
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder clearRequestSource() {
            copyOnWrite();
            instance.clearRequestSource();
            return this;
        }

        /**
         * <pre>
         * 请求渠道
         * </pre>
         *
         * <code>string request_source = 6;</code>
         * @param value The bytes for requestSource to set.
         * @return This builder for chaining.
         */
        public DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder setRequestSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRequestSourceBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq();
            }
            case NEW_BUILDER: {
                return new DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "appid_",
                        "uid_",
                        "pageSize_",
                        "beginIndex_",
                        "requestSource_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u0003\u0004\u000b\u0005\u000b\u0006Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq>(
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


    private static final DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq DEFAULT_INSTANCE;

    static {
        DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq defaultInstance = new DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq.class, defaultInstance);
    }

    public static DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq> PARSER;

    public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetFeaturedTimbrePkgInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
