package hello.server;

import app.stub.m.StubM;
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

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class Music$MusicIdListType extends GeneratedMessageLite<Music$MusicIdListType, Music$MusicIdListType.Builder> implements Music$MusicIdListTypeOrBuilder {
    public static final int VAL_FIELD_NUMBER = 1;
    private int val_;
    public static final int MUSIC_IDS_FIELD_NUMBER = 2;
    private Internal.LongList musicIds_ = GeneratedMessageLite.emptyLongList();
    private int musicIdsMemoizedSerializedSize = -1;
    private static final Music$MusicIdListType DEFAULT_INSTANCE = new Music$MusicIdListType();
    private static volatile Parser<Music$MusicIdListType> PARSER;

    private Music$MusicIdListType() {
    }

    @Override // hello.server.Music$MusicIdListTypeOrBuilder
    public int getVal() {
        return this.val_;
    }

    private void setVal(int value) {
        this.val_ = value;
    }

    private void clearVal() {
        this.val_ = 0;
    }

    @Override // hello.server.Music$MusicIdListTypeOrBuilder
    public List<Long> getMusicIdsList() {
        return this.musicIds_;
    }

    @Override // hello.server.Music$MusicIdListTypeOrBuilder
    public int getMusicIdsCount() {
        return this.musicIds_.size();
    }

    @Override // hello.server.Music$MusicIdListTypeOrBuilder
    public long getMusicIds(int index) {
        return this.musicIds_.getLong(index);
    }

    private void ensureMusicIdsIsMutable() {
        Internal.LongList tmp = this.musicIds_;
        if (!tmp.isModifiable()) {
            this.musicIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMusicIds(int index, long value) {
        ensureMusicIdsIsMutable();
        this.musicIds_.setLong(index, value);
    }

    private void addMusicIds(long value) {
        ensureMusicIdsIsMutable();
        this.musicIds_.addLong(value);
    }

    private void addAllMusicIds(Iterable<? extends Long> values) {
        ensureMusicIdsIsMutable();
        AbstractMessageLite.addAll(values, this.musicIds_);
    }

    private void clearMusicIds() {
        this.musicIds_ = GeneratedMessageLite.emptyLongList();
    }

    public static Music$MusicIdListType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicIdListType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicIdListType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicIdListType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicIdListType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music$MusicIdListType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$MusicIdListType parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicIdListType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicIdListType parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicIdListType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$MusicIdListType parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$MusicIdListType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$MusicIdListType prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Music$MusicIdListType, Builder> implements Music$MusicIdListTypeOrBuilder {
        public Builder(StubM marker) {
            this();
        }

        private Builder() {
            super(Music$MusicIdListType.DEFAULT_INSTANCE);
        }

        @Override // hello.server.Music$MusicIdListTypeOrBuilder
        public int getVal() {
            return this.instance.getVal();
        }

        public Builder setVal(int value) {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).setVal(value);
            return this;
        }

        public Builder clearVal() {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).clearVal();
            return this;
        }

        @Override // hello.server.Music$MusicIdListTypeOrBuilder
        public List<Long> getMusicIdsList() {
            return Collections.unmodifiableList(((Music$MusicIdListType) this.instance).getMusicIdsList());
        }

        @Override // hello.server.Music$MusicIdListTypeOrBuilder
        public int getMusicIdsCount() {
            return this.instance.getMusicIdsCount();
        }

        @Override // hello.server.Music$MusicIdListTypeOrBuilder
        public long getMusicIds(int index) {
            return this.instance.getMusicIds(index);
        }

        public Builder setMusicIds(int index, long value) {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).setMusicIds(index, value);
            return this;
        }

        public Builder addMusicIds(long value) {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).addMusicIds(value);
            return this;
        }

        public Builder addAllMusicIds(Iterable<? extends Long> values) {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).addAllMusicIds(values);
            return this;
        }

        public Builder clearMusicIds() {
            copyOnWrite();
            ((Music$MusicIdListType) this.instance).clearMusicIds();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field names matching the order in the message info schema
                Object[] objects = {"val_", "musicIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0004\u0002&", objects);
            }
            case 3:
                return new Music$MusicIdListType();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (Music$MusicIdListType.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$MusicIdListType.class, DEFAULT_INSTANCE);
    }

    public static Music$MusicIdListType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$MusicIdListType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
