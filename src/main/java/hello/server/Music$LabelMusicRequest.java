package hello.server;

import app.stub.m.StubM;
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

public final class Music$LabelMusicRequest extends
        GeneratedMessageLite<Music$LabelMusicRequest, Music$LabelMusicRequest.Builder> implements
        Music$LabelMusicRequestOrBuilder {
    private Music$LabelMusicRequest() {
        this.labelIds_ = emptyIntList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    private void clearUid() {
        this.uid_ = 0L;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.uid_ = value;
    }

    public static final int OFFSET_FIELD_NUMBER = 2;
    private int offset_;

    private void clearOffset() {
        this.offset_ = 0;
    }

    @Override
    public int getOffset() {
        return this.offset_;
    }

    private void setOffset(int value) {
        this.offset_ = value;
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;

    private void clearLimit() {
        this.limit_ = 0;
    }

    @Override
    public int getLimit() {
        return this.limit_;
    }

    private void setLimit(int value) {
        this.limit_ = value;
    }

    public static final int LABEL_IDS_FIELD_NUMBER = 4;
    private Internal.IntList labelIds_;
    private int labelIdsMemoizedSerializedSize = -1;

    private void clearLabelIds() {
        this.labelIds_ = emptyIntList();
    }

    @Override
    public List<Integer> getLabelIdsList() {
        return this.labelIds_;
    }

    @Override
    public int getLabelIdsCount() {
        return this.labelIds_.size();
    }

    @Override
    public int getLabelIds(int index) {
        return this.labelIds_.getInt(index);
    }

    private void setLabelIds(int index, int value) {
        this.ensureLabelIdsIsMutable();
        this.labelIds_.setInt(index, value);
    }

    private void addLabelIds(int value) {
        this.ensureLabelIdsIsMutable();
        this.labelIds_.addInt(value);
    }

    private void addAllLabelIds(Iterable<? extends Integer> values) {
        this.ensureLabelIdsIsMutable();
        AbstractMessageLite.addAll(values, this.labelIds_);
    }

    private void ensureLabelIdsIsMutable() {
        Internal.IntList tmp = this.labelIds_;
        if(!tmp.isModifiable()) {
            this.labelIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private int version_;

    private void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public static Music$LabelMusicRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$LabelMusicRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$LabelMusicRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$LabelMusicRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$LabelMusicRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$LabelMusicRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$LabelMusicRequest parseFrom(InputStream input) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$LabelMusicRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$LabelMusicRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$LabelMusicRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$LabelMusicRequest parseFrom(CodedInputStream input) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$LabelMusicRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Music$LabelMusicRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$LabelMusicRequest prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$LabelMusicRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$LabelMusicRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2:
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004+\u0005\u000b";
                Object[] objects = new Object[]{"uid_", "offset_", "limit_", "labelIds_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Music$LabelMusicRequest();
            case 4:
                return new Builder((StubM)null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                Parser<Music$LabelMusicRequest> parser = PARSER;
                if(parser == null) {
                    synchronized(Music$LabelMusicRequest.class) {
                        parser = PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final Music$LabelMusicRequest DEFAULT_INSTANCE = new Music$LabelMusicRequest();
    private static volatile Parser<Music$LabelMusicRequest> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$LabelMusicRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$LabelMusicRequest, Builder> implements Music$LabelMusicRequestOrBuilder {
        private Builder() {
            super(Music$LabelMusicRequest.DEFAULT_INSTANCE);
        }

        public Builder(StubM tag) {
            this();
        }

        @Override
        public long getUid() {
            return ((Music$LabelMusicRequest)this.instance).getUid();
        }

        public Builder setUid(long value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).clearUid();
            return this;
        }

        @Override
        public int getOffset() {
            return ((Music$LabelMusicRequest)this.instance).getOffset();
        }

        public Builder setOffset(int value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).clearOffset();
            return this;
        }

        @Override
        public int getLimit() {
            return ((Music$LabelMusicRequest)this.instance).getLimit();
        }

        public Builder setLimit(int value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).clearLimit();
            return this;
        }

        @Override
        public List<Integer> getLabelIdsList() {
            return Collections.unmodifiableList(((Music$LabelMusicRequest)this.instance).getLabelIdsList());
        }

        @Override
        public int getLabelIdsCount() {
            return ((Music$LabelMusicRequest)this.instance).getLabelIdsCount();
        }

        @Override
        public int getLabelIds(int index) {
            return ((Music$LabelMusicRequest)this.instance).getLabelIds(index);
        }

        public Builder setLabelIds(int index, int value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).setLabelIds(index, value);
            return this;
        }

        public Builder addLabelIds(int value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).addLabelIds(value);
            return this;
        }

        public Builder addAllLabelIds(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).addAllLabelIds(values);
            return this;
        }

        public Builder clearLabelIds() {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).clearLabelIds();
            return this;
        }

        @Override
        public int getVersion() {
            return ((Music$LabelMusicRequest)this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            this.copyOnWrite();
            ((Music$LabelMusicRequest)this.instance).clearVersion();
            return this;
        }
    }
}
