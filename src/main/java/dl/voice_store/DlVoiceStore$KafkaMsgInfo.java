package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class DlVoiceStore$KafkaMsgInfo extends
        GeneratedMessageLite<DlVoiceStore$KafkaMsgInfo, DlVoiceStore$KafkaMsgInfo.Builder> implements
        DlVoiceStore$KafkaMsgInfoOrBuilder {
    private DlVoiceStore$KafkaMsgInfo() {
    }
    public enum KafkaHandleType
            implements Internal.EnumLite {
        /**
         * <code>NONE = 0;</code>
         */
        NONE(0),
        /**
         * <code>WRITE_ES = 1;</code>
         */
        WRITE_ES(1),
        /**
         * <code>DEL_ES = 2;</code>
         */
        DEL_ES(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>NONE = 0;</code>
         */
        public static final int NONE_VALUE = 0;
        /**
         * <code>WRITE_ES = 1;</code>
         */
        public static final int WRITE_ES_VALUE = 1;
        /**
         * <code>DEL_ES = 2;</code>
         */
        public static final int DEL_ES_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static KafkaHandleType valueOf(int value) {
            return forNumber(value);
        }

        public static KafkaHandleType forNumber(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return WRITE_ES;
                case 2: return DEL_ES;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<KafkaHandleType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                KafkaHandleType> internalValueMap =
                new Internal.EnumLiteMap<KafkaHandleType>() {
                    @Override
                    public KafkaHandleType findValueByNumber(int number) {
                        return KafkaHandleType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return KafkaHandleTypeVerifier.INSTANCE;
        }

        public static final class KafkaHandleTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new KafkaHandleTypeVerifier();

            private KafkaHandleTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return KafkaHandleType.forNumber(number) != null;
            }
        }

        private final int value;

        private KafkaHandleType(int value) {
            this.value = value;
        }
    }

    public static final int PKG_ID_FIELD_NUMBER = 1;
    private long pkgId_;
    /**
     * <code>uint64 pkg_id = 1;</code>
     */
    @Override
    public long getPkgId() {
        return pkgId_;
    }
    /**
     * <code>uint64 pkg_id = 1;</code>
     */
    private void setPkgId(long value) {

        pkgId_ = value;
    }
    /**
     * <code>uint64 pkg_id = 1;</code>
     */
    private void clearPkgId() {

        pkgId_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    @Override
    public KafkaHandleType getType() {
        KafkaHandleType result = KafkaHandleType.forNumber(type_);
        return result == null ? KafkaHandleType.UNRECOGNIZED : result;
    }
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    private void setType(KafkaHandleType value) {
        type_ = value.getNumber();

    }
    /**
     * <code>KafkaHandleType type = 2;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 3;
    private int createTime_;
    /**
     * <code>uint32 create_time = 3;</code>
     */
    @Override
    public int getCreateTime() {
        return createTime_;
    }
    /**
     * <code>uint32 create_time = 3;</code>
     */
    private void setCreateTime(int value) {

        createTime_ = value;
    }
    /**
     * <code>uint32 create_time = 3;</code>
     */
    private void clearCreateTime() {

        createTime_ = 0;
    }

    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceStore$KafkaMsgInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$KafkaMsgInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$KafkaMsgInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DlVoiceStore$KafkaMsgInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DlVoiceStore$KafkaMsgInfo, Builder> implements
            DlVoiceStore$KafkaMsgInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 pkg_id = 1;</code>
         */
        @Override
        public long getPkgId() {
            return instance.getPkgId();
        }
        /**
         * <code>uint64 pkg_id = 1;</code>
         */
        public Builder setPkgId(long value) {
            copyOnWrite();
            instance.setPkgId(value);
            return this;
        }
        /**
         * <code>uint64 pkg_id = 1;</code>
         */
        public Builder clearPkgId() {
            copyOnWrite();
            instance.clearPkgId();
            return this;
        }

        /**
         * <code>KafkaHandleType type = 2;</code>
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * <code>KafkaHandleType type = 2;</code>
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <code>KafkaHandleType type = 2;</code>
         */
        @Override
        public KafkaHandleType getType() {
            return instance.getType();
        }
        /**
         * <code>KafkaHandleType type = 2;</code>
         */
        public Builder setType(KafkaHandleType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>KafkaHandleType type = 2;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>uint32 create_time = 3;</code>
         */
        @Override
        public int getCreateTime() {
            return instance.getCreateTime();
        }
        /**
         * <code>uint32 create_time = 3;</code>
         */
        public Builder setCreateTime(int value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }
        /**
         * <code>uint32 create_time = 3;</code>
         */
        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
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
                return new DlVoiceStore$KafkaMsgInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pkgId_",
                        "type_",
                        "createTime_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002" +
                                "\f\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceStore$KafkaMsgInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$KafkaMsgInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceStore$KafkaMsgInfo>(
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


    private static final DlVoiceStore$KafkaMsgInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DlVoiceStore$KafkaMsgInfo();
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceStore$KafkaMsgInfo.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$KafkaMsgInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceStore$KafkaMsgInfo> PARSER;

    public static com.google.protobuf.Parser<DlVoiceStore$KafkaMsgInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
