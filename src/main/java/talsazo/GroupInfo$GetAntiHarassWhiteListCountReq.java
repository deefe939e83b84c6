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

public final class GroupInfo$GetAntiHarassWhiteListCountReq extends GeneratedMessageLite<GroupInfo$GetAntiHarassWhiteListCountReq, GroupInfo$GetAntiHarassWhiteListCountReq.Builder> implements GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder {
    private static final GroupInfo$GetAntiHarassWhiteListCountReq DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$GetAntiHarassWhiteListCountReq> PARSER;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private long roomid_;
    private int seqid_;

    private GroupInfo$GetAntiHarassWhiteListCountReq() {
    }

    private void clearRoomid() {
        this.roomid_ = 0L;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$GetAntiHarassWhiteListCountReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRoomid(long roomid) {
        this.roomid_ = roomid;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "roomid_"});
            case 3:
                return new GroupInfo$GetAntiHarassWhiteListCountReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$GetAntiHarassWhiteListCountReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassWhiteListCountReq.class) {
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

    @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder
    public long getRoomid() {
        return this.roomid_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(GroupInfo$GetAntiHarassWhiteListCountReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$GetAntiHarassWhiteListCountReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassWhiteListCountReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GroupInfo$GetAntiHarassWhiteListCountReq defaultInstance = new GroupInfo$GetAntiHarassWhiteListCountReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassWhiteListCountReq.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassWhiteListCountReq, Builder> implements GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder {
        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).clearSeqid();
            return this;
        }

        @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder
        public long getRoomid() {
            return ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).getRoomid();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassWhiteListCountReqOrBuilder
        public int getSeqid() {
            return ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).getSeqid();
        }

        public Builder setRoomid(long roomid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).setRoomid(roomid);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassWhiteListCountReq) this.instance).setSeqid(seqid);
            return this;
        }

        private Builder() {
            super(GroupInfo$GetAntiHarassWhiteListCountReq.DEFAULT_INSTANCE);
        }
    }
}
