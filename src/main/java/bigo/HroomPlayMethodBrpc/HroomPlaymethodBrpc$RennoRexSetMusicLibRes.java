package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to rennoRexSetMusicLib; rescode 0 is success.
 */
public final class HroomPlaymethodBrpc$RennoRexSetMusicLibRes extends GeneratedMessageLite<HroomPlaymethodBrpc$RennoRexSetMusicLibRes, HroomPlaymethodBrpc$RennoRexSetMusicLibRes.Builder> {
    private static volatile Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibRes> PARSER = null;
    private static final HroomPlaymethodBrpc$RennoRexSetMusicLibRes DEFAULT_INSTANCE = new HroomPlaymethodBrpc$RennoRexSetMusicLibRes();
    private int rescode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$RennoRexSetMusicLibRes.class, DEFAULT_INSTANCE);
    }

    private HroomPlaymethodBrpc$RennoRexSetMusicLibRes() {
    }

    public static HroomPlaymethodBrpc$RennoRexSetMusicLibRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$RennoRexSetMusicLibRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HroomPlaymethodBrpc$RennoRexSetMusicLibRes) this.instance).rescode_ = value;
            return this;
        }

        public int getRescode() {
            return ((HroomPlaymethodBrpc$RennoRexSetMusicLibRes) this.instance).getRescode();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"rescode_"});
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$RennoRexSetMusicLibRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibRes> parser = PARSER;
                if (parser == null) {
                    synchronized (HroomPlaymethodBrpc$RennoRexSetMusicLibRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getRescode() {
        return rescode_;
    }

    public static HroomPlaymethodBrpc$RennoRexSetMusicLibRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<HroomPlaymethodBrpc$RennoRexSetMusicLibRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
