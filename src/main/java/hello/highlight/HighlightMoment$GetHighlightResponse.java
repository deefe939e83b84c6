package hello.highlight;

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

public final class HighlightMoment$GetHighlightResponse extends GeneratedMessageLite<HighlightMoment$GetHighlightResponse, HighlightMoment$GetHighlightResponse.Builder> implements HighlightMoment$GetHighlightResponseOrBuilder {
    public static final int CURSOR_FIELD_NUMBER = 3;
    private static final HighlightMoment$GetHighlightResponse DEFAULT_INSTANCE = new HighlightMoment$GetHighlightResponse();
    public static final int HIGHLIGHT_LIST_FIELD_NUMBER = 5;
    private static volatile Parser<HighlightMoment$GetHighlightResponse> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TOTAL_FIELD_NUMBER = 4;
    private int cursor_;
    private Internal.ProtobufList<HighlightMoment$HighlightInfo> highlightList_ = GeneratedMessageLite.emptyProtobufList();
    private int rescode_;
    private int seqid_;
    private int total_;

    public static final class Builder extends GeneratedMessageLite.Builder<HighlightMoment$GetHighlightResponse, Builder> implements HighlightMoment$GetHighlightResponseOrBuilder {
        public Builder addAllHighlightList(Iterable<? extends HighlightMoment$HighlightInfo> iterable) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).addAllHighlightList(iterable);
            return this;
        }

        public Builder addHighlightList(HighlightMoment$HighlightInfo info) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).addHighlightList(info);
            return this;
        }

        public Builder clearCursor() {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).clearCursor();
            return this;
        }

        public Builder clearHighlightList() {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).clearHighlightList();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).clearSeqid();
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).clearTotal();
            return this;
        }

        @Override
        public int getCursor() {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getCursor();
        }

        @Override
        public HighlightMoment$HighlightInfo getHighlightList(int index) {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getHighlightList(index);
        }

        @Override
        public int getHighlightListCount() {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getHighlightListCount();
        }

        @Override
        public List<HighlightMoment$HighlightInfo> getHighlightListList() {
            return Collections.unmodifiableList(((HighlightMoment$GetHighlightResponse) this.instance).getHighlightListList());
        }

        @Override
        public int getRescode() {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getRescode();
        }

        @Override
        public int getSeqid() {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getSeqid();
        }

        @Override
        public int getTotal() {
            return ((HighlightMoment$GetHighlightResponse) this.instance).getTotal();
        }

        public Builder removeHighlightList(int index) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).removeHighlightList(index);
            return this;
        }

        public Builder setCursor(int value) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setCursor(value);
            return this;
        }

        public Builder setHighlightList(int index, HighlightMoment$HighlightInfo info) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setHighlightList(index, info);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setSeqid(value);
            return this;
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setTotal(value);
            return this;
        }

        private Builder() {
            super(HighlightMoment$GetHighlightResponse.DEFAULT_INSTANCE);
        }

        public Builder addHighlightList(int index, HighlightMoment$HighlightInfo info) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).addHighlightList(index, info);
            return this;
        }

        public Builder setHighlightList(int index, HighlightMoment$HighlightInfo.Builder builder) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).setHighlightList(index, builder.build());
            return this;
        }

        public Builder addHighlightList(HighlightMoment$HighlightInfo.Builder builder) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).addHighlightList(builder.build());
            return this;
        }

        public Builder addHighlightList(int index, HighlightMoment$HighlightInfo.Builder builder) {
            copyOnWrite();
            ((HighlightMoment$GetHighlightResponse) this.instance).addHighlightList(index, builder.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HighlightMoment$GetHighlightResponse.class, DEFAULT_INSTANCE);
    }

    private HighlightMoment$GetHighlightResponse() {
    }

    private void addAllHighlightList(Iterable<? extends HighlightMoment$HighlightInfo> iterable) {
        ensureHighlightListIsMutable();
        AbstractMessageLite.addAll(iterable, this.highlightList_);
    }

    private void addHighlightList(HighlightMoment$HighlightInfo info) {
        info.getClass();
        ensureHighlightListIsMutable();
        this.highlightList_.add(info);
    }

    private void clearCursor() {
        this.cursor_ = 0;
    }

    private void clearHighlightList() {
        this.highlightList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTotal() {
        this.total_ = 0;
    }

    private void ensureHighlightListIsMutable() {
        Internal.ProtobufList<HighlightMoment$HighlightInfo> current = this.highlightList_;
        if (!current.isModifiable()) {
            this.highlightList_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    public static HighlightMoment$GetHighlightResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HighlightMoment$GetHighlightResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HighlightMoment$GetHighlightResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeHighlightList(int index) {
        ensureHighlightListIsMutable();
        this.highlightList_.remove(index);
    }

    private void setCursor(int value) {
        this.cursor_ = value;
    }

    private void setHighlightList(int index, HighlightMoment$HighlightInfo info) {
        info.getClass();
        ensureHighlightListIsMutable();
        this.highlightList_.set(index, info);
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTotal(int value) {
        this.total_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch(methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u001b", new Object[]{"seqid_", "rescode_", "cursor_", "total_", "highlightList_", HighlightMoment$HighlightInfo.class});
            case 3:
                return new HighlightMoment$GetHighlightResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HighlightMoment$GetHighlightResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (HighlightMoment$GetHighlightResponse.class) {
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
    public int getCursor() {
        return this.cursor_;
    }

    @Override
    public HighlightMoment$HighlightInfo getHighlightList(int index) {
        return this.highlightList_.get(index);
    }

    @Override
    public int getHighlightListCount() {
        return this.highlightList_.size();
    }

    @Override
    public List<HighlightMoment$HighlightInfo> getHighlightListList() {
        return this.highlightList_;
    }

    public HighlightMoment$HighlightInfoOrBuilder getHighlightListOrBuilder(int index) {
        return this.highlightList_.get(index);
    }

    public List<? extends HighlightMoment$HighlightInfoOrBuilder> getHighlightListOrBuilderList() {
        return this.highlightList_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public int getTotal() {
        return this.total_;
    }

    public static Builder newBuilder(HighlightMoment$GetHighlightResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HighlightMoment$GetHighlightResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addHighlightList(int index, HighlightMoment$HighlightInfo info) {
        info.getClass();
        ensureHighlightListIsMutable();
        this.highlightList_.add(index, info);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HighlightMoment$GetHighlightResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
