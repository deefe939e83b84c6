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

public final class RoomVipCardMain$GetTargetQuotaResponse extends GeneratedMessageLite<RoomVipCardMain$GetTargetQuotaResponse, RoomVipCardMain$GetTargetQuotaResponse.Builder> implements RoomVipCardMain$GetTargetQuotaResponseOrBuilder {
    private static final RoomVipCardMain$GetTargetQuotaResponse DEFAULT_INSTANCE;
    private static volatile Parser<RoomVipCardMain$GetTargetQuotaResponse> PARSER;
    public static final int QUOTA_LIST_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<RoomVipCardMain$VipCardQuota> quotaList_ = GeneratedMessageLite.emptyProtobufList();

    private RoomVipCardMain$GetTargetQuotaResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RoomVipCardMain$GetTargetQuotaResponse, RoomVipCardMain$GetTargetQuotaResponse.Builder> implements RoomVipCardMain$GetTargetQuotaResponseOrBuilder {
        private Builder() {
            super(RoomVipCardMain$GetTargetQuotaResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).clearRescode();
            return this;
        }

        @Override
        public List<RoomVipCardMain$VipCardQuota> getQuotaListList() {
            return Collections.unmodifiableList(((RoomVipCardMain$GetTargetQuotaResponse) this.instance).getQuotaListList());
        }

        @Override
        public int getQuotaListCount() {
            return this.instance.getQuotaListCount();
        }

        @Override
        public RoomVipCardMain$VipCardQuota getQuotaList(int i) {
            return this.instance.getQuotaList(i);
        }

        public Builder setQuotaList(int i, RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).setQuotaList(i, roomVipCardMain$VipCardQuota);
            return this;
        }

        public Builder setQuotaList(int i, RoomVipCardMain$VipCardQuota.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).setQuotaList(i, builder.build());
            return this;
        }

        public Builder addQuotaList(RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).addQuotaList(roomVipCardMain$VipCardQuota);
            return this;
        }

        public Builder addQuotaList(int i, RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).addQuotaList(i, roomVipCardMain$VipCardQuota);
            return this;
        }

        public Builder addQuotaList(RoomVipCardMain$VipCardQuota.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).addQuotaList(builder.build());
            return this;
        }

        public Builder addQuotaList(int i, RoomVipCardMain$VipCardQuota.Builder builder) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).addQuotaList(i, builder.build());
            return this;
        }

        public Builder addAllQuotaList(Iterable<? extends RoomVipCardMain$VipCardQuota> iterable) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).addAllQuotaList(iterable);
            return this;
        }

        public Builder clearQuotaList() {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).clearQuotaList();
            return this;
        }

        public Builder removeQuotaList(int i) {
            copyOnWrite();
            ((RoomVipCardMain$GetTargetQuotaResponse) this.instance).removeQuotaList(i);
            return this;
        }
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public List<RoomVipCardMain$VipCardQuota> getQuotaListList() {
        return this.quotaList_;
    }

    public List<? extends RoomVipCardMain$VipCardQuotaOrBuilder> getQuotaListOrBuilderList() {
        return this.quotaList_;
    }

    @Override
    public int getQuotaListCount() {
        return this.quotaList_.size();
    }

    @Override
    public RoomVipCardMain$VipCardQuota getQuotaList(int i) {
        return this.quotaList_.get(i);
    }

    public RoomVipCardMain$VipCardQuotaOrBuilder getQuotaListOrBuilder(int i) {
        return this.quotaList_.get(i);
    }

    private void ensureQuotaListIsMutable() {
        Internal.ProtobufList<RoomVipCardMain$VipCardQuota> quotaList = this.quotaList_;
        if (!quotaList.isModifiable()) {
            this.quotaList_ = GeneratedMessageLite.mutableCopy(quotaList);
        }
    }

    private void setQuotaList(int i, RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
        roomVipCardMain$VipCardQuota.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.set(i, roomVipCardMain$VipCardQuota);
    }

    private void addQuotaList(RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
        roomVipCardMain$VipCardQuota.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.add(roomVipCardMain$VipCardQuota);
    }

    private void addQuotaList(int i, RoomVipCardMain$VipCardQuota roomVipCardMain$VipCardQuota) {
        roomVipCardMain$VipCardQuota.getClass();
        ensureQuotaListIsMutable();
        this.quotaList_.add(i, roomVipCardMain$VipCardQuota);
    }

    private void addAllQuotaList(Iterable<? extends RoomVipCardMain$VipCardQuota> iterable) {
        ensureQuotaListIsMutable();
        AbstractMessageLite.addAll(iterable, this.quotaList_);
    }

    private void clearQuotaList() {
        this.quotaList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeQuotaList(int i) {
        ensureQuotaListIsMutable();
        this.quotaList_.remove(i);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RoomVipCardMain$GetTargetQuotaResponse roomVipCardMain$GetTargetQuotaResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(roomVipCardMain$GetTargetQuotaResponse);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqid_", "rescode_", "quotaList_", RoomVipCardMain$VipCardQuota.class});
            case 3:
                return new RoomVipCardMain$GetTargetQuotaResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomVipCardMain$GetTargetQuotaResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomVipCardMain$GetTargetQuotaResponse.class) {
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
        RoomVipCardMain$GetTargetQuotaResponse roomVipCardMain$GetTargetQuotaResponse = new RoomVipCardMain$GetTargetQuotaResponse();
        DEFAULT_INSTANCE = roomVipCardMain$GetTargetQuotaResponse;
        GeneratedMessageLite.registerDefaultInstance(RoomVipCardMain$GetTargetQuotaResponse.class, roomVipCardMain$GetTargetQuotaResponse);
    }

    public static RoomVipCardMain$GetTargetQuotaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RoomVipCardMain$GetTargetQuotaResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
