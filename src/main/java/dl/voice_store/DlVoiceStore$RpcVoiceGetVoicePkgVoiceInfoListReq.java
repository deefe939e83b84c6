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

public final class DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq extends GeneratedMessageLite<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq, DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq.Builder> implements DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReqOrBuilder {
    private int appid_;
    public static final int APPID_FIELD_NUMBER = 2;
    private static final DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq> PARSER;
    private int pageSize_;
    public static final int PAGE_FIELD_NUMBER = 6;
    public static final int PAGE_SIZE_FIELD_NUMBER = 7;
    private int page_;
    private String requestSource_ = "";
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 9;
    private int seqid_;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int type_;
    public static final int TYPE_FIELD_NUMBER = 8;
    private long uid_;
    public static final int UID_FIELD_NUMBER = 3;
    private long voicePkgId_;
    public static final int VOICE_PKG_ID_FIELD_NUMBER = 4;
    private String voicePkgIdStr_ = "";
    public static final int VOICE_PKG_ID_STR_FIELD_NUMBER = 5;

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq, Builder> implements DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearSeqid();
            return this;
        }

        public int getAppid() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearAppid();
            return this;
        }

        public long getUid() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearUid();
            return this;
        }

        public long getVoicePkgId() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getVoicePkgId();
        }

        public Builder setVoicePkgId(long value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setVoicePkgId(value);
            return this;
        }

        public Builder clearVoicePkgId() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearVoicePkgId();
            return this;
        }

        public String getVoicePkgIdStr() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getVoicePkgIdStr();
        }

        public ByteString getVoicePkgIdStrBytes() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getVoicePkgIdStrBytes();
        }

        public Builder setVoicePkgIdStr(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setVoicePkgIdStr(value);
            return this;
        }

        public Builder setVoicePkgIdStrBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setVoicePkgIdStrBytes(value);
            return this;
        }

        public Builder clearVoicePkgIdStr() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearVoicePkgIdStr();
            return this;
        }

        public int getPage() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearPage();
            return this;
        }

        public int getPageSize() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getPageSize();
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setPageSize(value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearPageSize();
            return this;
        }

        public int getTypeValue() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setTypeValue(value);
            return this;
        }

        public RequestType getType() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getType();
        }

        public Builder setType(RequestType value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearType();
            return this;
        }

        public String getRequestSource() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getRequestSource();
        }

        public ByteString getRequestSourceBytes() {
            return ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setRequestSource(value);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).setRequestSourceBytes(value);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) this.instance).clearRequestSource();
            return this;
        }
    }

    public enum RequestType implements Internal.EnumLite {
        NONE_REQUEST_TYPE(0),
        CLIENT_REQUEST_TYPE(1),
        WEB_REQUEST_TYPE(2),
        UNRECOGNIZED(-1);
        
        public static final int CLIENT_REQUEST_TYPE_VALUE = 1;
        public static final int NONE_REQUEST_TYPE_VALUE = 0;
        public static final int WEB_REQUEST_TYPE_VALUE = 2;
        private static final Internal.EnumLiteMap<RequestType> internalValueMap = new Internal.EnumLiteMap<RequestType>() {
            @Override
            public RequestType findValueByNumber(int number) {
                return RequestType.forNumber(number);
            }
        };
        private final int value;

        public static final class RequestTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new RequestTypeVerifier();

            private RequestTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return RequestType.forNumber(number) != null;
            }
        }

        public static RequestType forNumber(int value) {
            if (value == 0) {
                return NONE_REQUEST_TYPE;
            }
            if (value == 1) {
                return CLIENT_REQUEST_TYPE;
            }
            if (value != 2) {
                return null;
            }
            return WEB_REQUEST_TYPE;
        }

        public static Internal.EnumLiteMap<RequestType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RequestTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static RequestType valueOf(int value) {
            return forNumber(value);
        }

        private RequestType(int value) {
            this.value = value;
        }
    }

    private DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public long getVoicePkgId() {
        return this.voicePkgId_;
    }

    private void setVoicePkgId(long value) {
        this.voicePkgId_ = value;
    }

    private void clearVoicePkgId() {
        this.voicePkgId_ = 0;
    }

    public String getVoicePkgIdStr() {
        return this.voicePkgIdStr_;
    }

    public ByteString getVoicePkgIdStrBytes() {
        return ByteString.copyFromUtf8(this.voicePkgIdStr_);
    }

    private void setVoicePkgIdStr(String value) {
        if (value != null) {
            this.voicePkgIdStr_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVoicePkgIdStrBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voicePkgIdStr_ = value.toStringUtf8();
    }

    private void clearVoicePkgIdStr() {
        this.voicePkgIdStr_ = getDefaultInstance().getVoicePkgIdStr();
    }

    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.page_ = value;
    }

    private void clearPage() {
        this.page_ = 0;
    }

    public int getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(int value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public RequestType getType() {
        RequestType result = RequestType.forNumber(this.type_);
        if (result == null) {
            return RequestType.UNRECOGNIZED;
        }
        return result;
    }

    private void setType(RequestType value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public String getRequestSource() {
        return this.requestSource_;
    }

    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    private void setRequestSource(String value) {
        if (value != null) {
            this.requestSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"seqid_", "appid_", "uid_", "voicePkgId_", "voicePkgIdStr_", "page_", "pageSize_",
                        "type_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\t\0\0\u0001\t\t\0\0\0\u0001\u000b\u0002\u000b\u0003\u0003\u0004\u0003\u0005\u0208\u0006\u000b\u0007\u000b\b\f\t\u0208",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq();
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$RpcVoiceGetVoicePkgVoiceInfoListReq.class, DEFAULT_INSTANCE);
    }
}
