package hello.gift_wall_effect;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final
class PrinoLiaEffect$prinoLiaEffectResource
        extends GeneratedMessageLite<PrinoLiaEffect$prinoLiaEffectResource, PrinoLiaEffect$prinoLiaEffectResource.Builder>
        implements PrinoLiaEffect$prinoLiaEffectResourceOrBuilder {
    private PrinoLiaEffect$prinoLiaEffectResource() {
    }

    public static final  int     EFFECTID_FIELD_NUMBER       = 1;
    public static final  int     EFFECTNAME_FIELD_NUMBER     = 2;
    public static final  int     EFFECTMP4URL_FIELD_NUMBER   = 3;
    public static final  int     EFFECTFIRSTFRAME_FIELD_NUMBER = 4;
    public static final  int     EFFECTSHOWFRAME_FIELD_NUMBER = 5;
    public static final  int     EFFECTEDGE_FIELD_NUMBER     = 6;
    public static final  int     EFFECTMP4ALPHA_FIELD_NUMBER = 7;
    public static final  int     EFFECTMP4OPAQUE_FIELD_NUMBER = 8;
    private static volatile Parser<PrinoLiaEffect$prinoLiaEffectResource> PARSER;
    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>uint32 effectId = 1;</code>
     */
    private              int     effectId_;
    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    private              String  effectName_         = "";
    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    private              String  effectMp4Url_       = "";
    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    private              String  effectFirstFrame_   = "";
    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    private              String  effectShowFrame_    = "";
    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    private              String  effectEdge_         = "";
    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    private              String  effectMp4Alpha_     = "";
    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    private              String  effectMp4Opaque_    = "";
    private static final PrinoLiaEffect$prinoLiaEffectResource DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PrinoLiaEffect$prinoLiaEffectResource();
        GeneratedMessageLite
                .registerDefaultInstance(PrinoLiaEffect$prinoLiaEffectResource.class, DEFAULT_INSTANCE
                );
    }

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>uint32 effectId = 1;</code>
     */
    @Override
    public int getEffectId() {
        return effectId_;
    }

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>uint32 effectId = 1;</code>
     */
    private void setEffectId(int value) {

        effectId_ = value;
    }

    /**
     * <pre>
     *ID
     * </pre>
     *
     * <code>uint32 effectId = 1;</code>
     */
    private void clearEffectId() {

        effectId_ = 0;
    }

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    @Override
    public String getEffectName() {
        return effectName_;
    }

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    @Override
    public ByteString getEffectNameBytes() {
        return ByteString.copyFromUtf8(effectName_);
    }

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    private void setEffectName(
            String value) {
        value.getClass();

        effectName_ = value;
    }

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    private void clearEffectName() {

        effectName_ = getDefaultInstance().getEffectName();
    }

    /**
     * <pre>
     *效果名称
     * </pre>
     *
     * <code>string effectName = 2;</code>
     */
    private void setEffectNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectName_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    @Override
    public String getEffectMp4Url() {
        return effectMp4Url_;
    }

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    @Override
    public ByteString getEffectMp4UrlBytes() {
        return ByteString.copyFromUtf8(effectMp4Url_);
    }

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    private void setEffectMp4Url(
            String value) {
        value.getClass();

        effectMp4Url_ = value;
    }

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    private void clearEffectMp4Url() {

        effectMp4Url_ = getDefaultInstance().getEffectMp4Url();
    }

    /**
     * <pre>
     *mp4资源
     * </pre>
     *
     * <code>string effectMp4Url = 3;</code>
     */
    private void setEffectMp4UrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectMp4Url_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    @Override
    public String getEffectFirstFrame() {
        return effectFirstFrame_;
    }

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    @Override
    public ByteString getEffectFirstFrameBytes() {
        return ByteString.copyFromUtf8(effectFirstFrame_);
    }

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    private void setEffectFirstFrame(
            String value) {
        value.getClass();

        effectFirstFrame_ = value;
    }

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    private void clearEffectFirstFrame() {

        effectFirstFrame_ = getDefaultInstance().getEffectFirstFrame();
    }

    /**
     * <pre>
     *首帧
     * </pre>
     *
     * <code>string effectFirstFrame = 4;</code>
     */
    private void setEffectFirstFrameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectFirstFrame_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    @Override
    public String getEffectShowFrame() {
        return effectShowFrame_;
    }

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    @Override
    public ByteString getEffectShowFrameBytes() {
        return ByteString.copyFromUtf8(effectShowFrame_);
    }

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    private void setEffectShowFrame(
            String value) {
        value.getClass();

        effectShowFrame_ = value;
    }

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    private void clearEffectShowFrame() {

        effectShowFrame_ = getDefaultInstance().getEffectShowFrame();
    }

    /**
     * <pre>
     *序列帧
     * </pre>
     *
     * <code>string effectShowFrame = 5;</code>
     */
    private void setEffectShowFrameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectShowFrame_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    @Override
    public String getEffectEdge() {
        return effectEdge_;
    }

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    @Override
    public ByteString getEffectEdgeBytes() {
        return ByteString.copyFromUtf8(effectEdge_);
    }

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    private void setEffectEdge(
            String value) {
        value.getClass();

        effectEdge_ = value;
    }

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    private void clearEffectEdge() {

        effectEdge_ = getDefaultInstance().getEffectEdge();
    }

    /**
     * <pre>
     *边缘
     * </pre>
     *
     * <code>string effectEdge = 6;</code>
     */
    private void setEffectEdgeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectEdge_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    @Override
    public String getEffectMp4Alpha() {
        return effectMp4Alpha_;
    }

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    @Override
    public ByteString getEffectMp4AlphaBytes() {
        return ByteString.copyFromUtf8(effectMp4Alpha_);
    }

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    private void setEffectMp4Alpha(
            String value) {
        value.getClass();

        effectMp4Alpha_ = value;
    }

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    private void clearEffectMp4Alpha() {

        effectMp4Alpha_ = getDefaultInstance().getEffectMp4Alpha();
    }

    /**
     * <pre>
     *透明资源
     * </pre>
     *
     * <code>string effectMp4Alpha = 7;</code>
     */
    private void setEffectMp4AlphaBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectMp4Alpha_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    @Override
    public String getEffectMp4Opaque() {
        return effectMp4Opaque_;
    }

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    @Override
    public ByteString getEffectMp4OpaqueBytes() {
        return ByteString.copyFromUtf8(effectMp4Opaque_);
    }

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    private void setEffectMp4Opaque(
            String value) {
        value.getClass();

        effectMp4Opaque_ = value;
    }

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    private void clearEffectMp4Opaque() {

        effectMp4Opaque_ = getDefaultInstance().getEffectMp4Opaque();
    }

    /**
     * <pre>
     *不透明资源
     * </pre>
     *
     * <code>string effectMp4Opaque = 8;</code>
     */
    private void setEffectMp4OpaqueBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        effectMp4Opaque_ = value.toStringUtf8();

    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaEffect$prinoLiaEffectResource prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaEffect$prinoLiaEffectResource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaEffect$prinoLiaEffectResource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrinoLiaEffect$prinoLiaEffectResource, Builder> implements
            PrinoLiaEffect$prinoLiaEffectResourceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *ID
         * </pre>
         *
         * <code>uint32 effectId = 1;</code>
         */
        @Override
        public int getEffectId() {
            return instance.getEffectId();
        }

        /**
         * <pre>
         *ID
         * </pre>
         *
         * <code>uint32 effectId = 1;</code>
         */
        public Builder setEffectId(int value) {
            copyOnWrite();
            instance.setEffectId(value);
            return this;
        }

        /**
         * <pre>
         *ID
         * </pre>
         *
         * <code>uint32 effectId = 1;</code>
         */
        public Builder clearEffectId() {
            copyOnWrite();
            instance.clearEffectId();
            return this;
        }

        /**
         * <pre>
         *效果名称
         * </pre>
         *
         * <code>string effectName = 2;</code>
         */
        @Override
        public String getEffectName() {
            return instance.getEffectName();
        }

        /**
         * <pre>
         *效果名称
         * </pre>
         *
         * <code>string effectName = 2;</code>
         */
        @Override
        public ByteString
        getEffectNameBytes() {
            return instance.getEffectNameBytes();
        }

        /**
         * <pre>
         *效果名称
         * </pre>
         *
         * <code>string effectName = 2;</code>
         */
        public Builder setEffectName(
                String value) {
            copyOnWrite();
            instance.setEffectName(value);
            return this;
        }

        /**
         * <pre>
         *效果名称
         * </pre>
         *
         * <code>string effectName = 2;</code>
         */
        public Builder clearEffectName() {
            copyOnWrite();
            instance.clearEffectName();
            return this;
        }

        /**
         * <pre>
         *效果名称
         * </pre>
         *
         * <code>string effectName = 2;</code>
         */
        public Builder setEffectNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *mp4资源
         * </pre>
         *
         * <code>string effectMp4Url = 3;</code>
         */
        @Override
        public String getEffectMp4Url() {
            return instance.getEffectMp4Url();
        }

        /**
         * <pre>
         *mp4资源
         * </pre>
         *
         * <code>string effectMp4Url = 3;</code>
         */
        @Override
        public ByteString
        getEffectMp4UrlBytes() {
            return instance.getEffectMp4UrlBytes();
        }

        /**
         * <pre>
         *mp4资源
         * </pre>
         *
         * <code>string effectMp4Url = 3;</code>
         */
        public Builder setEffectMp4Url(
                String value) {
            copyOnWrite();
            instance.setEffectMp4Url(value);
            return this;
        }

        /**
         * <pre>
         *mp4资源
         * </pre>
         *
         * <code>string effectMp4Url = 3;</code>
         */
        public Builder clearEffectMp4Url() {
            copyOnWrite();
            instance.clearEffectMp4Url();
            return this;
        }

        /**
         * <pre>
         *mp4资源
         * </pre>
         *
         * <code>string effectMp4Url = 3;</code>
         */
        public Builder setEffectMp4UrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectMp4UrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *首帧
         * </pre>
         *
         * <code>string effectFirstFrame = 4;</code>
         */
        @Override
        public String getEffectFirstFrame() {
            return instance.getEffectFirstFrame();
        }

        /**
         * <pre>
         *首帧
         * </pre>
         *
         * <code>string effectFirstFrame = 4;</code>
         */
        @Override
        public ByteString
        getEffectFirstFrameBytes() {
            return instance.getEffectFirstFrameBytes();
        }

        /**
         * <pre>
         *首帧
         * </pre>
         *
         * <code>string effectFirstFrame = 4;</code>
         */
        public Builder setEffectFirstFrame(
                String value) {
            copyOnWrite();
            instance.setEffectFirstFrame(value);
            return this;
        }

        /**
         * <pre>
         *首帧
         * </pre>
         *
         * <code>string effectFirstFrame = 4;</code>
         */
        public Builder clearEffectFirstFrame() {
            copyOnWrite();
            instance.clearEffectFirstFrame();
            return this;
        }

        /**
         * <pre>
         *首帧
         * </pre>
         *
         * <code>string effectFirstFrame = 4;</code>
         */
        public Builder setEffectFirstFrameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectFirstFrameBytes(value);
            return this;
        }

        /**
         * <pre>
         *序列帧
         * </pre>
         *
         * <code>string effectShowFrame = 5;</code>
         */
        @Override
        public String getEffectShowFrame() {
            return instance.getEffectShowFrame();
        }

        /**
         * <pre>
         *序列帧
         * </pre>
         *
         * <code>string effectShowFrame = 5;</code>
         */
        @Override
        public ByteString
        getEffectShowFrameBytes() {
            return instance.getEffectShowFrameBytes();
        }

        /**
         * <pre>
         *序列帧
         * </pre>
         *
         * <code>string effectShowFrame = 5;</code>
         */
        public Builder setEffectShowFrame(
                String value) {
            copyOnWrite();
            instance.setEffectShowFrame(value);
            return this;
        }

        /**
         * <pre>
         *序列帧
         * </pre>
         *
         * <code>string effectShowFrame = 5;</code>
         */
        public Builder clearEffectShowFrame() {
            copyOnWrite();
            instance.clearEffectShowFrame();
            return this;
        }

        /**
         * <pre>
         *序列帧
         * </pre>
         *
         * <code>string effectShowFrame = 5;</code>
         */
        public Builder setEffectShowFrameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectShowFrameBytes(value);
            return this;
        }

        /**
         * <pre>
         *边缘
         * </pre>
         *
         * <code>string effectEdge = 6;</code>
         */
        @Override
        public String getEffectEdge() {
            return instance.getEffectEdge();
        }

        /**
         * <pre>
         *边缘
         * </pre>
         *
         * <code>string effectEdge = 6;</code>
         */
        @Override
        public ByteString
        getEffectEdgeBytes() {
            return instance.getEffectEdgeBytes();
        }

        /**
         * <pre>
         *边缘
         * </pre>
         *
         * <code>string effectEdge = 6;</code>
         */
        public Builder setEffectEdge(
                String value) {
            copyOnWrite();
            instance.setEffectEdge(value);
            return this;
        }

        /**
         * <pre>
         *边缘
         * </pre>
         *
         * <code>string effectEdge = 6;</code>
         */
        public Builder clearEffectEdge() {
            copyOnWrite();
            instance.clearEffectEdge();
            return this;
        }

        /**
         * <pre>
         *边缘
         * </pre>
         *
         * <code>string effectEdge = 6;</code>
         */
        public Builder setEffectEdgeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectEdgeBytes(value);
            return this;
        }

        /**
         * <pre>
         *透明资源
         * </pre>
         *
         * <code>string effectMp4Alpha = 7;</code>
         */
        @Override
        public String getEffectMp4Alpha() {
            return instance.getEffectMp4Alpha();
        }

        /**
         * <pre>
         *透明资源
         * </pre>
         *
         * <code>string effectMp4Alpha = 7;</code>
         */
        @Override
        public ByteString
        getEffectMp4AlphaBytes() {
            return instance.getEffectMp4AlphaBytes();
        }

        /**
         * <pre>
         *透明资源
         * </pre>
         *
         * <code>string effectMp4Alpha = 7;</code>
         */
        public Builder setEffectMp4Alpha(
                String value) {
            copyOnWrite();
            instance.setEffectMp4Alpha(value);
            return this;
        }

        /**
         * <pre>
         *透明资源
         * </pre>
         *
         * <code>string effectMp4Alpha = 7;</code>
         */
        public Builder clearEffectMp4Alpha() {
            copyOnWrite();
            instance.clearEffectMp4Alpha();
            return this;
        }

        /**
         * <pre>
         *透明资源
         * </pre>
         *
         * <code>string effectMp4Alpha = 7;</code>
         */
        public Builder setEffectMp4AlphaBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectMp4AlphaBytes(value);
            return this;
        }

        /**
         * <pre>
         *不透明资源
         * </pre>
         *
         * <code>string effectMp4Opaque = 8;</code>
         */
        @Override
        public String getEffectMp4Opaque() {
            return instance.getEffectMp4Opaque();
        }

        /**
         * <pre>
         *不透明资源
         * </pre>
         *
         * <code>string effectMp4Opaque = 8;</code>
         */
        @Override
        public ByteString
        getEffectMp4OpaqueBytes() {
            return instance.getEffectMp4OpaqueBytes();
        }

        /**
         * <pre>
         *不透明资源
         * </pre>
         *
         * <code>string effectMp4Opaque = 8;</code>
         */
        public Builder setEffectMp4Opaque(
                String value) {
            copyOnWrite();
            instance.setEffectMp4Opaque(value);
            return this;
        }

        /**
         * <pre>
         *不透明资源
         * </pre>
         *
         * <code>string effectMp4Opaque = 8;</code>
         */
        public Builder clearEffectMp4Opaque() {
            copyOnWrite();
            instance.clearEffectMp4Opaque();
            return this;
        }

        /**
         * <pre>
         *不透明资源
         * </pre>
         *
         * <code>string effectMp4Opaque = 8;</code>
         */
        public Builder setEffectMp4OpaqueBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEffectMp4OpaqueBytes(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PrinoLiaEffect$prinoLiaEffectResource();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "effectId_",
                        "effectName_",
                        "effectMp4Url_",
                        "effectFirstFrame_",
                        "effectShowFrame_",
                        "effectEdge_",
                        "effectMp4Alpha_",
                        "effectMp4Opaque_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208" +
                        "\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PrinoLiaEffect$prinoLiaEffectResource> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaEffect$prinoLiaEffectResource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<PrinoLiaEffect$prinoLiaEffectResource>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


}
