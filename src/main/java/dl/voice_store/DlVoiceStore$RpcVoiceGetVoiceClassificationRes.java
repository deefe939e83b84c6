package dl.voice_store;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DlVoiceStore$RpcVoiceGetVoiceClassificationRes extends GeneratedMessageLite <DlVoiceStore$RpcVoiceGetVoiceClassificationRes , DlVoiceStore$RpcVoiceGetVoiceClassificationRes.Builder >implements DlVoiceStore$RpcVoiceGetVoiceClassificationResOrBuilder {
    private DlVoiceStore$RpcVoiceGetVoiceClassificationRes() {}
    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    /**
     * <code>uint32 seqid = 1;</code>
     */
    @Override
    public int getSeqid() {
        return seqid_;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void setSeqid(int value) {

        seqid_ = value;
    }
    /**
     * <code>uint32 seqid = 1;</code>
     */
    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int RESCODE_FIELD_NUMBER = 2;
    private int rescode_;

    /**
     * <code>uint32 rescode = 2;</code>
     */
    @Override
    public int getRescode() {
        return rescode_;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    private void setRescode(int value) {

        rescode_ = value;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     */
    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int TAG_INFOS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<DlVoiceStore$VoiceClassificationInfo> tagInfos_ =
            emptyProtobufList();

    @Override
    public List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList() {
        return tagInfos_;
    }
    public List<?extends DlVoiceStore$VoiceClassificationInfoOrBuilder>
    getTagInfosOrBuilderList() {
        return tagInfos_;
    }
    @Override
    public int getTagInfosCount() {
        return tagInfos_.size();
    }
    @Override
    public DlVoiceStore$VoiceClassificationInfo getTagInfos(int index) {
        return tagInfos_.get(index);
    }

    public DlVoiceStore$VoiceClassificationInfoOrBuilder getTagInfosOrBuilder(
            int index) {
        return tagInfos_.get(index);
    }
    private void ensureTagInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$VoiceClassificationInfo> tmp =
                tagInfos_;
        if (!tmp.isModifiable()) {
            tagInfos_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setTagInfos(
            int index, DlVoiceStore$VoiceClassificationInfo value) {
        value.getClass();
        ensureTagInfosIsMutable();
        tagInfos_.set(index, value);
    }

    private void addTagInfos(DlVoiceStore$VoiceClassificationInfo value) {
        value.getClass();
        ensureTagInfosIsMutable();
        tagInfos_.add(value);
    }
    private void addTagInfos(
            int index, DlVoiceStore$VoiceClassificationInfo value) {
        value.getClass();
        ensureTagInfosIsMutable();
        tagInfos_.add(index, value);
    }
    private void addAllTagInfos(
            Iterable<? extends DlVoiceStore$VoiceClassificationInfo> values) {
        ensureTagInfosIsMutable();
        AbstractMessageLite.addAll(
                values, tagInfos_);
    }

    private void clearTagInfos() {
        tagInfos_ = emptyProtobufList();
    }

    private void removeTagInfos(int index) {
        ensureTagInfosIsMutable();
        tagInfos_.remove(index);
    }

    public static final int INFORMATION_FIELD_NUMBER = 4;
    private String information_ = "";

    /**
     * <code>string information = 4;</code>
     */
    @Override
    public String getInformation() {
        return information_;
    }
    /**
     * <code>string information = 4;</code>
     */
    @Override
    public ByteString
    getInformationBytes() {
        return ByteString.copyFromUtf8(information_);
    }
    /**
     * <code>string information = 4;</code>
     */
    private void setInformation(
            String value) {
        value.getClass();

        information_ = value;
    }
    /**
     * <code>string information = 4;</code>
     */
    private void clearInformation() {

        information_ = getDefaultInstance().getInformation();
    }
    /**
     * <code>string information = 4;</code>
     */
    private void setInformationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();

    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DlVoiceStore$RpcVoiceGetVoiceClassificationRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DlVoiceStore$RpcVoiceGetVoiceClassificationRes, Builder> implements
            DlVoiceStore$RpcVoiceGetVoiceClassificationResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>uint32 seqid = 1;</code>
         */
        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        /**
         * <code>uint32 seqid = 1;</code>
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * <code>uint32 rescode = 2;</code>
         */
        @Override
        public int getRescode() {
            return instance.getRescode();
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        /**
         * <code>uint32 rescode = 2;</code>
         */
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @Override
        public List<DlVoiceStore$VoiceClassificationInfo> getTagInfosList() {
            return Collections.unmodifiableList(
                    instance.getTagInfosList());
        }
        @Override
        public int getTagInfosCount() {
            return instance.getTagInfosCount();
        }
        @Override
        public DlVoiceStore$VoiceClassificationInfo getTagInfos(int index) {
            return instance.getTagInfos(index);
        }
        public Builder setTagInfos(
                int index, DlVoiceStore$VoiceClassificationInfo value) {
            copyOnWrite();
            instance.setTagInfos(index, value);
            return this;
        }
        public Builder setTagInfos(
                int index, DlVoiceStore$VoiceClassificationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTagInfos(index,
                    builderForValue.build());
            return this;
        }
        public Builder addTagInfos(DlVoiceStore$VoiceClassificationInfo value) {
            copyOnWrite();
            instance.addTagInfos(value);
            return this;
        }
        public Builder addTagInfos(
                int index, DlVoiceStore$VoiceClassificationInfo value) {
            copyOnWrite();
            instance.addTagInfos(index, value);
            return this;
        }
        public Builder addTagInfos(
                DlVoiceStore$VoiceClassificationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTagInfos(builderForValue.build());
            return this;
        }
        public Builder addTagInfos(
                int index, DlVoiceStore$VoiceClassificationInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTagInfos(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllTagInfos(
                Iterable<? extends DlVoiceStore$VoiceClassificationInfo> values) {
            copyOnWrite();
            instance.addAllTagInfos(values);
            return this;
        }
        public Builder clearTagInfos() {
            copyOnWrite();
            instance.clearTagInfos();
            return this;
        }
        public Builder removeTagInfos(int index) {
            copyOnWrite();
            instance.removeTagInfos(index);
            return this;
        }

        /**
         * <code>string information = 4;</code>
         */
        @Override
        public String getInformation() {
            return instance.getInformation();
        }
        /**
         * <code>string information = 4;</code>
         */
        @Override
        public ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder setInformation(
                String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }
        /**
         * <code>string information = 4;</code>
         */
        public Builder setInformationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DlVoiceStore$RpcVoiceGetVoiceClassificationRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "rescode_",
                        "tagInfos_",
                        DlVoiceStore$VoiceClassificationInfo.class,
                        "information_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000" +
                                "\u0001\u000b\u0002\u000b\u0003\u001b\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$RpcVoiceGetVoiceClassificationRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceStore$RpcVoiceGetVoiceClassificationRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DlVoiceStore$RpcVoiceGetVoiceClassificationRes DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DlVoiceStore$RpcVoiceGetVoiceClassificationRes();
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceStore$RpcVoiceGetVoiceClassificationRes.class, DEFAULT_INSTANCE);
    }

    public static DlVoiceStore$RpcVoiceGetVoiceClassificationRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationRes> PARSER;

    public static com.google.protobuf.Parser<DlVoiceStore$RpcVoiceGetVoiceClassificationRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
