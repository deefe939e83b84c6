package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * hello.room_management RpcSetRoomAntiHarassSwitch request: one switch type of a room and its new status
 * (written from RoomManagementHelper.setRoomManageSwitch; fields after GetAntiHarassInfoReq and SwitchInfo).
 */
public final class GroupInfo$SetAntiHarassInfoReq extends GeneratedMessageLite<GroupInfo$SetAntiHarassInfoReq, GroupInfo$SetAntiHarassInfoReq.Builder> {
    private static final GroupInfo$SetAntiHarassInfoReq DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$SetAntiHarassInfoReq> PARSER;
    private int seqid_;
    private long roomid_;
    private int type_;
    private int value_;

    static {
        GroupInfo$SetAntiHarassInfoReq defaultInstance = new GroupInfo$SetAntiHarassInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$SetAntiHarassInfoReq.class, defaultInstance);
    }

    private GroupInfo$SetAntiHarassInfoReq() {
    }

    public int getSeqid() {
        return seqid_;
    }

    public long getRoomid() {
        return roomid_;
    }

    public GroupInfo$AntiHarassSwitchType getType() {
        GroupInfo$AntiHarassSwitchType result = GroupInfo$AntiHarassSwitchType.forNumber(type_);
        return result == null ? GroupInfo$AntiHarassSwitchType.UNRECOGNIZED : result;
    }

    public GroupInfo$AntiHarassSwitchStatus getValue() {
        GroupInfo$AntiHarassSwitchStatus result = GroupInfo$AntiHarassSwitchStatus.forNumber(value_);
        return result == null ? GroupInfo$AntiHarassSwitchStatus.UNRECOGNIZED : result;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\f\u0004\f", new Object[]{"seqid_", "roomid_", "type_", "value_"});
            case 3:
                return new GroupInfo$SetAntiHarassInfoReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$SetAntiHarassInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$SetAntiHarassInfoReq.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$SetAntiHarassInfoReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRoomid(long roomid) {
            copyOnWrite();
            instance.roomid_ = roomid;
            return this;
        }

        public Builder setType(GroupInfo$AntiHarassSwitchType type) {
            copyOnWrite();
            instance.type_ = type.getNumber();
            return this;
        }

        public Builder setValue(GroupInfo$AntiHarassSwitchStatus value) {
            copyOnWrite();
            instance.value_ = value.getNumber();
            return this;
        }
    }
}
