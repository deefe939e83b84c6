/*
 * Declares what a presenter offers for the numeric game: a view is attached together with a
 * lifecycle and detached later, game config and status are read or set, and game actions are
 * requested. checkHandInHand follows the Kotlin suspend convention: it takes a Continuation and
 * returns either its Boolean result or a suspension marker.
 */
package app.numeric.service;

import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;
import q.y.a.f4.gamenotify.NumericalGameStatus;

@Metadata
public interface VelteNorPresenter {
    Object checkHandInHand(kotlin.coroutines.Continuation<? super Boolean> continuation);

    void fetchGameResource(String str, Function1<? super String, Unit> function1);

    void cancelGame();
    void fetch();
    void startGame();
    void bindView(Lifecycle lifecycle, VelteNorView2 velteNorView);
    void unbindView(VelteNorView2 velteNorView);

    String getGameName();
    GetNumericalGameConfigRes getGameTypeConfig();

    Integer getCurrentGameType();
    void setGameTypeConfig(GetNumericalGameConfigRes getNumericalGameConfigRes);

    void setAutoStart(boolean autoStart);

    void setMineTime(int first, int second);

    void setRoomId(long roomId);

    void sendGameResult(int first, int second, long value);

    boolean isGameRunning();
    int getNumberAt(int i);
    List<Integer> getSelectedNumbers();
    NumericalGameStatus getGameStatus();
}
