package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceStore$RpcEsInitReq extends GeneratedMessageLite<DlVoiceStore$RpcEsInitReq, DlVoiceStore$RpcEsInitReq.Builder> implements DlVoiceStore$RpcEsInitReqOrBuilder {
    public static final int FROM_TIME_FIELD_NUMBER = 3;
    private static final DlVoiceStore$RpcEsInitReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcEsInitReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int fromTime_;
    private int seqid_;
    private int type_;

    static {
        DlVoiceStore$RpcEsInitReq dlVoiceStore$RpcEsInitReq = new DlVoiceStore$RpcEsInitReq();
        DEFAULT_INSTANCE = dlVoiceStore$RpcEsInitReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcEsInitReq.class, dlVoiceStore$RpcEsInitReq);
    }

    private DlVoiceStore$RpcEsInitReq() {
    }

    private void clearFromTime() {
        this.fromTime_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static DlVoiceStore$RpcEsInitReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcEsInitReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<DlVoiceStore$RpcEsInitReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFromTime(int value) {
        this.fromTime_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setType(EsInitType esInitType) {
        this.type_ = esInitType.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\u000b", new Object[]{"seqid_", "type_", "fromTime_"});
            case 3:
                return new DlVoiceStore$RpcEsInitReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcEsInitReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcEsInitReq.class) {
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

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
    public int getFromTime() {
        return this.fromTime_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
    public EsInitType getType() {
        EsInitType forNumber = EsInitType.forNumber(this.type_);
        return forNumber == null ? EsInitType.UNRECOGNIZED : forNumber;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcEsInitReq, Builder> implements DlVoiceStore$RpcEsInitReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcEsInitReq.DEFAULT_INSTANCE);
        }

        public Builder clearFromTime() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).clearFromTime();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).clearType();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
        public int getFromTime() {
            return this.instance.getFromTime();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
        public EsInitType getType() {
            return this.instance.getType();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcEsInitReqOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setFromTime(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).setFromTime(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setType(EsInitType esInitType) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).setType(esInitType);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcEsInitReq) this.instance).setTypeValue(value);
            return this;
        }
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Builder newBuilder(DlVoiceStore$RpcEsInitReq dlVoiceStore$RpcEsInitReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcEsInitReq);
    }

    public static DlVoiceStore$RpcEsInitReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcEsInitReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public enum EsInitType implements Internal.EnumLite {
        ES_NONE_TYPE(0),
        ES_VOICE_PKG_TYPE(1),
        ES_VOICE_TYPE(2),
        UNRECOGNIZED(-1);

        public static final int ES_NONE_TYPE_VALUE = 0;
        public static final int ES_VOICE_PKG_TYPE_VALUE = 1;
        public static final int ES_VOICE_TYPE_VALUE = 2;
        private static final Internal.EnumLiteMap<EsInitType> internalValueMap = new Internal.EnumLiteMap<EsInitType>() {
            @Override
            public EsInitType findValueByNumber(int i) {
                return EsInitType.forNumber(i);
            }
        };
        private final int value;

        EsInitType(int i) {
            this.value = i;
        }

        public static EsInitType forNumber(int i) {
            switch (i) {
                case 0:
                    return ES_NONE_TYPE;
                case 1:
                    return ES_VOICE_PKG_TYPE;
                case 2:
                    return ES_VOICE_TYPE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EsInitType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EsInitTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static EsInitType valueOf(int i) {
            return forNumber(i);
        }

        public static final class EsInitTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EsInitTypeVerifier();

            private EsInitTypeVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return EsInitType.forNumber(i) != null;
            }
        }
    }
}
