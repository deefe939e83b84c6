package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinoLiaEffect$showEntranceReq extends GeneratedMessageLite<PrinoLiaEffect$showEntranceReq, PrinoLiaEffect$showEntranceReq.Builder> implements PrinoLiaEffect$showEntranceReqOrBuilder {
    private static final PrinoLiaEffect$showEntranceReq DEFAULT_INSTANCE;
    private static volatile Parser<PrinoLiaEffect$showEntranceReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaEffect$showEntranceReq, Builder> implements PrinoLiaEffect$showEntranceReqOrBuilder {
        private Builder() {
            super(PrinoLiaEffect$showEntranceReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((PrinoLiaEffect$showEntranceReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceReq) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceReq) this.instance).clearSeqid();
            return this;
        }
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    static {
        PrinoLiaEffect$showEntranceReq defaultInstance = new PrinoLiaEffect$showEntranceReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$showEntranceReq.class, defaultInstance);
    }

    private PrinoLiaEffect$showEntranceReq() {
    }

    public static PrinoLiaEffect$showEntranceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$showEntranceReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"seqid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
            }
            case 3:
                return new PrinoLiaEffect$showEntranceReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PrinoLiaEffect$showEntranceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$showEntranceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$showEntranceReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrinoLiaEffect$showEntranceReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$showEntranceReq prinoLiaEffect$showEntranceReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prinoLiaEffect$showEntranceReq);
    }
}
