package sg.bigo.flutterservice.protos;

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

public final class MomentModule$MomentCommentResData extends GeneratedMessageLite<MomentModule$MomentCommentResData, MomentModule$MomentCommentResData.Builder> implements MomentModule$MomentCommentResDataOrBuilder {
    public static final int COMMENTS_FIELD_NUMBER = 3;
    private static final MomentModule$MomentCommentResData DEFAULT_INSTANCE;
    private static volatile Parser<MomentModule$MomentCommentResData> PARSER = null;
    public static final int POSTID_FIELD_NUMBER = 2;
    public static final int RESCODE_FIELD_NUMBER = 1;
    private long postId_;
    private int resCode_;
    private Internal.ProtobufList<MomentModule$CommentDetailInfo> comments_ = GeneratedMessageLite.emptyProtobufList();

    private MomentModule$MomentCommentResData() {
    }

    private void addAllComments(Iterable<? extends MomentModule$CommentDetailInfo> iterable) {
        ensureCommentsIsMutable();
        AbstractMessageLite.addAll(iterable, this.comments_);
    }

    private void addComments(MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
        momentModule$CommentDetailInfo.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(momentModule$CommentDetailInfo);
    }

    private void addComments(int i, MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
        momentModule$CommentDetailInfo.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(i, momentModule$CommentDetailInfo);
    }

    private void clearComments() {
        this.comments_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPostId() {
        this.postId_ = 0L;
    }

    private void clearResCode() {
        this.resCode_ = 0;
    }

    private void ensureCommentsIsMutable() {
        Internal.ProtobufList<MomentModule$CommentDetailInfo> comments = this.comments_;
        if (!comments.isModifiable()) {
            this.comments_ = GeneratedMessageLite.mutableCopy(comments);
        }
    }

    public static MomentModule$MomentCommentResData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MomentModule$MomentCommentResData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentCommentResData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MomentModule$MomentCommentResData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeComments(int i) {
        ensureCommentsIsMutable();
        this.comments_.remove(i);
    }

    private void setComments(int i, MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
        momentModule$CommentDetailInfo.getClass();
        ensureCommentsIsMutable();
        this.comments_.set(i, momentModule$CommentDetailInfo);
    }

    private void setPostId(long j) {
        this.postId_ = j;
    }

    private void setResCode(int i) {
        this.resCode_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MomentModule$MomentCommentResData();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"resCode_", "postId_", "comments_", MomentModule$CommentDetailInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0002\u0003\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MomentModule$MomentCommentResData> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MomentModule$MomentCommentResData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
    public MomentModule$CommentDetailInfo getComments(int i) {
        return this.comments_.get(i);
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
    public int getCommentsCount() {
        return this.comments_.size();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
    public List<MomentModule$CommentDetailInfo> getCommentsList() {
        return this.comments_;
    }

    public MomentModule$CommentDetailInfoOrBuilder getCommentsOrBuilder(int i) {
        return this.comments_.get(i);
    }

    public List<? extends MomentModule$CommentDetailInfoOrBuilder> getCommentsOrBuilderList() {
        return this.comments_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
    public long getPostId() {
        return this.postId_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
    public int getResCode() {
        return this.resCode_;
    }

    static {
        MomentModule$MomentCommentResData momentModule$MomentCommentResData = new MomentModule$MomentCommentResData();
        DEFAULT_INSTANCE = momentModule$MomentCommentResData;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentCommentResData.class, momentModule$MomentCommentResData);
    }

    public static Builder newBuilder(MomentModule$MomentCommentResData momentModule$MomentCommentResData) {
        return DEFAULT_INSTANCE.createBuilder(momentModule$MomentCommentResData);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$MomentCommentResData, Builder> implements MomentModule$MomentCommentResDataOrBuilder {

        public Builder addAllComments(Iterable<? extends MomentModule$CommentDetailInfo> iterable) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).addAllComments(iterable);
            return this;
        }

        public Builder addComments(MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).addComments(momentModule$CommentDetailInfo);
            return this;
        }

        public Builder clearComments() {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).clearComments();
            return this;
        }

        public Builder clearPostId() {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).clearPostId();
            return this;
        }

        public Builder clearResCode() {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).clearResCode();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
        public MomentModule$CommentDetailInfo getComments(int i) {
            return this.instance.getComments(i);
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
        public int getCommentsCount() {
            return this.instance.getCommentsCount();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
        public List<MomentModule$CommentDetailInfo> getCommentsList() {
            return Collections.unmodifiableList(((MomentModule$MomentCommentResData) this.instance).getCommentsList());
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
        public long getPostId() {
            return this.instance.getPostId();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentCommentResDataOrBuilder
        public int getResCode() {
            return this.instance.getResCode();
        }

        public Builder removeComments(int i) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).removeComments(i);
            return this;
        }

        public Builder setComments(int i, MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).setComments(i, momentModule$CommentDetailInfo);
            return this;
        }

        public Builder setPostId(long j) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).setPostId(j);
            return this;
        }

        public Builder setResCode(int i) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).setResCode(i);
            return this;
        }

        private Builder() {
            super(MomentModule$MomentCommentResData.DEFAULT_INSTANCE);
        }

        public Builder addComments(int i, MomentModule$CommentDetailInfo momentModule$CommentDetailInfo) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).addComments(i, momentModule$CommentDetailInfo);
            return this;
        }

        public Builder setComments(int i, MomentModule$CommentDetailInfo.Builder builderForValue) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).setComments(i, builderForValue.build());
            return this;
        }

        public Builder addComments(MomentModule$CommentDetailInfo.Builder builderForValue) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).addComments(builderForValue.build());
            return this;
        }

        public Builder addComments(int i, MomentModule$CommentDetailInfo.Builder builderForValue) {
            copyOnWrite();
            ((MomentModule$MomentCommentResData) this.instance).addComments(i, builderForValue.build());
            return this;
        }
    }

    public static MomentModule$MomentCommentResData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentCommentResData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MomentModule$MomentCommentResData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MomentModule$MomentCommentResData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MomentModule$MomentCommentResData parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MomentModule$MomentCommentResData parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MomentModule$MomentCommentResData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentCommentResData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentCommentResData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MomentModule$MomentCommentResData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
