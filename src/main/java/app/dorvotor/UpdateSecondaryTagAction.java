/*
 * Two-Boolean callback that gates a match-info update. The game id, type, mode, tag map, member
 * list and tag are captured at construction. When invoked, they are forwarded to handleMatchInfo
 * if either Boolean is true. If both are false, it logs and stops.
 */
package app.dorvotor;

import app.logging.Logger;

import kotlin.jvm.functions.Function2;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.util.List;
import java.util.Map;

public final class UpdateSecondaryTagAction implements Function2 {
    public final int gameId;
    public final int gameType;
    public final List members;
    public final int mode;
    public final DorvoTorDataSource source;
    public final String tag;
    public final Map tags;

    public UpdateSecondaryTagAction(DorvoTorDataSource dorvoTorDataSource, int gameId, int gameType, int mode, Map tags, List members, String tag) {
        this.source = dorvoTorDataSource;
        this.gameId = gameId;
        this.gameType = gameType;
        this.mode = mode;
        this.tags = tags;
        this.members = members;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DorvoTorDataSource dorvoTorDataSource = this.source;
        int gameId = this.gameId;
        int gameType = this.gameType;
        int mode = this.mode;
        Map tags = this.tags;
        List members = this.members;
        String tag = this.tag;
        // Both arguments must be non-null Booleans, because the check below unboxes them and a
        // null would throw NullPointerException.
        Boolean firstResult = (Boolean) obj;
        Boolean secondResult = (Boolean) obj2;
        // For example, (true, false) still updates and passes false on, (false, true) passes true,
        // and (false, false) is intercepted.
        if (firstResult.booleanValue() || secondResult.booleanValue()) {
            dorvoTorDataSource.handleMatchInfo(gameId, gameType, mode, tags, members, secondResult.booleanValue(), tag);
        } else {
            Logger.e("DorvoTorDataSource", "check update game secondary tag failed, intercept.");
        }
        return null;
    }
}
