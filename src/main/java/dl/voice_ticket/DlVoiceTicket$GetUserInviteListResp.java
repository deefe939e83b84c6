package dl.voice_ticket;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class DlVoiceTicket$GetUserInviteListResp extends
        GeneratedMessageLite<DlVoiceTicket$GetUserInviteListResp, DlVoiceTicket$GetUserInviteListResp.Builder> implements DlVoiceTicket$GetUserInviteListRespOrBuilder {
    public static final int INVITE_INFO_LIST_FIELD_NUMBER = 3;
    public static final int RESCODE_FIELD_NUMBER = 2;
    public static final int SEQID_FIELD_NUMBER = 1;
    private static final DlVoiceTicket$GetUserInviteListResp DEFAULT_INSTANCE = new DlVoiceTicket$GetUserInviteListResp();
    private static volatile Parser<DlVoiceTicket$GetUserInviteListResp> PARSER;
    private Internal.ProtobufList<InviteInfo> inviteInfoList_ = GeneratedMessageLite.emptyProtobufList();
    private int rescode_;
    private int seqid_;

    public static final class InviteInfo extends GeneratedMessageLite<InviteInfo, InviteInfo.Builder> implements InviteInfoOrBuilder {
        public static final int CREATE_TIME_FIELD_NUMBER = 3;
        public static final int NUM_FIELD_NUMBER = 2;
        public static final int REGISTER_UID_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final InviteInfo DEFAULT_INSTANCE = new InviteInfo();
        private static volatile Parser<InviteInfo> PARSER;
        private int createTime_;
        private int num_;
        private long registerUid_;
        private int type_;

        public static final class Builder extends GeneratedMessageLite.Builder<InviteInfo, Builder> implements InviteInfoOrBuilder {
            public Builder clearCreateTime() {
                copyOnWrite();
                ((InviteInfo) this.instance).clearCreateTime();
                return this;
            }

            public Builder clearNum() {
                copyOnWrite();
                ((InviteInfo) this.instance).clearNum();
                return this;
            }

            public Builder clearRegisterUid() {
                copyOnWrite();
                ((InviteInfo) this.instance).clearRegisterUid();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((InviteInfo) this.instance).clearType();
                return this;
            }

            @Override
            public int getCreateTime() {
                return this.instance.getCreateTime();
            }

            @Override
            public int getNum() {
                return this.instance.getNum();
            }

            @Override
            public long getRegisterUid() {
                return this.instance.getRegisterUid();
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            public Builder setCreateTime(int value) {
                copyOnWrite();
                ((InviteInfo) this.instance).setCreateTime(value);
                return this;
            }

            public Builder setNum(int value) {
                copyOnWrite();
                ((InviteInfo) this.instance).setNum(value);
                return this;
            }

            public Builder setRegisterUid(long value) {
                copyOnWrite();
                ((InviteInfo) this.instance).setRegisterUid(value);
                return this;
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((InviteInfo) this.instance).setType(value);
                return this;
            }

            private Builder() {
                super(InviteInfo.DEFAULT_INSTANCE);
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(InviteInfo.class, DEFAULT_INSTANCE);
        }

        private InviteInfo() {
        }

        private void clearCreateTime() {
            this.createTime_ = 0;
        }

        private void clearNum() {
            this.num_ = 0;
        }

        private void clearRegisterUid() {
            this.registerUid_ = 0;
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static InviteInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InviteInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InviteInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<InviteInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCreateTime(int value) {
            this.createTime_ = value;
        }

        private void setNum(int value) {
            this.num_ = value;
        }

        private void setRegisterUid(long value) {
            this.registerUid_ = value;
        }

        private void setType(int value) {
            this.type_ = value;
        }

        // Cases follow the ordinals of MethodToInvoke.
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"registerUid_", "num_", "createTime_", "type_"});
                case 3:
                    return new InviteInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<InviteInfo> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (InviteInfo.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getCreateTime() {
            return this.createTime_;
        }

        @Override
        public int getNum() {
            return this.num_;
        }

        @Override
        public long getRegisterUid() {
            return this.registerUid_;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        public static Builder newBuilder(InviteInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InviteInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InviteInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InviteInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InviteInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InviteInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InviteInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface InviteInfoOrBuilder {
        int getCreateTime();

        MessageLite getDefaultInstanceForType();

        int getNum();

        long getRegisterUid();

        int getType();

        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceTicket$GetUserInviteListResp, Builder> implements DlVoiceTicket$GetUserInviteListRespOrBuilder {
        public Builder addAllInviteInfoList(Iterable<? extends InviteInfo> values) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).addAllInviteInfoList(values);
            return this;
        }

        public Builder addInviteInfoList(InviteInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).addInviteInfoList(value);
            return this;
        }

        public Builder clearInviteInfoList() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).clearInviteInfoList();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).clearRescode();
            return this;
        }

        public Builder clearSeqid() {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).clearSeqid();
            return this;
        }

        @Override
        public InviteInfo getInviteInfoList(int index) {
            return this.instance.getInviteInfoList(index);
        }

        @Override
        public int getInviteInfoListCount() {
            return this.instance.getInviteInfoListCount();
        }

        @Override
        public List<InviteInfo> getInviteInfoListList() {
            return Collections.unmodifiableList(((DlVoiceTicket$GetUserInviteListResp) this.instance).getInviteInfoListList());
        }

        @Override
        public int getRescode() {
            return this.instance.getRescode();
        }

        @Override
        public int getSeqid() {
            return this.instance.getSeqid();
        }

        public Builder removeInviteInfoList(int index) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).removeInviteInfoList(index);
            return this;
        }

        public Builder setInviteInfoList(int index, InviteInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).setInviteInfoList(index, value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).setRescode(value);
            return this;
        }

        public Builder setSeqid(int value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).setSeqid(value);
            return this;
        }

        private Builder() {
            super(DlVoiceTicket$GetUserInviteListResp.DEFAULT_INSTANCE);
        }

        public Builder addInviteInfoList(int index, InviteInfo value) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).addInviteInfoList(index, value);
            return this;
        }

        public Builder setInviteInfoList(int index, InviteInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).setInviteInfoList(index, builderForValue.build());
            return this;
        }

        public Builder addInviteInfoList(InviteInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).addInviteInfoList(builderForValue.build());
            return this;
        }

        public Builder addInviteInfoList(int index, InviteInfo.Builder builderForValue) {
            copyOnWrite();
            ((DlVoiceTicket$GetUserInviteListResp) this.instance).addInviteInfoList(index, builderForValue.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DlVoiceTicket$GetUserInviteListResp.class, DEFAULT_INSTANCE);
    }

    private DlVoiceTicket$GetUserInviteListResp() {
    }

    private void addAllInviteInfoList(Iterable<? extends InviteInfo> values) {
        ensureInviteInfoListIsMutable();
        AbstractMessageLite.addAll(values, this.inviteInfoList_);
    }

    private void addInviteInfoList(InviteInfo value) {
        value.getClass();
        ensureInviteInfoListIsMutable();
        this.inviteInfoList_.add(value);
    }

    private void clearInviteInfoList() {
        this.inviteInfoList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearSeqid() {
        this.seqid_ = 0;
    }

    private void ensureInviteInfoListIsMutable() {
        Internal.ProtobufList<InviteInfo> tmp = this.inviteInfoList_;
        if (!tmp.isModifiable()) {
            this.inviteInfoList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static DlVoiceTicket$GetUserInviteListResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DlVoiceTicket$GetUserInviteListResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DlVoiceTicket$GetUserInviteListResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeInviteInfoList(int index) {
        ensureInviteInfoListIsMutable();
        this.inviteInfoList_.remove(index);
    }

    private void setInviteInfoList(int index, InviteInfo value) {
        value.getClass();
        ensureInviteInfoListIsMutable();
        this.inviteInfoList_.set(index, value);
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setSeqid(int value) {
        this.seqid_ = value;
    }

    // Cases follow the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u001b", new Object[]{"seqid_", "rescode_", "inviteInfoList_", InviteInfo.class});
            case 3:
                return new DlVoiceTicket$GetUserInviteListResp();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DlVoiceTicket$GetUserInviteListResp> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (DlVoiceTicket$GetUserInviteListResp.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public InviteInfo getInviteInfoList(int index) {
        return this.inviteInfoList_.get(index);
    }

    @Override
    public int getInviteInfoListCount() {
        return this.inviteInfoList_.size();
    }

    @Override
    public List<InviteInfo> getInviteInfoListList() {
        return this.inviteInfoList_;
    }

    public InviteInfoOrBuilder getInviteInfoListOrBuilder(int index) {
        return this.inviteInfoList_.get(index);
    }

    public List<? extends InviteInfoOrBuilder> getInviteInfoListOrBuilderList() {
        return this.inviteInfoList_;
    }

    @Override
    public int getRescode() {
        return this.rescode_;
    }

    @Override
    public int getSeqid() {
        return this.seqid_;
    }

    public static Builder newBuilder(DlVoiceTicket$GetUserInviteListResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addInviteInfoList(int index, InviteInfo value) {
        value.getClass();
        ensureInviteInfoListIsMutable();
        this.inviteInfoList_.add(index, value);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceTicket$GetUserInviteListResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
