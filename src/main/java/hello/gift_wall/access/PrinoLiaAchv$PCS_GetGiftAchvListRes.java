package hello.gift_wall.access;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PrinoLiaAchv$PCS_GetGiftAchvListRes extends GeneratedMessageLite<PrinoLiaAchv$PCS_GetGiftAchvListRes, PrinoLiaAchv$PCS_GetGiftAchvListRes.Builder> implements PrinoLiaAchv$PCS_GetGiftAchvListResOrBuilder {
    public static final int FINISHED_FIELD_NUMBER = 3;
    private static final PrinoLiaAchv$PCS_GetGiftAchvListRes DEFAULT_INSTANCE = new PrinoLiaAchv$PCS_GetGiftAchvListRes();
    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvListRes> PARSER = null;
    public static final int RESCODE_FIELD_NUMBER = 1;
    public static final int USER_ACHV_LIST_FIELD_NUMBER = 2;
    private boolean finished_;
    private int rescode_;
    private Internal.ProtobufList<PrinoLiaAchv$UserGiftAchvInfo> userAchvList_ = GeneratedMessageLite.emptyProtobufList();

    private PrinoLiaAchv$PCS_GetGiftAchvListRes() {
    }

    private void addAllUserAchvList(Iterable<? extends PrinoLiaAchv$UserGiftAchvInfo> values) {
        ensureUserAchvListIsMutable();
        AbstractMessageLite.addAll(values, this.userAchvList_);
    }

    private void addUserAchvList(PrinoLiaAchv$UserGiftAchvInfo value) {
        if (value != null) {
            ensureUserAchvListIsMutable();
            this.userAchvList_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo value) {
        if (value != null) {
            ensureUserAchvListIsMutable();
            this.userAchvList_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearFinished() {
        this.finished_ = false;
    }

    private void clearRescode() {
        this.rescode_ = 0;
    }

    private void clearUserAchvList() {
        this.userAchvList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUserAchvListIsMutable() {
        if (!this.userAchvList_.isModifiable()) {
            this.userAchvList_ = GeneratedMessageLite.mutableCopy(this.userAchvList_);
        }
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaAchv$PCS_GetGiftAchvListRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseDelimitedFrom(InputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(CodedInputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(InputStream input) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PrinoLiaAchv$PCS_GetGiftAchvListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PrinoLiaAchv$PCS_GetGiftAchvListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUserAchvList(int index) {
        ensureUserAchvListIsMutable();
        this.userAchvList_.remove(index);
    }

    private void setFinished(boolean value) {
        this.finished_ = value;
    }

    private void setRescode(int value) {
        this.rescode_ = value;
    }

    private void setUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo value) {
        if (value != null) {
            ensureUserAchvListIsMutable();
            this.userAchvList_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PrinoLiaAchv$PCS_GetGiftAchvListRes> parser;
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u001b\u0003\u0007", new Object[]{"rescode_", "userAchvList_", PrinoLiaAchv$UserGiftAchvInfo.class, "finished_"});
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$PCS_GetGiftAchvListRes();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$PCS_GetGiftAchvListRes> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (PrinoLiaAchv$PCS_GetGiftAchvListRes.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getFinished() {
        return this.finished_;
    }

    public int getRescode() {
        return this.rescode_;
    }

    public PrinoLiaAchv$UserGiftAchvInfo getUserAchvList(int index) {
        return (PrinoLiaAchv$UserGiftAchvInfo) this.userAchvList_.get(index);
    }

    public int getUserAchvListCount() {
        return this.userAchvList_.size();
    }

    public List<PrinoLiaAchv$UserGiftAchvInfo> getUserAchvListList() {
        return this.userAchvList_;
    }

    public PrinoLiaAchv$UserGiftAchvInfoOrBuilder getUserAchvListOrBuilder(int index) {
        return (PrinoLiaAchv$UserGiftAchvInfoOrBuilder) this.userAchvList_.get(index);
    }

    public List<? extends PrinoLiaAchv$UserGiftAchvInfoOrBuilder> getUserAchvListOrBuilderList() {
        return this.userAchvList_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$PCS_GetGiftAchvListRes.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PrinoLiaAchv$PCS_GetGiftAchvListRes, Builder> implements PrinoLiaAchv$PCS_GetGiftAchvListResOrBuilder {
        private Builder() {
            super(PrinoLiaAchv$PCS_GetGiftAchvListRes.DEFAULT_INSTANCE);
        }

        // The marker argument is ignored; this only delegates to the private constructor.
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder addAllUserAchvList(Iterable<? extends PrinoLiaAchv$UserGiftAchvInfo> values) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).addAllUserAchvList(values);
            return this;
        }

        public Builder addUserAchvList(PrinoLiaAchv$UserGiftAchvInfo value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).addUserAchvList(value);
            return this;
        }

        public Builder addUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).addUserAchvList(index, value);
            return this;
        }

        public Builder clearFinished() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).clearFinished();
            return this;
        }

        public Builder clearRescode() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).clearRescode();
            return this;
        }

        public Builder clearUserAchvList() {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).clearUserAchvList();
            return this;
        }

        public boolean getFinished() {
            return ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).getFinished();
        }

        public int getRescode() {
            return ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).getRescode();
        }

        public PrinoLiaAchv$UserGiftAchvInfo getUserAchvList(int index) {
            return ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).getUserAchvList(index);
        }

        public int getUserAchvListCount() {
            return ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).getUserAchvListCount();
        }

        public List<PrinoLiaAchv$UserGiftAchvInfo> getUserAchvListList() {
            return Collections.unmodifiableList(((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).getUserAchvListList());
        }

        public Builder removeUserAchvList(int index) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).removeUserAchvList(index);
            return this;
        }

        public Builder setFinished(boolean value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).setFinished(value);
            return this;
        }

        public Builder setRescode(int value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).setRescode(value);
            return this;
        }

        public Builder setUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo value) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).setUserAchvList(index, value);
            return this;
        }

        public Builder addUserAchvList(PrinoLiaAchv$UserGiftAchvInfo.Builder builderForValue) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).addUserAchvList((PrinoLiaAchv$UserGiftAchvInfo) builderForValue.build());
            return this;
        }

        public Builder addUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo.Builder builderForValue) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).addUserAchvList(index, (PrinoLiaAchv$UserGiftAchvInfo) builderForValue.build());
            return this;
        }

        public Builder setUserAchvList(int index, PrinoLiaAchv$UserGiftAchvInfo.Builder builderForValue) {
            copyOnWrite();
            ((PrinoLiaAchv$PCS_GetGiftAchvListRes) this.instance).setUserAchvList(index, (PrinoLiaAchv$UserGiftAchvInfo) builderForValue.build());
            return this;
        }
    }
}
