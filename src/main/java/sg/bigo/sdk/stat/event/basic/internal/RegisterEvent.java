/*
 * Builds the register stat event. It adds the caller's registration type as one extra after the
 * parent has filled its own extras.
 */
package sg.bigo.sdk.stat.event.basic.internal;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.basic.FullBasicEvent;

public final class RegisterEvent extends FullBasicEvent {
    public static final Companion Companion = new Companion(null);
    private static final String REGISTER_TYPE = "registertype";
    /**
     * Registration type string given by the caller, sent unchanged under "registertype".
     */
    private final String type;
    private final int uri;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public int uri() {
        return this.uri;
    }

    public RegisterEvent(int uri, String type) {
        this.uri = uri;
        this.type = type;
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        super.fillExtraFields(context, config, session, extraMap);
        // Added last, so it follows the extras the parent filled.
        addExtra(REGISTER_TYPE, this.type);
    }

    @Override
    public String toString() {
        // Produces "RegisterEvent(uri=<id>, type='<type>')Super=" followed by the parent's text,
        // with the type in single quotes.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RegisterEvent(uri=");
        stringBuilder.append(uri());
        stringBuilder.append(", type='");
        stringBuilder.append(this.type);
        stringBuilder.append("')Super=");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
