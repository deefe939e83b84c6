package bigo.HelloInteractItem;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class HelloInteract$InteractItem extends GeneratedMessageLite<HelloInteract$InteractItem, HelloInteract$InteractItem.Builder> implements HelloInteract$InteractItemOrBuilder {
    public static final int CONFIG_TYPE_FIELD_NUMBER = 12;
    public static final int COST_LOWER_FIELD_NUMBER = 5;
    public static final int COST_UPPER_FIELD_NUMBER = 6;
    public static final int DESCRIBE_FIELD_NUMBER = 3;
    public static final int ENABLE_FIELD_NUMBER = 11;
    public static final int FIRST_MIC_GIFTS_FIELD_NUMBER = 9;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<HelloInteract$InteractItem> PARSER = null;
    public static final int RECEIVER_GIFTS_FIELD_NUMBER = 7;
    public static final int ROOM_INTERACT_COST_FIELD_NUMBER = 10;
    public static final int ROOM_OWNER_GIFTS_FIELD_NUMBER = 8;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final HelloInteract$InteractItem DEFAULT_INSTANCE;
    private int configType_;
    private int costLower_;
    private int costUpper_;
    private int enable_;
    private HelloInteract$InteractGift firstMicGifts_;
    private HelloInteract$InteractGift receiverGifts_;
    private int roomInteractCost_;
    private HelloInteract$InteractGift roomOwnerGifts_;
    private int type_;
    private String name_ = "";
    private String describe_ = "";
    private String icon_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<HelloInteract$InteractItem, Builder> implements HelloInteract$InteractItemOrBuilder {

        public Builder clearConfigType() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearConfigType();
            return this;
        }

        public Builder clearCostLower() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearCostLower();
            return this;
        }

        public Builder clearCostUpper() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearCostUpper();
            return this;
        }

        public Builder clearDescribe() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearDescribe();
            return this;
        }

        public Builder clearEnable() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearEnable();
            return this;
        }

        public Builder clearFirstMicGifts() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearFirstMicGifts();
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearIcon();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearName();
            return this;
        }

        public Builder clearReceiverGifts() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearReceiverGifts();
            return this;
        }

        public Builder clearRoomInteractCost() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearRoomInteractCost();
            return this;
        }

        public Builder clearRoomOwnerGifts() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearRoomOwnerGifts();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).clearType();
            return this;
        }

        @Override
        public int getConfigType() {
            return this.instance.getConfigType();
        }

        @Override
        public int getCostLower() {
            return this.instance.getCostLower();
        }

        @Override
        public int getCostUpper() {
            return this.instance.getCostUpper();
        }

        @Override
        public String getDescribe() {
            return this.instance.getDescribe();
        }

        @Override
        public ByteString getDescribeBytes() {
            return this.instance.getDescribeBytes();
        }

        @Override
        public int getEnable() {
            return this.instance.getEnable();
        }

        @Override
        public HelloInteract$InteractGift getFirstMicGifts() {
            return this.instance.getFirstMicGifts();
        }

        @Override
        public String getIcon() {
            return this.instance.getIcon();
        }

        @Override
        public ByteString getIconBytes() {
            return this.instance.getIconBytes();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public HelloInteract$InteractGift getReceiverGifts() {
            return this.instance.getReceiverGifts();
        }

        @Override
        public int getRoomInteractCost() {
            return this.instance.getRoomInteractCost();
        }

        @Override
        public HelloInteract$InteractGift getRoomOwnerGifts() {
            return this.instance.getRoomOwnerGifts();
        }

        @Override
        public int getType() {
            return this.instance.getType();
        }

        @Override
        public boolean hasFirstMicGifts() {
            return this.instance.hasFirstMicGifts();
        }

        @Override
        public boolean hasReceiverGifts() {
            return this.instance.hasReceiverGifts();
        }

        @Override
        public boolean hasRoomOwnerGifts() {
            return this.instance.hasRoomOwnerGifts();
        }

        public Builder mergeFirstMicGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).mergeFirstMicGifts(helloInteract$InteractGift);
            return this;
        }

        public Builder mergeReceiverGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).mergeReceiverGifts(helloInteract$InteractGift);
            return this;
        }

        public Builder mergeRoomOwnerGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).mergeRoomOwnerGifts(helloInteract$InteractGift);
            return this;
        }

        public Builder setConfigType(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setConfigType(value);
            return this;
        }

        public Builder setCostLower(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setCostLower(value);
            return this;
        }

        public Builder setCostUpper(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setCostUpper(value);
            return this;
        }

        public Builder setDescribe(String value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setDescribe(value);
            return this;
        }

        public Builder setDescribeBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setDescribeBytes(value);
            return this;
        }

        public Builder setEnable(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setEnable(value);
            return this;
        }

        public Builder setFirstMicGifts(HelloInteract$InteractGift.Builder builder) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setFirstMicGifts(builder.build());
            return this;
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setIcon(value);
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setIconBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setReceiverGifts(HelloInteract$InteractGift.Builder builder) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setReceiverGifts(builder.build());
            return this;
        }

        public Builder setRoomInteractCost(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setRoomInteractCost(value);
            return this;
        }

        public Builder setRoomOwnerGifts(HelloInteract$InteractGift.Builder builder) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setRoomOwnerGifts(builder.build());
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setType(value);
            return this;
        }

        private Builder() {
            super(HelloInteract$InteractItem.DEFAULT_INSTANCE);
        }

        public Builder setFirstMicGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setFirstMicGifts(helloInteract$InteractGift);
            return this;
        }

        public Builder setReceiverGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setReceiverGifts(helloInteract$InteractGift);
            return this;
        }

        public Builder setRoomOwnerGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
            copyOnWrite();
            ((HelloInteract$InteractItem) this.instance).setRoomOwnerGifts(helloInteract$InteractGift);
            return this;
        }
    }

    private HelloInteract$InteractItem() {
    }

    private void clearConfigType() {
        this.configType_ = 0;
    }

    private void clearCostLower() {
        this.costLower_ = 0;
    }

    private void clearCostUpper() {
        this.costUpper_ = 0;
    }

    private void clearDescribe() {
        this.describe_ = getDefaultInstance().getDescribe();
    }

    private void clearEnable() {
        this.enable_ = 0;
    }

    private void clearFirstMicGifts() {
        this.firstMicGifts_ = null;
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearReceiverGifts() {
        this.receiverGifts_ = null;
    }

    private void clearRoomInteractCost() {
        this.roomInteractCost_ = 0;
    }

    private void clearRoomOwnerGifts() {
        this.roomOwnerGifts_ = null;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static HelloInteract$InteractItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFirstMicGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        HelloInteract$InteractGift existing = this.firstMicGifts_;
        if (existing == null || existing == HelloInteract$InteractGift.getDefaultInstance()) {
            this.firstMicGifts_ = helloInteract$InteractGift;
        } else {
            this.firstMicGifts_ = HelloInteract$InteractGift.newBuilder(this.firstMicGifts_).mergeFrom(helloInteract$InteractGift).buildPartial();
        }
    }

    private void mergeReceiverGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        HelloInteract$InteractGift existing = this.receiverGifts_;
        if (existing == null || existing == HelloInteract$InteractGift.getDefaultInstance()) {
            this.receiverGifts_ = helloInteract$InteractGift;
        } else {
            this.receiverGifts_ = HelloInteract$InteractGift.newBuilder(this.receiverGifts_).mergeFrom(helloInteract$InteractGift).buildPartial();
        }
    }

    private void mergeRoomOwnerGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        HelloInteract$InteractGift existing = this.roomOwnerGifts_;
        if (existing == null || existing == HelloInteract$InteractGift.getDefaultInstance()) {
            this.roomOwnerGifts_ = helloInteract$InteractGift;
        } else {
            this.roomOwnerGifts_ = HelloInteract$InteractGift.newBuilder(this.roomOwnerGifts_).mergeFrom(helloInteract$InteractGift).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HelloInteract$InteractItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$InteractItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<HelloInteract$InteractItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfigType(int value) {
        this.configType_ = value;
    }

    private void setCostLower(int value) {
        this.costLower_ = value;
    }

    private void setCostUpper(int value) {
        this.costUpper_ = value;
    }

    private void setDescribe(String value) {
        value.getClass();
        this.describe_ = value;
    }

    private void setDescribeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.describe_ = value.toStringUtf8();
    }

    private void setEnable(int value) {
        this.enable_ = value;
    }

    private void setFirstMicGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        this.firstMicGifts_ = helloInteract$InteractGift;
    }

    private void setIcon(String value) {
        value.getClass();
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setReceiverGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        this.receiverGifts_ = helloInteract$InteractGift;
    }

    private void setRoomInteractCost(int value) {
        this.roomInteractCost_ = value;
    }

    private void setRoomOwnerGifts(HelloInteract$InteractGift helloInteract$InteractGift) {
        helloInteract$InteractGift.getClass();
        this.roomOwnerGifts_ = helloInteract$InteractGift;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"type_", "name_", "describe_", "icon_", "costLower_", "costUpper_", "receiverGifts_", "roomOwnerGifts_", "firstMicGifts_", "roomInteractCost_", "enable_", "configType_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u000b\u0006\u000b\u0007\t\b\t\t\t\n\u000b\u000b\u000b\f\u000b", objArr);
            case 3:
                return new HelloInteract$InteractItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<HelloInteract$InteractItem> parser = PARSER;
                if (parser == null) {
                    synchronized (HelloInteract$InteractItem.class) {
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

    @Override
    public int getConfigType() {
        return this.configType_;
    }

    @Override
    public int getCostLower() {
        return this.costLower_;
    }

    @Override
    public int getCostUpper() {
        return this.costUpper_;
    }

    @Override
    public String getDescribe() {
        return this.describe_;
    }

    @Override
    public ByteString getDescribeBytes() {
        return ByteString.copyFromUtf8(this.describe_);
    }

    @Override
    public int getEnable() {
        return this.enable_;
    }

    @Override
    public HelloInteract$InteractGift getFirstMicGifts() {
        HelloInteract$InteractGift helloInteract$InteractGift = this.firstMicGifts_;
        return helloInteract$InteractGift == null ? HelloInteract$InteractGift.getDefaultInstance() : helloInteract$InteractGift;
    }

    @Override
    public String getIcon() {
        return this.icon_;
    }

    @Override
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public HelloInteract$InteractGift getReceiverGifts() {
        HelloInteract$InteractGift helloInteract$InteractGift = this.receiverGifts_;
        return helloInteract$InteractGift == null ? HelloInteract$InteractGift.getDefaultInstance() : helloInteract$InteractGift;
    }

    @Override
    public int getRoomInteractCost() {
        return this.roomInteractCost_;
    }

    @Override
    public HelloInteract$InteractGift getRoomOwnerGifts() {
        HelloInteract$InteractGift helloInteract$InteractGift = this.roomOwnerGifts_;
        return helloInteract$InteractGift == null ? HelloInteract$InteractGift.getDefaultInstance() : helloInteract$InteractGift;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public boolean hasFirstMicGifts() {
        return this.firstMicGifts_ != null;
    }

    @Override
    public boolean hasReceiverGifts() {
        return this.receiverGifts_ != null;
    }

    @Override
    public boolean hasRoomOwnerGifts() {
        return this.roomOwnerGifts_ != null;
    }

    public static Builder newBuilder(HelloInteract$InteractItem helloInteract$InteractItem) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(helloInteract$InteractItem);
    }

    public static HelloInteract$InteractItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$InteractItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    static {
        HelloInteract$InteractItem helloInteract$InteractItem = new HelloInteract$InteractItem();
        DEFAULT_INSTANCE = helloInteract$InteractItem;
        GeneratedMessageLite.registerDefaultInstance(HelloInteract$InteractItem.class, helloInteract$InteractItem);
    }

    public static HelloInteract$InteractItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HelloInteract$InteractItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static HelloInteract$InteractItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static HelloInteract$InteractItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static HelloInteract$InteractItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HelloInteract$InteractItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static HelloInteract$InteractItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HelloInteract$InteractItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
