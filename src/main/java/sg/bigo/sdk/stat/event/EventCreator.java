/*
 * Binds a Config and a Session once, so events can be packed without passing them each time. Both
 * methods hand the work to the given DataPacker and return its bytes.
 */
package sg.bigo.sdk.stat.event;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.common.CommonEvent;
import sg.bigo.sdk.stat.packer.DataPacker;

public final class EventCreator {
    private final Config config;
    private final Session session;

    public EventCreator(Config config2, Session session2) {
        // Throws at construction if either argument is null, so the stored fields are never null.
        Intrinsics.checkParameterIsNotNull(config2, "config");
        Intrinsics.checkParameterIsNotNull(session2, "session");
        this.config = config2;
        this.session = session2;
    }

    public final byte[] packEvent(DataPacker dataPacker, Event event) {
        Intrinsics.checkParameterIsNotNull(dataPacker, "packer");
        Intrinsics.checkParameterIsNotNull(event, "event");
        return dataPacker.packEvent(event);
    }

    public final byte[] packCommonEvent(Context context, DataPacker dataPacker, CommonEvent commonEvent, Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(dataPacker, "packer");
        Intrinsics.checkParameterIsNotNull(commonEvent, "commonEvent");
        Intrinsics.checkParameterIsNotNull(map, "mExtraInfoMap");
        // Only common events get the stored config and session; packEvent passes the event alone.
        return dataPacker.packCommonEvent(context, this.config, this.session, commonEvent, map);
    }
}
