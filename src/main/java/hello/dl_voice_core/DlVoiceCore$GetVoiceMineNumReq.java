package hello.dl_voice_core;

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

/**
 * <p>
 * Lite protobuf message holding a sequence id, a list of voice types and a uid.
 */
public final class DlVoiceCore$GetVoiceMineNumReq extends
        GeneratedMessageLite<DlVoiceCore$GetVoiceMineNumReq, DlVoiceCore$GetVoiceMineNumReq.Builder> implements
        DlVoiceCore$GetVoiceMineNumReqOrBuilder {
    private DlVoiceCore$GetVoiceMineNumReq() {
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    /**
     * <code>uint32 seqid = 1;</code>
     */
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

    public static final int VOICE_TYPE_FIELD_NUMBER = 2;
    // Cached serialized size of the packed voice type list
    private int voiceTypeMemoizedSerializedSize = -1;
    private Internal.IntList voiceType_ = GeneratedMessageLite.emptyIntList();

    /**
     * List方式
     */
    public java.util.List<Integer> getVoiceTypeList() {
        return voiceType_;
    }

    /**
     * List方式
     *
     * @return The count of voiceType.
     */
    public int getVoiceTypeCount() {
        return voiceType_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The voiceType at the given index.
     */
    public int getVoiceType(int index) {
        return voiceType_.getInt(index);
    }

    // 注意集合的处理
    private void ensureVoiceTypeIsMutable() {
        Internal.IntList tmp = voiceType_;
        // 判断是否能够修改
        if (!tmp.isModifiable()) {
            // 不能修改，重新拷贝一份
            voiceType_ =
                    // 新拷贝一份
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * List方式
     *
     * @param index The index to set the value at.
     * @param value The voiceType to set.
     */
    private void setVoiceType(
            int index, int value) {
        ensureVoiceTypeIsMutable();
        voiceType_.setInt(index, value);
    }

    /**
     * List方式
     *
     * @param value The voiceType to add.
     */
    private void addVoiceType(int value) {
        ensureVoiceTypeIsMutable();
        voiceType_.addInt(value);
    }

    /**
     * List方式
     *
     * @param values The voiceType to add.
     */
    private void addAllVoiceType(
            Iterable<? extends Integer> values) {
        ensureVoiceTypeIsMutable();
        AbstractMessageLite.addAll(
                values, voiceType_);
    }

    /**
     * List方式
     */
    private void clearVoiceType() {
        voiceType_ = emptyIntList();
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;

    /**
     * @return The uid.
     */
    public long getUid() {
        return uid_;
    }

    /**
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceCore$GetVoiceMineNumReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceCore$GetVoiceMineNumReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link DlVoiceCore$GetVoiceMineNumReq}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DlVoiceCore$GetVoiceMineNumReq, Builder> implements
            DlVoiceCore$GetVoiceMineNumReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint32 seqid = 1;</code>
         */
        public int getSeqid() {
            return instance.getSeqid();
        }

        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @param value The seqid to set.
         */
        public Builder setSeqid(
                int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        /**
         * <code>uint32 seqid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        /**
         * List方式
         */
        public java.util.List<Integer> getVoiceTypeList() {
            return java.util.Collections.unmodifiableList(
                    instance.getVoiceTypeList());
        }

        /**
         * List方式
         *
         * @return The count of voiceType.
         */
        public int getVoiceTypeCount() {
            return instance.getVoiceTypeCount();
        }

        /**
         * List方式
         *
         * @param index The index of the element to return.
         * @return The voiceType at the given index.
         */
        public int getVoiceType(int index) {
            return instance.getVoiceType(index);
        }

        /**
         * List方式
         *
         * @param index The index to set the value at.
         * @param value The voiceType to set.
         * @return This builder for chaining.
         */
        public Builder setVoiceType(
                int index, int value) {
            copyOnWrite();
            instance.setVoiceType(index, value);
            return this;
        }

        /**
         * List方式
         *
         * @param value The voiceType to add.
         * @return This builder for chaining.
         */
        public Builder addVoiceType(int value) {
            copyOnWrite();
            instance.addVoiceType(value);
            return this;
        }

        /**
         * List方式
         *
         * @param values The voiceType to add.
         * @return This builder for chaining.
         */
        public Builder addAllVoiceType(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllVoiceType(values);
            return this;
        }

        /**
         * List方式
         *
         * @return This builder for chaining.
         */
        public Builder clearVoiceType() {
            copyOnWrite();
            instance.clearVoiceType();
            return this;
        }

        /**
         * @return The uid.
         */
        public long getUid() {
            return instance.getUid();
        }

        /**
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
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
                return new DlVoiceCore$GetVoiceMineNumReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "voiceType_",
                        "uid_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002" +
                                "+\u0003\u0003";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DlVoiceCore$GetVoiceMineNumReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceCore$GetVoiceMineNumReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DlVoiceCore$GetVoiceMineNumReq>(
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


    private static final DlVoiceCore$GetVoiceMineNumReq DEFAULT_INSTANCE;

    static {
        DlVoiceCore$GetVoiceMineNumReq defaultInstance = new DlVoiceCore$GetVoiceMineNumReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DlVoiceCore$GetVoiceMineNumReq.class, defaultInstance);
    }

    public static DlVoiceCore$GetVoiceMineNumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DlVoiceCore$GetVoiceMineNumReq> PARSER;

    public static Parser<DlVoiceCore$GetVoiceMineNumReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
