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

public final class GroupInfo$AddUserInAntiHarassWhiteListReq extends GeneratedMessageLite<GroupInfo$AddUserInAntiHarassWhiteListReq, GroupInfo$AddUserInAntiHarassWhiteListReq.Builder> implements GroupInfo$AddUserInAntiHarassWhiteListReqOrBuilder {
    private static final GroupInfo$AddUserInAntiHarassWhiteListReq DEFAULT_INSTANCE;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private static volatile Parser<GroupInfo$AddUserInAntiHarassWhiteListReq> PARSER;
    private long roomid_;
    private int seqid_;
    private int uid_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupInfo$AddUserInAntiHarassWhiteListReq, Builder> implements GroupInfo$AddUserInAntiHarassWhiteListReqOrBuilder {
        private Builder() {
            super(GroupInfo$AddUserInAntiHarassWhiteListReq.DEFAULT_INSTANCE);
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).clearSeqid();
            return this;
        }

        @Override
        public long getRoomid() {
            return this.instance.getRoomid();
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).setRoomid(value);
            return this;
        }

        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).clearRoomid();
            return this;
        }

        @Override
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((GroupInfo$AddUserInAntiHarassWhiteListReq) this.instance).clearUid();
            return this;
        }
    }

    private GroupInfo$AddUserInAntiHarassWhiteListReq() {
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
    public long getRoomid() {
        return this.roomid_;
    }

    private void setRoomid(long value) {
        this.roomid_ = value;
    }

    private void clearRoomid() {
        this.roomid_ = 0;
    }

    @Override
    public int getUid() {
        return this.uid_;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$AddUserInAntiHarassWhiteListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo$AddUserInAntiHarassWhiteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupInfo$AddUserInAntiHarassWhiteListReq> parser() {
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
                Object[] objects = {"seqid_", "roomid_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u0003\u0003\u000b", objects);
            case 3:
                return new GroupInfo$AddUserInAntiHarassWhiteListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$AddUserInAntiHarassWhiteListReq> parser = PARSER;
                Parser<GroupInfo$AddUserInAntiHarassWhiteListReq> result = parser;
                if (parser == null) {
                    synchronized (GroupInfo$AddUserInAntiHarassWhiteListReq.class) {
                        Parser<GroupInfo$AddUserInAntiHarassWhiteListReq> current = PARSER;
                        result = current;
                        if (current == null) {
                            DefaultInstanceBasedParser<GroupInfo$AddUserInAntiHarassWhiteListReq> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GroupInfo$AddUserInAntiHarassWhiteListReq defaultInstance = new GroupInfo$AddUserInAntiHarassWhiteListReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$AddUserInAntiHarassWhiteListReq.class, defaultInstance);
    }
}
