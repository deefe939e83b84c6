package talsazo;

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

public final class GroupInfo$GetAntiHarassInfoRes extends GeneratedMessageLite<GroupInfo$GetAntiHarassInfoRes, GroupInfo$GetAntiHarassInfoRes.Builder> implements GroupInfo$GetAntiHarassInfoResOrBuilder {
    private static final GroupInfo$GetAntiHarassInfoRes DEFAULT_INSTANCE;
    private static volatile Parser<GroupInfo$GetAntiHarassInfoRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    public static final int SWITCH_INFO_FIELD_NUMBER = 3;
    private int rescode_;
    private int seqid_;
    private Internal.ProtobufList<GroupInfo$SwitchInfo> switchInfo_ = GeneratedMessageLite.emptyProtobufList();

    @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
    public int getRescode() {
        return this.rescode_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
    public int getSeqid() {
        return this.seqid_;
    }

    @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
    public GroupInfo$SwitchInfo getSwitchInfo(int index) {
        return this.switchInfo_.get(index);
    }

    @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
    public int getSwitchInfoCount() {
        return this.switchInfo_.size();
    }

    @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
    public List<GroupInfo$SwitchInfo> getSwitchInfoList() {
        return this.switchInfo_;
    }

    public GroupInfo$SwitchInfoOrBuilder getSwitchInfoOrBuilder(int index) {
        return this.switchInfo_.get(index);
    }

    public List<? extends GroupInfo$SwitchInfoOrBuilder> getSwitchInfoOrBuilderList() {
        return this.switchInfo_;
    }

    private void setRescode(int rescode) {
        this.rescode_ = rescode;
    }

    private void setSeqid(int seqid) {
        this.seqid_ = seqid;
    }

    private void setSwitchInfo(int index, GroupInfo$SwitchInfo info) {
        info.getClass();
        ensureSwitchInfoIsMutable();
        this.switchInfo_.set(index, info);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqid_", "rescode_", "switchInfo_", GroupInfo$SwitchInfo.class});
            case 3:
                return new GroupInfo$GetAntiHarassInfoRes();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GroupInfo$GetAntiHarassInfoRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupInfo$GetAntiHarassInfoRes.class) {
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

    static {
        GroupInfo$GetAntiHarassInfoRes defaultInstance = new GroupInfo$GetAntiHarassInfoRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GroupInfo$GetAntiHarassInfoRes.class, defaultInstance);
    }

    private GroupInfo$GetAntiHarassInfoRes() {
    }

    private void addAllSwitchInfo(Iterable<? extends GroupInfo$SwitchInfo> iterable) {
        ensureSwitchInfoIsMutable();
        AbstractMessageLite.addAll(iterable, this.switchInfo_);
    }

    private void addSwitchInfo(GroupInfo$SwitchInfo info) {
        info.getClass();
        ensureSwitchInfoIsMutable();
        this.switchInfo_.add(info);
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void clearSwitchInfo() {
        this.switchInfo_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSwitchInfoIsMutable() {
        Internal.ProtobufList<GroupInfo$SwitchInfo> list = this.switchInfo_;
        if (!list.isModifiable()) {
            this.switchInfo_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static GroupInfo$GetAntiHarassInfoRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo$GetAntiHarassInfoRes, Builder> implements GroupInfo$GetAntiHarassInfoResOrBuilder {
        public Builder addAllSwitchInfo(Iterable<? extends GroupInfo$SwitchInfo> iterable) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).addAllSwitchInfo(iterable);
            return this;
        }

        public Builder addSwitchInfo(GroupInfo$SwitchInfo info) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).addSwitchInfo(info);
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).clearSeqid();
            return this;
        }

        public Builder clearSwitchInfo() {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).clearSwitchInfo();
            return this;
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
        public int getRescode() {
            return ((GroupInfo$GetAntiHarassInfoRes) this.instance).getRescode();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
        public int getSeqid() {
            return ((GroupInfo$GetAntiHarassInfoRes) this.instance).getSeqid();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
        public GroupInfo$SwitchInfo getSwitchInfo(int index) {
            return ((GroupInfo$GetAntiHarassInfoRes) this.instance).getSwitchInfo(index);
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
        public int getSwitchInfoCount() {
            return ((GroupInfo$GetAntiHarassInfoRes) this.instance).getSwitchInfoCount();
        }

        @Override // talsazo.GroupInfo$GetAntiHarassInfoResOrBuilder
        public List<GroupInfo$SwitchInfo> getSwitchInfoList() {
            return Collections.unmodifiableList(((GroupInfo$GetAntiHarassInfoRes) this.instance).getSwitchInfoList());
        }

        public Builder removeSwitchInfo(int index) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).removeSwitchInfo(index);
            return this;
        }

        public Builder setRescode(int rescode) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).setRescode(rescode);
            return this;
        }

        public Builder setSeqid(int seqid) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).setSeqid(seqid);
            return this;
        }

        public Builder setSwitchInfo(int index, GroupInfo$SwitchInfo info) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).setSwitchInfo(index, info);
            return this;
        }

        private Builder() {
            super(GroupInfo$GetAntiHarassInfoRes.DEFAULT_INSTANCE);
        }

        public Builder addSwitchInfo(int index, GroupInfo$SwitchInfo info) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).addSwitchInfo(index, info);
            return this;
        }

        public Builder setSwitchInfo(int index, GroupInfo$SwitchInfo.Builder builder) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).setSwitchInfo(index, builder.build());
            return this;
        }

        public Builder addSwitchInfo(GroupInfo$SwitchInfo.Builder builder) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).addSwitchInfo(builder.build());
            return this;
        }

        public Builder addSwitchInfo(int index, GroupInfo$SwitchInfo.Builder builder) {
            copyOnWrite();
            ((GroupInfo$GetAntiHarassInfoRes) this.instance).addSwitchInfo(index, builder.build());
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupInfo$GetAntiHarassInfoRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void removeSwitchInfo(int index) {
        ensureSwitchInfoIsMutable();
        this.switchInfo_.remove(index);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GroupInfo$GetAntiHarassInfoRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addSwitchInfo(int index, GroupInfo$SwitchInfo info) {
        info.getClass();
        ensureSwitchInfoIsMutable();
        this.switchInfo_.add(index, info);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GroupInfo$GetAntiHarassInfoRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GroupInfo$GetAntiHarassInfoRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
