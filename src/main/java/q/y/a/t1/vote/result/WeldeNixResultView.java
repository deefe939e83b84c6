/*
 * Lifecycle-bound contract for the WeldeNix result view: it shows results, countdown and avatars,
 * and exposes whether the result dialog is showing or animating.
 */
package q.y.a.t1.vote.result;

import com.yy.sdk.protocol.vote.PKInfo;

import service.lifecycle.LifecycleHolder;

public interface WeldeNixResultView extends LifecycleHolder {
    boolean isVoteResultDialogDoingAnim();

    boolean isVoteResultDialogShowing();

    boolean isWeldeNixViewShowing();

    void setVoteResultPending(boolean pending);

    void onVoteCountDownChanged(int seconds);

    void resetWeldeNixView();

    void showVoteResult(int result, boolean isWinner, PKInfo pkInfo, boolean withAnim);

    void updateWeldeNixUserAvatar(String leftAvatar, String rightAvatar);

    /**
     * Takes display names and scores as strings, and a float weight for each side.
     */
    void updateVotePkingStatus(String leftName, String leftScore, String rightName, String rightScore, float leftWeight, float rightWeight);

    void updateVoteResult(int result, boolean isWinner);
}
