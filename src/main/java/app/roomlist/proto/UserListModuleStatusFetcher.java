/*
 * Reads the stored user-list module status to decide whether the module is forbidden, and sends a
 * request for a fresh status. isForbidden treats a stored 0, a missing key, or unavailable
 * preferences as forbidden. pullStatus sends a SeqOnlyPacket with the next sequence id together
 * with a PullStatusCallback.
 */
package app.roomlist.proto;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.callbacks.RennoRexUtils;
import app.pref.Preferences;
import app.prefs.store.PrefStore;
import app.tools.outline.support.OutlineSupport;

@kotlin.Metadata
public final class UserListModuleStatusFetcher {
    public static final UserListModuleStatusFetcher INSTANCE = null;
    public static Set<Listener2> listeners = new HashSet();

    @kotlin.Metadata
    public interface Listener2 {
        void onChanged();
    }

    public static final boolean isForbidden() {
        PrefStore prefStore = Preferences.userListModule;
        Objects.requireNonNull(prefStore);
        // The key carries the RennoRexUtils prefix, so each prefix reads its own value.
        String key = RennoRexUtils.getPrefix() + "user_list_module_stat";
        SharedPreferences preferences = prefStore.getPrefs();
        // Defaults to 0, so missing preferences or a missing key count as forbidden.
        int status = 0;
        if (preferences == null) {
            OutlineSupport.logBuilderFour("cannot get ", key, ", null sp", "acme-pref");
        } else {
            status = preferences.getInt(key, 0);
        }
        // Only a stored 0 means forbidden; for example, a stored 1 returns false.
        boolean forbidden = status == 0;
        OutlineSupport.logFlag("curIsForbidden: ", forbidden, "UserListModuleStatusFetcher");
        return forbidden;
    }

    /** Pulls the user-list module status; the callback stores it and tells the listeners. */
    public static final void pullStatus() {
        SeqOnlyPacket req = new SeqOnlyPacket();
        // Each pull takes the next sequence id from ProtoSourceHelper before sending.
        req.seqId = app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId();
        app.ipc.client.ProtoSourceHelper.getInstance().send(req, new com.yy.huanju.fgservice.usermodulestatus.PullStatusCallback());
    }
}
