package dl.voice_ticket;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Answer to InvitationCodeEntranceReq: rescode 200 on success; entrance 1 shows the entrance.
 */
public final class DlVoiceTicket$InvitationCodeEntranceResp extends GeneratedMessageLite<DlVoiceTicket$InvitationCodeEntranceResp, DlVoiceTicket$InvitationCodeEntranceResp.Builder> {
    private static final DlVoiceTicket$InvitationCodeEntranceResp DEFAULT_INSTANCE = new DlVoiceTicket$InvitationCodeEntranceResp();
    private static volatile Parser<DlVoiceTicket$InvitationCodeEntranceResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 1;
    public static final int ENTRANCE_FIELD_NUMBER = 2;
    private int rescode_;
    private int entrance_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$InvitationCodeEntranceResp, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private DlVoiceTicket$InvitationCodeEntranceResp() {
    }

    public int getRescode() {
        return this.rescode_;
    }

    public int getEntrance() {
        return this.entrance_;
    }

    public static DlVoiceTicket$InvitationCodeEntranceResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", new Object[]{"rescode_", "entrance_"});
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$InvitationCodeEntranceResp();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DlVoiceTicket$InvitationCodeEntranceResp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$InvitationCodeEntranceResp.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceTicket$InvitationCodeEntranceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
