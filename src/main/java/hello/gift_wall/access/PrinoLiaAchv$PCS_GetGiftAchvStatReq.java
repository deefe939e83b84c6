package hello.gift_wall.access;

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

public final class PrinoLiaAchv$PCS_GetGiftAchvStatReq extends GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvStatReq, PrinoLiaAchv$PCS_GetGiftAchvStatReq.Builder> implements PrinoLiaAchv$PCS_GetGiftAchvStatReqOrBuilder {
    private static final PrinoLiaAchv$PCS_GetGiftAchvStatReq DEFAULT_INSTANCE = new PrinoLiaAchv$PCS_GetGiftAchvStatReq();
    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvStatReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int seqid_;
    private long uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrinoLiaAchv$PCS_GetGiftAchvStatReq, Builder> implements PrinoLiaAchv$PCS_GetGiftAchvStatReqOrBuilder {
        private Builder() {
            super(PrinoLiaAchv$PCS_GetGiftAchvStatReq.DEFAULT_INSTANCE);
        }

        // The marker argument is ignored; this only delegates to the private constructor.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).clearUid();
            return this;
        }

        public int getSeqid() {
            return ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).getSeqid();
        }

        public long getUid() {
            return ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).getUid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvStatReq) this.instance).setUid(value);
            return this;
        }
    }

    private PrinoLiaAchv$PCS_GetGiftAchvStatReq() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaAchv$PCS_GetGiftAchvStatReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(InputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvStatReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvStatReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PrinoLiaAchv$PCS_GetGiftAchvStatReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PrinoLiaAchv$PCS_GetGiftAchvStatReq> parser;
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "uid_"});
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$PCS_GetGiftAchvStatReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$PCS_GetGiftAchvStatReq> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (PrinoLiaAchv$PCS_GetGiftAchvStatReq.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public long getUid() {
        return this.uid_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvStatReq.class, DEFAULT_INSTANCE);
    }
}
