package talsazo;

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

public final class GroupInfo$DelUserInAntiHarassWhiteListReq extends GeneratedMessageLite<GroupInfo$DelUserInAntiHarassWhiteListReq, GroupInfo$DelUserInAntiHarassWhiteListReq.Builder> implements GroupInfo$DelUserInAntiHarassWhiteListReqOrBuilder {
    private static final GroupInfo$DelUserInAntiHarassWhiteListReq DEFAULT_INSTANCE = new GroupInfo$DelUserInAntiHarassWhiteListReq();
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static volatile Parser<GroupInfo$DelUserInAntiHarassWhiteListReq> PARSER;
    public static final int UID_FIELD_NUMBER = 3;
    private int seqid_;
    private long roomid_;

    private int uidMemoizedSerializedSize = -1;
    private Internal.IntList uid_ = emptyIntList();


    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$DelUserInAntiHarassWhiteListReq, Builder> implements GroupInfo$DelUserInAntiHarassWhiteListReqOrBuilder {
        private Builder() {
            super(GroupInfo$DelUserInAntiHarassWhiteListReq.DEFAULT_INSTANCE);
        }

        public Builder addAllUid(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).addAllUid(iterable);
            return this;
        }

        public Builder addUid(int value) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).addUid(value);
            return this;
        }

        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getRoomid() {
            return ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).getRoomid();
        }

        @Override
        public int getSeqid() {
            return ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).getSeqid();
        }

        @Override
        public int getUid(int index) {
            return ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).getUid(index);
        }

        @Override
        public int getUidCount() {
            return ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).getUidCount();
        }

        @Override
        public List<Integer> getUidList() {
            return Collections.unmodifiableList(((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).getUidList());
        }

        public Builder setRoomid(long roomid) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).setRoomid(roomid);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setUid(int index, int value) {
            copyOnWrite();
            ((GroupInfo$DelUserInAntiHarassWhiteListReq) this.instance).setUid(index, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$DelUserInAntiHarassWhiteListReq.class, DEFAULT_INSTANCE);
    }

    private GroupInfo$DelUserInAntiHarassWhiteListReq() {
    }

    private void addAllUid(Iterable<? extends Integer> iterable) {
        ensureUidIsMutable();
        AbstractMessageLite.addAll(iterable, this.uid_);
    }

    private void addUid(int value) {
        ensureUidIsMutable();
        this.uid_.addInt(value);
    }

    private void clearRoomid() {
        this.roomid_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearUid() {
        this.uid_ = emptyIntList();
    }

    private void ensureUidIsMutable() {
        Internal.IntList intList = this.uid_;
        if (!intList.isModifiable()) {
            this.uid_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$DelUserInAntiHarassWhiteListReq groupInfo$DelUserInAntiHarassWhiteListReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupInfo$DelUserInAntiHarassWhiteListReq);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupInfo$DelUserInAntiHarassWhiteListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<GroupInfo$DelUserInAntiHarassWhiteListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRoomid(long value) {
        this.roomid_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setUid(int i, int i2) {
        ensureUidIsMutable();
        this.uid_.setInt(i, i2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003+", new Object[]{"seqid_", "roomid_", "uid_"});
            case 3:
                return new GroupInfo$DelUserInAntiHarassWhiteListReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily create the shared parser (double-checked locking)
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$DelUserInAntiHarassWhiteListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getRoomid() {
        return this.roomid_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getUid(int index) {
        return this.uid_.getInt(index);
    }

    @Override
    public int getUidCount() {
        return this.uid_.size();
    }

    @Override
    public List<Integer> getUidList() {
        return this.uid_;
    }
}
