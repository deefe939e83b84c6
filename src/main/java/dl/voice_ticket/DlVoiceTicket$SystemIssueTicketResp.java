package dl.voice_ticket;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceTicket$SystemIssueTicketResp extends GeneratedMessageLite<DlVoiceTicket$SystemIssueTicketResp, DlVoiceTicket$SystemIssueTicketResp.Builder> implements DlVoiceTicket$SystemIssueTicketRespOrBuilder {
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    private static final DlVoiceTicket$SystemIssueTicketResp DEFAULT_INSTANCE = new DlVoiceTicket$SystemIssueTicketResp();
    private static volatile Parser<DlVoiceTicket$SystemIssueTicketResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 3;
    public static final int RESP_CODES_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private long orderId_;
    private int rescode_;
    private Internal.ProtobufList<RespCode> respCodes_ = emptyProtobufList();
    private int seqid_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$SystemIssueTicketResp.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DlVoiceTicket$SystemIssueTicketResp, Builder> implements DlVoiceTicket$SystemIssueTicketRespOrBuilder {
        public Builder(DefaultConstructorMarker access) {
            this();
        }

        private Builder() {
            super(DlVoiceTicket$SystemIssueTicketResp.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public int getSeqid() {
            return ((DlVoiceTicket$SystemIssueTicketResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public long getOrderId() {
            return ((DlVoiceTicket$SystemIssueTicketResp) this.instance).getOrderId();
        }

        public Builder setOrderId(long value) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).setOrderId(value);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).clearOrderId();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public int getRescode() {
            return ((DlVoiceTicket$SystemIssueTicketResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public List<RespCode> getRespCodesList() {
            return Collections.unmodifiableList(((DlVoiceTicket$SystemIssueTicketResp) this.instance).getRespCodesList());
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public int getRespCodesCount() {
            return ((DlVoiceTicket$SystemIssueTicketResp) this.instance).getRespCodesCount();
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
        public RespCode getRespCodes(int index) {
            return ((DlVoiceTicket$SystemIssueTicketResp) this.instance).getRespCodes(index);
        }

        public Builder setRespCodes(int i, RespCode respCode) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).setRespCodes(i, respCode);
            return this;
        }

        public Builder setRespCodes(int i, RespCode.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).setRespCodes(i, builder.build());
            return this;
        }

        public Builder addRespCodes(RespCode respCode) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).addRespCodes(respCode);
            return this;
        }

        public Builder addRespCodes(int i, RespCode respCode) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).addRespCodes(i, respCode);
            return this;
        }

        public Builder addRespCodes(RespCode.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).addRespCodes(builder.build());
            return this;
        }

        public Builder addRespCodes(int i, RespCode.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).addRespCodes(i, builder.build());
            return this;
        }

        public Builder addAllRespCodes(Iterable<? extends RespCode> iterable) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).addAllRespCodes(iterable);
            return this;
        }

        public Builder clearRespCodes() {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).clearRespCodes();
            return this;
        }

        public Builder removeRespCodes(int i) {
            copyOnWrite();
            ((DlVoiceTicket$SystemIssueTicketResp) this.instance).removeRespCodes(i);
            return this;
        }
    }

    public static final class RespCode extends GeneratedMessageLite<RespCode, RespCode.Builder> implements RespCodeOrBuilder {
        private static final RespCode DEFAULT_INSTANCE = new RespCode();
        private static volatile Parser<RespCode> PARSER = null;
        public static final int RESCODE_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        private int rescode_;
        private long uid_;

        static {
            GeneratedMessageLite.registerDefaultInstance(RespCode.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RespCode, Builder> implements RespCodeOrBuilder {
            public Builder(DefaultConstructorMarker access) {
                this();
            }

            private Builder() {
                super(RespCode.DEFAULT_INSTANCE);
            }

            @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketResp.RespCodeOrBuilder
            public long getUid() {
                return ((RespCode) this.instance).getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((RespCode) this.instance).setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((RespCode) this.instance).clearUid();
                return this;
            }

            @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketResp.RespCodeOrBuilder
            public int getRescode() {
                return ((RespCode) this.instance).getRescode();
            }

            public Builder setRescode(int value) {
                copyOnWrite();
                ((RespCode) this.instance).setRescode(value);
                return this;
            }

            public Builder clearRescode() {
                copyOnWrite();
                ((RespCode) this.instance).clearRescode();
                return this;
            }
        }

        private RespCode() {
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketResp.RespCodeOrBuilder
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.uid_ = value;
        }

        private void clearUid() {
            this.uid_ = 0;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketResp.RespCodeOrBuilder
        public int getRescode() {
            return this.rescode_;
        }

        private void setRescode(int value) {
            this.rescode_ = value;
        }

        private void clearRescode() {
            this.rescode_ = 0;
        }

        public static RespCode parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (RespCode) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RespCode parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RespCode) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static RespCode parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RespCode parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static RespCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RespCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RespCode parseFrom(InputStream inputStream) throws IOException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RespCode parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RespCode parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (RespCode) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RespCode parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RespCode) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static RespCode parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RespCode parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RespCode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RespCode respCode) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(respCode);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 3:
                    return new RespCode();
                case 4:
                    return new Builder(null);
                case 2:
                    Object[] objects = {"uid_", "rescode_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u000b", objects);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<RespCode> parser = PARSER;
                    if (parser == null) {
                        synchronized (RespCode.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static RespCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RespCode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface RespCodeOrBuilder {
        MessageLite getDefaultInstanceForType();

        int getRescode();

        long getUid();

        boolean isInitialized();
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceTicket$SystemIssueTicketResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceTicket$SystemIssueTicketResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$SystemIssueTicketResp resp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(resp);
    }

    public static DlVoiceTicket$SystemIssueTicketResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private DlVoiceTicket$SystemIssueTicketResp() {
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public long getOrderId() {
        return this.orderId_;
    }

    private void setOrderId(long value) {
        this.orderId_ = value;
    }

    private void clearOrderId() {
        this.orderId_ = 0;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public List<RespCode> getRespCodesList() {
        return this.respCodes_;
    }

    public List<? extends RespCodeOrBuilder> getRespCodesOrBuilderList() {
        return this.respCodes_;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public int getRespCodesCount() {
        return this.respCodes_.size();
    }

    @Override // dl.voice_ticket.DlVoiceTicket$SystemIssueTicketRespOrBuilder
    public RespCode getRespCodes(int index) {
        return this.respCodes_.get(index);
    }

    public RespCodeOrBuilder getRespCodesOrBuilder(int index) {
        return this.respCodes_.get(index);
    }

    private void ensureRespCodesIsMutable() {
        Internal.ProtobufList<RespCode> list = this.respCodes_;
        if (!list.isModifiable()) {
            this.respCodes_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setRespCodes(int i, RespCode respCode) {
        respCode.getClass();
        ensureRespCodesIsMutable();
        this.respCodes_.set(i, respCode);
    }

    private void addRespCodes(RespCode respCode) {
        respCode.getClass();
        ensureRespCodesIsMutable();
        this.respCodes_.add(respCode);
    }

    private void addRespCodes(int i, RespCode respCode) {
        respCode.getClass();
        ensureRespCodesIsMutable();
        this.respCodes_.add(i, respCode);
    }

    private void addAllRespCodes(Iterable<? extends RespCode> iterable) {
        ensureRespCodesIsMutable();
        AbstractMessageLite.addAll(iterable, this.respCodes_);
    }

    private void clearRespCodes() {
        this.respCodes_ = emptyProtobufList();
    }

    private void removeRespCodes(int i) {
        ensureRespCodesIsMutable();
        this.respCodes_.remove(i);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DlVoiceTicket$SystemIssueTicketResp();
            case 4:
                return new Builder(null);
            case 2:
                Object[] objects = {"seqid_", "orderId_", "rescode_", "respCodes_", RespCode.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u001b", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceTicket$SystemIssueTicketResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$SystemIssueTicketResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<DlVoiceTicket$SystemIssueTicketResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
