package hello.room_vip_card_main;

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

public final class RoomVipCardMain$GetAllRoomLimitResponse extends GeneratedMessageLite<RoomVipCardMain$GetAllRoomLimitResponse, RoomVipCardMain$GetAllRoomLimitResponse.Builder> implements RoomVipCardMain$GetAllRoomLimitResponseOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 3;
    private static final RoomVipCardMain$GetAllRoomLimitResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GetAllRoomLimitResponse> PARSER = null;
    public static final int QUOTA_LIST_FIELD_NUMBER = 4;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TOTAL_FIELD_NUMBER = 5;
    private int cursor_;
    private Internal.ProtobufList<RoomVipCardMain$VipCardQuota> quotaList_ = emptyProtobufList();
    private int rescode_;
    private int seqid_;
    private int total_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RoomVipCardMain$GetAllRoomLimitResponse, Builder> implements RoomVipCardMain$GetAllRoomLimitResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GetAllRoomLimitResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllQuotaList(Iterable<? extends RoomVipCardMain$VipCardQuota> values) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).addAllQuotaList(values);
            return this;
        }

        public Builder addQuotaList(RoomVipCardMain$VipCardQuota value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).addQuotaList(value);
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).clearCursor();
            return this;
        }

        public Builder clearQuotaList() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).clearQuotaList();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).clearTotal();
            return this;
        }

        @Override
        public int getCursor() {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getCursor();
        }

        @Override
        public RoomVipCardMain$VipCardQuota getQuotaList(int index) {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getQuotaList(index);
        }

        @Override
        public int getQuotaListCount() {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getQuotaListCount();
        }

        @Override
        public List<RoomVipCardMain$VipCardQuota> getQuotaListList() {
            return Collections.unmodifiableList(((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getQuotaListList());
        }

        @Override
        public int getRescode() {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getSeqid();
        }

        @Override
        public int getTotal() {
            return ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).getTotal();
        }

        public Builder removeQuotaList(int index) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).removeQuotaList(index);
            return this;
        }

        public Builder setCursor(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setCursor(value);
            return this;
        }

        public Builder setQuotaList(int index, RoomVipCardMain$VipCardQuota value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setQuotaList(index, value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setTotal(value);
            return this;
        }

        public Builder addQuotaList(int index, RoomVipCardMain$VipCardQuota value) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).addQuotaList(index, value);
            return this;
        }

        public Builder setQuotaList(int index, RoomVipCardMain$VipCardQuota.Builder builderForValue) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).setQuotaList(index, (RoomVipCardMain$VipCardQuota) builderForValue.build());
            return this;
        }

        public Builder addQuotaList(RoomVipCardMain$VipCardQuota.Builder builderForValue) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).addQuotaList((RoomVipCardMain$VipCardQuota) builderForValue.build());
            return this;
        }

        public Builder addQuotaList(int index, RoomVipCardMain$VipCardQuota.Builder builderForValue) {
            copyOnWrite();
            ((RoomVipCardMain$GetAllRoomLimitResponse) this.instance).addQuotaList(index, (RoomVipCardMain$VipCardQuota) builderForValue.build());
            return this;
        }
    }

    static {
        RoomVipCardMain$GetAllRoomLimitResponse defaultInstance = new RoomVipCardMain$GetAllRoomLimitResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetAllRoomLimitResponse.class, defaultInstance);
    }

    private RoomVipCardMain$GetAllRoomLimitResponse() {
    }

    private void addAllQuotaList(Iterable<? extends RoomVipCardMain$VipCardQuota> values) {
        ensureQuotaListIsMutable();
        AbstractMessageLite.addAll(values, this.quotaList_);
    }

    private void addQuotaList(RoomVipCardMain$VipCardQuota value) {
        value.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.add(value);
    }

    private void clearCursor() {
        this.cursor_ = 0;
    }

    private void clearQuotaList() {
        this.quotaList_ = emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    private void ensureQuotaListIsMutable() {
        Internal.ProtobufList<RoomVipCardMain$VipCardQuota> tmp = this.quotaList_;
        if (!tmp.isModifiable()) {
            this.quotaList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RoomVipCardMain$GetAllRoomLimitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeQuotaList(int index) {
        ensureQuotaListIsMutable();
        this.quotaList_.remove(index);
    }

    private void setCursor(int value) {
        this.cursor_ = value;
    }

    private void setQuotaList(int index, RoomVipCardMain$VipCardQuota value) {
        value.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.set(index, value);
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTotal(int value) {
        this.total_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 3:
                return new RoomVipCardMain$GetAllRoomLimitResponse();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u001b\u0005\u000b", new Object[]{"seqid_", "rescode_", "cursor_", "quotaList_", RoomVipCardMain$VipCardQuota.class, "total_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$GetAllRoomLimitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetAllRoomLimitResponse.class) {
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

    @Override
    public int getCursor() {
        return this.cursor_;
    }

    @Override
    public RoomVipCardMain$VipCardQuota getQuotaList(int index) {
        return (RoomVipCardMain$VipCardQuota) this.quotaList_.get(index);
    }

    @Override
    public int getQuotaListCount() {
        return this.quotaList_.size();
    }

    @Override
    public List<RoomVipCardMain$VipCardQuota> getQuotaListList() {
        return this.quotaList_;
    }

    public RoomVipCardMain$VipCardQuotaOrBuilder getQuotaListOrBuilder(int index) {
        return (RoomVipCardMain$VipCardQuotaOrBuilder) this.quotaList_.get(index);
    }

    public List<? extends RoomVipCardMain$VipCardQuotaOrBuilder> getQuotaListOrBuilderList() {
        return this.quotaList_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getTotal() {
        return this.total_;
    }

    public static Builder newBuilder(RoomVipCardMain$GetAllRoomLimitResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addQuotaList(int index, RoomVipCardMain$VipCardQuota value) {
        value.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.add(index, value);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(InputStream input) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(CodedInputStream input) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RoomVipCardMain$GetAllRoomLimitResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RoomVipCardMain$GetAllRoomLimitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
