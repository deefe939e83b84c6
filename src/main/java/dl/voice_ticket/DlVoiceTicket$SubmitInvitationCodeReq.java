package dl.voice_ticket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceTicket$SubmitInvitationCodeReq extends GeneratedMessageLite<DlVoiceTicket$SubmitInvitationCodeReq, DlVoiceTicket$SubmitInvitationCodeReq.Builder> implements DlVoiceTicket$SubmitInvitationCodeReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 3;
    private static final DlVoiceTicket$SubmitInvitationCodeReq DEFAULT_INSTANCE = new DlVoiceTicket$SubmitInvitationCodeReq();
    public static final int INVITATION_CODE_FIELD_NUMBER = 2;
    private static volatile Parser<DlVoiceTicket$SubmitInvitationCodeReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int appid_;
    private long invitationCode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$SubmitInvitationCodeReq, Builder> implements DlVoiceTicket$SubmitInvitationCodeReqOrBuilder {
        // Called from dynamicMethod with a null marker
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).setSeqid(value);
            return this;
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).getSeqid();
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).clearSeqid();
            return this;
        }

        public Builder setInvitationCode(long value) {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).setInvitationCode(value);
            return this;
        }

        @Override
        public long getInvitationCode() {
            return ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).getInvitationCode();
        }

        public Builder clearInvitationCode() {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).clearInvitationCode();
            return this;
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).setAppid(value);
            return this;
        }

        @Override
        public int getAppid() {
            return ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).getAppid();
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeReq) this.instance).clearAppid();
            return this;
        }

        private Builder() {
            super(DlVoiceTicket$SubmitInvitationCodeReq.DEFAULT_INSTANCE);
        }
    }

    private DlVoiceTicket$SubmitInvitationCodeReq() {
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public long getInvitationCode() {
        return this.invitationCode_;
    }

    private void setInvitationCode(long value) {
        this.invitationCode_ = value;
    }

    private void clearInvitationCode() {
        this.invitationCode_ = 0;
    }

    @Override
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$SubmitInvitationCodeReq dlVoiceTicket$SubmitInvitationCodeReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceTicket$SubmitInvitationCodeReq);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "invitationCode_", "appid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u0003\u0003\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$SubmitInvitationCodeReq();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DlVoiceTicket$SubmitInvitationCodeReq.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$SubmitInvitationCodeReq.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceTicket$SubmitInvitationCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceTicket$SubmitInvitationCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
