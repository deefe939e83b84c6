package sg.bigo.flutterservice.protos;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class MomentModule$SelectImageResult extends GeneratedMessageLite<MomentModule$SelectImageResult, MomentModule$SelectImageResult.Builder> implements MomentModule$SelectImageResultOrBuilder {
    public static final int IS_CANCEL_FIELD_NUMBER = 1;
    public static final int SELECTED_IMG_FILE_PATHS_FIELD_NUMBER = 2;
    private static final MomentModule$SelectImageResult DEFAULT_INSTANCE = new MomentModule$SelectImageResult();
    private static volatile Parser<MomentModule$SelectImageResult> PARSER;
    private boolean isCancel_;
    private Internal.ProtobufList<String> selectedImgFilePaths_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MomentModule$SelectImageResult.class, DEFAULT_INSTANCE);
    }

    private MomentModule$SelectImageResult() {
    }

    private void addAllSelectedImgFilePaths(Iterable<String> iterable) {
        ensureSelectedImgFilePathsIsMutable();
        AbstractMessageLite.addAll(iterable, this.selectedImgFilePaths_);
    }

    private void addSelectedImgFilePaths(String str) {
        str.getClass();
        ensureSelectedImgFilePathsIsMutable();
        this.selectedImgFilePaths_.add(str);
    }

    private void addSelectedImgFilePathsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureSelectedImgFilePathsIsMutable();
        this.selectedImgFilePaths_.add(byteString.toStringUtf8());
    }

    private void clearIsCancel() {
        this.isCancel_ = false;
    }

    private void clearSelectedImgFilePaths() {
        this.selectedImgFilePaths_ = emptyProtobufList();
    }

    private void ensureSelectedImgFilePathsIsMutable() {
        Internal.ProtobufList<String> paths = this.selectedImgFilePaths_;
        if (!paths.isModifiable()) {
            this.selectedImgFilePaths_ = GeneratedMessageLite.mutableCopy(paths);
        }
    }

    public static MomentModule$SelectImageResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MomentModule$SelectImageResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$SelectImageResult parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<MomentModule$SelectImageResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsCancel(boolean z) {
        this.isCancel_ = z;
    }

    private void setSelectedImgFilePaths(int i, String str) {
        str.getClass();
        ensureSelectedImgFilePathsIsMutable();
        this.selectedImgFilePaths_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethod, Object obj, Object obj2) {
        switch (dynamicMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0007\u0002\u021a", new Object[]{"isCancel_", "selectedImgFilePaths_"});
            case 3:
                return new MomentModule$SelectImageResult();
            case 4:
                return new Builder((DefaultConstructorMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MomentModule$SelectImageResult> parser = PARSER;
                if (parser == null) {
                    synchronized (MomentModule$SelectImageResult.class) {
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

    @Override
    public boolean getIsCancel() {
        return this.isCancel_;
    }

    @Override
    public String getSelectedImgFilePaths(int i) {
        return (String) this.selectedImgFilePaths_.get(i);
    }

    @Override
    public ByteString getSelectedImgFilePathsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.selectedImgFilePaths_.get(i));
    }

    @Override
    public int getSelectedImgFilePathsCount() {
        return this.selectedImgFilePaths_.size();
    }

    @Override
    public List<String> getSelectedImgFilePathsList() {
        return this.selectedImgFilePaths_;
    }

    public static Builder newBuilder(MomentModule$SelectImageResult selectImageResult) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(selectImageResult);
    }

    public static MomentModule$SelectImageResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$SelectImageResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MomentModule$SelectImageResult parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MomentModule$SelectImageResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MomentModule$SelectImageResult parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MomentModule$SelectImageResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MomentModule$SelectImageResult parseFrom(InputStream inputStream) throws IOException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MomentModule$SelectImageResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MomentModule$SelectImageResult parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MomentModule$SelectImageResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MomentModule$SelectImageResult) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MomentModule$SelectImageResult, Builder> implements MomentModule$SelectImageResultOrBuilder {
        private Builder() {
            super(MomentModule$SelectImageResult.DEFAULT_INSTANCE);
        }

        public Builder addAllSelectedImgFilePaths(Iterable<String> iterable) {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).addAllSelectedImgFilePaths(iterable);
            return this;
        }

        public Builder addSelectedImgFilePaths(String str) {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).addSelectedImgFilePaths(str);
            return this;
        }

        public Builder addSelectedImgFilePathsBytes(ByteString byteString) {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).addSelectedImgFilePathsBytes(byteString);
            return this;
        }

        public Builder clearIsCancel() {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).clearIsCancel();
            return this;
        }

        public Builder clearSelectedImgFilePaths() {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).clearSelectedImgFilePaths();
            return this;
        }

        @Override
        public boolean getIsCancel() {
            return ((MomentModule$SelectImageResult) this.instance).getIsCancel();
        }

        @Override
        public String getSelectedImgFilePaths(int i) {
            return ((MomentModule$SelectImageResult) this.instance).getSelectedImgFilePaths(i);
        }

        @Override
        public ByteString getSelectedImgFilePathsBytes(int i) {
            return ((MomentModule$SelectImageResult) this.instance).getSelectedImgFilePathsBytes(i);
        }

        @Override
        public int getSelectedImgFilePathsCount() {
            return ((MomentModule$SelectImageResult) this.instance).getSelectedImgFilePathsCount();
        }

        @Override
        public List<String> getSelectedImgFilePathsList() {
            return Collections.unmodifiableList(((MomentModule$SelectImageResult) this.instance).getSelectedImgFilePathsList());
        }

        public Builder setIsCancel(boolean z) {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).setIsCancel(z);
            return this;
        }

        public Builder setSelectedImgFilePaths(int i, String str) {
            copyOnWrite();
            ((MomentModule$SelectImageResult) this.instance).setSelectedImgFilePaths(i, str);
            return this;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
