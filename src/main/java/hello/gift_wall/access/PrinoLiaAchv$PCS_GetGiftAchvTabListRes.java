package hello.gift_wall.access;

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

public final class PrinoLiaAchv$PCS_GetGiftAchvTabListRes extends
        GeneratedMessageLite<
                PrinoLiaAchv$PCS_GetGiftAchvTabListRes, PrinoLiaAchv$PCS_GetGiftAchvTabListRes.Builder> implements
        PrinoLiaAchv$PCS_GetGiftAchvTabListResOrBuilder {
    private PrinoLiaAchv$PCS_GetGiftAchvTabListRes() {
        tabList_ = emptyProtobufList();
    }

    public static final int RESCODE_FIELD_NUMBER = 1;
    private int rescode_;

    public int getRescode() {
        return rescode_;
    }

    private void setRescode(int value) {
        rescode_ = value;
    }

    private void clearRescode() {

        rescode_ = 0;
    }

    public static final int TAB_LIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PrinoLiaAchv$GiftAchvTabInfo> tabList_;

    public List<PrinoLiaAchv$GiftAchvTabInfo> getTabListList() {
        return tabList_;
    }

    public List<? extends PrinoLiaAchv$GiftAchvTabInfoOrBuilder> getTabListOrBuilderList() {
        return tabList_;
    }

    public int getTabListCount() {
        return tabList_.size();
    }

    public PrinoLiaAchv$GiftAchvTabInfo getTabList(int index) {
        return tabList_.get(index);
    }

    public PrinoLiaAchv$GiftAchvTabInfoOrBuilder getTabListOrBuilder(
            int index) {
        return tabList_.get(index);
    }

    private void ensureTabListIsMutable() {
        Internal.ProtobufList<PrinoLiaAchv$GiftAchvTabInfo> tmp = tabList_;
        if (!tmp.isModifiable()) {
            tabList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTabList(
            int index, PrinoLiaAchv$GiftAchvTabInfo value) {
        value.getClass();
        ensureTabListIsMutable();
        tabList_.set(index, value);
    }

    private void addTabList(PrinoLiaAchv$GiftAchvTabInfo value) {
        value.getClass();
        ensureTabListIsMutable();
        tabList_.add(value);
    }

    private void addTabList(
            int index, PrinoLiaAchv$GiftAchvTabInfo value) {
        value.getClass();
        ensureTabListIsMutable();
        tabList_.add(index, value);
    }

    private void addAllTabList(
            Iterable<? extends PrinoLiaAchv$GiftAchvTabInfo> values) {
        ensureTabListIsMutable();
        AbstractMessageLite.addAll(
                values, tabList_);
    }

    private void clearTabList() {
        tabList_ = emptyProtobufList();
    }

    private void removeTabList(int index) {
        ensureTabListIsMutable();
        tabList_.remove(index);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrinoLiaAchv$PCS_GetGiftAchvTabListRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrinoLiaAchv$PCS_GetGiftAchvTabListRes, Builder> implements
            PrinoLiaAchv$PCS_GetGiftAchvTabListResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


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

        public List<PrinoLiaAchv$GiftAchvTabInfo> getTabListList() {
            return Collections.unmodifiableList(
                    instance.getTabListList());
        }

        public int getTabListCount() {
            return instance.getTabListCount();
        }

        public PrinoLiaAchv$GiftAchvTabInfo getTabList(int index) {
            return instance.getTabList(index);
        }

        public Builder setTabList(
                int index, PrinoLiaAchv$GiftAchvTabInfo value) {
            copyOnWrite();
            instance.setTabList(index, value);
            return this;
        }

        public Builder setTabList(
                int index, PrinoLiaAchv$GiftAchvTabInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTabList(index, builderForValue.build());
            return this;
        }

        public Builder addTabList(PrinoLiaAchv$GiftAchvTabInfo value) {
            copyOnWrite();
            instance.addTabList(value);
            return this;
        }

        public Builder addTabList(
                int index, PrinoLiaAchv$GiftAchvTabInfo value) {
            copyOnWrite();
            instance.addTabList(index, value);
            return this;
        }

        public Builder addTabList(
                PrinoLiaAchv$GiftAchvTabInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTabList(builderForValue.build());
            return this;
        }

        public Builder addTabList(
                int index, PrinoLiaAchv$GiftAchvTabInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addTabList(index, builderForValue.build());
            return this;
        }

        public Builder addAllTabList(
                Iterable<? extends PrinoLiaAchv$GiftAchvTabInfo> values) {
            copyOnWrite();
            instance.addAllTabList(values);
            return this;
        }

        public Builder clearTabList() {
            copyOnWrite();
            instance.clearTabList();
            return this;
        }

        public Builder removeTabList(int index) {
            copyOnWrite();
            instance.removeTabList(index);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PrinoLiaAchv$PCS_GetGiftAchvTabListRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rescode_",
                        "tabList_",
                        PrinoLiaAchv$GiftAchvTabInfo.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PrinoLiaAchv$PCS_GetGiftAchvTabListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$PCS_GetGiftAchvTabListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PrinoLiaAchv$PCS_GetGiftAchvTabListRes>(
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


    private static final PrinoLiaAchv$PCS_GetGiftAchvTabListRes DEFAULT_INSTANCE;
    static {
        PrinoLiaAchv$PCS_GetGiftAchvTabListRes defaultInstance = new PrinoLiaAchv$PCS_GetGiftAchvTabListRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PrinoLiaAchv$PCS_GetGiftAchvTabListRes.class, defaultInstance);
    }

    public static PrinoLiaAchv$PCS_GetGiftAchvTabListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PrinoLiaAchv$PCS_GetGiftAchvTabListRes> PARSER;

    public static Parser<PrinoLiaAchv$PCS_GetGiftAchvTabListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
