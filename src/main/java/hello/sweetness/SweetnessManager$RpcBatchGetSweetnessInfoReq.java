package hello.sweetness;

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

public final class SweetnessManager$RpcBatchGetSweetnessInfoReq extends GeneratedMessageLite<SweetnessManager$RpcBatchGetSweetnessInfoReq, SweetnessManager$RpcBatchGetSweetnessInfoReq.Builder> implements SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder {
    public static final int FRIEND_UIDS_FIELD_NUMBER = 3;
    public static final int MY_UID_FIELD_NUMBER = 2;
    private static volatile Parser<SweetnessManager$RpcBatchGetSweetnessInfoReq> PARSER = null;
    public static final int REQUEST_SOURCE_FIELD_NUMBER = 4;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final SweetnessManager$RpcBatchGetSweetnessInfoReq DEFAULT_INSTANCE = new SweetnessManager$RpcBatchGetSweetnessInfoReq();
    private Internal.IntList friendUids_ = GeneratedMessageLite.emptyIntList();
    private int friendUidsMemoizedSerializedSize = -1;
    private int myUid_ = 0;
    private int seqid_ = 0;
    private String requestSource_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcBatchGetSweetnessInfoReq.class, DEFAULT_INSTANCE);
    }

    private SweetnessManager$RpcBatchGetSweetnessInfoReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcBatchGetSweetnessInfoReq, Builder> implements SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder {
        private Builder() {
            super(SweetnessManager$RpcBatchGetSweetnessInfoReq.DEFAULT_INSTANCE);
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public int getSeqid() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).clearSeqid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public int getMyUid() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getMyUid();
        }

        public Builder setMyUid(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).setMyUid(i);
            return this;
        }

        public Builder clearMyUid() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).clearMyUid();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public List<Integer> getFriendUidsList() {
            return Collections.unmodifiableList(((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getFriendUidsList());
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public int getFriendUidsCount() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getFriendUidsCount();
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public int getFriendUids(int i) {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getFriendUids(i);
        }

        public Builder setFriendUids(int i, int i2) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).setFriendUids(i, i2);
            return this;
        }

        public Builder addFriendUids(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).addFriendUids(i);
            return this;
        }

        public Builder addAllFriendUids(Iterable<? extends Integer> iterable) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).addAllFriendUids(iterable);
            return this;
        }

        public Builder clearFriendUids() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).clearFriendUids();
            return this;
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public String getRequestSource() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getRequestSource();
        }

        @Override // hello.sweetness.SweetnessManager$RpcBatchGetSweetnessInfoReqOrBuilder
        public ByteString getRequestSourceBytes() {
            return ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).getRequestSourceBytes();
        }

        public Builder setRequestSource(String str) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).setRequestSource(str);
            return this;
        }

        public Builder setRequestSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).setRequestSourceBytes(byteString);
            return this;
        }

        public Builder clearRequestSource() {
            copyOnWrite();
            ((SweetnessManager$RpcBatchGetSweetnessInfoReq) this.instance).clearRequestSource();
            return this;
        }
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void setMyUid(int i) {
        this.myUid_ = i;
    }

    private void clearMyUid() {
        this.myUid_ = 0;
    }

    private void setFriendUids(int i, int i2) {
        ensureFriendUidsIsMutable();
        this.friendUids_.setInt(i, i2);
    }

    private void addFriendUids(int i) {
        ensureFriendUidsIsMutable();
        this.friendUids_.addInt(i);
    }

    private void addAllFriendUids(Iterable<? extends Integer> iterable) {
        ensureFriendUidsIsMutable();
        AbstractMessageLite.addAll(iterable, this.friendUids_);
    }

    private void clearFriendUids() {
        this.friendUids_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureFriendUidsIsMutable() {
        Internal.IntList intList = this.friendUids_;
        if (!intList.isModifiable()) {
            this.friendUids_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    private void setRequestSource(String str) {
        if (str != null) {
            this.requestSource_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestSource_ = byteString.toStringUtf8();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SweetnessManager$RpcBatchGetSweetnessInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strArr = {"seqid_", "myUid_", "friendUids_", "requestSource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003+\u0004\u0208", strArr);
            case 3:
                return new SweetnessManager$RpcBatchGetSweetnessInfoReq();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking
                Parser<SweetnessManager$RpcBatchGetSweetnessInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcBatchGetSweetnessInfoReq.class) {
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

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SweetnessManager$RpcBatchGetSweetnessInfoReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcBatchGetSweetnessInfoReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$RpcBatchGetSweetnessInfoReq sweetnessManager$RpcBatchGetSweetnessInfoReq) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(sweetnessManager$RpcBatchGetSweetnessInfoReq);
    }

    public int getSeqid() {
        return this.seqid_;
    }

    public int getMyUid() {
        return this.myUid_;
    }

    public List<Integer> getFriendUidsList() {
        return this.friendUids_;
    }

    public int getFriendUidsCount() {
        return this.friendUids_.size();
    }

    public int getFriendUids(int index) {
        return this.friendUids_.getInt(index);
    }

    public String getRequestSource() {
        return this.requestSource_;
    }

    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }
}
