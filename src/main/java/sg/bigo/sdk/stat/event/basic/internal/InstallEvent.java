/*
 * Builds the install stat event, whose single extra tells a fresh install from an update. It is
 * added after the parent class has filled its own extras.
 */
package sg.bigo.sdk.stat.event.basic.internal;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.basic.FullBasicEvent;

public final class InstallEvent extends FullBasicEvent {
    public static final Companion Companion = new Companion(null);
    private static final String INSTALL_TYPE = "installtype";
    private static final String TYPE_INSTALL = "install";
    private static final String TYPE_UPDATE = "update";
    /**
     * True when the app was already present, which makes the event report an update rather than a
     * first install.
     */
    private final boolean alreadyInstalled;
    private final int uri;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public int uri() {
        return this.uri;
    }

    public InstallEvent(int uri, boolean alreadyInstalled) {
        this.uri = uri;
        this.alreadyInstalled = alreadyInstalled;
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        super.fillExtraFields(context, config, session, extraMap);
        // Maps the flag to the extra, e.g. new InstallEvent(id, true) gives installtype=update and
        // false gives installtype=install.
        addExtra(INSTALL_TYPE, this.alreadyInstalled ? TYPE_UPDATE : TYPE_INSTALL);
    }

    @Override
    public String toString() {
        // Produces "InstallEvent(uri=<id>, alreadyInstalled=<flag>)Super=" followed by the
        // parent's text.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InstallEvent(uri=");
        stringBuilder.append(uri());
        stringBuilder.append(", alreadyInstalled=");
        stringBuilder.append(this.alreadyInstalled);
        stringBuilder.append(")Super=");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }
}
