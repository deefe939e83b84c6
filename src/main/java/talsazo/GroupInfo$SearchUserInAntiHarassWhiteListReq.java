package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Searches a room's anti-disturbance white list for searchKey, count users from startOffset (RpcSearchUserInAntiHarassWhiteList).
 */
public final class GroupInfo$SearchUserInAntiHarassWhiteListReq extends GeneratedMessageLite<GroupInfo$SearchUserInAntiHarassWhiteListReq, GroupInfo$SearchUserInAntiHarassWhiteListReq.Builder> {
    private static volatile Parser<GroupInfo$SearchUserInAntiHarassWhiteListReq> PARSER = null;
    private static final GroupInfo$SearchUserInAntiHarassWhiteListReq DEFAULT_INSTANCE = new GroupInfo$SearchUserInAntiHarassWhiteListReq();
    private int seqid_;
    private long roomid_;
    private String searchKey_ = "";
    private int startOffset_;
    private int count_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$SearchUserInAntiHarassWhiteListReq.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$SearchUserInAntiHarassWhiteListReq() {
    }

    public static GroupInfo$SearchUserInAntiHarassWhiteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$SearchUserInAntiHarassWhiteListReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$SearchUserInAntiHarassWhiteListReq) this.instance).seqid_ = value;
            return this;
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupInfo$SearchUserInAntiHarassWhiteListReq) this.instance).roomid_ = value;
            return this;
        }

        public Builder setSearchKey(String value) {
            copyOnWrite();
            ((GroupInfo$SearchUserInAntiHarassWhiteListReq) this.instance).searchKey_ = value;
            return this;
        }

        public Builder setStartOffset(int value) {
            copyOnWrite();
            ((GroupInfo$SearchUserInAntiHarassWhiteListReq) this.instance).startOffset_ = value;
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((GroupInfo$SearchUserInAntiHarassWhiteListReq) this.instance).count_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u000b\u0005\u000b", new Object[]{"seqid_", "roomid_", "searchKey_", "startOffset_", "count_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$SearchUserInAntiHarassWhiteListReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo$SearchUserInAntiHarassWhiteListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$SearchUserInAntiHarassWhiteListReq.class) {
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

    public String getSearchKey() {
        return searchKey_;
    }

    public int getStartOffset() {
        return startOffset_;
    }

    public int getCount() {
        return count_;
    }

    public static GroupInfo$SearchUserInAntiHarassWhiteListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo$SearchUserInAntiHarassWhiteListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
