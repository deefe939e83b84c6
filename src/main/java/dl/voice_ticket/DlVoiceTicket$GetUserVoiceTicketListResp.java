package dl.voice_ticket;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceTicket$GetUserVoiceTicketListResp extends GeneratedMessageLite<DlVoiceTicket$GetUserVoiceTicketListResp, DlVoiceTicket$GetUserVoiceTicketListResp.Builder> implements DlVoiceTicket$GetUserVoiceTicketListRespOrBuilder {
    private static final DlVoiceTicket$GetUserVoiceTicketListResp DEFAULT_INSTANCE = new DlVoiceTicket$GetUserVoiceTicketListResp();
    private static volatile Parser<DlVoiceTicket$GetUserVoiceTicketListResp> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TICKET_LIST_FIELD_NUMBER = 3;
    public static final int TOTAL_NUM_FIELD_NUMBER = 4;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<DlVoiceTicket$VoiceTicketInfo> ticketList_ = emptyProtobufList();
    private int totalNum_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$GetUserVoiceTicketListResp.class, DEFAULT_INSTANCE);
    }

    private DlVoiceTicket$GetUserVoiceTicketListResp() {
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int v) {
        this.seqid_ = v;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int v) {
        this.rescode_ = v;
    }

    private void ensureTicketListIsMutable() {
        if (!this.ticketList_.isModifiable()) {
            this.ticketList_ = GeneratedMessageLite.mutableCopy(this.ticketList_);
        }
    }

    @Override
    public List<DlVoiceTicket$VoiceTicketInfo> getTicketListList() {
        return this.ticketList_;
    }

    public List<? extends DlVoiceTicket$VoiceTicketInfoOrBuilder> getTicketListOrBuilderList() {
        return this.ticketList_;
    }

    @Override
    public int getTicketListCount() {
        return this.ticketList_.size();
    }

    @Override
    public DlVoiceTicket$VoiceTicketInfo getTicketList(int index) {
        return this.ticketList_.get(index);
    }

    public DlVoiceTicket$VoiceTicketInfoOrBuilder getTicketListOrBuilder(int index) {
        return this.ticketList_.get(index);
    }

    private void setTicketList(int index, DlVoiceTicket$VoiceTicketInfo value) {
        value.getClass();
        ensureTicketListIsMutable();
        this.ticketList_.set(index, value);
    }

    private void addTicketList(DlVoiceTicket$VoiceTicketInfo value) {
        value.getClass();
        ensureTicketListIsMutable();
        this.ticketList_.add(value);
    }

    private void addTicketList(int index, DlVoiceTicket$VoiceTicketInfo value) {
        value.getClass();
        ensureTicketListIsMutable();
        this.ticketList_.add(index, value);
    }

    private void addAllTicketList(Iterable<? extends DlVoiceTicket$VoiceTicketInfo> values) {
        ensureTicketListIsMutable();
        AbstractMessageLite.addAll(values, this.ticketList_);
    }

    private void clearTicketList() {
        this.ticketList_ = emptyProtobufList();
    }

    private void removeTicketList(int index) {
        ensureTicketListIsMutable();
        this.ticketList_.remove(index);
    }

    private void clearTotalNum() {
        this.totalNum_ = 0;
    }

    @Override
    public int getTotalNum() {
        return this.totalNum_;
    }

    private void setTotalNum(int v) {
        this.totalNum_ = v;
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserVoiceTicketListResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceTicket$GetUserVoiceTicketListResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$GetUserVoiceTicketListResp, Builder> implements DlVoiceTicket$GetUserVoiceTicketListRespOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(DlVoiceTicket$GetUserVoiceTicketListResp.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).clearRescode();
            return this;
        }

        @Override
        public List<DlVoiceTicket$VoiceTicketInfo> getTicketListList() {
            return Collections.unmodifiableList(((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getTicketListList());
        }

        @Override
        public int getTicketListCount() {
            return ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getTicketListCount();
        }

        @Override
        public DlVoiceTicket$VoiceTicketInfo getTicketList(int index) {
            return ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getTicketList(index);
        }

        public Builder setTicketList(int index, DlVoiceTicket$VoiceTicketInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).setTicketList(index, value);
            return this;
        }

        public Builder setTicketList(int index, DlVoiceTicket$VoiceTicketInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).setTicketList(index, builderForValue.build());
            return this;
        }

        public Builder addTicketList(DlVoiceTicket$VoiceTicketInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).addTicketList(value);
            return this;
        }

        public Builder addTicketList(int index, DlVoiceTicket$VoiceTicketInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).addTicketList(index, value);
            return this;
        }

        public Builder addTicketList(DlVoiceTicket$VoiceTicketInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).addTicketList(builderForValue.build());
            return this;
        }

        public Builder addTicketList(int index, DlVoiceTicket$VoiceTicketInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).addTicketList(index, builderForValue.build());
            return this;
        }

        public Builder addAllTicketList(Iterable<? extends DlVoiceTicket$VoiceTicketInfo> values) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).addAllTicketList(values);
            return this;
        }

        public Builder clearTicketList() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).clearTicketList();
            return this;
        }

        public Builder removeTicketList(int index) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).removeTicketList(index);
            return this;
        }

        @Override
        public int getTotalNum() {
            return ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).getTotalNum();
        }

        public Builder setTotalNum(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).setTotalNum(value);
            return this;
        }

        public Builder clearTotalNum() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserVoiceTicketListResp) this.instance).clearTotalNum();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the position of the requested operation in MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u000b", new Object[]{"seqid_", "rescode_", "ticketList_", DlVoiceTicket$VoiceTicketInfo.class, "totalNum_"});
            case 3:
                return new DlVoiceTicket$GetUserVoiceTicketListResp();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceTicket$GetUserVoiceTicketListResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceTicket$GetUserVoiceTicketListResp.class) {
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

    public static DlVoiceTicket$GetUserVoiceTicketListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceTicket$GetUserVoiceTicketListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
