package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * hello.room_management RpcSetRoomAntiHarassSwitch answer: its rescode reports the outcome
 * (written from RoomManagementHelper.setRoomManageSwitch; fields after DelUserInAntiHarassWhiteListRes).
 */
public final class GroupInfo$SetAntiHarassInfoRes extends GeneratedMessageLite<GroupInfo$SetAntiHarassInfoRes, GroupInfo$SetAntiHarassInfoRes.Builder> {
    private static final GroupInfo$SetAntiHarassInfoRes DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$SetAntiHarassInfoRes> PARSER;
    private int seqid_;
    private int rescode_;

    static {
        GroupInfo$SetAntiHarassInfoRes defaultInstance = new GroupInfo$SetAntiHarassInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$SetAntiHarassInfoRes.class, defaultInstance);
    }

    private GroupInfo$SetAntiHarassInfoRes() {
    }

    public int getSeqid() {
        return seqid_;
    }

    public int getRescode() {
        return rescode_;
    }

    public static GroupInfo$SetAntiHarassInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case 3:
                return new GroupInfo$SetAntiHarassInfoRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$SetAntiHarassInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$SetAntiHarassInfoRes.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$SetAntiHarassInfoRes, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
