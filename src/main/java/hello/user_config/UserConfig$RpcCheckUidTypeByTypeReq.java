package hello.user_config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Asks the type (of the given type kind) of each uid (RpcCheckUidTypeByType); answered by
 * UserConfig$RpcCheckUidTypeByTypeRes.
 */
public final class UserConfig$RpcCheckUidTypeByTypeReq extends GeneratedMessageLite<UserConfig$RpcCheckUidTypeByTypeReq, UserConfig$RpcCheckUidTypeByTypeReq.Builder> {
    private static final UserConfig$RpcCheckUidTypeByTypeReq DEFAULT_INSTANCE = new UserConfig$RpcCheckUidTypeByTypeReq();
    private static volatile Parser<UserConfig$RpcCheckUidTypeByTypeReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UIDS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
    private int seqid_;
    private Internal.LongList uids_ = emptyLongList();
    private int type_;
    private String requestSource_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UserConfig$RpcCheckUidTypeByTypeReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.seqid_ = value;
            return this;
        }

        public Builder addAllUids(Iterable<? extends Long> values) {
            copyOnWrite();
            if (!instance.uids_.isModifiable()) {
                instance.uids_ = GeneratedMessageLite.mutableCopy(instance.uids_);
            }
            AbstractMessageLite.addAll(values, instance.uids_);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setRequestSource(String value) {
            value.getClass();
            copyOnWrite();
            instance.requestSource_ = value;
            return this;
        }
    }

    private UserConfig$RpcCheckUidTypeByTypeReq() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u000b\u0002&\u0003\u000b\u0004\u0208",
                        new Object[]{"seqid_", "uids_", "type_", "requestSource_"});
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$RpcCheckUidTypeByTypeReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UserConfig$RpcCheckUidTypeByTypeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$RpcCheckUidTypeByTypeReq.class, DEFAULT_INSTANCE);
    }

    public static UserConfig$RpcCheckUidTypeByTypeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
