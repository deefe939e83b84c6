package dl.voice_store;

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

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DlVoiceStore$TimbrePkgListInfo extends GeneratedMessageLite<DlVoiceStore$TimbrePkgListInfo, DlVoiceStore$TimbrePkgListInfo.Builder> implements DlVoiceStore$TimbrePkgListInfoOrBuilder {
    private static final DlVoiceStore$TimbrePkgListInfo DEFAULT_INSTANCE;
    private static volatile Parser<DlVoiceStore$TimbrePkgListInfo> PARSER;
    public static final int TIMER_PKG_INFOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> timerPkgInfos_ = GeneratedMessageLite.emptyProtobufList();

    private DlVoiceStore$TimbrePkgListInfo() {
    }

    @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
    public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
        return this.timerPkgInfos_;
    }

    public List<? extends DlVoiceStore$TimbrePkgInfoOrBuilder> getTimerPkgInfosOrBuilderList() {
        return this.timerPkgInfos_;
    }

    @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
    public int getTimerPkgInfosCount() {
        return this.timerPkgInfos_.size();
    }

    @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
    public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
        return this.timerPkgInfos_.get(index);
    }

    public DlVoiceStore$TimbrePkgInfoOrBuilder getTimerPkgInfosOrBuilder(int index) {
        return this.timerPkgInfos_.get(index);
    }

    private void ensureTimerPkgInfosIsMutable() {
        Internal.ProtobufList<DlVoiceStore$TimbrePkgInfo> list = this.timerPkgInfos_;
        if (!list.isModifiable()) {
            this.timerPkgInfos_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
        value.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.set(index, value);
    }

    private void addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
        value.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.add(value);
    }

    private void addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
        value.getClass();
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.add(index, value);
    }

    private void addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
        ensureTimerPkgInfosIsMutable();
        AbstractMessageLite.addAll(values, this.timerPkgInfos_);
    }

    private void clearTimerPkgInfos() {
        this.timerPkgInfos_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeTimerPkgInfos(int index) {
        ensureTimerPkgInfosIsMutable();
        this.timerPkgInfos_.remove(index);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DlVoiceStore$TimbrePkgListInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DlVoiceStore$TimbrePkgListInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the declaration order of MethodToInvoke
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"timerPkgInfos_", DlVoiceStore$TimbrePkgInfo.class});
            case 3:
                return new DlVoiceStore$TimbrePkgListInfo();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<DlVoiceStore$TimbrePkgListInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DlVoiceStore$TimbrePkgListInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DlVoiceStore$TimbrePkgListInfo, Builder> implements DlVoiceStore$TimbrePkgListInfoOrBuilder {
        private Builder() {
            super(DlVoiceStore$TimbrePkgListInfo.DEFAULT_INSTANCE);
        }

        @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
        public List<DlVoiceStore$TimbrePkgInfo> getTimerPkgInfosList() {
            return Collections.unmodifiableList(((DlVoiceStore$TimbrePkgListInfo) this.instance).getTimerPkgInfosList());
        }

        @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
        public int getTimerPkgInfosCount() {
            return ((DlVoiceStore$TimbrePkgListInfo) this.instance).getTimerPkgInfosCount();
        }

        @Override // dl.voice_store.DlVoiceStore$TimbrePkgListInfoOrBuilder
        public DlVoiceStore$TimbrePkgInfo getTimerPkgInfos(int index) {
            return ((DlVoiceStore$TimbrePkgListInfo) this.instance).getTimerPkgInfos(index);
        }

        public Builder setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).setTimerPkgInfos(index, value);
            return this;
        }

        public Builder setTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).setTimerPkgInfos(index, builder.build());
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).addTimerPkgInfos(value);
            return this;
        }

        public Builder addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo value) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).addTimerPkgInfos(index, value);
            return this;
        }

        public Builder addTimerPkgInfos(DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).addTimerPkgInfos(builder.build());
            return this;
        }

        public Builder addTimerPkgInfos(int index, DlVoiceStore$TimbrePkgInfo.Builder builder) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).addTimerPkgInfos(index, builder.build());
            return this;
        }

        public Builder addAllTimerPkgInfos(Iterable<? extends DlVoiceStore$TimbrePkgInfo> values) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).addAllTimerPkgInfos(values);
            return this;
        }

        public Builder clearTimerPkgInfos() {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).clearTimerPkgInfos();
            return this;
        }

        public Builder removeTimerPkgInfos(int index) {
            copyOnWrite();
            ((DlVoiceStore$TimbrePkgListInfo) this.instance).removeTimerPkgInfos(index);
            return this;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        DlVoiceStore$TimbrePkgListInfo instance = new DlVoiceStore$TimbrePkgListInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DlVoiceStore$TimbrePkgListInfo.class, instance);
    }

    public static DlVoiceStore$TimbrePkgListInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DlVoiceStore$TimbrePkgListInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
