package bigo.HroomPlayMethodBrpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Parser;

public final class HroomPlaymethodBrpc$RennoRexGetMusicLibRes extends GeneratedMessageLite<HroomPlaymethodBrpc$RennoRexGetMusicLibRes, HroomPlaymethodBrpc$RennoRexGetMusicLibRes.Builder> implements HroomPlaymethodBrpc$RennoRexGetMusicLibResOrBuilder {
    public static final int EXTRA_FIELD_NUMBER = 4;
    public static final int LIB_INFOS_FIELD_NUMBER = 3;
    private static final HroomPlaymethodBrpc$RennoRexGetMusicLibRes DEFAULT_INSTANCE;
    private static volatile Parser<HroomPlaymethodBrpc$RennoRexGetMusicLibRes> PARSER;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private MapFieldLite<String, String> extra_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<HroomPlaymethodBrpc$MusicLibInfo> libInfos_ = GeneratedMessageLite.emptyProtobufList();
    private int rescode_;
    private int seqid_;

    public static final class Builder extends GeneratedMessageLite.Builder<HroomPlaymethodBrpc$RennoRexGetMusicLibRes, Builder> implements HroomPlaymethodBrpc$RennoRexGetMusicLibResOrBuilder {
        private Builder() {
            super(HroomPlaymethodBrpc$RennoRexGetMusicLibRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            this.instance.setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            this.instance.clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            this.instance.setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            this.instance.clearRescode();
            return this;
        }

        @Override
        public List<HroomPlaymethodBrpc$MusicLibInfo> getLibInfosList() {
            return Collections.unmodifiableList(this.instance.getLibInfosList());
        }

        @Override
        public int getLibInfosCount() {
            return this.instance.getLibInfosCount();
        }

        @Override
        public HroomPlaymethodBrpc$MusicLibInfo getLibInfos(int index) {
            return this.instance.getLibInfos(index);
        }

        public Builder setLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo info) {
            copyOnWrite();
            this.instance.setLibInfos(i, info);
            return this;
        }

        public Builder setLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo.Builder builder) {
            copyOnWrite();
            this.instance.setLibInfos(i, builder.build());
            return this;
        }

        public Builder addLibInfos(HroomPlaymethodBrpc$MusicLibInfo info) {
            copyOnWrite();
            this.instance.addLibInfos(info);
            return this;
        }

