package dl.voice_ticket;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Asks whether the invitation-code entrance is shown to the current user (GetInvitationCodeEntrance).
 */
public final class DlVoiceTicket$InvitationCodeEntranceReq extends GeneratedMessageLite<DlVoiceTicket$InvitationCodeEntranceReq, DlVoiceTicket$InvitationCodeEntranceReq.Builder> {
    private static final DlVoiceTicket$InvitationCodeEntranceReq DEFAULT_INSTANCE = new DlVoiceTicket$InvitationCodeEntranceReq();
    private static volatile Parser<DlVoiceTicket$InvitationCodeEntranceReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$InvitationCodeEntranceReq, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.seqid_ = value;
            return this;
        }
    }

    private DlVoiceTicket$InvitationCodeEntranceReq() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public static DlVoiceTicket$InvitationCodeEntranceReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", new Object[]{"seqid_"});
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$InvitationCodeEntranceReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DlVoiceTicket$InvitationCodeEntranceReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$InvitationCodeEntranceReq.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceTicket$InvitationCodeEntranceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
