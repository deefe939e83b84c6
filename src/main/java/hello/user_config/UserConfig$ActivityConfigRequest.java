package hello.user_config;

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

@SuppressWarnings("unused")
public final class UserConfig$ActivityConfigRequest extends
        GeneratedMessageLite<
                UserConfig$ActivityConfigRequest, UserConfig$ActivityConfigRequest.Builder> implements
        UserConfig$ActivityConfigRequestOrBuilder {
    private UserConfig$ActivityConfigRequest() {
        hintIds_ = emptyIntList();
        channel_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;

    @Override
    public int getSeqid() {
        return seqid_;
    }

    private void setSeqid(int value) {

        seqid_ = value;
    }

    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;

    @Override
    public int getType() {
        return type_;
    }

    private void setType(int value) {

        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;

    @Override
    public int getPlatform() {
        return platform_;
    }

    private void setPlatform(int value) {

        platform_ = value;
    }

    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int OP_TYPE_FIELD_NUMBER = 4;
    private int opType_;

    @Override
    public int getOpType() {
        return opType_;
    }

    private void setOpType(int value) {

        opType_ = value;
    }

    private void clearOpType() {

        opType_ = 0;
    }

    public static final int HINT_IDS_FIELD_NUMBER = 5;
    private Internal.IntList hintIds_;

    @Override
    public List<Integer>
    getHintIdsList() {
        return hintIds_;
    }

    @Override
    public int getHintIdsCount() {
        return hintIds_.size();
    }

    @Override
    public int getHintIds(int index) {
        return hintIds_.getInt(index);
    }

    private int hintIdsMemoizedSerializedSize = -1;

    private void ensureHintIdsIsMutable() {
        Internal.IntList tmp = hintIds_;
        if (!tmp.isModifiable()) {
            hintIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHintIds(
            int index, int value) {
        ensureHintIdsIsMutable();
        hintIds_.setInt(index, value);
    }

    private void addHintIds(int value) {
        ensureHintIdsIsMutable();
        hintIds_.addInt(value);
    }

    private void addAllHintIds(
            Iterable<? extends Integer> values) {
        ensureHintIdsIsMutable();
        AbstractMessageLite.addAll(
                values, hintIds_);
    }

    private void clearHintIds() {
        hintIds_ = emptyIntList();
    }

    public static final int VERSION_FIELD_NUMBER = 6;
    private int version_;

    @Override
    public int getVersion() {
        return version_;
    }

    private void setVersion(int value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0;
    }

    public static final int APPID_FIELD_NUMBER = 7;
    private int appid_;

    @Override
    public int getAppid() {
        return appid_;
    }

    private void setAppid(int value) {

        appid_ = value;
    }

    private void clearAppid() {

        appid_ = 0;
    }

    public static final int CHANNEL_FIELD_NUMBER = 8;
    private String channel_;

    @Override
    public String getChannel() {
        return channel_;
    }

    @Override
    public ByteString
    getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }

    private void setChannel(
            String value) {
        value.getClass();

        channel_ = value;
    }

    private void clearChannel() {

        channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();

    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserConfig$ActivityConfigRequest, Builder> implements
            UserConfig$ActivityConfigRequestOrBuilder {
        // Construct using UserConfig$ActivityConfigRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        public Builder setSeqid(int value) {

            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {

            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        public Builder setType(int value) {

            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder clearType() {

            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public int getPlatform() {
            return instance.getPlatform();
        }

        public Builder setPlatform(int value) {

            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        public Builder clearPlatform() {

            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        @Override
        public int getOpType() {
            return instance.getOpType();
        }

        public Builder setOpType(int value) {

            copyOnWrite();
            instance.setOpType(value);
            return this;
        }

        public Builder clearOpType() {

            copyOnWrite();
            instance.clearOpType();
            return this;
        }

        @Override
        public List<Integer>
        getHintIdsList() {
            return Collections.unmodifiableList(
                    instance.getHintIdsList());
        }

        @Override
        public int getHintIdsCount() {
            return instance.getHintIdsCount();
        }

        @Override
        public int getHintIds(int index) {
            return instance.getHintIds(index);
        }

        public Builder setHintIds(
                int index, int value) {
            copyOnWrite();
            instance.setHintIds(index, value);
            return this;
        }

        public Builder addHintIds(int value) {
            copyOnWrite();
            instance.addHintIds(value);
            return this;
        }

        public Builder addAllHintIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            instance.addAllHintIds(values);
            return this;
        }

        public Builder clearHintIds() {
            copyOnWrite();
            instance.clearHintIds();
            return this;
        }

        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(int value) {

            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {

            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        @Override
        public int getAppid() {
            return instance.getAppid();
        }

        public Builder setAppid(int value) {

            copyOnWrite();
            instance.setAppid(value);
            return this;
        }

        public Builder clearAppid() {

            copyOnWrite();
            instance.clearAppid();
            return this;
        }

        @Override
        public String getChannel() {
            return instance.getChannel();
        }

        @Override
        public ByteString
        getChannelBytes() {
            return instance.getChannelBytes();
        }

        public Builder setChannel(
                String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }

        public Builder setChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }
    }

    // Entry point used by the protobuf-lite runtime for reflection-free access
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserConfig$ActivityConfigRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "seqid_",
                        "type_",
                        "platform_",
                        "opType_",
                        "hintIds_",
                        "version_",
                        "appid_",
                        "channel_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005+\u0006" +
                                "\u000b\u0007\u000b\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserConfig$ActivityConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$ActivityConfigRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserConfig$ActivityConfigRequest>(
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

    @SuppressWarnings("unused")
    private static final UserConfig$ActivityConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserConfig$ActivityConfigRequest> PARSER;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$ActivityConfigRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$ActivityConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$ActivityConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new UserConfig$ActivityConfigRequest();
        GeneratedMessageLite.registerDefaultInstance(
                UserConfig$ActivityConfigRequest.class, DEFAULT_INSTANCE);
    }
}
