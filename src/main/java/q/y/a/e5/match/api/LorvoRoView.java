/*
 * Lifecycle-bound callback surface for match results: start, cancel and matched outcomes, with an
 * integer result code on each failure, plus hooks to update an avatar and to toast and finish.
 */
package q.y.a.e5.match.api;

import service.lifecycle.LifecycleHolder;

import kotlin.Metadata;

@Metadata
public interface LorvoRoView extends LifecycleHolder {
    void onCancelMatchFail(int resCode);

    void onCancelMatchSuccess();

    void onMatchedFail(int resCode);

    void onMatchedSuccess(int matchUid, long roomId);

    void onStartMatchFail(int resCode);

    void onStartMatchSuccess();

    void toastAndFinish(String msg);

    void updateTargetAvatar(String avatarUrl);
}
