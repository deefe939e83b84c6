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

public final class SweetnessManager$RpcSweetnessUpdateEventReq extends GeneratedMessageLite<SweetnessManager$RpcSweetnessUpdateEventReq, SweetnessManager$RpcSweetnessUpdateEventReq.Builder> implements SweetnessManager$RpcSweetnessUpdateEventReqOrBuilder {

    public final static int ORDER_ID_FIELD_NUMBER = 2;
    public final static int REQUEST_SOURCE_FIELD_NUMBER = 8;
    public final static int SCORE_FIELD_NUMBER = 6;
    public final static int SEQID_FIELD_NUMBER = 1;
    public final static int TS_FIELD_NUMBER = 3;
    public final static int TYPE_FIELD_NUMBER = 7;
    public final static int UID_MAX_FIELD_NUMBER = 5;
    public final static int UID_MIN_FIELD_NUMBER = 4;
    private final static SweetnessManager$RpcSweetnessUpdateEventReq DEFAULT_INSTANCE = new SweetnessManager$RpcSweetnessUpdateEventReq();
    private static volatile Parser<SweetnessManager$RpcSweetnessUpdateEventReq> PARSER;
    private int score_;
    private int seqid_;
    private long ts_;
    private int type_;
    private long uidMax_;
    private long uidMin_;
    private String orderId_ = "";
    private String requestSource_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SweetnessManager$RpcSweetnessUpdateEventReq.class, DEFAULT_INSTANCE);
    }

    private SweetnessManager$RpcSweetnessUpdateEventReq() {
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearRequestSource() {
        this.requestSource_ = getDefaultInstance().getRequestSource();
    }

    private void clearScore() {
        this.score_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearTs() {
        this.ts_ = 0L;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUidMax() {
        this.uidMax_ = 0L;
    }

    private void clearUidMin() {
        this.uidMin_ = 0L;
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq.Builder newBuilder() {
        return (SweetnessManager$RpcSweetnessUpdateEventReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensions);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(InputStream stream, ExtensionRegistryLite extensions) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensions);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SweetnessManager$RpcSweetnessUpdateEventReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOrderId(String value) {
        value.getClass();
        this.orderId_ = value;
    }

    private void setOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.orderId_ = value.toStringUtf8();
    }

    private void setRequestSource(String value) {
        value.getClass();
        this.requestSource_ = value;
    }

    private void setRequestSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestSource_ = value.toStringUtf8();
    }

    private void setScore(int value) {
        this.score_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    private void setTs(long value) {
        this.ts_ = value;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void setUidMax(long value) {
        this.uidMax_ = value;
    }

    private void setUidMin(long value) {
        this.uidMin_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<SweetnessManager$RpcSweetnessUpdateEventReq> localParser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                // Field layout descriptor for the lite runtime, paired with the field names below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u000b\u0002\u0208\u0003\u0003\u0004\u0003\u0005\u0003\u0006\u000b\u0007\u000b\b\u0208", new Object[]{"seqid_", "orderId_", "ts_", "uidMin_", "uidMax_", "score_", "type_", "requestSource_"});

            case 3:
                return new SweetnessManager$RpcSweetnessUpdateEventReq();

            case 4:
                return new SweetnessManager$RpcSweetnessUpdateEventReq.Builder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Lazily create the shared parser with double-checked locking
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (SweetnessManager$RpcSweetnessUpdateEventReq.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }

                    }

                }
                return localParser;
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public String getOrderId() {
        return this.orderId_;
    }

    @Override
    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    @Override
    public String getRequestSource() {
        return this.requestSource_;
    }

    @Override
    public ByteString getRequestSourceBytes() {
        return ByteString.copyFromUtf8(this.requestSource_);
    }

    @Override
    public int getScore() {
        return this.score_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    @Override
    public long getTs() {
        return this.ts_;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public long getUidMax() {
        return this.uidMax_;
    }

    @Override
    public long getUidMin() {
        return this.uidMin_;
    }

    public static SweetnessManager$RpcSweetnessUpdateEventReq.Builder newBuilder(SweetnessManager$RpcSweetnessUpdateEventReq prototype) {
        return (SweetnessManager$RpcSweetnessUpdateEventReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SweetnessManager$RpcSweetnessUpdateEventReq, SweetnessManager$RpcSweetnessUpdateEventReq.Builder> implements SweetnessManager$RpcSweetnessUpdateEventReqOrBuilder {

        private Builder() {
            super(SweetnessManager$RpcSweetnessUpdateEventReq.DEFAULT_INSTANCE);
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearRequestSource() {
            copyOnWrite();
            instance.clearRequestSource();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearSeqid() {
            copyOnWrite();
            instance.clearSeqid();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearTs() {
            copyOnWrite();
            instance.clearTs();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearUidMax() {
            copyOnWrite();
            instance.clearUidMax();
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder clearUidMin() {
            copyOnWrite();
            instance.clearUidMin();
            return this;
        }

        @Override
        public String getOrderId() {
            return instance.getOrderId();
        }

        @Override
        public ByteString getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        @Override
        public String getRequestSource() {
            return instance.getRequestSource();
        }

        @Override
        public ByteString getRequestSourceBytes() {
            return instance.getRequestSourceBytes();
        }

        @Override
        public int getScore() {
            return instance.getScore();
        }

        @Override
        public int getSeqid() {
            return instance.getSeqid();
        }

        @Override
        public long getTs() {
            return instance.getTs();
        }

        @Override
        public int getType() {
            return instance.getType();
        }

        @Override
        public long getUidMax() {
            return instance.getUidMax();
        }

        @Override
        public long getUidMin() {
            return instance.getUidMin();
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setOrderId(String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setOrderIdBytes(ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setRequestSource(String value) {
            copyOnWrite();
            instance.setRequestSource(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setRequestSourceBytes(ByteString value) {
            copyOnWrite();
            instance.setRequestSourceBytes(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setScore(int value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setSeqid(int value) {
            copyOnWrite();
            instance.setSeqid(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setTs(long value) {
            copyOnWrite();
            instance.setTs(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setUidMax(long value) {
            copyOnWrite();
            instance.setUidMax(value);
            return this;
        }

        public SweetnessManager$RpcSweetnessUpdateEventReq.Builder setUidMin(long value) {
            copyOnWrite();
            instance.setUidMin(value);
            return this;
        }
    }
}