        public Builder addLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo info) {
            copyOnWrite();
            this.instance.addLibInfos(i, info);
            return this;
        }

        public Builder addLibInfos(HroomPlaymethodBrpc$MusicLibInfo.Builder builder) {
            copyOnWrite();
            this.instance.addLibInfos(builder.build());
            return this;
        }

        public Builder addLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo.Builder builder) {
            copyOnWrite();
            this.instance.addLibInfos(i, builder.build());
            return this;
        }

        public Builder addAllLibInfos(Iterable<? extends HroomPlaymethodBrpc$MusicLibInfo> iterable) {
            copyOnWrite();
            this.instance.addAllLibInfos(iterable);
            return this;
        }

        public Builder clearLibInfos() {
            copyOnWrite();
            this.instance.clearLibInfos();
            return this;
        }

        public Builder removeLibInfos(int i) {
            copyOnWrite();
            this.instance.removeLibInfos(i);
            return this;
        }

        @Override
        public int getExtraCount() {
            return this.instance.getExtraMap().size();
        }

        @Override
        public boolean containsExtra(String key) {
            if (key != null) {
                return this.instance.getExtraMap().containsKey(key);
            }
            throw null;
        }

        @Override
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(this.instance.getExtraMap());
        }

        @Override
        public String getExtraOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> extraMap = this.instance.getExtraMap();
                return extraMap.containsKey(key) ? extraMap.get(key) : defaultValue;
            } else {
                throw null;
            }
        }

        @Override
        public String getExtraOrThrow(String key) {
            if (key != null) {
                Map<String, String> extraMap = this.instance.getExtraMap();
                if (extraMap.containsKey(key)) {
                    return extraMap.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw null;
        }

        public Builder clearExtra() {
            copyOnWrite();
            this.instance.getMutableExtraMap().clear();
            return this;
        }

        public Builder removeExtra(String key) {
            if (key != null) {
                copyOnWrite();
                this.instance.getMutableExtraMap().remove(key);
                return this;
            }
            throw null;
        }

        public Builder putExtra(String key, String value) {
            if (key == null) {
                throw null;
            } else if (value != null) {
                copyOnWrite();
                this.instance.getMutableExtraMap().put(key, value);
                return this;
            } else {
                throw null;
            }
        }

        public Builder putAllExtra(Map<String, String> map) {
            copyOnWrite();
            this.instance.getMutableExtraMap().putAll(map);
            return this;
        }
    }

    // Default entry of the extra map: string keys and string values.
    public static final class ExtraEntryDefaults {
        public static final MapEntryLite<String, String> extraEntryMetadata;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            extraEntryMetadata = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                // Schema of seqid_, rescode_, libInfos_ and extra_
                Object[] objects = {"seqid_", "rescode_", "libInfos_", HroomPlaymethodBrpc$MusicLibInfo.class, "extra_",
                        ExtraEntryDefaults.extraEntryMetadata};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\u0001\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b\u00042",
                        objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new HroomPlaymethodBrpc$RennoRexGetMusicLibRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (HroomPlaymethodBrpc$RennoRexGetMusicLibRes.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        HroomPlaymethodBrpc$RennoRexGetMusicLibRes defaultInstance = new HroomPlaymethodBrpc$RennoRexGetMusicLibRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HroomPlaymethodBrpc$RennoRexGetMusicLibRes.class, defaultInstance);
    }

    private HroomPlaymethodBrpc$RennoRexGetMusicLibRes() {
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
    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    @Override
    public List<HroomPlaymethodBrpc$MusicLibInfo> getLibInfosList() {
        return this.libInfos_;
    }

    public List<? extends HroomPlaymethodBrpc$MusicLibInfoOrBuilder> getLibInfosOrBuilderList() {
        return this.libInfos_;
    }

    @Override
    public int getLibInfosCount() {
        return this.libInfos_.size();
    }

    @Override
    public HroomPlaymethodBrpc$MusicLibInfo getLibInfos(int index) {
        return this.libInfos_.get(index);
    }

    public HroomPlaymethodBrpc$MusicLibInfoOrBuilder getLibInfosOrBuilder(int index) {
        return this.libInfos_.get(index);
    }

    private void ensureLibInfosIsMutable() {
        Internal.ProtobufList<HroomPlaymethodBrpc$MusicLibInfo> libInfos = this.libInfos_;
        if (!libInfos.isModifiable()) {
            this.libInfos_ = GeneratedMessageLite.mutableCopy(libInfos);
        }
    }

    private void setLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo info) {
        if (info != null) {
            ensureLibInfosIsMutable();
            this.libInfos_.set(i, info);
            return;
        }
        throw null;
    }

    private void addLibInfos(HroomPlaymethodBrpc$MusicLibInfo info) {
        if (info != null) {
            ensureLibInfosIsMutable();
            this.libInfos_.add(info);
            return;
        }
        throw null;
    }

    private void addLibInfos(int i, HroomPlaymethodBrpc$MusicLibInfo info) {
        if (info != null) {
            ensureLibInfosIsMutable();
            this.libInfos_.add(i, info);
            return;
        }
        throw null;
    }

    private void addAllLibInfos(Iterable<? extends HroomPlaymethodBrpc$MusicLibInfo> iterable) {
        ensureLibInfosIsMutable();
        AbstractMessageLite.addAll(iterable, this.libInfos_);
    }

    private void removeLibInfos(int i) {
        ensureLibInfosIsMutable();
        this.libInfos_.remove(i);
    }

    private void clearLibInfos() {
        this.libInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private MapFieldLite<String, String> internalGetExtra() {
        return this.extra_;
    }

    private MapFieldLite<String, String> internalGetMutableExtra() {
        if (!this.extra_.isMutable()) {
            this.extra_ = this.extra_.mutableCopy();
        }
        return this.extra_;
    }

    private Map<String, String> getMutableExtraMap() {
        return internalGetMutableExtra();
    }

    @Override
    public int getExtraCount() {
        return internalGetExtra().size();
    }

    @Override
    public boolean containsExtra(String key) {
        if (key != null) {
            return internalGetExtra().containsKey(key);
        }
        throw null;
    }

    @Override
    @Deprecated
    public Map<String, String> getExtra() {
        return getExtraMap();
    }

    @Override
    public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(internalGetExtra());
    }

    @Override
    public String getExtraOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> internalGetExtra = internalGetExtra();
            return internalGetExtra.containsKey(key) ? internalGetExtra.get(key) : defaultValue;
        }
        throw null;
    }

    @Override
    public String getExtraOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> internalGetExtra = internalGetExtra();
            if (internalGetExtra.containsKey(key)) {
                return internalGetExtra.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw null;
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HroomPlaymethodBrpc$RennoRexGetMusicLibRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<HroomPlaymethodBrpc$RennoRexGetMusicLibRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static HroomPlaymethodBrpc$RennoRexGetMusicLibRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
