package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code RpcGetImBackgroundRes}
 */
public  final class SweetnessManager$RpcGetImBackgroundRes extends
        GeneratedMessageLite<SweetnessManager$RpcGetImBackgroundRes, SweetnessManager$RpcGetImBackgroundRes.Builder> implements
        SweetnessManager$RpcGetImBackgroundResOrBuilder {
    private SweetnessManager$RpcGetImBackgroundRes() {
        this.information_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    /**
     * <code>uint32 seqid = 1;</code>
     *
     * @return The seqid.
     */
    @Override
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
    @Override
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

    public static final int BACKGROUND_INFO_FIELD_NUMBER = 3;
    private SweetnessManager$BackgroundInfo backgroundInfo_;

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     */
    @Override
    public boolean hasBackgroundInfo() {
        return backgroundInfo_ != null;
    }

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     *
     * @return The backgroundInfo.
     */
    @Override
    public SweetnessManager$BackgroundInfo getBackgroundInfo() {
        return backgroundInfo_ == null ? SweetnessManager$BackgroundInfo.getDefaultInstance() : backgroundInfo_;
    }

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     */
    private void setBackgroundInfo(SweetnessManager$BackgroundInfo value) {
        Objects.requireNonNull(value);
        backgroundInfo_ = value;
    }

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBackgroundInfo(SweetnessManager$BackgroundInfo value) {
        Objects.requireNonNull(value);
        if (backgroundInfo_ != null &&
                backgroundInfo_ != SweetnessManager$BackgroundInfo.getDefaultInstance()) {
            backgroundInfo_ =
                    SweetnessManager$BackgroundInfo.newBuilder(backgroundInfo_).mergeFrom(value).buildPartial();
        } else {
            backgroundInfo_ = value;
        }
    }

    /**
     * <code>BackgroundInfo background_info = 3;</code>
     */
    private void clearBackgroundInfo() {
        backgroundInfo_ = null;
    }

    public static final int INFORMATION_FIELD_NUMBER = 4;
    private String information_;

    /**
     * <code>string information = 4;</code>
     *
     * @return The information.
     */
    @Override
    public String getInformation() {
        return information_;
    }

    /**
     * <code>string information = 4;</code>
     *
     * @return The bytes for information.
     */
    @Override
    public ByteString
    getInformationBytes() {
        return ByteString.copyFromUtf8(information_);
    }

    /**
     * <code>string information = 4;</code>
     *
     * @param value The information to set.
     */
    private void setInformation(
            String value) {
        Objects.requireNonNull(value);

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
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();

    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcGetImBackgroundRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SweetnessManager$RpcGetImBackgroundRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RpcGetImBackgroundRes}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<SweetnessManager$RpcGetImBackgroundRes, Builder> implements
            SweetnessManager$RpcGetImBackgroundResOrBuilder {
        // Construct using SweetnessManager$RpcGetImBackgroundRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @return The seqid.
         */
        @Override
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
        @Override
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

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         */
        @Override
        public boolean hasBackgroundInfo() {
            return instance.hasBackgroundInfo();
        }

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         *
         * @return The backgroundInfo.
         */
        @Override
        public SweetnessManager$BackgroundInfo getBackgroundInfo() {
            return instance.getBackgroundInfo();
        }

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         */
        public Builder setBackgroundInfo(SweetnessManager$BackgroundInfo value) {
            copyOnWrite();
            instance.setBackgroundInfo(value);
            return this;
        }

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         */
        public Builder setBackgroundInfo(
                SweetnessManager$BackgroundInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setBackgroundInfo(builderForValue.build());
            return this;
        }

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         */
        public Builder mergeBackgroundInfo(SweetnessManager$BackgroundInfo value) {
            copyOnWrite();
            instance.mergeBackgroundInfo(value);
            return this;
        }

        /**
         * <code>BackgroundInfo background_info = 3;</code>
         */
        public Builder clearBackgroundInfo() {
            copyOnWrite();
            instance.clearBackgroundInfo();
            return this;
        }

        /**
         * <code>string information = 4;</code>
         *
         * @return The information.
         */
        @Override
        public String getInformation() {
            return instance.getInformation();
        }

        /**
         * <code>string information = 4;</code>
         *
         * @return The bytes for information.
         */
        @Override
        public ByteString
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
                ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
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
                return new SweetnessManager$RpcGetImBackgroundRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "rescode_",
                        "backgroundInfo_",
                        "information_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                                "\u0003\t\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SweetnessManager$RpcGetImBackgroundRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcGetImBackgroundRes.class) {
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


    private static final SweetnessManager$RpcGetImBackgroundRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SweetnessManager$RpcGetImBackgroundRes();
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetImBackgroundRes.class, DEFAULT_INSTANCE);
    }

    public static SweetnessManager$RpcGetImBackgroundRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SweetnessManager$RpcGetImBackgroundRes> PARSER;

    public static Parser<SweetnessManager$RpcGetImBackgroundRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
