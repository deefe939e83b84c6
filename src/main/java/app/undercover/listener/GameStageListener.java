/*
 * Callbacks a game round fires as it moves through start, PK, voting, word guessing and result.
 */
package app.undercover.listener;

import java.util.List;

public interface GameStageListener {
    void beginGame();

    void beginPK(List<Integer> list);

    void beginVote();

    void guessWordResult(Integer num);

    void guessWordTrans();

    void showUndercoverGameResult(String str, int i);
}
