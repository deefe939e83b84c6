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

public final class MomentModule$MomentImgPreviewData extends GeneratedMessageLite<MomentModule$MomentImgPreviewData, MomentModule$MomentImgPreviewData.Builder> implements MomentModule$MomentImgPreviewDataOrBuilder {
    public static final int CURRENT_INDEX_FIELD_NUMBER = 1;
    private static final MomentModule$MomentImgPreviewData DEFAULT_INSTANCE;
    public static final int HELLOID_FIELD_NUMBER = 7;
    private static volatile Parser<MomentModule$MomentImgPreviewData> PARSER = null;
    public static final int PICTURE_FIELD_NUMBER = 2;
    public static final int POST_ID_FIELD_NUMBER = 4;
    public static final int POST_POS_FIELD_NUMBER = 5;
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 3;
    private int currentIndex_;
    private String helloId_ = "";
    private Internal.ProtobufList<MomentModule$PostPicture> picture_ = GeneratedMessageLite.emptyProtobufList();
    private long postId_;
    private int postPos_;
    private int source_;
    private int uid_;

    private MomentModule$MomentImgPreviewData() {
    }

    private void addAllPicture(Iterable<? extends MomentModule$PostPicture> values) {
        ensurePictureIsMutable();
        AbstractMessageLite.addAll(values, this.picture_);
    }

    private void addPicture(int index, MomentModule$PostPicture picture) {
        picture.getClass();
        ensurePictureIsMutable();
        this.picture_.add(index, picture);
    }

    private void addPicture(MomentModule$PostPicture picture) {
        picture.getClass();
        ensurePictureIsMutable();
        this.picture_.add(picture);
    }

    private void clearCurrentIndex() {
        this.currentIndex_ = 0;
    }

    private void clearHelloId() {
        this.helloId_ = getDefaultInstance().getHelloId();
    }

