package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DlVoiceStore$RpcVoiceUpdateEsReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceUpdateEsReq, DlVoiceStore$RpcVoiceUpdateEsReq.Builder> implements DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OPERATE_TYPE_FIELD_NUMBER = 4;
    private static volatile Parser<DlVoiceStore$RpcVoiceUpdateEsReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 5;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    private long id_;
    private int operateType_;
    private int seqid_;
    private int type_;
    private static final DlVoiceStore$RpcVoiceUpdateEsReq DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceUpdateEsReq();
    private String requestSource_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceUpdateEsReq.class, DEFAULT_INSTANCE);
    }

    public enum EsOperateType implements Internal.EnumLite {
        NONE_OPERATE_TYPE(0),
        UPDATE(1),
        ONLINE(2),
        OFFLINE(3),
        DELETE(4),
        UNRECOGNIZED(-1);
        
        public static final int DELETE_VALUE = 4;
        public static final int NONE_OPERATE_TYPE_VALUE = 0;
        public static final int OFFLINE_VALUE = 3;
        public static final int ONLINE_VALUE = 2;
        public static final int UPDATE_VALUE = 1;
        private static final Internal.EnumLiteMap<EsOperateType> internalValueMap = new Internal.EnumLiteMap<EsOperateType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public EsOperateType findValueByNumber(int i) {
                return EsOperateType.forNumber(i);
            }
        };
        private final int value;

        public static final class EsOperateTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EsOperateTypeVerifier();

            private EsOperateTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return EsOperateType.forNumber(i) != null;
            }
        }

        EsOperateType(int i) {
            this.value = i;
        }

        public static EsOperateType forNumber(int i) {
            if (i == 0) {
                return NONE_OPERATE_TYPE;
            }
            if (i == 1) {
                return UPDATE;
            }
            if (i == 2) {
                return ONLINE;
            }
            if (i == 3) {
                return OFFLINE;
            }
            if (i != 4) {
                return null;
            }
            return DELETE;
        }

        public static Internal.EnumLiteMap<EsOperateType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EsOperateTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static EsOperateType valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum EsVoiceType implements Internal.EnumLite {
        NONE_VOICE_TYPE(0),
        VOICE_PKG(1),
        VOICE(2),
        UNRECOGNIZED(-1);
        
        public static final int NONE_VOICE_TYPE_VALUE = 0;
        public static final int VOICE_PKG_VALUE = 1;
        public static final int VOICE_VALUE = 2;
        private static final Internal.EnumLiteMap<EsVoiceType> internalValueMap = new Internal.EnumLiteMap<EsVoiceType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public EsVoiceType findValueByNumber(int i) {
                return EsVoiceType.forNumber(i);
            }
        };
        private final int value;

        public static final class EsVoiceTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EsVoiceTypeVerifier();

            private EsVoiceTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return EsVoiceType.forNumber(i) != null;
            }
        }

        EsVoiceType(int i) {
            this.value = i;
        }

        public static EsVoiceType forNumber(int i) {
            if (i == 0) {
                return NONE_VOICE_TYPE;
            }
            if (i == 1) {
                return VOICE_PKG;
            }
            if (i != 2) {
                return null;
            }
            return VOICE;
        }

        public static Internal.EnumLiteMap<EsVoiceType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EsVoiceTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static EsVoiceType valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private DlVoiceStore$RpcVoiceUpdateEsReq() {
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearOperateType() {
        this.operateType_ = 0;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DlVoiceStore$RpcVoiceUpdateEsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void setOperateType(EsOperateType esOperateType) {
        this.operateType_ = esOperateType.getNumber();
    }

    private void setOperateTypeValue(int value) {
        this.operateType_ = value;
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setType(EsVoiceType esVoiceType) {
        this.type_ = esVoiceType.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"seqid_", "id_", "type_", "operateType_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u000b\u0002\u0003\u0003\f\u0004\f\u0005\u0208", objArr);
            case 3:
                return new DlVoiceStore$RpcVoiceUpdateEsReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceStore$RpcVoiceUpdateEsReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceUpdateEsReq.class) {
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

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public long getId() {
        return this.id_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public EsOperateType getOperateType() {
        EsOperateType forNumber = EsOperateType.forNumber(this.operateType_);
        return forNumber == null ? EsOperateType.UNRECOGNIZED : forNumber;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public int getOperateTypeValue() {
        return this.operateType_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public EsVoiceType getType() {
        EsVoiceType forNumber = EsVoiceType.forNumber(this.type_);
        return forNumber == null ? EsVoiceType.UNRECOGNIZED : forNumber;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceUpdateEsReq, Builder> implements DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder {
        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public long getId() {
            return this.instance.getId();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public EsOperateType getOperateType() {
            return this.instance.getOperateType();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public int getOperateTypeValue() {
            return this.instance.getOperateTypeValue();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public String getRequestSource() {
            return this.instance.getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return this.instance.getRequestSourceBytes();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public EsVoiceType getType() {
            return this.instance.getType();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        private Builder() {
            super(DlVoiceStore$RpcVoiceUpdateEsReq.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).clearId();
            return this;
        }

        public Builder clearOperateType() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).clearOperateType();
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).clearType();
            return this;
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setId(value);
            return this;
        }

        public Builder setOperateType(EsOperateType esOperateType) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setOperateType(esOperateType);
            return this;
        }

        public Builder setOperateTypeValue(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setOperateTypeValue(value);
            return this;
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setType(EsVoiceType esVoiceType) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setType(esVoiceType);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceUpdateEsReq) this.instance).setTypeValue(value);
            return this;
        }
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceUpdateEsReq dlVoiceStore$RpcVoiceUpdateEsReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dlVoiceStore$RpcVoiceUpdateEsReq);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceUpdateEsReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
