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

public final class GroupInfo$CheckUserInAntiHarassWhiteListReq extends GeneratedMessageLite<GroupInfo$CheckUserInAntiHarassWhiteListReq, GroupInfo$CheckUserInAntiHarassWhiteListReq.Builder> implements GroupInfo$CheckUserInAntiHarassWhiteListReqOrBuilder {
    private static final GroupInfo$CheckUserInAntiHarassWhiteListReq DEFAULT_INSTANCE;
    public static final int ROOMID_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 3;
    private static volatile Parser<GroupInfo$CheckUserInAntiHarassWhiteListReq> PARSER;
    private long roomid_;
    private int seqid_;
    private Internal.IntList uid_ = GeneratedMessageLite.emptyIntList();
    private int uidMemoizedSerializedSize = -1;

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$CheckUserInAntiHarassWhiteListReq, Builder> implements GroupInfo$CheckUserInAntiHarassWhiteListReqOrBuilder {
        public Builder addAllUid(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).addAllUid(iterable);
            return this;
        }

        public Builder addUid(int value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).addUid(value);
            return this;
        }

        public Builder clearRoomid() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).clearRoomid();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).clearSeqid();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).clearUid();
            return this;
        }

        @Override
        public long getRoomid() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).getRoomid();
        }

        @Override
        public int getSeqid() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).getSeqid();
        }

        @Override
        public int getUid(int index) {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).getUid(index);
        }

        @Override
        public int getUidCount() {
            return ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).getUidCount();
        }

        @Override
        public List<Integer> getUidList() {
            return Collections.unmodifiableList(((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).getUidList());
        }

        public Builder setRoomid(long value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).setRoomid(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).setSeqid(value);
            return this;
        }

        public Builder setUid(int i, int i2) {
            copyOnWrite();
            ((GroupInfo$CheckUserInAntiHarassWhiteListReq) this.instance).setUid(i, i2);
            return this;
        }

        private Builder() {
            super(GroupInfo$CheckUserInAntiHarassWhiteListReq.DEFAULT_INSTANCE);
        }
    }

    static {
        GroupInfo$CheckUserInAntiHarassWhiteListReq groupInfo$CheckUserInAntiHarassWhiteListReq = new GroupInfo$CheckUserInAntiHarassWhiteListReq();
        DEFAULT_INSTANCE = groupInfo$CheckUserInAntiHarassWhiteListReq;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$CheckUserInAntiHarassWhiteListReq.class, groupInfo$CheckUserInAntiHarassWhiteListReq);
    }

    private GroupInfo$CheckUserInAntiHarassWhiteListReq() {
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
        this.uid_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureUidIsMutable() {
        Internal.IntList list = this.uid_;
        if (!list.isModifiable()) {
            this.uid_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$CheckUserInAntiHarassWhiteListReq> parser() {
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
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupInfo$CheckUserInAntiHarassWhiteListReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"seqid_", "roomid_", "uid_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u0003\u0003+", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$CheckUserInAntiHarassWhiteListReq.class) {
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

    public static Builder newBuilder(GroupInfo$CheckUserInAntiHarassWhiteListReq groupInfo$CheckUserInAntiHarassWhiteListReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupInfo$CheckUserInAntiHarassWhiteListReq);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$CheckUserInAntiHarassWhiteListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$CheckUserInAntiHarassWhiteListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
