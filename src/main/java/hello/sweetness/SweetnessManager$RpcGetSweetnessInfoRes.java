package hello.sweetness;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SweetnessManager$RpcGetSweetnessInfoRes
        extends GeneratedMessageLite<
        SweetnessManager$RpcGetSweetnessInfoRes,
        SweetnessManager$RpcGetSweetnessInfoRes.Builder>
        implements SweetnessManager$RpcGetSweetnessInfoResOrBuilder {
    private SweetnessManager$RpcGetSweetnessInfoRes() {
        information_ = "";
    }

    public static final int SEQID_FIELD_NUMBER = 1;
    private int seqid_;
    @Override
    public int getSeqid() {
        return seqid_;
    }

    private void setSeqid(int value) {

        seqid_ = value;
    }

    private void clearSeqid() {

        seqid_ = 0;
    }

    public static final int RESCODE_FIELD_NUMBER = 2;

    private int rescode_;
    @Override
    public int getRescode() {
        return rescode_;
    }

    private void setRescode(int value) {

        rescode_ = value;
    }

    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int SWEETNESS_INFO_FIELD_NUMBER = 3;

    private SweetnessManager$SweetnessInfo sweetnessInfo_;
    @Override
    public boolean hasSweetnessInfo() {
        return sweetnessInfo_ != null;
    }
    @Override
    public SweetnessManager$SweetnessInfo getSweetnessInfo() {
        return sweetnessInfo_ == null ? SweetnessManager$SweetnessInfo.getDefaultInstance() : sweetnessInfo_;
    }

    private void setSweetnessInfo(SweetnessManager$SweetnessInfo value) {
        value.getClass();

        sweetnessInfo_ = value;
    }

    private void mergeSweetnessInfo(SweetnessManager$SweetnessInfo value) {
        value.getClass();
        if (sweetnessInfo_ != null &&
                sweetnessInfo_ != SweetnessManager$SweetnessInfo.getDefaultInstance()) {
            sweetnessInfo_ =
                    SweetnessManager$SweetnessInfo.newBuilder(sweetnessInfo_).mergeFrom(value).buildPartial();
        } else {
            sweetnessInfo_ = value;
        }
    }

    private void clearSweetnessInfo() {  sweetnessInfo_ = null;

    }

    public static final int SWEETNESS_THRESHOLD_FIELD_NUMBER = 4;

    private SweetnessManager$SweetnessLevelThreshold sweetnessThreshold_;
    @Override
    public boolean hasSweetnessThreshold() {
        return sweetnessThreshold_ != null;
    }
    @Override
    public SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold() {
        return sweetnessThreshold_ == null ? SweetnessManager$SweetnessLevelThreshold.getDefaultInstance() : sweetnessThreshold_;
    }

    private void setSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
        value.getClass();

        sweetnessThreshold_ = value;
    }

    private void mergeSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
        value.getClass();
        if (sweetnessThreshold_ != null &&
                sweetnessThreshold_ != SweetnessManager$SweetnessLevelThreshold.getDefaultInstance()) {
            sweetnessThreshold_ =
                    SweetnessManager$SweetnessLevelThreshold.newBuilder(sweetnessThreshold_).mergeFrom(value).buildPartial();
        } else {
            sweetnessThreshold_ = value;
        }
    }

    private void clearSweetnessThreshold() {  sweetnessThreshold_ = null;

    }

    public static final int INFORMATION_FIELD_NUMBER = 5;

    private String information_;
    @Override
    public String getInformation() {
        return information_;
    }
    @Override
    public ByteString
    getInformationBytes() {
        return ByteString.copyFromUtf8(information_);
    }

    private void setInformation(
            String value) {
        value.getClass();

        information_ = value;
    }

    private void clearInformation() {

        information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        information_ = value.toStringUtf8();

    }

    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SweetnessManager$RpcGetSweetnessInfoRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SweetnessManager$RpcGetSweetnessInfoRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SweetnessManager$RpcGetSweetnessInfoRes, Builder> implements
            SweetnessManager$RpcGetSweetnessInfoResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }
        public Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }
        public Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        @Override
        public int getRescode() {
            return instance.getRescode();
        }
        public Builder setRescode(int value) {
            copyOnWrite();
            instance.setRescode(value);
            return this;
        }
        public Builder clearRescode() {
            copyOnWrite();
            instance.clearRescode();
            return this;
        }

        @Override
        public boolean hasSweetnessInfo() {
            return instance.hasSweetnessInfo();
        }
        @Override
        public SweetnessManager$SweetnessInfo getSweetnessInfo() {
            return instance.getSweetnessInfo();
        }
        public Builder setSweetnessInfo(SweetnessManager$SweetnessInfo value) {
            copyOnWrite();
            instance.setSweetnessInfo(value);
            return this;
        }
        public Builder setSweetnessInfo(
                SweetnessManager$SweetnessInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setSweetnessInfo(builderForValue.build());
            return this;
        }
        public Builder mergeSweetnessInfo(SweetnessManager$SweetnessInfo value) {
            copyOnWrite();
            instance.mergeSweetnessInfo(value);
            return this;
        }
        public Builder clearSweetnessInfo() {  copyOnWrite();
            instance.clearSweetnessInfo();
            return this;
        }

        @Override
        public boolean hasSweetnessThreshold() {
            return instance.hasSweetnessThreshold();
        }
        @Override
        public SweetnessManager$SweetnessLevelThreshold getSweetnessThreshold() {
            return instance.getSweetnessThreshold();
        }
        public Builder setSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
            copyOnWrite();
            instance.setSweetnessThreshold(value);
            return this;
        }
        public Builder setSweetnessThreshold(
                SweetnessManager$SweetnessLevelThreshold.Builder builderForValue) {
            copyOnWrite();
            instance.setSweetnessThreshold(builderForValue.build());
            return this;
        }
        public Builder mergeSweetnessThreshold(SweetnessManager$SweetnessLevelThreshold value) {
            copyOnWrite();
            instance.mergeSweetnessThreshold(value);
            return this;
        }
        public Builder clearSweetnessThreshold() {  copyOnWrite();
            instance.clearSweetnessThreshold();
            return this;
        }

        @Override
        public String getInformation() {
            return instance.getInformation();
        }
        @Override
        public ByteString
        getInformationBytes() {
            return instance.getInformationBytes();
        }
        public Builder setInformation(
                String value) {
            copyOnWrite();
            instance.setInformation(value);
            return this;
        }
        public Builder clearInformation() {
            copyOnWrite();
            instance.clearInformation();
            return this;
        }
        public Builder setInformationBytes(
                ByteString value) {
            copyOnWrite();
            instance.setInformationBytes(value);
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
                return new SweetnessManager$RpcGetSweetnessInfoRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "seqid_",
                        "rescode_",
                        "sweetnessInfo_",
                        "sweetnessThreshold_",
                        "information_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u000b\u0003\t\u0004\t\u0005Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SweetnessManager$RpcGetSweetnessInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (SweetnessManager$RpcGetSweetnessInfoRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SweetnessManager$RpcGetSweetnessInfoRes>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final SweetnessManager$RpcGetSweetnessInfoRes DEFAULT_INSTANCE;
    static {
        SweetnessManager$RpcGetSweetnessInfoRes defaultInstance = new SweetnessManager$RpcGetSweetnessInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SweetnessManager$RpcGetSweetnessInfoRes.class, defaultInstance);
    }

    public static SweetnessManager$RpcGetSweetnessInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SweetnessManager$RpcGetSweetnessInfoRes> PARSER;

    public static Parser<SweetnessManager$RpcGetSweetnessInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
