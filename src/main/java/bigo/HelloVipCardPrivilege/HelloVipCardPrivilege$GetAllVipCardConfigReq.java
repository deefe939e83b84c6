package bigo.HelloVipCardPrivilege;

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

public final class HelloVipCardPrivilege$GetAllVipCardConfigReq extends GeneratedMessageLite<HelloVipCardPrivilege$GetAllVipCardConfigReq, HelloVipCardPrivilege$GetAllVipCardConfigReq.Builder> implements HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder {
    private static final HelloVipCardPrivilege$GetAllVipCardConfigReq DEFAULT_INSTANCE;
    public static final int FROM_TYPE_FIELD_NUMBER = 3;
    private static volatile Parser<HelloVipCardPrivilege$GetAllVipCardConfigReq> PARSER = null;
    public static final int SEQ_ID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    private int fromType_;
    private int seqId_;
    private int uid_;

    public enum FROM_ALL_TYPE implements Internal.EnumLite {
        NONE(0),
        FROM_CLIENT(1),
        FROM_VIP_MAIN(2),
        UNRECOGNIZED(-1);

        public static final int FROM_CLIENT_VALUE = 1;
        public static final int FROM_VIP_MAIN_VALUE = 2;
        public static final int NONE_VALUE = 0;
        private static final Internal.EnumLiteMap<FROM_ALL_TYPE> internalValueMap = new Internal.EnumLiteMap<FROM_ALL_TYPE>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public FROM_ALL_TYPE findValueByNumber(int number) {
                return FROM_ALL_TYPE.forNumber(number);
            }
        };
        private final int value;

        public static final class FROM_ALL_TYPEVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new FROM_ALL_TYPEVerifier();

            private FROM_ALL_TYPEVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return FROM_ALL_TYPE.forNumber(number) != null;
            }
        }

        FROM_ALL_TYPE(int value) {
            this.value = value;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static FROM_ALL_TYPE valueOf(int number) {
            return forNumber(number);
        }

        public static FROM_ALL_TYPE forNumber(int number) {
            if (number == 0) {
                return NONE;
            }
            if (number == 1) {
                return FROM_CLIENT;
            }
            if (number != 2) {
                return null;
            }
            return FROM_VIP_MAIN;
        }

        public static Internal.EnumLiteMap<FROM_ALL_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FROM_ALL_TYPEVerifier.INSTANCE;
        }
    }

    private HelloVipCardPrivilege$GetAllVipCardConfigReq() {
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
    public int getSeqId() {
        return this.seqId_;
    }

    private void clearSeqId() {
        this.seqId_ = 0;
    }

    private void setSeqId(int value) {
        this.seqId_ = value;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
    public int getUid() {
        return this.uid_;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
    public int getFromTypeValue() {
        return this.fromType_;
    }

    @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
    public FROM_ALL_TYPE getFromType() {
        FROM_ALL_TYPE forNumber = FROM_ALL_TYPE.forNumber(this.fromType_);
        return forNumber == null ? FROM_ALL_TYPE.UNRECOGNIZED : forNumber;
    }

    private void clearFromType() {
        this.fromType_ = 0;
    }

    private void setFromTypeValue(int value) {
        this.fromType_ = value;
    }

    private void setFromType(FROM_ALL_TYPE fromType) {
        this.fromType_ = fromType.getNumber();
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HelloVipCardPrivilege$GetAllVipCardConfigReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HelloVipCardPrivilege$GetAllVipCardConfigReq, Builder> implements HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder {
        private Builder() {
            super(HelloVipCardPrivilege$GetAllVipCardConfigReq.DEFAULT_INSTANCE);
        }

        public Builder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
        public int getSeqId() {
            return this.instance.getSeqId();
        }

        public Builder setSeqId(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).setSeqId(value);
            return this;
        }

        public Builder clearSeqId() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).clearSeqId();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).clearUid();
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
        public int getFromTypeValue() {
            return this.instance.getFromTypeValue();
        }

        public Builder setFromTypeValue(int value) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).setFromTypeValue(value);
            return this;
        }

        @Override // bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder
        public FROM_ALL_TYPE getFromType() {
            return this.instance.getFromType();
        }

        public Builder setFromType(FROM_ALL_TYPE fromType) {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).setFromType(fromType);
            return this;
        }

        public Builder clearFromType() {
            copyOnWrite();
            ((HelloVipCardPrivilege$GetAllVipCardConfigReq) this.instance).clearFromType();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\f", new Object[]{"seqId_", "uid_", "fromType_"});
            case 3:
                return new HelloVipCardPrivilege$GetAllVipCardConfigReq();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloVipCardPrivilege$GetAllVipCardConfigReq> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloVipCardPrivilege$GetAllVipCardConfigReq.class) {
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

    static {
        HelloVipCardPrivilege$GetAllVipCardConfigReq defaultInstance = new HelloVipCardPrivilege$GetAllVipCardConfigReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HelloVipCardPrivilege$GetAllVipCardConfigReq.class, defaultInstance);
    }

    public static HelloVipCardPrivilege$GetAllVipCardConfigReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HelloVipCardPrivilege$GetAllVipCardConfigReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
