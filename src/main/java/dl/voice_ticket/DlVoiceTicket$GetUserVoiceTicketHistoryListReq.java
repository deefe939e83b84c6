package dl.voice_ticket;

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

public final class DlVoiceTicket$GetUserVoiceTicketHistoryListReq extends GeneratedMessageLite<DlVoiceTicket$GetUserVoiceTicketHistoryListReq, DlVoiceTicket$GetUserVoiceTicketHistoryListReq.Builder> implements DlVoiceTicket$GetUserVoiceTicketHistoryListReqOrBuilder {
    private static final DlVoiceTicket$GetUserVoiceTicketHistoryListReq DEFAULT_INSTANCE = new DlVoiceTicket$GetUserVoiceTicketHistoryListReq();
    public static final int NUM_FIELD_NUMBER = 4;
    public static final int OFFSET_FIELD_NUMBER = 3;
    private static volatile Parser<DlVoiceTicket$GetUserVoiceTicketHistoryListReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int num_;
    private int offset_;
    private int seqid_;
    private int type_;

    public enum Type implements Internal.EnumLite {
        GET(0),
        CONSUME(1),
        UNRECOGNIZED(-1);
        
        public static final int CONSUME_VALUE = 1;
        public static final int GET_VALUE = 0;
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        private final int value;

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            private TypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            if (value == 0) {
                return GET;
            }
            if (value != 1) {
                return null;
            }
            return CONSUME;
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private Type(int value) {
            this.value = value;
        }
    }

    private DlVoiceTicket$GetUserVoiceTicketHistoryListReq() {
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
    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public int getOffset() {
        return this.offset_;
    }

    private void setOffset(int value) {
        this.offset_ = value;
    }

    private void clearOffset() {
        this.offset_ = 0;
    }

    @Override
    public int getNum() {
        return this.num_;
    }

    private void setNum(int value) {
        this.num_ = value;
    }

    private void clearNum() {
        this.num_ = 0;
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$GetUserVoiceTicketHistoryListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$GetUserVoiceTicketHistoryListReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceTicket$GetUserVoiceTicketHistoryListReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"seqid_", "type_", "offset_", "num_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceTicket$GetUserVoiceTicketHistoryListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$GetUserVoiceTicketHistoryListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$GetUserVoiceTicketHistoryListReq.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceTicket$GetUserVoiceTicketHistoryListReq, Builder> implements DlVoiceTicket$GetUserVoiceTicketHistoryListReqOrBuilder {
        private Builder() {
            super(DlVoiceTicket$GetUserVoiceTicketHistoryListReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getType() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).clearType();
            return this;
        }

        @Override
        public int getOffset() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).getOffset();
        }

        public Builder setOffset(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).clearOffset();
            return this;
        }

        @Override
        public int getNum() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).getNum();
        }

        public Builder setNum(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).setNum(value);
            return this;
        }

        public Builder clearNum() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListReq) this.instance).clearNum();
            return this;
        }
    }
}
