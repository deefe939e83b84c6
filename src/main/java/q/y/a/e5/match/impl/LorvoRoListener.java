/*
 * Callbacks a match model reports through: start, cancel and matched results, failures carrying an
 * integer result code, and a user's uid, nickname and avatar.
 */
package q.y.a.e5.match.impl;

import kotlin.Metadata;

@Metadata
public interface LorvoRoListener {
    void onCancelMatchSuccess();

    void onGetUserBaseInfo(int uid, String nickName, String avatar);

    void onMatchedFail(int resCode);

    void onMatchedSuccess(int matchUid, long roomId);

    void onStartMatchFail(int resCode);

    void onStartMatchSuccess();
}
