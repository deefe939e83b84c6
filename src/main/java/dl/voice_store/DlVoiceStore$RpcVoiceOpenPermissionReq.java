package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DlVoiceStore$RpcVoiceOpenPermissionReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceOpenPermissionReq, DlVoiceStore$RpcVoiceOpenPermissionReq.Builder> implements DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder {
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int ID_STR_FIELD_NUMBER = 6;
    private static final DlVoiceStore$RpcVoiceOpenPermissionReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcVoiceOpenPermissionReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 7;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int UID_FIELD_NUMBER = 3;
    private int appid_;
    private long id_;
    private int seqid_;
    private int type_;
    private long uid_;
    private String idStr_ = "";
    private String requestSource_ = "";

    private DlVoiceStore$RpcVoiceOpenPermissionReq() {
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int appid) {
        this.appid_ = appid;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long uid) {
        this.uid_ = uid;
    }

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public int getType() {
        return this.type_;
    }

    private void setType(int type) {
        this.type_ = type;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public long getId() {
        return this.id_;
    }

    private void setId(long id) {
        this.id_ = id;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public String getIdStr() {
        return this.idStr_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public ByteString getIdStrBytes() {
        return ByteString.copyFromUtf8(this.idStr_);
    }

    private void setIdStr(String value) {
        Objects.requireNonNull(value);
        this.idStr_ = value;
    }

    private void clearIdStr() {
        this.idStr_ = getDefaultInstance().getIdStr();
    }

    private void setIdStrBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.idStr_ = value.toStringUtf8();
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        Objects.requireNonNull(value);
        this.requestSource_ = value;
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceOpenPermissionReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceOpenPermissionReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u0208", new Object[]{"seqid_", "appid_", "uid_", "type_", "id_", "idStr_", "requestSource_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$RpcVoiceOpenPermissionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceOpenPermissionReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceOpenPermissionReq, Builder> implements DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceOpenPermissionReq.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getAppid();
        }

        public Builder setAppid(int appid) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setAppid(appid);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearAppid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public long getUid() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getUid();
        }

        public Builder setUid(long uid) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setUid(uid);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearUid();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public int getType() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getType();
        }

        public Builder setType(int type) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setType(type);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearType();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public long getId() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getId();
        }

        public Builder setId(long id) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setId(id);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearId();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public String getIdStr() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getIdStr();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public ByteString getIdStrBytes() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getIdStrBytes();
        }

        public Builder setIdStr(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setIdStr(value);
            return this;
        }

        public Builder clearIdStr() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearIdStr();
            return this;
        }

        public Builder setIdStrBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setIdStrBytes(value);
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getRequestSource();
        }

        @Override // dl.voice_store.DlVoiceStore$RpcVoiceOpenPermissionReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).clearRequestSource();
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceOpenPermissionReq) this.instance).setRequestSourceBytes(value);
            return this;
        }
    }

    static {
        DlVoiceStore$RpcVoiceOpenPermissionReq rpcVoiceOpenPermissionReq = new DlVoiceStore$RpcVoiceOpenPermissionReq();
        DEFAULT_INSTANCE = rpcVoiceOpenPermissionReq;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceOpenPermissionReq.class, rpcVoiceOpenPermissionReq);
    }

    public static DlVoiceStore$RpcVoiceOpenPermissionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceOpenPermissionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
