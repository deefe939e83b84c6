package talsazo;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GroupInfo$AddUserInAntiHarassWhiteListRes extends GeneratedMessageLite<GroupInfo$AddUserInAntiHarassWhiteListRes, GroupInfo$AddUserInAntiHarassWhiteListRes.Builder> implements GroupInfo$AddUserInAntiHarassWhiteListResOrBuilder {
    private static final GroupInfo$AddUserInAntiHarassWhiteListRes DEFAULT_INSTANCE;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupInfo$AddUserInAntiHarassWhiteListRes> PARSER;
    private int rescode_;
    private int seqid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupInfo$AddUserInAntiHarassWhiteListRes, Builder> implements GroupInfo$AddUserInAntiHarassWhiteListResOrBuilder {
        private Builder() {
            super(GroupInfo$AddUserInAntiHarassWhiteListRes.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListRes) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListRes) this.instance).clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListRes) this.instance).clearRescode();
            return this;
        }
    }

    private GroupInfo$AddUserInAntiHarassWhiteListRes() {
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

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$AddUserInAntiHarassWhiteListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupInfo$AddUserInAntiHarassWhiteListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"seqid_", "rescode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", objects);
            case 3:
                return new GroupInfo$AddUserInAntiHarassWhiteListRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$AddUserInAntiHarassWhiteListRes> parser = PARSER;
                Parser<GroupInfo$AddUserInAntiHarassWhiteListRes> result = parser;
                if (parser == null) {
                    synchronized (GroupInfo$AddUserInAntiHarassWhiteListRes.class) {
                        Parser<GroupInfo$AddUserInAntiHarassWhiteListRes> current = PARSER;
                        result = current;
                        if (current == null) {
                            DefaultInstanceBasedParser<GroupInfo$AddUserInAntiHarassWhiteListRes> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            result = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GroupInfo$AddUserInAntiHarassWhiteListRes defaultInstance = new GroupInfo$AddUserInAntiHarassWhiteListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$AddUserInAntiHarassWhiteListRes.class, defaultInstance);
    }
}
