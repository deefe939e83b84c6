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

public final class DlVoiceTicket$SubmitInvitationCodeResp extends GeneratedMessageLite<DlVoiceTicket$SubmitInvitationCodeResp, DlVoiceTicket$SubmitInvitationCodeResp.Builder> implements DlVoiceTicket$SubmitInvitationCodeRespOrBuilder {
    private static final DlVoiceTicket$SubmitInvitationCodeResp DEFAULT_INSTANCE = new DlVoiceTicket$SubmitInvitationCodeResp();
    private static volatile Parser<DlVoiceTicket$SubmitInvitationCodeResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$SubmitInvitationCodeResp, Builder> implements DlVoiceTicket$SubmitInvitationCodeRespOrBuilder {
        // Called from dynamicMethod with a null marker
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).setSeqid(value);
            return this;
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).getSeqid();
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).clearSeqid();
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).setRescode(value);
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).getRescode();
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$SubmitInvitationCodeResp) this.instance).clearRescode();
            return this;
        }

        private Builder() {
            super(DlVoiceTicket$SubmitInvitationCodeResp.DEFAULT_INSTANCE);
        }
    }

    private DlVoiceTicket$SubmitInvitationCodeResp() {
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
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceTicket$SubmitInvitationCodeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$SubmitInvitationCodeResp dlVoiceTicket$SubmitInvitationCodeResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceTicket$SubmitInvitationCodeResp);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$SubmitInvitationCodeResp();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DlVoiceTicket$SubmitInvitationCodeResp.class) {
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
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$SubmitInvitationCodeResp.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceTicket$SubmitInvitationCodeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceTicket$SubmitInvitationCodeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
