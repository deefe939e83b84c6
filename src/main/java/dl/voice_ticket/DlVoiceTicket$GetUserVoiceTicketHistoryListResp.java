package dl.voice_ticket;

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
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceTicket$GetUserVoiceTicketHistoryListResp extends GeneratedMessageLite<DlVoiceTicket$GetUserVoiceTicketHistoryListResp, DlVoiceTicket$GetUserVoiceTicketHistoryListResp.Builder> implements DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder {
    public static final int LAST_OFFSET_FIELD_NUMBER = 4;
    private static final DlVoiceTicket$GetUserVoiceTicketHistoryListResp DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceTicket$GetUserVoiceTicketHistoryListResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TICKET_HISTORY_LIST_FIELD_NUMBER = 3;
    private int lastOffset_;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceTicket$VoiceTicketHistoryInfo> ticketHistoryList_ = GeneratedMessageLite.emptyProtobufList();

    private DlVoiceTicket$GetUserVoiceTicketHistoryListResp() {
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public List<DlVoiceTicket$VoiceTicketHistoryInfo> getTicketHistoryListList() {
        return this.ticketHistoryList_;
    }

    public List<? extends DlVoiceTicket$VoiceTicketHistoryInfoOrBuilder> getTicketHistoryListOrBuilderList() {
        return this.ticketHistoryList_;
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public int getTicketHistoryListCount() {
        return this.ticketHistoryList_.size();
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public DlVoiceTicket$VoiceTicketHistoryInfo getTicketHistoryList(int index) {
        return this.ticketHistoryList_.get(index);
    }

    public DlVoiceTicket$VoiceTicketHistoryInfoOrBuilder getTicketHistoryListOrBuilder(int index) {
        return this.ticketHistoryList_.get(index);
    }

    private void ensureTicketHistoryListIsMutable() {
        Internal.ProtobufList<DlVoiceTicket$VoiceTicketHistoryInfo> list = this.ticketHistoryList_;
        if (!list.isModifiable()) {
            this.ticketHistoryList_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo info) {
        info.getClass();
        ensureTicketHistoryListIsMutable();
        this.ticketHistoryList_.set(i, info);
    }

    private void addTicketHistoryList(DlVoiceTicket$VoiceTicketHistoryInfo info) {
        info.getClass();
        ensureTicketHistoryListIsMutable();
        this.ticketHistoryList_.add(info);
    }

    private void addTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo info) {
        info.getClass();
        ensureTicketHistoryListIsMutable();
        this.ticketHistoryList_.add(i, info);
    }

    private void addAllTicketHistoryList(Iterable<? extends DlVoiceTicket$VoiceTicketHistoryInfo> iterable) {
        ensureTicketHistoryListIsMutable();
        AbstractMessageLite.addAll(iterable, this.ticketHistoryList_);
    }

    private void removeTicketHistoryList(int i) {
        ensureTicketHistoryListIsMutable();
        this.ticketHistoryList_.remove(i);
    }

    private void clearTicketHistoryList() {
        this.ticketHistoryList_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
    public int getLastOffset() {
        return this.lastOffset_;
    }

    private void setLastOffset(int value) {
        this.lastOffset_ = value;
    }

    private void clearLastOffset() {
        this.lastOffset_ = 0;
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$GetUserVoiceTicketHistoryListResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$GetUserVoiceTicketHistoryListResp, Builder> implements DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DlVoiceTicket$GetUserVoiceTicketHistoryListResp.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public int getSeqid() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).clearSeqid();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public int getRescode() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).clearRescode();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public List<DlVoiceTicket$VoiceTicketHistoryInfo> getTicketHistoryListList() {
            return Collections.unmodifiableList(((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getTicketHistoryListList());
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public int getTicketHistoryListCount() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getTicketHistoryListCount();
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public DlVoiceTicket$VoiceTicketHistoryInfo getTicketHistoryList(int index) {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getTicketHistoryList(index);
        }

        public Builder setTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo info) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).setTicketHistoryList(i, info);
            return this;
        }

        public Builder setTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).setTicketHistoryList(i, builder.build());
            return this;
        }

        public Builder addTicketHistoryList(DlVoiceTicket$VoiceTicketHistoryInfo info) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).addTicketHistoryList(info);
            return this;
        }

        public Builder addTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo info) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).addTicketHistoryList(i, info);
            return this;
        }

        public Builder addTicketHistoryList(DlVoiceTicket$VoiceTicketHistoryInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).addTicketHistoryList(builder.build());
            return this;
        }

        public Builder addTicketHistoryList(int i, DlVoiceTicket$VoiceTicketHistoryInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).addTicketHistoryList(i, builder.build());
            return this;
        }

        public Builder addAllTicketHistoryList(Iterable<? extends DlVoiceTicket$VoiceTicketHistoryInfo> iterable) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).addAllTicketHistoryList(iterable);
            return this;
        }

        public Builder removeTicketHistoryList(int i) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).removeTicketHistoryList(i);
            return this;
        }

        public Builder clearTicketHistoryList() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).clearTicketHistoryList();
            return this;
        }

        @Override // dl.voice_ticket.DlVoiceTicket$GetUserVoiceTicketHistoryListRespOrBuilder
        public int getLastOffset() {
            return ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).getLastOffset();
        }

        public Builder setLastOffset(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).setLastOffset(value);
            return this;
        }

        public Builder clearLastOffset() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketHistoryListResp) this.instance).clearLastOffset();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b", new Object[]{"seqid_", "rescode_", "ticketHistoryList_", DlVoiceTicket$VoiceTicketHistoryInfo.class, "lastOffset_"});
            case 3:
                return new DlVoiceTicket$GetUserVoiceTicketHistoryListResp();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceTicket$GetUserVoiceTicketHistoryListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$GetUserVoiceTicketHistoryListResp.class) {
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
        DlVoiceTicket$GetUserVoiceTicketHistoryListResp defaultInstance = new DlVoiceTicket$GetUserVoiceTicketHistoryListResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$GetUserVoiceTicketHistoryListResp.class, defaultInstance);
    }

    public static DlVoiceTicket$GetUserVoiceTicketHistoryListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceTicket$GetUserVoiceTicketHistoryListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
