/*
 * Listener for each stage of a match: start, progress updates, the final session, cancellation,
 * and errors whose code may be null.
 */
package app.core.main.anonymous.matching.core.result;

import kotlin.Metadata;

import app.masked.pcs.MaskedMatchUp;
import anonymous.matching2.MatchSession;

@Metadata
public interface MatchCallback {
    void onMatchCancel();

    void onMatchError(Integer code, String message);

    void onMatchUpdate(MaskedMatchUp maskedMatchUp);

    void onMatchResult(MatchSession session);

    void onMatchStart();
}
