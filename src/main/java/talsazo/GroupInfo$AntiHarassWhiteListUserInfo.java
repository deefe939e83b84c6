package talsazo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * One user of a room's anti-disturbance white list, as the list and search answers carry it.
 */
public final class GroupInfo$AntiHarassWhiteListUserInfo extends GeneratedMessageLite<GroupInfo$AntiHarassWhiteListUserInfo, GroupInfo$AntiHarassWhiteListUserInfo.Builder> {
    private static volatile Parser<GroupInfo$AntiHarassWhiteListUserInfo> PARSER = null;
    private static final GroupInfo$AntiHarassWhiteListUserInfo DEFAULT_INSTANCE = new GroupInfo$AntiHarassWhiteListUserInfo();
    private int uid_;
    private String avatarUrl_ = "";
    private String nickName_ = "";
    private String helloid_ = "";
    private int followNum_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$AntiHarassWhiteListUserInfo.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$AntiHarassWhiteListUserInfo() {
    }

    public static GroupInfo$AntiHarassWhiteListUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$AntiHarassWhiteListUserInfo, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((GroupInfo$AntiHarassWhiteListUserInfo) this.instance).uid_ = value;
            return this;
        }

        public Builder setAvatarUrl(String value) {
            copyOnWrite();
            ((GroupInfo$AntiHarassWhiteListUserInfo) this.instance).avatarUrl_ = value;
            return this;
        }

        public Builder setNickName(String value) {
            copyOnWrite();
            ((GroupInfo$AntiHarassWhiteListUserInfo) this.instance).nickName_ = value;
            return this;
        }

        public Builder setHelloid(String value) {
            copyOnWrite();
            ((GroupInfo$AntiHarassWhiteListUserInfo) this.instance).helloid_ = value;
            return this;
        }

        public Builder setFollowNum(int value) {
            copyOnWrite();
            ((GroupInfo$AntiHarassWhiteListUserInfo) this.instance).followNum_ = value;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b", new Object[]{"uid_", "avatarUrl_", "nickName_", "helloid_", "followNum_"});
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$AntiHarassWhiteListUserInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GroupInfo$AntiHarassWhiteListUserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$AntiHarassWhiteListUserInfo.class) {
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

    public int getUid() {
        return uid_;
    }

    public String getAvatarUrl() {
        return avatarUrl_;
    }

    public String getNickName() {
        return nickName_;
    }

    public String getHelloid() {
        return helloid_;
    }

    public int getFollowNum() {
        return followNum_;
    }

    public static GroupInfo$AntiHarassWhiteListUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GroupInfo$AntiHarassWhiteListUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
}
