package dl.voice_store;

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

public final class DlVoiceStore$VoiceClassificationInfoArray extends
        GeneratedMessageLite<DlVoiceStore$VoiceClassificationInfoArray, DlVoiceStore$VoiceClassificationInfoArray.Builder> implements
        DlVoiceStore$VoiceClassificationInfoArrayOrBuilder {
    private DlVoiceStore$VoiceClassificationInfoArray() {
        super();
        this.tagInfos_ = emptyProtobufList();
    }

    private void addAllTagInfos(Iterable<? extends DlVoiceStore$VoiceClassificationInfo> iterable) {
        ensureTagInfosIsMutable();
        addAll(iterable, this.tagInfos_);
    }

    private void addTagInfos(DlVoiceStore$VoiceClassificationInfo info) {
        if (info != null) {
            ensureTagInfosIsMutable();
            this.tagInfos_.add(info);
            return;
        }
        throw new NullPointerException();
    }

    private void addTagInfos(int i, DlVoiceStore$VoiceClassificationInfo info) {
        if (info != null) {
            ensureTagInfosIsMutable();
            this.tagInfos_.add(i, info);
            return;
        }
        throw new NullPointerException();
    }

    private void clearTagInfos() {
        this.tagInfos_ = emptyProtobufList();
    }

    private void ensureTagInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoiceClassificationInfo> tagInfos = this.tagInfos_;
        if (!tagInfos.isModifiable()) {
            this.tagInfos_ = GeneratedMessageLite.mutableCopy(tagInfos);
        }
    }

    public static DlVoiceStore$VoiceClassificationInfoArray getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$VoiceClassificationInfoArray prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(InputStream inputStream) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$VoiceClassificationInfoArray parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (DlVoiceStore$VoiceClassificationInfoArray) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<DlVoiceStore$VoiceClassificationInfoArray> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTagInfos(int i) {
        ensureTagInfosIsMutable();
        this.tagInfos_.remove(i);
    }

    private void setTagInfos(int i, DlVoiceStore$VoiceClassificationInfo info) {
        if (info != null) {
            ensureTagInfosIsMutable();
            this.tagInfos_.set(i, info);
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DlVoiceStore$VoiceClassificationInfoArray();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"tagInfos_", DlVoiceStore$VoiceClassificationInfo.class});
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DlVoiceStore$VoiceClassificationInfoArray> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$VoiceClassificationInfoArray.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
    public DlVoiceStore$VoiceClassificationInfo getTagInfos(int index) {
        return this.tagInfos_.get(index);
    }

    @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
    public int getTagInfosCount() {
        return this.tagInfos_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
    public List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList() {
        return this.tagInfos_;
    }

    public DlVoiceStore$VoiceClassificationInfoOrBuilder getTagInfosOrBuilder(int index) {
        return this.tagInfos_.get(index);
    }

    public List<? extends DlVoiceStore$VoiceClassificationInfoOrBuilder> getTagInfosOrBuilderList() {
        return this.tagInfos_;
    }

    private static final DlVoiceStore$VoiceClassificationInfoArray DEFAULT_INSTANCE = new DlVoiceStore$VoiceClassificationInfoArray();
    private static volatile Parser<DlVoiceStore$VoiceClassificationInfoArray> PARSER;
    public static final int TAG_INFOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DlVoiceStore$VoiceClassificationInfo> tagInfos_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$VoiceClassificationInfoArray.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$VoiceClassificationInfoArray, Builder> implements DlVoiceStore$VoiceClassificationInfoArrayOrBuilder {
        private Builder() {
            super(DlVoiceStore$VoiceClassificationInfoArray.DEFAULT_INSTANCE);
        }

        public Builder addAllTagInfos(Iterable<? extends DlVoiceStore$VoiceClassificationInfo> iterable) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).addAllTagInfos(iterable);
            return this;
        }

        public Builder addTagInfos(int i, DlVoiceStore$VoiceClassificationInfo info) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).addTagInfos(i, info);
            return this;
        }

        public Builder addTagInfos(DlVoiceStore$VoiceClassificationInfo info) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).addTagInfos(info);
            return this;
        }

        public Builder addTagInfos(int i, DlVoiceStore$VoiceClassificationInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).addTagInfos(i, builder.build());
            return this;
        }

        public Builder addTagInfos(DlVoiceStore$VoiceClassificationInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).addTagInfos(builder.build());
            return this;
        }

        public Builder clearTagInfos() {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).clearTagInfos();
            return this;
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
        public DlVoiceStore$VoiceClassificationInfo getTagInfos(int index) {
            return ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).getTagInfos(index);
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
        public int getTagInfosCount() {
            return ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).getTagInfosCount();
        }

        @Override // dl.voice_store.DlVoiceStore$VoiceClassificationInfoArrayOrBuilder
        public List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$VoiceClassificationInfoArray) this.instance).getTagInfosList());
        }

        public Builder removeTagInfos(int i) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).removeTagInfos(i);
            return this;
        }

        public Builder setTagInfos(int i, DlVoiceStore$VoiceClassificationInfo info) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).setTagInfos(i, info);
            return this;
        }

        public Builder setTagInfos(int i, DlVoiceStore$VoiceClassificationInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$VoiceClassificationInfoArray) this.instance).setTagInfos(i, builder.build());
            return this;
        }
    }
}
