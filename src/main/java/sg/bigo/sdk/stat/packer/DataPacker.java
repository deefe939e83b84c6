/*
 * Contract for turning statistics into bytes: packEvent serialises one event on its own, while
 * packCommonEvent also folds in the Android context, config, session and a string map. getType
 * lets callers tell packers apart.
 */
package sg.bigo.sdk.stat.packer;

import android.content.Context;

import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.event.common.CommonEvent;

public interface DataPacker {
    public static final String PB = "PB";
    public static final String YY = "YY";
    public static final Companion Companion = DataPacker.Companion.$$INSTANCE;

    String getType();

    byte[] packCommonEvent(Context context, Config config, Session session, CommonEvent commonEvent, Map<String, String> map);

    byte[] packEvent(Event event);

    /**
     * Empty singleton with no members, exposed through the interface's Companion field.
     */
    public final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
