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

public final class GroupInfo$GetAntiHarassInfoReq extends GeneratedMessageLite<GroupInfo$GetAntiHarassInfoReq, GroupInfo$GetAntiHarassInfoReq.Builder> implements GroupInfo$GetAntiHarassInfoReqOrBuilder {
    private static final GroupInfo$GetAntiHarassInfoReq DEFAULT_INSTANCE;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupInfo$GetAntiHarassInfoReq> PARSER;
    private long roomid_;
    private int seqid_;

    @Override // talsazo.GroupInfo$GetAntiHarassInfoReqOrBuilder
    public long getRoomid() {
        return this.roomid_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassInfoReqOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    private void setRoomid(long roomid) {
        this.roomid_ = roomid;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0003", new Object[]{"seqid_", "roomid_"});
            case 3:
                return new GroupInfo$GetAntiHarassInfoReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$GetAntiHarassInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassInfoReq.class) {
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
        GroupInfo$GetAntiHarassInfoReq defaultInstance = new GroupInfo$GetAntiHarassInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassInfoReq.class, defaultInstance);
    }

    public static GroupInfo$GetAntiHarassInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassInfoReq, Builder> implements GroupInfo$GetAntiHarassInfoReqOrBuilder {
        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoReq) this.instance).clearSeqid();
            return this;
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoReqOrBuilder
        public long getRoomid() {
            return ((GroupInfo$GetAntiHarassInfoReq) this.instance).getRoomid();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoReqOrBuilder
        public int getSeqid() {
            return ((GroupInfo$GetAntiHarassInfoReq) this.instance).getSeqid();
        }

        public Builder setRoomid(long roomid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoReq) this.instance).setRoomid(roomid);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoReq) this.instance).setSeqid(seqid);
            return this;
        }

        private Builder() {
            super(GroupInfo$GetAntiHarassInfoReq.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$GetAntiHarassInfoReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private GroupInfo$GetAntiHarassInfoReq() {
    }

    private void clearRoomid() {
        this.roomid_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$GetAntiHarassInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$GetAntiHarassInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
