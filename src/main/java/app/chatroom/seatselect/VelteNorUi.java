/*
 * Interface that a screen implements to receive display commands. The commands cover game status
 * refreshes; cap, mine and numeric results; hand-in-hand animation and dialog; and truth-or-dare
 * and marquee lists. Because it extends LifecycleHolder, implementers also expose a lifecycle.
 */
package app.chatroom.seatselect;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface VelteNorUi extends LifecycleHolder {
    void dismissHandInHandDialog();

    void refreshViewsByGameStatus(int i, int i2, int i3, int i4);

    void showCap(int i, String str);

    void showGameResult(int i, List<Integer> list, long j, Map<String, String> map);

    void showLastGameResult(int i, List<Integer> list, long j, Map<String, String> map);

    void showMineTime(int i, int i2, int i3);

    void showNumeric(int i, List<Integer> list, Map<Integer, Integer> map, Map<Integer, Integer> map2);

    void showNumericMarquee(List<Integer> list);

    void showTruthOrDare(List<Integer> list);

    void startHandInHandAnim(int i, int i2, String str, long j);
}
