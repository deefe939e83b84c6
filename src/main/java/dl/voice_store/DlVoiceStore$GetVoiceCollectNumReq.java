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
import java.util.Collections;
import java.util.List;

public final class DlVoiceStore$GetVoiceCollectNumReq extends GeneratedMessageLite<DlVoiceStore$GetVoiceCollectNumReq, DlVoiceStore$GetVoiceCollectNumReq.Builder> implements DlVoiceStore$GetVoiceCollectNumReqOrBuilder {
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    public static final int VOICE_TYPE_FIELD_NUMBER = 3;
    public static final int VOICE_TYPE_FILTER_OFFLINE_FIELD_NUMBER = 4;
    private static final DlVoiceStore$GetVoiceCollectNumReq DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$GetVoiceCollectNumReq> PARSER;
    private int seqid_;
    private long uid_;
    private int voiceTypeMemoizedSerializedSize = -1;
    private Internal.IntList voiceType_ = emptyIntList();
    private int voiceTypeFilterOfflineMemoizedSerializedSize = -1;
    private Internal.BooleanList voiceTypeFilterOffline_ = emptyBooleanList();

    private DlVoiceStore$GetVoiceCollectNumReq() {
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

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public List<Integer> getVoiceTypeList() {
        return this.voiceType_;
    }

    public int getVoiceTypeCount() {
        return this.voiceType_.size();
    }

    public int getVoiceType(int index) {
        return this.voiceType_.getInt(index);
    }

    private void ensureVoiceTypeIsMutable() {
        if (!this.voiceType_.isModifiable()) {
            this.voiceType_ = GeneratedMessageLite.mutableCopy(this.voiceType_);
        }
    }

    private void setVoiceType(int index, int value) {
        ensureVoiceTypeIsMutable();
        this.voiceType_.setInt(index, value);
    }

    private void addVoiceType(int value) {
        ensureVoiceTypeIsMutable();
        this.voiceType_.addInt(value);
    }

    private void addAllVoiceType(Iterable<? extends Integer> values) {
        ensureVoiceTypeIsMutable();
        AbstractMessageLite.addAll(values, this.voiceType_);
    }

    private void clearVoiceType() {
        this.voiceType_ = emptyIntList();
    }

    public List<Boolean> getVoiceTypeFilterOfflineList() {
        return this.voiceTypeFilterOffline_;
    }

    public int getVoiceTypeFilterOfflineCount() {
        return this.voiceTypeFilterOffline_.size();
    }

    public boolean getVoiceTypeFilterOffline(int index) {
        return this.voiceTypeFilterOffline_.getBoolean(index);
    }

    private void ensureVoiceTypeFilterOfflineIsMutable() {
        if (!this.voiceTypeFilterOffline_.isModifiable()) {
            this.voiceTypeFilterOffline_ = GeneratedMessageLite.mutableCopy(this.voiceTypeFilterOffline_);
        }
    }

    private void setVoiceTypeFilterOffline(int index, boolean value) {
        ensureVoiceTypeFilterOfflineIsMutable();
        this.voiceTypeFilterOffline_.setBoolean(index, value);
    }

    private void addVoiceTypeFilterOffline(boolean value) {
        ensureVoiceTypeFilterOfflineIsMutable();
        this.voiceTypeFilterOffline_.addBoolean(value);
    }

    private void addAllVoiceTypeFilterOffline(Iterable<? extends Boolean> values) {
        ensureVoiceTypeFilterOfflineIsMutable();
        AbstractMessageLite.addAll(values, this.voiceTypeFilterOffline_);
    }

    private void clearVoiceTypeFilterOffline() {
        this.voiceTypeFilterOffline_ = emptyBooleanList();
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseDelimitedFrom(InputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(CodedInputStream input) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DlVoiceStore$GetVoiceCollectNumReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$GetVoiceCollectNumReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$GetVoiceCollectNumReq, Builder> implements DlVoiceStore$GetVoiceCollectNumReqOrBuilder {
        private Builder() {
            super(DlVoiceStore$GetVoiceCollectNumReq.DEFAULT_INSTANCE);
        }

        public int getSeqid() {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).clearSeqid();
            return this;
        }

        public long getUid() {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).clearUid();
            return this;
        }

        public List<Integer> getVoiceTypeList() {
            return Collections.unmodifiableList(((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceTypeList());
        }

        public int getVoiceTypeCount() {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceTypeCount();
        }

        public int getVoiceType(int index) {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceType(index);
        }

        public Builder setVoiceType(int index, int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).setVoiceType(index, value);
            return this;
        }

        public Builder addVoiceType(int value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).addVoiceType(value);
            return this;
        }

        public Builder addAllVoiceType(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).addAllVoiceType(values);
            return this;
        }

        public Builder clearVoiceType() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).clearVoiceType();
            return this;
        }

        public List<Boolean> getVoiceTypeFilterOfflineList() {
            return Collections.unmodifiableList(((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceTypeFilterOfflineList());
        }

        public int getVoiceTypeFilterOfflineCount() {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceTypeFilterOfflineCount();
        }

        public boolean getVoiceTypeFilterOffline(int index) {
            return ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).getVoiceTypeFilterOffline(index);
        }

        public Builder setVoiceTypeFilterOffline(int index, boolean value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).setVoiceTypeFilterOffline(index, value);
            return this;
        }

        public Builder addVoiceTypeFilterOffline(boolean value) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).addVoiceTypeFilterOffline(value);
            return this;
        }

        public Builder addAllVoiceTypeFilterOffline(Iterable<? extends Boolean> values) {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).addAllVoiceTypeFilterOffline(values);
            return this;
        }

        public Builder clearVoiceTypeFilterOffline() {
            copyOnWrite();
            ((DlVoiceStore$GetVoiceCollectNumReq) this.instance).clearVoiceTypeFilterOffline();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names in declaration order, described by the encoded message info.
                Object[] objects = {"seqid_", "uid_", "voiceType_", "voiceTypeFilterOffline_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0002\0\u0001\u000b\u0002\u0003\u0003+\u0004*", objects);
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$GetVoiceCollectNumReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$GetVoiceCollectNumReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$GetVoiceCollectNumReq.class) {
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
        DlVoiceStore$GetVoiceCollectNumReq defaultInstance = new DlVoiceStore$GetVoiceCollectNumReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$GetVoiceCollectNumReq.class, defaultInstance);
    }

    public static DlVoiceStore$GetVoiceCollectNumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$GetVoiceCollectNumReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
