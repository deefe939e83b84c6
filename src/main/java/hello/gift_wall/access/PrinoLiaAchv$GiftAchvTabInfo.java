package hello.gift_wall.access;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * One tab of the gift achievement wall: its name, its icon, and whether the user has lit it.
 */
public final class PrinoLiaAchv$GiftAchvTabInfo extends GeneratedMessageLite<PrinoLiaAchv$GiftAchvTabInfo, PrinoLiaAchv$GiftAchvTabInfo.Builder> implements PrinoLiaAchv$GiftAchvTabInfoOrBuilder {
    public static final int TAB_NAME_FIELD_NUMBER = 1;
    public static final int TAB_ICON_URL_FIELD_NUMBER = 2;
    public static final int LIGHTED_FIELD_NUMBER = 3;
    public static final int TAB_ID_FIELD_NUMBER = 4;
    private static final PrinoLiaAchv$GiftAchvTabInfo DEFAULT_INSTANCE;
    private static volatile Parser<PrinoLiaAchv$GiftAchvTabInfo> PARSER = null;
    private String tabName_ = "";
    private String tabIconUrl_ = "";
    private boolean lighted_;
    private int tabId_;

    public static final class Builder extends GeneratedMessageLite.Builder<PrinoLiaAchv$GiftAchvTabInfo, Builder> implements PrinoLiaAchv$GiftAchvTabInfoOrBuilder {
        private Builder() {
            super(PrinoLiaAchv$GiftAchvTabInfo.DEFAULT_INSTANCE);
        }

        @Override
        public String getTabName() {
            return instance.getTabName();
        }

        @Override
        public String getTabIconUrl() {
            return instance.getTabIconUrl();
        }

        @Override
        public boolean getLighted() {
            return instance.getLighted();
        }

        @Override
        public int getTabId() {
            return instance.getTabId();
        }
    }

    private PrinoLiaAchv$GiftAchvTabInfo() {
    }

    @Override
    public String getTabName() {
        return this.tabName_;
    }

    @Override
    public String getTabIconUrl() {
        return this.tabIconUrl_;
    }

    @Override
    public boolean getLighted() {
        return this.lighted_;
    }

    /** The id of this tab, the one the wall's fetch names as its item tab. */
    @Override
    public int getTabId() {
        return this.tabId_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrinoLiaAchv$GiftAchvTabInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrinoLiaAchv$GiftAchvTabInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0004", new Object[]{"tabName_", "tabIconUrl_", "lighted_", "tabId_"});
            case NEW_MUTABLE_INSTANCE:
                return new PrinoLiaAchv$GiftAchvTabInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrinoLiaAchv$GiftAchvTabInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PrinoLiaAchv$GiftAchvTabInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        PrinoLiaAchv$GiftAchvTabInfo defaultInstance = new PrinoLiaAchv$GiftAchvTabInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PrinoLiaAchv$GiftAchvTabInfo.class, defaultInstance);
    }
}
