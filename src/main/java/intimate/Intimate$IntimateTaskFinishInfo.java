package intimate;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Intimate$IntimateTaskFinishInfo extends GeneratedMessageLite<Intimate$IntimateTaskFinishInfo, Intimate$IntimateTaskFinishInfo.Builder> implements Intimate$IntimateTaskFinishInfoOrBuilder {
    public static final int APPID_FIELD_NUMBER = 1;
    private static final Intimate$IntimateTaskFinishInfo DEFAULT_INSTANCE;
    public static final int FINISHED_TASK_FIELD_NUMBER = 4;
    public static final int INTIMATE_FIELD_NUMBER = 7;
    public static final int LEVEL_FIELD_NUMBER = 6;
    private static volatile Parser<Intimate$IntimateTaskFinishInfo> PARSER = null;
    public static final int SUM_TASK_FIELD_NUMBER = 5;
    public static final int UID_A_FIELD_NUMBER = 2;
    public static final int UID_B_FIELD_NUMBER = 3;
    private int appid_;
    private int finishedTask_;
    private int intimate_;
    private int level_;
    private int sumTask_;
    private int uidA_;
    private int uidB_;

    static {
        Intimate$IntimateTaskFinishInfo defaultInstance = new Intimate$IntimateTaskFinishInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Intimate$IntimateTaskFinishInfo.class, defaultInstance);
    }

    private Intimate$IntimateTaskFinishInfo() {
    }

    @Override
    public int getAppid() {
        return this.appid_;
    }

    private void setAppid(int value) {
        this.appid_ = value;
    }

    private void clearAppid() {
        this.appid_ = 0;
    }

    @Override
    public int getUidA() {
        return this.uidA_;
    }

    private void setUidA(int value) {
        this.uidA_ = value;
    }

    private void clearUidA() {
        this.uidA_ = 0;
    }

    @Override
    public int getUidB() {
        return this.uidB_;
    }

    private void setUidB(int value) {
        this.uidB_ = value;
    }

    private void clearUidB() {
        this.uidB_ = 0;
    }

    @Override
    public int getFinishedTask() {
        return this.finishedTask_;
    }

    private void setFinishedTask(int value) {
        this.finishedTask_ = value;
    }

    private void clearFinishedTask() {
        this.finishedTask_ = 0;
    }

    @Override
    public int getSumTask() {
        return this.sumTask_;
    }

    private void setSumTask(int value) {
        this.sumTask_ = value;
    }

    private void clearSumTask() {
        this.sumTask_ = 0;
    }

    @Override
    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    @Override
    public int getIntimate() {
        return this.intimate_;
    }

    private void setIntimate(int value) {
        this.intimate_ = value;
    }

    private void clearIntimate() {
        this.intimate_ = 0;
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(InputStream input) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$IntimateTaskFinishInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTaskFinishInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(CodedInputStream input) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Intimate$IntimateTaskFinishInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Intimate$IntimateTaskFinishInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Intimate$IntimateTaskFinishInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Intimate$IntimateTaskFinishInfo, Builder> implements Intimate$IntimateTaskFinishInfoOrBuilder {
        private Builder() {
            super(Intimate$IntimateTaskFinishInfo.DEFAULT_INSTANCE);
        }

        @Override
        public int getAppid() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getAppid();
        }

        public Builder setAppid(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setAppid(value);
            return this;
        }

        public Builder clearAppid() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearAppid();
            return this;
        }

        @Override
        public int getUidA() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getUidA();
        }

        public Builder setUidA(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setUidA(value);
            return this;
        }

        public Builder clearUidA() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearUidA();
            return this;
        }

        @Override
        public int getUidB() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getUidB();
        }

        public Builder setUidB(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setUidB(value);
            return this;
        }

        public Builder clearUidB() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearUidB();
            return this;
        }

        @Override
        public int getFinishedTask() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getFinishedTask();
        }

        public Builder setFinishedTask(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setFinishedTask(value);
            return this;
        }

        public Builder clearFinishedTask() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearFinishedTask();
            return this;
        }

        @Override
        public int getSumTask() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getSumTask();
        }

        public Builder setSumTask(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setSumTask(value);
            return this;
        }

        public Builder clearSumTask() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearSumTask();
            return this;
        }

        @Override
        public int getLevel() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearLevel();
            return this;
        }

        @Override
        public int getIntimate() {
            return ((Intimate$IntimateTaskFinishInfo) this.instance).getIntimate();
        }

        public Builder setIntimate(int value) {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).setIntimate(value);
            return this;
        }

        public Builder clearIntimate() {
            copyOnWrite();
            ((Intimate$IntimateTaskFinishInfo) this.instance).clearIntimate();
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
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b", new Object[]{"appid_", "uidA_", "uidB_", "finishedTask_", "sumTask_", "level_", "intimate_"});
            case 3:
                return new Intimate$IntimateTaskFinishInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Intimate$IntimateTaskFinishInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (Intimate$IntimateTaskFinishInfo.class) {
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

    public static Intimate$IntimateTaskFinishInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Intimate$IntimateTaskFinishInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
