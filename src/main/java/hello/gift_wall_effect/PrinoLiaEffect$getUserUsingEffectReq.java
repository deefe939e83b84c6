package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrinoLiaEffect$getUserUsingEffectReq extends GeneratedMessageLite<PrinoLiaEffect$getUserUsingEffectReq, PrinoLiaEffect$getUserUsingEffectReq.Builder> implements PrinoLiaEffect$getUserUsingEffectReqOrBuilder {
    private static final PrinoLiaEffect$getUserUsingEffectReq DEFAULT_INSTANCE = new PrinoLiaEffect$getUserUsingEffectReq();
    private static volatile Parser<PrinoLiaEffect$getUserUsingEffectReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int seqid_;
    private long uid_;

    private PrinoLiaEffect$getUserUsingEffectReq() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaEffect$getUserUsingEffectReq.class, DEFAULT_INSTANCE);
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getUserUsingEffectReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // hello.gift_wall_effect.PrinoLiaEffect$getUserUsingEffectReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$getUserUsingEffectReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$getUserUsingEffectReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$getUserUsingEffectReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaEffect$getUserUsingEffectReq, Builder> implements PrinoLiaEffect$getUserUsingEffectReqOrBuilder {
        public Builder(DefaultConstructorMarker access) {
            this();
        }

        private Builder() {
            super(PrinoLiaEffect$getUserUsingEffectReq.DEFAULT_INSTANCE);
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getUserUsingEffectReqOrBuilder
        public int getSeqid() {
            return ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.gift_wall_effect.PrinoLiaEffect$getUserUsingEffectReqOrBuilder
        public long getUid() {
            return ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((PrinoLiaEffect$getUserUsingEffectReq) this.instance).clearUid();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new PrinoLiaEffect$getUserUsingEffectReq();
            case 4:
                return new Builder(null);
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "uid_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrinoLiaEffect$getUserUsingEffectReq> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$getUserUsingEffectReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
