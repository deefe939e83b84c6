package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SweetnessManager$RpcGetGiftInfoRes extends GeneratedMessageLite<SweetnessManager$RpcGetGiftInfoRes, SweetnessManager$RpcGetGiftInfoRes.Builder> implements SweetnessManager$RpcGetGiftInfoResOrBuilder {
    public static final int DISCOUNT_TIME_FIELD_NUMBER = 3;
    public static final int FREE_GIFT_ID_FIELD_NUMBER = 6;
    public static final int GIFT_ID_FIELD_NUMBER = 5;
    public static final int INFORMATION_FIELD_NUMBER = 7;
    private static final SweetnessManager$RpcGetGiftInfoRes DEFAULT_INSTANCE = new SweetnessManager$RpcGetGiftInfoRes();
    private static volatile Parser<SweetnessManager$RpcGetGiftInfoRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int TIME_REMAINING_FIELD_NUMBER = 4;
    private int discountTime_;
    private int freeGiftId_;
    private int giftId_;
    private String information_ = "";
    private int rescode_;
    private int seqid_;
    private int timeRemaining_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcGetGiftInfoRes.class, DEFAULT_INSTANCE);
    }

    private SweetnessManager$RpcGetGiftInfoRes() {
    }

    public int getSeqid() {
        return this.seqid_;
    }

    private void setSeqid(int i) {
        this.seqid_ = i;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    public int getRescode() {
        return this.rescode_;
    }

    private void setRescode(int i) {
        this.rescode_ = i;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    public int getDiscountTime() {
        return this.discountTime_;
    }

    private void setDiscountTime(int i) {
        this.discountTime_ = i;
    }

    private void clearDiscountTime() {
        this.discountTime_ = 0;
    }

    public int getTimeRemaining() {
        return this.timeRemaining_;
    }

    private void setTimeRemaining(int i) {
        this.timeRemaining_ = i;
    }

    private void clearTimeRemaining() {
        this.timeRemaining_ = 0;
    }

    public int getGiftId() {
        return this.giftId_;
    }

    private void setGiftId(int i) {
        this.giftId_ = i;
    }

    private void clearGiftId() {
        this.giftId_ = 0;
    }

    public int getFreeGiftId() {
        return this.freeGiftId_;
    }

    private void setFreeGiftId(int i) {
        this.freeGiftId_ = i;
    }

    private void clearFreeGiftId() {
        this.freeGiftId_ = 0;
    }

    public String getInformation() {
        return this.information_;
    }

    public ByteString getInformationBytes() {
        return ByteString.copyFromUtf8(this.information_);
    }

    private void setInformation(String str) {
        if (str != null) {
            this.information_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInformation() {
        this.information_ = getDefaultInstance().getInformation();
    }

    private void setInformationBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.information_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SweetnessManager$RpcGetGiftInfoRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SweetnessManager$RpcGetGiftInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // field names in the order the schema descriptor lists them
                Object[] objects = {"seqid_", "rescode_", "discountTime_", "timeRemaining_", "giftId_", "freeGiftId_",
                        "information_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0208",
                        objects);
            case 3:
                return new SweetnessManager$RpcGetGiftInfoRes();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (SweetnessManager$RpcGetGiftInfoRes.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SweetnessManager$RpcGetGiftInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SweetnessManager$RpcGetGiftInfoRes res) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(res);
    }

    public static Parser<SweetnessManager$RpcGetGiftInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SweetnessManager$RpcGetGiftInfoRes, Builder> implements SweetnessManager$RpcGetGiftInfoResOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public int getSeqid() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getSeqid();
        }

        public Builder setSeqid(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setSeqid(i);
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearSeqid();
            return this;
        }

        public int getRescode() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getRescode();
        }

        public Builder setRescode(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setRescode(i);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearRescode();
            return this;
        }

        public int getDiscountTime() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getDiscountTime();
        }

        public Builder setDiscountTime(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setDiscountTime(i);
            return this;
        }

        public Builder clearDiscountTime() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearDiscountTime();
            return this;
        }

        public int getTimeRemaining() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getTimeRemaining();
        }

        public Builder setTimeRemaining(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setTimeRemaining(i);
            return this;
        }

        public Builder clearTimeRemaining() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearTimeRemaining();
            return this;
        }

        public int getGiftId() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getGiftId();
        }

        public Builder setGiftId(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setGiftId(i);
            return this;
        }

        public Builder clearGiftId() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearGiftId();
            return this;
        }

        public int getFreeGiftId() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getFreeGiftId();
        }

        public Builder setFreeGiftId(int i) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setFreeGiftId(i);
            return this;
        }

        public Builder clearFreeGiftId() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearFreeGiftId();
            return this;
        }

        public String getInformation() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getInformation();
        }

        public ByteString getInformationBytes() {
            return ((SweetnessManager$RpcGetGiftInfoRes) this.instance).getInformationBytes();
        }

        public Builder setInformation(String str) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setInformation(str);
            return this;
        }

        public Builder clearInformation() {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).clearInformation();
            return this;
        }

        public Builder setInformationBytes(ByteString byteString) {
            copyOnWrite();
            ((SweetnessManager$RpcGetGiftInfoRes) this.instance).setInformationBytes(byteString);
            return this;
        }

        private Builder() {
            super(SweetnessManager$RpcGetGiftInfoRes.DEFAULT_INSTANCE);
        }
    }
}
