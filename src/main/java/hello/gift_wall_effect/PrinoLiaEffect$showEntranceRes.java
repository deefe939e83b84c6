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

public final class PrinoLiaEffect$showEntranceRes extends GeneratedMessageLite<PrinoLiaEffect$showEntranceRes, PrinoLiaEffect$showEntranceRes.Builder> implements PrinoLiaEffect$showEntranceResOrBuilder {
    private static final PrinoLiaEffect$showEntranceRes DEFAULT_INSTANCE;
    private static volatile Parser<PrinoLiaEffect$showEntranceRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SHOW_FIELD_NUMBER = 3;
    private int rescode_;
    private int seqid_;
    private int show_;

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaEffect$showEntranceRes, Builder> implements PrinoLiaEffect$showEntranceResOrBuilder {
        private Builder() {
            super(PrinoLiaEffect$showEntranceRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((PrinoLiaEffect$showEntranceRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((PrinoLiaEffect$showEntranceRes) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).clearRescode();
            return this;
        }

        @Override
        public int getShow() {
            return ((PrinoLiaEffect$showEntranceRes) this.instance).getShow();
        }

        public Builder setShow(int i) {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).setShow(i);
            return this;
        }

        public Builder clearShow() {
            copyOnWrite();
            ((PrinoLiaEffect$showEntranceRes) this.instance).clearShow();
            return this;
        }
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearShow() {
        this.show_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getShow() {
        return this.show_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void setShow(int i) {
        this.show_ = i;
    }

    static {
        PrinoLiaEffect$showEntranceRes defaultInstance = new PrinoLiaEffect$showEntranceRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$showEntranceRes.class, defaultInstance);
    }

    private PrinoLiaEffect$showEntranceRes() {
    }

    public static PrinoLiaEffect$showEntranceRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$showEntranceRes> parser() {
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
                Object[] objects = {"seqid_", "rescode_", "show_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b", objects);
            }
            case 3:
                return new PrinoLiaEffect$showEntranceRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<PrinoLiaEffect$showEntranceRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$showEntranceRes.class) {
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

    public static PrinoLiaEffect$showEntranceRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$showEntranceRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrinoLiaEffect$showEntranceRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (PrinoLiaEffect$showEntranceRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$showEntranceRes prinoLiaEffect$showEntranceRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prinoLiaEffect$showEntranceRes);
    }
}
