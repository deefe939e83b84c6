package hello.gift_wall.access;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrinoLiaAchv$PCS_GetGiftAchvListReq extends GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvListReq, PrinoLiaAchv$PCS_GetGiftAchvListReq.Builder> implements PrinoLiaAchv$PCS_GetGiftAchvListReqOrBuilder {
    private static final PrinoLiaAchv$PCS_GetGiftAchvListReq DEFAULT_INSTANCE;
    public static final int LAST_SORT_KEY_FIELD_NUMBER = 4;
    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvListReq> PARSER = null;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TAB_ID_FIELD_NUMBER = 3;
    public static final int UID_FIELD_NUMBER = 2;
    private long lastSortKey_;
    private int seqid_;
    private int tabId_;
    private long uid_;

    private PrinoLiaAchv$PCS_GetGiftAchvListReq() {
    }

    static {
        PrinoLiaAchv$PCS_GetGiftAchvListReq prinoLiaAchv$PCS_GetGiftAchvListReq = new PrinoLiaAchv$PCS_GetGiftAchvListReq();
        DEFAULT_INSTANCE = prinoLiaAchv$PCS_GetGiftAchvListReq;
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvListReq.class, prinoLiaAchv$PCS_GetGiftAchvListReq);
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
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    @Override
    public int getTabId() {
        return this.tabId_;
    }

    private void setTabId(int value) {
        this.tabId_ = value;
    }

    private void clearTabId() {
        this.tabId_ = 0;
    }

    @Override
    public long getLastSortKey() {
        return this.lastSortKey_;
    }

    private void setLastSortKey(long value) {
        this.lastSortKey_ = value;
    }

    private void clearLastSortKey() {
        this.lastSortKey_ = 0;
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaAchv$PCS_GetGiftAchvListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaAchv$PCS_GetGiftAchvListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaAchv$PCS_GetGiftAchvListReq, Builder> implements PrinoLiaAchv$PCS_GetGiftAchvListReqOrBuilder {
        public Builder(DefaultConstructorMarker accessor) {
            this();
        }

        private Builder() {
            super(PrinoLiaAchv$PCS_GetGiftAchvListReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public long getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).clearUid();
            return this;
        }

        @Override
        public int getTabId() {
            return this.instance.getTabId();
        }

        public Builder setTabId(int value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).setTabId(value);
            return this;
        }

        public Builder clearTabId() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).clearTabId();
            return this;
        }

        @Override
        public long getLastSortKey() {
            return this.instance.getLastSortKey();
        }

        public Builder setLastSortKey(long value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).setLastSortKey(value);
            return this;
        }

        public Builder clearLastSortKey() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListReq) this.instance).clearLastSortKey();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$PCS_GetGiftAchvListReq();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u000b\u0004\u0003", new Object[]{"seqid_", "uid_", "tabId_", "lastSortKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$PCS_GetGiftAchvListReq> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (PrinoLiaAchv$PCS_GetGiftAchvListReq.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