    private void clearPicture() {
        this.picture_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPostId() {
        this.postId_ = 0;
    }

    private void clearPostPos() {
        this.postPos_ = 0;
    }

    private void clearSource() {
        this.source_ = 0;
    }

    private void clearUid() {
        this.uid_ = 0;
    }

    private void ensurePictureIsMutable() {
        Internal.ProtobufList<MomentModule$PostPicture> list = this.picture_;
        if (!list.isModifiable()) {
            this.picture_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static MomentModule$MomentImgPreviewData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MomentModule$MomentImgPreviewData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MomentModule$MomentImgPreviewData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePicture(int key) {
        ensurePictureIsMutable();
        this.picture_.remove(key);
    }

    private void setCurrentIndex(int value) {
        this.currentIndex_ = value;
    }

    private void setHelloId(String value) {
        value.getClass();
        this.helloId_ = value;
    }

    private void setHelloIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.helloId_ = value.toStringUtf8();
    }

    private void setPicture(int index, MomentModule$PostPicture picture) {
        picture.getClass();
        ensurePictureIsMutable();
        this.picture_.set(index, picture);
    }

    private void setPostId(long postId) {
        this.postId_ = postId;
    }

    private void setPostPos(int value) {
        this.postPos_ = value;
    }

    private void setSource(int value) {
        this.source_ = value;
    }

    private void setUid(int value) {
        this.uid_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0004\u0002\u001b\u0003\u0004\u0004\u0002\u0005\u0004\u0006\u0004\u0007\u0208", new Object[]{"currentIndex_", "picture_", MomentModule$PostPicture.class, "uid_", "postId_", "postPos_", "source_", "helloId_"});
            case 3:
                return new MomentModule$MomentImgPreviewData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MomentModule$MomentImgPreviewData> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$MomentImgPreviewData.class) {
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

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public int getCurrentIndex() {
        return this.currentIndex_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public String getHelloId() {
        return this.helloId_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public ByteString getHelloIdBytes() {
        return ByteString.copyFromUtf8(this.helloId_);
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public MomentModule$PostPicture getPicture(int index) {
        return this.picture_.get(index);
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public int getPictureCount() {
        return this.picture_.size();
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public List<MomentModule$PostPicture> getPictureList() {
        return this.picture_;
    }

    public MomentModule$PostPictureOrBuilder getPictureOrBuilder(int index) {
        return this.picture_.get(index);
    }

    public List<? extends MomentModule$PostPictureOrBuilder> getPictureOrBuilderList() {
        return this.picture_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public long getPostId() {
        return this.postId_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public int getPostPos() {
        return this.postPos_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public int getSource() {
        return this.source_;
    }

    @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
    public int getUid() {
        return this.uid_;
    }

    public static Builder newBuilder(MomentModule$MomentImgPreviewData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MomentModule$MomentImgPreviewData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MomentModule$MomentImgPreviewData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        MomentModule$MomentImgPreviewData defaultInstance = new MomentModule$MomentImgPreviewData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MomentModule$MomentImgPreviewData.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$MomentImgPreviewData, Builder> implements MomentModule$MomentImgPreviewDataOrBuilder {
        public Builder addAllPicture(Iterable<? extends MomentModule$PostPicture> values) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).addAllPicture(values);
            return this;
        }

        public Builder addPicture(MomentModule$PostPicture picture) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).addPicture(picture);
            return this;
        }

        public Builder clearCurrentIndex() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearCurrentIndex();
            return this;
        }

        public Builder clearHelloId() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearHelloId();
            return this;
        }

        public Builder clearPicture() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearPicture();
            return this;
        }

        public Builder clearPostId() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearPostId();
            return this;
        }

        public Builder clearPostPos() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearPostPos();
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearSource();
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).clearUid();
            return this;
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public int getCurrentIndex() {
            return this.instance.getCurrentIndex();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public String getHelloId() {
            return this.instance.getHelloId();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public ByteString getHelloIdBytes() {
            return this.instance.getHelloIdBytes();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public MomentModule$PostPicture getPicture(int index) {
            return this.instance.getPicture(index);
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public int getPictureCount() {
            return this.instance.getPictureCount();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public List<MomentModule$PostPicture> getPictureList() {
            return Collections.unmodifiableList(((MomentModule$MomentImgPreviewData) this.instance).getPictureList());
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public long getPostId() {
            return this.instance.getPostId();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public int getPostPos() {
            return this.instance.getPostPos();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public int getSource() {
            return this.instance.getSource();
        }

        @Override // sg.bigo.flutterservice.protos.MomentModule$MomentImgPreviewDataOrBuilder
        public int getUid() {
            return this.instance.getUid();
        }

        public Builder removePicture(int key) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).removePicture(key);
            return this;
        }

        public Builder setCurrentIndex(int value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setCurrentIndex(value);
            return this;
        }

        public Builder setHelloId(String value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setHelloId(value);
            return this;
        }

        public Builder setHelloIdBytes(ByteString value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setHelloIdBytes(value);
            return this;
        }

        public Builder setPicture(int index, MomentModule$PostPicture picture) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setPicture(index, picture);
            return this;
        }

        public Builder setPostId(long postId) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setPostId(postId);
            return this;
        }

        public Builder setPostPos(int value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setPostPos(value);
            return this;
        }

        public Builder setSource(int value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setSource(value);
            return this;
        }

        public Builder setUid(int value) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setUid(value);
            return this;
        }

        private Builder() {
            super(MomentModule$MomentImgPreviewData.DEFAULT_INSTANCE);
        }

        public Builder addPicture(int index, MomentModule$PostPicture picture) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).addPicture(index, picture);
            return this;
        }

        public Builder setPicture(int index, MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).setPicture(index, builder.build());
            return this;
        }

        public Builder addPicture(MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).addPicture(builder.build());
            return this;
        }

        public Builder addPicture(int index, MomentModule$PostPicture.Builder builder) {
            copyOnWrite();
            ((MomentModule$MomentImgPreviewData) this.instance).addPicture(index, builder.build());
            return this;
        }
    }
}
