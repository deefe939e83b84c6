package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import java.util.List;

/**
 * Answer to GetAntiHarassWhiteListReq: rescode 0 is success; nextOffset 0 marks the list's end.
 */
public final class GroupInfo$GetAntiHarassWhiteListRes extends GeneratedMessageLite<GroupInfo$GetAntiHarassWhiteListRes, GroupInfo$GetAntiHarassWhiteListRes.Builder> {
    private static volatile Parser<GroupInfo$GetAntiHarassWhiteListRes> PARSER = null;
    private static final GroupInfo$GetAntiHarassWhiteListRes DEFAULT_INSTANCE = new GroupInfo$GetAntiHarassWhiteListRes();
    private int seqid_;
    private int rescode_;
    private Internal.ProtobufList<GroupInfo$AntiHarassWhiteListUserInfo> uid_ = emptyProtobufList();
    private int nextOffset_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassWhiteListRes.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$GetAntiHarassWhiteListRes() {
    }

    public static GroupInfo$GetAntiHarassWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassWhiteListRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListRes) this.instance).seqid_ = value;
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListRes) this.instance).rescode_ = value;
            return this;
        }

        public Builder addAllUid(Iterable<? extends GroupInfo$AntiHarassWhiteListUserInfo> values) {
            copyOnWrite();
            GroupInfo$GetAntiHarassWhiteListRes m = (GroupInfo$GetAntiHarassWhiteListRes) this.instance;
            if (!m.uid_.isModifiable()) {
                m.uid_ = GeneratedMessageLite.mutableCopy(m.uid_);
            }
            com.google.protobuf.AbstractMessageLite.addAll(values, m.uid_);
            return this;
        }

        public Builder setNextOffset(int value) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListRes) this.instance).nextOffset_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b", new Object[]{"seqid_", "rescode_", "uid_", GroupInfo$AntiHarassWhiteListUserInfo.class, "nextOffset_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$GetAntiHarassWhiteListRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo$GetAntiHarassWhiteListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassWhiteListRes.class) {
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

    public int getRescode() {
        return rescode_;
    }

    public List<GroupInfo$AntiHarassWhiteListUserInfo> getUidList() {
        return uid_;
    }

    public int getNextOffset() {
        return nextOffset_;
    }

    public static GroupInfo$GetAntiHarassWhiteListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo$GetAntiHarassWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
