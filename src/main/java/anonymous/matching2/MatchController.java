/*
 * Contract for the service that starts, stops and cancels matching, exposes the session, token and
 * match id, and tracks the matching flag. MatchStateListener finds it through ServiceLocator.
 */
package anonymous.matching2;

import android.app.Activity;

import kotlin.Metadata;

import com.yy.huanju.torveVia.matching.api.EMatchCancelReason;
import com.yy.huanju.torveVia.matching.api.EMatchSource;

@Metadata
public interface MatchController {
    void cancelMatch(EMatchCancelReason reason);

    MatchSession getSession();

    String getToken();

    String getMatchId();

    boolean isMatching();

    void onMatchSucceeded();

    void setMatching(boolean matching);

    void startMatch(Activity activity, EMatchSource source, boolean flag);

    void stopMatch(EMatchCancelReason reason);
}
