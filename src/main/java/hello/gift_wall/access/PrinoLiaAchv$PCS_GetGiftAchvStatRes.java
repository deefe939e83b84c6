package hello.gift_wall.access;

import com.google.protobuf.GeneratedMessageLite;

public final class PrinoLiaAchv$PCS_GetGiftAchvStatRes extends
        GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvStatRes, PrinoLiaAchv$PCS_GetGiftAchvStatRes.Builder> implements
        PrinoLiaAchv$PCS_GetGiftAchvStatResOrBuilder {
    private PrinoLiaAchv$PCS_GetGiftAchvStatRes() {
    }

    private static final PrinoLiaAchv$PCS_GetGiftAchvStatRes DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PrinoLiaAchv$PCS_GetGiftAchvStatRes();
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvStatRes.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<PrinoLiaAchv$PCS_GetGiftAchvStatRes> PARSER;

    public static final int RESCODE_FIELD_NUMBER = 1;
    private int rescode_;

    /**
     * <code>uint32 rescode = 1;</code>
     *
     * @return The rescode.
     */
    @Override
    public int getRescode() {
        return rescode_;
    }

    /**
     * <code>uint32 rescode = 1;</code>
     *
     * @param value The rescode to set.
     */
    private void setRescode(int value) {
        rescode_ = value;
    }

    /**
     * <code>uint32 rescode = 1;</code>
     */
    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int LIGHTED_COUNT_FIELD_NUMBER = 2;
    private int lightedCount_;

    /**
     * <code>uint32 lighted_count = 2;</code>
     *
     * @return The lightedCount.
     */
    @Override
    public int getLightedCount() {
        return lightedCount_;
    }

    /**
     * <code>uint32 lighted_count = 2;</code>
     *
     * @param value The lightedCount to set.
     */
    private void setLightedCount(int value) {
        lightedCount_ = value;
    }

    /**
     * <code>uint32 lighted_count = 2;</code>
     */
    private void clearLightedCount() {

        lightedCount_ = 0;
    }

    public static final int GIFT_ACHV_COUNT_FIELD_NUMBER = 3;
    private int giftAchvCount_;

    /**
     * <code>uint32 gift_achv_count = 3;</code>
     *
     * @return The giftAchvCount.
     */
    @Override
    public int getGiftAchvCount() {
        return giftAchvCount_;
    }

    /**
     * <code>uint32 gift_achv_count = 3;</code>
     *
     * @param value The giftAchvCount to set.
     */
    private void setGiftAchvCount(int value) {
        giftAchvCount_ = value;
    }

    /**
     * <code>uint32 gift_achv_count = 3;</code>
     */
    private void clearGiftAchvCount() {

        giftAchvCount_ = 0;
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaAchv$PCS_GetGiftAchvStatRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 查询礼物成就点亮汇总
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrinoLiaAchv$PCS_GetGiftAchvStatRes, Builder> implements
            PrinoLiaAchv$PCS_GetGiftAchvStatResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 rescode = 1;</code>
         *
         * @return The rescode.
         */
        @Override
        public int getRescode() {
            return instance.getRescode();
        }

        /**
         * <code>uint32 rescode = 1;</code>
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
         * <code>uint32 rescode = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        /**
         * <code>uint32 lighted_count = 2;</code>
         *
         * @return The lightedCount.
         */
        @Override
        public int getLightedCount() {
            return instance.getLightedCount();
        }

        /**
         * <code>uint32 lighted_count = 2;</code>
         *
         * @param value The lightedCount to set.
         * @return This builder for chaining.
         */
        public Builder setLightedCount(int value) {
            copyOnWrite();
            instance.setLightedCount(value);
            return this;
        }

        /**
         * <code>uint32 lighted_count = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLightedCount() {
            copyOnWrite();
            instance.clearLightedCount();
            return this;
        }

        /**
         * <code>uint32 gift_achv_count = 3;</code>
         *
         * @return The giftAchvCount.
         */
        @Override
        public int getGiftAchvCount() {
            return instance.getGiftAchvCount();
        }

        /**
         * <code>uint32 gift_achv_count = 3;</code>
         *
         * @param value The giftAchvCount to set.
         * @return This builder for chaining.
         */
        public Builder setGiftAchvCount(int value) {
            copyOnWrite();
            instance.setGiftAchvCount(value);
            return this;
        }

        /**
         * <code>uint32 gift_achv_count = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGiftAchvCount() {
            copyOnWrite();
            instance.clearGiftAchvCount();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PrinoLiaAchv$PCS_GetGiftAchvStatRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]
                        {
                                "rescode_",
                                "lightedCount_",
                                "giftAchvCount_",
                        };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002"
                                + "\u000b\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PrinoLiaAchv$PCS_GetGiftAchvStatRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$PCS_GetGiftAchvStatRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<PrinoLiaAchv$PCS_GetGiftAchvStatRes>(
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


    public static PrinoLiaAchv$PCS_GetGiftAchvStatRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<PrinoLiaAchv$PCS_GetGiftAchvStatRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
