package hello.user_config;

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

public final class UserConfig$TalkActivities extends GeneratedMessageLite<UserConfig$TalkActivities, UserConfig$TalkActivities.Builder> implements UserConfig$TalkActivitiesOrBuilder {
    private static final UserConfig$TalkActivities DEFAULT_INSTANCE = new UserConfig$TalkActivities();
    private static volatile Parser<UserConfig$TalkActivities> PARSER = null;
    public static final int TALK_ACTIVITIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserConfig$TalkActivityInfo> talkActivities_ = emptyProtobufList();

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserConfig$TalkActivities, Builder> implements UserConfig$TalkActivitiesOrBuilder {
        private Builder() {
            super(UserConfig$TalkActivities.DEFAULT_INSTANCE);
        }

        @Override
        public List<UserConfig$TalkActivityInfo> getTalkActivitiesList() {
            return Collections.unmodifiableList(((UserConfig$TalkActivities) this.instance).getTalkActivitiesList());
        }

        @Override
        public int getTalkActivitiesCount() {
            return ((UserConfig$TalkActivities) this.instance).getTalkActivitiesCount();
        }

        @Override
        public UserConfig$TalkActivityInfo getTalkActivities(int index) {
            return ((UserConfig$TalkActivities) this.instance).getTalkActivities(index);
        }

        public Builder setTalkActivities(int index, UserConfig$TalkActivityInfo value) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).setTalkActivities(index, value);
            return this;
        }

        public Builder setTalkActivities(int index, UserConfig$TalkActivityInfo.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).setTalkActivities(index, builderForValue.build());
            return this;
        }

        public Builder addTalkActivities(UserConfig$TalkActivityInfo value) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).addTalkActivities(value);
            return this;
        }

        public Builder addTalkActivities(int index, UserConfig$TalkActivityInfo value) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).addTalkActivities(index, value);
            return this;
        }

        public Builder addTalkActivities(UserConfig$TalkActivityInfo.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).addTalkActivities(builderForValue.build());
            return this;
        }

        public Builder addTalkActivities(int index, UserConfig$TalkActivityInfo.Builder builderForValue) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).addTalkActivities(index, builderForValue.build());
            return this;
        }

        public Builder addAllTalkActivities(Iterable<? extends UserConfig$TalkActivityInfo> values) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).addAllTalkActivities(values);
            return this;
        }

        public Builder clearTalkActivities() {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).clearTalkActivities();
            return this;
        }

        public Builder removeTalkActivities(int index) {
            copyOnWrite();
            ((UserConfig$TalkActivities) this.instance).removeTalkActivities(index);
            return this;
        }
    }

    private UserConfig$TalkActivities() {
    }

    @Override
    public List<UserConfig$TalkActivityInfo> getTalkActivitiesList() {
        return this.talkActivities_;
    }

    public List<? extends UserConfig$TalkActivityInfoOrBuilder> getTalkActivitiesOrBuilderList() {
        return this.talkActivities_;
    }

    @Override
    public int getTalkActivitiesCount() {
        return this.talkActivities_.size();
    }

    @Override
    public UserConfig$TalkActivityInfo getTalkActivities(int index) {
        return this.talkActivities_.get(index);
    }

    public UserConfig$TalkActivityInfoOrBuilder getTalkActivitiesOrBuilder(int index) {
        return this.talkActivities_.get(index);
    }

    private void ensureTalkActivitiesIsMutable() {
        if (!this.talkActivities_.isModifiable()) {
            this.talkActivities_ = GeneratedMessageLite.mutableCopy(this.talkActivities_);
        }
    }

    private void setTalkActivities(int index, UserConfig$TalkActivityInfo value) {
        if (value != null) {
            ensureTalkActivitiesIsMutable();
            this.talkActivities_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTalkActivities(UserConfig$TalkActivityInfo value) {
        if (value != null) {
            ensureTalkActivitiesIsMutable();
            this.talkActivities_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTalkActivities(int index, UserConfig$TalkActivityInfo value) {
        if (value != null) {
            ensureTalkActivitiesIsMutable();
            this.talkActivities_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllTalkActivities(Iterable<? extends UserConfig$TalkActivityInfo> values) {
        ensureTalkActivitiesIsMutable();
        AbstractMessageLite.addAll(values, this.talkActivities_);
    }

    private void clearTalkActivities() {
        this.talkActivities_ = emptyProtobufList();
    }

    private void removeTalkActivities(int index) {
        ensureTalkActivitiesIsMutable();
        this.talkActivities_.remove(index);
    }

    public static UserConfig$TalkActivities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivities parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivities parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserConfig$TalkActivities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserConfig$TalkActivities parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$TalkActivities parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserConfig$TalkActivities parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserConfig$TalkActivities parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserConfig$TalkActivities prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserConfig$TalkActivities();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema of the single repeated message field talkActivities_
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"talkActivities_", UserConfig$TalkActivityInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserConfig$TalkActivities> parser = PARSER;
                if (parser == null) {
                    synchronized (UserConfig$TalkActivities.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserConfig$TalkActivities.class, DEFAULT_INSTANCE);
    }

    public static UserConfig$TalkActivities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserConfig$TalkActivities> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
