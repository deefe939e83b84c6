package dl.voice_ticket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceTicket$ChangeUserVoiceTicketResp extends GeneratedMessageLite<DlVoiceTicket$ChangeUserVoiceTicketResp, DlVoiceTicket$ChangeUserVoiceTicketResp.Builder> implements DlVoiceTicket$ChangeUserVoiceTicketRespOrBuilder {
    private static volatile Parser<DlVoiceTicket$ChangeUserVoiceTicketResp> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final DlVoiceTicket$ChangeUserVoiceTicketResp DEFAULT_INSTANCE = new DlVoiceTicket$ChangeUserVoiceTicketResp();
    private int rescode_;
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$ChangeUserVoiceTicketResp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$ChangeUserVoiceTicketResp, Builder> implements DlVoiceTicket$ChangeUserVoiceTicketRespOrBuilder {
        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketResp) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketResp) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketResp) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$ChangeUserVoiceTicketResp) this.instance).setSeqid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceTicket$ChangeUserVoiceTicketResp.DEFAULT_INSTANCE);
        }
    }

    private DlVoiceTicket$ChangeUserVoiceTicketResp() {
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DlVoiceTicket$ChangeUserVoiceTicketResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$ChangeUserVoiceTicketResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema descriptor mapping field numbers to the listed member fields
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"seqid_", "rescode_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                Parser<DlVoiceTicket$ChangeUserVoiceTicketResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$ChangeUserVoiceTicketResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(DlVoiceTicket$ChangeUserVoiceTicketResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$ChangeUserVoiceTicketResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
