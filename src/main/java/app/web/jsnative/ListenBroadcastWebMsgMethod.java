/*
 * Listener hub registered under the name "listenBroadcastWebMsg". Each construction adds type 1 to
 * a static set shared by all instances; because it is a HashSet, repeated construction still
 * leaves a single entry.
 */
package app.web.jsnative;

import java.util.HashSet;

import kotlin.Metadata;

import app.jsbridge.ListenerHub;

@Metadata
public final class ListenBroadcastWebMsgMethod extends ListenerHub {
    public static final Companion companion = null;
    public static final HashSet<Integer> enabledTypes = new HashSet<>();

    @Metadata
    public static final class Companion {
    }

    public ListenBroadcastWebMsgMethod() {
        enabledTypes.add(1);
    }

    @Override
    public String getName() {
        return "listenBroadcastWebMsg";
    }

    @Override
    public void onActive() {
    }

    @Override
    public void release() {
    }
}
