package hello.server;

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

public final class Music$UserMusicLabelResponse extends
        GeneratedMessageLite<Music$UserMusicLabelResponse, Music$UserMusicLabelResponse.Builder> implements
        Music$UserMusicLabelResponseOrBuilder {
    private Music$UserMusicLabelResponse() {
        infos_ = emptyProtobufList();
    }

    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MUSIC_LIMIT_FIELD_NUMBER = 2;
    public static final int INFOS_FIELD_NUMBER = 3;
    private static final Music$UserMusicLabelResponse DEFAULT_INSTANCE;
    private static volatile Parser<Music$UserMusicLabelResponse> PARSER;
    private int code_;
    private int musicLimit_;
    private Internal.ProtobufList<Music$MusicLabelInfo> infos_;

    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public int getMusicLimit() {
        return musicLimit_;
    }

    private void setMusicLimit(int value) {

        musicLimit_ = value;
    }

    private void clearMusicLimit() {

        musicLimit_ = 0;
    }

    public List<Music$MusicLabelInfo> getInfosList() {
        return infos_;
    }

    public List<? extends Music$MusicLabelInfoOrBuilder>
    getInfosOrBuilderList() {
        return infos_;
    }

    public int getInfosCount() {
        return infos_.size();
    }

    public Music$MusicLabelInfo getInfos(int index) {
        return infos_.get(index);
    }

    public Music$MusicLabelInfoOrBuilder getInfosOrBuilder(
            int index) {
        return infos_.get(index);
    }

    private void ensureInfosIsMutable() {
        Internal.ProtobufList<Music$MusicLabelInfo> tmp = infos_;
        if (!tmp.isModifiable()) {
            infos_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setInfos(
            int index, Music$MusicLabelInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.set(index, value);
    }

    private void addInfos(Music$MusicLabelInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.add(value);
    }

    private void addInfos(
            int index, Music$MusicLabelInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureInfosIsMutable();
        infos_.add(index, value);
    }

    private void addAllInfos(
            Iterable<? extends Music$MusicLabelInfo> values) {
        ensureInfosIsMutable();
        AbstractMessageLite.addAll(
                values, infos_);
    }

    private void clearInfos() {
        infos_ = emptyProtobufList();
    }

    private void removeInfos(int index) {
        ensureInfosIsMutable();
        infos_.remove(index);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$UserMusicLabelResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music$UserMusicLabelResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$UserMusicLabelResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music$UserMusicLabelResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Music$UserMusicLabelResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Music$UserMusicLabelResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Music$UserMusicLabelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Music$UserMusicLabelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "code_",
                        "musicLimit_",
                        "infos_",
                        Music$MusicLabelInfo.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Music$UserMusicLabelResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Music$UserMusicLabelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$UserMusicLabelResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Music$UserMusicLabelResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    static {
        DEFAULT_INSTANCE = new Music$UserMusicLabelResponse();
        GeneratedMessageLite.registerDefaultInstance(Music$UserMusicLabelResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<Music$UserMusicLabelResponse, Builder> implements
            Music$UserMusicLabelResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        public int getMusicLimit() {
            return instance.getMusicLimit();
        }

        public Builder setMusicLimit(int value) {
            copyOnWrite();
            instance.setMusicLimit(value);
            return this;
        }

        public Builder clearMusicLimit() {
            copyOnWrite();
            instance.clearMusicLimit();
            return this;
        }

        public List<Music$MusicLabelInfo> getInfosList() {
            return Collections.unmodifiableList(
                    instance.getInfosList());
        }

        public int getInfosCount() {
            return instance.getInfosCount();
        }

        public Music$MusicLabelInfo getInfos(int index) {
            return instance.getInfos(index);
        }

        public Builder setInfos(
                int index, Music$MusicLabelInfo value) {
            copyOnWrite();
            instance.setInfos(index, value);
            return this;
        }

        public Builder setInfos(
                int index, Music$MusicLabelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setInfos(index,
                    builderForValue.build());
            return this;
        }

        public Builder addInfos(Music$MusicLabelInfo value) {
            copyOnWrite();
            instance.addInfos(value);
            return this;
        }

        public Builder addInfos(
                int index, Music$MusicLabelInfo value) {
            copyOnWrite();
            instance.addInfos(index, value);
            return this;
        }

        public Builder addInfos(
                Music$MusicLabelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addInfos(builderForValue.build());
            return this;
        }

        public Builder addInfos(
                int index, Music$MusicLabelInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addInfos(index,
                    builderForValue.build());
            return this;
        }

        public Builder addAllInfos(
                Iterable<? extends Music$MusicLabelInfo> values) {
            copyOnWrite();
            instance.addAllInfos(values);
            return this;
        }

        public Builder clearInfos() {
            copyOnWrite();
            instance.clearInfos();
            return this;
        }

        public Builder removeInfos(int index) {
            copyOnWrite();
            instance.removeInfos(index);
            return this;
        }
    }
}
