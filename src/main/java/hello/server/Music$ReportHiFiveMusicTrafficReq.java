package hello.server;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Request of hello.server/MusicService/ReportHiFiveMusicTraffic (answer:
 * Music$ReportHiFiveMusicTrafficResp): the HiFive song whose play is reported.
 */
public final class Music$ReportHiFiveMusicTrafficReq extends GeneratedMessageLite<Music$ReportHiFiveMusicTrafficReq, Music$ReportHiFiveMusicTrafficReq.Builder> {
    public static final int MUSIC_ID_FIELD_NUMBER = 1;
    private static final Music$ReportHiFiveMusicTrafficReq DEFAULT_INSTANCE = new Music$ReportHiFiveMusicTrafficReq();
    private static volatile Parser<Music$ReportHiFiveMusicTrafficReq> PARSER = null;
    private long musicId_;

    public static final class Builder extends GeneratedMessageLite.Builder<Music$ReportHiFiveMusicTrafficReq, Music$ReportHiFiveMusicTrafficReq.Builder> {
        public long getMusicId() {
            return ((Music$ReportHiFiveMusicTrafficReq) this.instance).getMusicId();
        }

        public Builder setMusicId(long value) {
            copyOnWrite();
            ((Music$ReportHiFiveMusicTrafficReq) this.instance).musicId_ = value;
            return this;
        }

        private Builder() {
            super(Music$ReportHiFiveMusicTrafficReq.DEFAULT_INSTANCE);
        }
    }

    private Music$ReportHiFiveMusicTrafficReq() {
    }

    public long getMusicId() {
        return this.musicId_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Music$ReportHiFiveMusicTrafficReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"musicId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0003", fields);
            }
            case 3:
                return new Music$ReportHiFiveMusicTrafficReq();
            case 4:
                return new Music$ReportHiFiveMusicTrafficReq.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<Music$ReportHiFiveMusicTrafficReq> parser = PARSER;
                if (parser == null) {
                    synchronized (Music$ReportHiFiveMusicTrafficReq.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(Music$ReportHiFiveMusicTrafficReq.class, DEFAULT_INSTANCE);
    }
}
