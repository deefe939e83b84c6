package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Asks for one page (count users from offset) of a room's anti-disturbance white list (RpcGetAntiHarassWhiteList).
 */
public final class GroupInfo$GetAntiHarassWhiteListReq extends GeneratedMessageLite<GroupInfo$GetAntiHarassWhiteListReq, GroupInfo$GetAntiHarassWhiteListReq.Builder> {
    private static volatile Parser<GroupInfo$GetAntiHarassWhiteListReq> PARSER = null;
    private static final GroupInfo$GetAntiHarassWhiteListReq DEFAULT_INSTANCE = new GroupInfo$GetAntiHarassWhiteListReq();
    private int seqid_;
    private long roomid_;
    private int offset_;
    private int count_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassWhiteListReq.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$GetAntiHarassWhiteListReq() {
    }

    public static GroupInfo$GetAntiHarassWhiteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassWhiteListReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListReq) this.instance).seqid_ = value;
            return this;
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListReq) this.instance).roomid_ = value;
            return this;
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListReq) this.instance).offset_ = value;
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListReq) this.instance).count_ = value;
            return this;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u000b", new Object[]{"seqid_", "roomid_", "offset_", "count_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$GetAntiHarassWhiteListReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo$GetAntiHarassWhiteListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassWhiteListReq.class) {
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

    public int getSeqid() {
        return seqid_;
    }

    public long getRoomid() {
        return roomid_;
    }

    public int getOffset() {
        return offset_;
    }

    public int getCount() {
        return count_;
    }

    public static GroupInfo$GetAntiHarassWhiteListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo$GetAntiHarassWhiteListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
